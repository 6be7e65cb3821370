/*
 * Runs the app under Robolectric with a back stack of ActivityControllers that the driver keeps
 * itself. Every public action ends in settle. settle advances the main looper in 100 ms slices,
 * sleeps briefly in real time so background threads can answer, and folds newly started and
 * finishing activities into the stack. Tests read the screen through find, texts and describe,
 * which search the topmost shown dialog first and then the current activity. OPEN records every
 * launched driver, so closeAll can end them all after a test.
 */
package com.velvera.zoopark;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import app.startup.UserSession;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.velvera.zoopark.model.User;
import com.velvera.zoopark.notification.FirebaseNotificationService;
import com.velvera.zoopark.utility.DeviceUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Drives the app as a person would: the launcher activity from the manifest, the activities it
 * starts, taps, typing, back, deep links; main-looper time runs while the app's background work
 * (network calls to the stand-in server) goes on in real time.
 */
public final class AppDriver {
  /**
   * Static so it spans a whole test; launch adds each driver and closeAll empties the list.
   */
  private static final List<AppDriver> OPEN = new ArrayList<>();
  /**
   * The top of the deque is the current activity. Only activities started through this driver
   * appear here, and each one is paused and stopped while covered.
   */
  private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Number of entries in the application's shown-toast list that print has already written, so
   * each print shows only the toasts added since the last one.
   */
  private int toastsPrinted;

  /** Starts the stand-in server, points the app at it and starts the launcher activity. */
  public static AppDriver launch(Uri deepLink) {
    // The server runs before the caches are cleared and the activity starts, so the app's first
    // calls already reach it.
    TestServer.start();
    // Static caches left by an earlier test are dropped before the first activity can read them.
    freshInstall();
    AppDriver driver = new AppDriver();
    OPEN.add(driver);
    Intent launch = driver.app.getPackageManager().getLaunchIntentForPackage(driver.app.getPackageName());
    // The launch intent keeps its launcher component, so the launcher activity itself receives the
    // URI as a VIEW intent; with null it stays a plain launch.
    if (deepLink != null) launch.setAction(Intent.ACTION_VIEW).setData(deepLink);
    driver.start(launch);
    // Three seconds give startup its calls and let followActivities pick up any screen that
    // startup opens.
    driver.settle(3);
    return driver;
  }

  /** Robolectric gives each test a new application; the app's singletons outlive it: drop them. */
  private static void freshInstall() {
    clear(app.startup.PreferenceStore.class, "instance");
    clear(app.startup.UserSession.class, "cachedUser", "cachedUserConfig", "appConfig");
  }

  /**
   * Each name must be a static field of owner, since set(null, null) has no instance to write to.
   * A missing name aborts at once with IllegalStateException, rather than letting the test run
   * with stale state.
   */
  private static void clear(Class<?> owner, String... names) {
    for (String name : names) {
      try {
        java.lang.reflect.Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  @SuppressWarnings("unchecked")
  private void start(Intent intent) {
    try {
      // The class comes from the intent's explicit component; callers build explicit intents, and
      // followActivities filters out the rest. setup() drives the activity through create, start,
      // postCreate, resume and visible.
      Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      stack.push(Robolectric.buildActivity(cls, intent).setup());
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Starts an activity of the app as another screen or the system would, on top of the current one. */
  public void open(Intent intent) {
    // As on a device, the covered activity is paused and stopped but stays in the stack, so it can
    // be restarted when the new one finishes.
    if (!stack.isEmpty()) stack.peek().pause().stop();
    start(intent);
    settle(2);
  }

  /**
   * Lets the app run until an activity of the given class is on top (at most the given seconds),
   * then one second more for its posted work; fails when none came.
   */
  public <T extends Activity> T await(Class<T> activity, double seconds) {
    // The deadline is real time. Each settle(0.1) runs at least one 100 ms looper slice, so the
    // check repeats roughly every slice.
    long end = System.nanoTime() + (long) (seconds * 1e9);
    while (!activity.isInstance(current()) && System.nanoTime() < end) settle(0.1);
    // Work posted by the activity that just arrived runs before the check. The check is repeated
    // afterwards because that work may finish the activity again.
    settle(1);
    if (!activity.isInstance(current())) throw new AssertionError("no " + activity.getSimpleName() + " on " + describe());
    return activity.cast(current());
  }

  /** The current activity is made again, as a rotation makes it. */
  public void recreate() {
    // The controller replaces its activity with a new instance built from the saved state, so
    // current() returns the new one without any change to the stack.
    stack.peek().recreate();
    settle(2);
  }

  /** Ends every activity still open, so that nothing of this run goes on into the next test. */
  public void close() {
    while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
  }

  /** Closes every driver a test launched (call it in @After). */
  public static void closeAll() {
    // Drivers are closed in launch order; each one tears down its own stack from the top.
    for (AppDriver driver : OPEN) driver.close();
    OPEN.clear();
  }

  public Activity current() {
    // Null only before the first start or after close; most steps assume an activity is present.
    return stack.isEmpty() ? null : stack.peek().get();
  }

  /** Lets the app run for the given seconds: main looper, background threads, new activities. */
  public void settle(double seconds) {
    // The loop runs at least once, even for zero seconds.
    long end = System.nanoTime() + (long) (seconds * 1e9);
    do {
      // Looper time advances faster than real time. Each pass adds 100 ms of looper time but
      // sleeps only 20 ms, so settle(1) can advance the looper by up to about five seconds.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      followActivities();
      try {
        // The real-time pause lets network threads finish and post their results, which the next
        // looper slice then delivers.
        Thread.sleep(20);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    } while (System.nanoTime() < end);
  }

  private void followActivities() {
    // getNextStartedActivity consumes the application's queue of started intents in order. Each
    // in-app intent covers the current top and is pushed. An intent without a component goes
    // outside the app, so it is only printed and then dropped.
    for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
      if (next.getComponent() == null) {
        System.out.println("(outside the app) " + next);
        continue;
      }
      if (!stack.isEmpty()) stack.peek().pause().stop();
      start(next);
    }
    // Finished activities are popped from the top, and each uncovered one is restarted and resumed
    // as on back navigation. The loop handles several activities finishing in one pass.
    while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
      stack.pop().pause().stop().destroy();
      if (!stack.isEmpty()) stack.peek().restart().resume();
    }
    // Runs after the stack has changed, so the app's task report matches the new top.
    topTask();
  }

  /**
   * Hands a result back to the current activity for the screen it last started for a result (an
   * intent, else an intent sender), e.g. a sign-in screen outside the app.
   */
  public void result(int resultCode, Intent data) {
    ShadowActivity activity = shadowOf(current());
    ShadowActivity.IntentForResult started;
    // A plain startActivity goes through startActivityForResult with request code -1, so negative
    // codes are skipped to reach the screen actually started for a result.
    do started = activity.getNextStartedActivityForResult(); while (started != null && started.requestCode < 0);
    ShadowActivity.IntentSenderRequest sender = activity.getLastIntentSenderRequest();
    // With no intent started for a result, the request code of the last intent-sender request is
    // used instead.
    activity.callOnActivityResult(started != null ? started.requestCode : sender.requestCode, resultCode, data);
    settle(2);
  }

  /** The app's task shows the current activity on top, as ActivityManager.getAppTasks does on a device. */
  private void topTask() {
    if (current() == null) return;
    // A single task whose top is the current activity replaces whatever was installed before. This
    // repeats after every settle slice, so the reported task never lags behind the stack.
    ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
    info.topActivity = current().getComponentName();
    ActivityManager.AppTask task = ShadowAppTask.newInstance();
    ((ShadowAppTask) Shadow.extract(task)).setTaskInfo(info);
    shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(List.of(task));
  }

  /**
   * One step: tap:ID[#n], type:ID=TEXT, back, wait:SECONDS, deeplink:URI, returning:NAME (this
   * device becomes a returning user's and the launcher starts again), push:KEY=VALUE,... (a push
   * message's data reaches the app's messaging service; the posted notifications are printed; the
   * stand-in server keeps it among the user's notifications),
   * pick:FILE (the file a screen asked the system for is chosen), touch:X,Y (on the activity's
   * window), result:OK|CANCELED (no data), open:NAME (the app's activity of that simple class name
   * starts, as the system would start it), signin:EMAIL (a Google account with that address is put on
   * the device and the sign-in screen the app started answers with it).
   */
  public void step(String step) {
    // The limit of 2 keeps later colons in the value; for example, "type:note=a:b" sets the text
    // "a:b".
    String[] kv = step.split(":", 2);
    switch (kv[0]) {
      case "tap": {
        // "tap:btnOk#1" taps the second shown view with id btnOk; without "#n" the first is
        // tapped.
        String[] idAt = kv[1].split("#");
        find(idAt[0], idAt.length > 1 ? Integer.parseInt(idAt[1]) : 0).performClick();
        break;
      }
      case "type": {
        // The limit of 2 lets the typed text itself contain "=".
        String[] idText = kv[1].split("=", 2);
        ((EditText) find(idText[0], 0)).setText(idText[1]);
        break;
      }
      case "back": {
        // A showing dialog takes back before its activity, as the system back key does.
        Dialog dialog = topDialog();
        if (dialog != null) dialog.onBackPressed();
        else current().onBackPressed();
        break;
      }
      // Nothing to do here; the settle at the end runs for the given seconds.
      case "wait":
        break;
      case "touch": {
        String[] xy = kv[1].split(",");
        View decor = current().getWindow().getDecorView();
        // DOWN and then UP go through the decor view, so normal touch dispatch picks the hit view;
        // x and y are window pixels.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
          decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]), 0));
        }
        break;
      }
      case "result":
        result(kv[1].equals("OK") ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        break;
      case "signin":
        result(Activity.RESULT_OK, googleAccount(kv[1]));
        break;
      case "open":
        open(new Intent().setClassName(app, activityNamed(kv[1])));
        break;
      case "deeplink":
        // The intent is explicit for the launcher activity and is pushed on top of the stack
        // directly, carrying the URI as a VIEW action.
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(kv[1])).setPackage(app.getPackageName())
            .setClassName(app, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName()));
        break;
      case "returning":
        // Registers this device's serial with the server under "external-" plus the name and the
        // name itself, then starts the launcher again so the app meets the registered device.
        TestServer.start().addReturningDevice(DeviceUtils.Companion.getSerialUuid(), "external-" + kv[1], kv[1]);
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        break;
      case "push": {
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Each "key=value" pair becomes a string extra; the limit of 2 keeps "=" inside values.
        for (String pair : kv[1].split(",")) push.putExtra(pair.split("=", 2)[0], pair.split("=", 2)[1]);
        User user = UserSession.INSTANCE.getUser();
        // The server stores the push only when a user is signed in on the app.
        if (user != null) TestServer.start().addNotification(user.getId(), push.getStringExtra("title"), push.getStringExtra("body"));
        // The service is created and given one start command with flags 0 and start id 1, as the
        // system would deliver the message.
        Robolectric.buildService(FirebaseNotificationService.class, push).create().startCommand(0, 1);
        // Every notification posted so far is printed, not only the new ones.
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications())
          System.out.println("   notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        break;
      }
      case "pick": {
        // The screen's most recent request for a result is answered with the given file as a file
        // URI; a relative path resolves against the working directory.
        Intent request = shadowOf(current()).getNextStartedActivityForResult().intent;
        shadowOf(current()).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(kv[1]))));
        break;
      }
      default:
        throw new IllegalArgumentException("unknown step " + step);
    }
    // The "wait" step settles for its own number of seconds; every other step settles for two.
    settle(kv[0].equals("wait") ? Double.parseDouble(kv[1]) : 2);
  }

  /**
   * Puts a Google account with that address on the device and gives what the sign-in stand-in's
   * screen hands back once it is picked.
   */
  private Intent googleAccount(String email) {
    // The account is added with type "com.google". The sign-in intent built with default sign-in
    // options and an id-token request becomes the result data.
    shadowOf(AccountManager.get(app)).addAccount(new Account(email, "com.google"));
    GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken("client").build();
    return GoogleSignIn.getClient(app, options).getSignInIntent();
  }

  /** The full name of the manifest's activity with that simple class name. */
  private String activityNamed(String simpleName) {
    try {
      // Manifest activities are scanned in order and the first whole-name match wins. The leading
      // dot keeps "MainActivity" from matching "x.SubMainActivity".
      for (ActivityInfo activity : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
        if (activity.name.endsWith("." + simpleName)) return activity.name;
      }
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
    throw new IllegalArgumentException("no activity " + simpleName + " in the manifest");
  }

  /** The n-th shown view with the given id name, in the top dialog first, then the activity. */
  public View find(String idName, int n) {
    int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
    List<View> found = new ArrayList<>();
    // The dialog root is searched first, so its views take the lowest indices; n counts across
    // both roots.
    for (View root : roots()) collect(root, id, found);
    // The message carries the whole screen from describe, so a failed lookup shows what was there.
    if (found.size() <= n) throw new AssertionError("no view " + idName + "#" + n + " on " + describe());
    return found.get(n);
  }

  private static void collect(View v, int id, List<View> out) {
    // A hidden view ends the descent, since isShown is false for every child of a hidden parent;
    // the order is depth-first, parent before children.
    if (!v.isShown()) return;
    if (v.getId() == id) out.add(v);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }
  }

  public Dialog topDialog() {
    List<Dialog> shown = ShadowDialog.getShownDialogs();
    // Dismissed dialogs stay in Robolectric's shown list, so the list is walked from the newest
    // entry to find the last one still showing.
    for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing()) return shown.get(i);
    return null;
  }

  private List<View> roots() {
    List<View> roots = new ArrayList<>();
    Dialog dialog = topDialog();
    // The dialog comes before the activity; print relies on the activity's root being last.
    if (dialog != null) roots.add(dialog.getWindow().getDecorView());
    if (current() != null) roots.add(current().getWindow().getDecorView());
    return roots;
  }

  /** The visible texts of the top dialog and the current activity. */
  public List<String> texts() {
    List<String> out = new ArrayList<>();
    for (View root : roots()) texts(root, out);
    return out;
  }

  private static void texts(View v, List<String> out) {
    if (!v.isShown()) return;
    // Buttons and edit fields are TextViews too, so their labels and contents are included; empty
    // texts are skipped.
    if (v instanceof TextView) {
      CharSequence t = ((TextView) v).getText();
      if (t != null && t.length() > 0) out.add(t.toString());
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }
  }

  /**
   * For example, "GamePlayActivity + Dialog [Desert, 2500]": activity, top dialog if any, then the
   * visible texts in tree order.
   */
  public String describe() {
    Dialog dialog = topDialog();
    return (current() == null ? "no activity" : current().getClass().getSimpleName())
        + (dialog == null ? "" : " + " + dialog.getClass().getSimpleName()) + " " + texts();
  }

  /**
   * Prints the current screen and the toasts shown since the last print, and writes the screen as
   * target/screenshots/NAME.png when asked.
   */
  public void print(String name, boolean screenshot) throws Exception {
    System.out.println("== " + name + ": " + describe());
    List<Toast> toasts = shadowOf(app).getShownToasts();
    // Only toasts past the previously printed count are written. The text is read by reflection
    // from the toast shadow's "text" field.
    for (Toast toast : toasts.subList(toastsPrinted, toasts.size())) {
      System.out.println("   toast: " + ReflectionHelpers.getField(Shadow.extract(toast), "text"));
    }
    toastsPrinted = toasts.size();
    List<View> roots = roots();
    if (roots.isEmpty() || !screenshot) return;
    View base = roots.get(roots.size() - 1);
    // Each side is at least 1 px, because a bitmap cannot be created with a zero size before
    // layout.
    Bitmap bitmap = Bitmap.createBitmap(Math.max(base.getWidth(), 1), Math.max(base.getHeight(), 1), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    base.draw(canvas);
    if (roots.size() > 1) {
      View top = roots.get(0);
      // The dialog is drawn centred over the activity. A 1080 by 2200 px activity with a 900 by
      // 600 px dialog shifts the canvas by (90, 800).
      canvas.translate((base.getWidth() - top.getWidth()) / 2f, (base.getHeight() - top.getHeight()) / 2f);
      top.draw(canvas);
    }
    // The path is relative to the working directory; mkdirs does nothing when the folder exists.
    File dir = new File("target/screenshots");
    dir.mkdirs();
    File png = new File(dir, name + ".png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("   screenshot " + png.getPath());
  }
}
