/*
 * Tests push messages, token and package events, and the rate and feedback sheets for a returning
 * user launched to the game through SettingsTest.launchToGame. Setup registers the device and sets
 * the static rate flags so the rate sheet is due on this launch. Messages reach a service built by
 * Robolectric, either as an intent through startCommand or directly through onMessageReceived.
 * Results are read from the notification manager, the server, and the application's started
 * activities and broadcasts.
 */
package com.velvera.zoopark.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.startup.UserSession;
import com.google.firebase.messaging.RemoteMessage;
import com.velvera.zoopark.AppDriver;
import com.velvera.zoopark.R;
import com.velvera.zoopark.TestServer;
import com.velvera.zoopark.bottomsheet.BottomSheetFeedback;
import com.velvera.zoopark.bottomsheet.BottomSheetRate;
import com.velvera.zoopark.controller.Controller;
import com.velvera.zoopark.game.gamecore.GamePlayActivity;
import com.velvera.zoopark.managers.PackageChangeReceiver;
import com.velvera.zoopark.notification.FirebaseNotificationService;
import com.velvera.zoopark.stub.GameServerStub;
import com.velvera.zoopark.ui.activity.SplashActivity;
import com.velvera.zoopark.utility.AppRelaunchReceiver;
import com.velvera.zoopark.utility.DeviceUtils;
import java.security.Permission;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J12 push and system events, J13 the rate and feedback sheets the game screen opens. */
@RunWith(RobolectricTestRunner.class)
public class PushAndRateTest {
  private GameServerStub server;

  @After
  public void closeApp() {
    AppDriver.closeAll();
  }

  @Before
  public void returningUser() {
    server = TestServer.start();
    server.reset();
    server.addReturningDevice(DeviceUtils.Companion.getSerialUuid(), "g-ann", "Ann");
    // A new session and an unrated app make the rate sheet show on the game screen in each test.
    Controller.Companion.setNewSessionForRateDialog(true);
    UserSession.INSTANCE.setAppRated(false);
  }

  /**
   * Returns the first fragment of the given type in the current activity's support fragment
   * manager, or null when none is attached.
   */
  private static Fragment shown(AppDriver app, Class<?> type) {
    for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f)) return f;
    }
    return null;
  }

  private static void deliver(Intent intent) {
    // Builds and creates a fresh service for each intent and starts it with start id 1, so each
    // delivery runs on a new instance.
    Robolectric.buildService(FirebaseNotificationService.class, intent).create().startCommand(0, 1);
  }

  @Test
  public void pushesTokensPackagesAndTheForegroundActivity() {
    AppDriver app = SettingsTest.launchToGame();
    assertTrue(app.current() instanceof GamePlayActivity);
    assertEquals(app.current(), Controller.Companion.getForegroundActivity());

    app.step("push:title=Feeding time,body=Your lions are hungry");
    NotificationManager manager = (NotificationManager) app.current().getSystemService(Context.NOTIFICATION_SERVICE);
    List<Notification> posted = shadowOf(manager).getAllNotifications();
    // The last posted notification is the one from this push.
    Notification notification = posted.get(posted.size() - 1);
    assertEquals("Feeding time", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    // Tapping the notification must open the splash screen.
    Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
    assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());

    deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-2"));
    app.settle(2);
    assertEquals("token-2", server.getFcmTokens().get(server.getFcmTokens().size() - 1).get("notificationToken").getAsString());

    app.current().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.clicker")));
    app.settle(0.5);
    // A positive last-added time shows that the receiver handled the package-added broadcast.
    assertTrue(PackageChangeReceiver.Companion.getLastAddedTime() > 0);

    // The restart exits the process, so a security manager turns System.exit into a
    // SecurityException the test can catch; the previous manager is restored in finally.
    SecurityManager previous = System.getSecurityManager();
    System.setSecurityManager(new SecurityManager() {
      @Override public void checkPermission(Permission permission) {}
      @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
    });
    boolean exited = false;
    try {
      deliver(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("type", "restart_app"));
      app.settle(0.5);
    } catch (RuntimeException e) {
      // The exception may arrive wrapped, so both its message and its cause are searched for exit
      // status 0.
      exited = String.valueOf(e.getMessage()).contains("exit 0") || String.valueOf(e.getCause()).contains("exit 0");
    } finally {
      System.setSecurityManager(previous);
    }
    assertTrue(exited);
    Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
    // The relaunch must clear the task, so the splash screen starts without the old screens
    // beneath it.
    assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
  }

  @Test
  public void aSecondRestartWithinAMinuteDoesNotRelaunchAgain() {
    // Delivered straight to one service instance, so the main looper never runs the relaunch.
    FirebaseNotificationService service = Robolectric.buildService(FirebaseNotificationService.class).create().get();
    Bundle restart = new Bundle();
    restart.putString("type", "restart_app");
    // Relaunches are counted by the broadcasts aimed at the relaunch receiver, and two
    // back-to-back messages must produce only one.
    service.onMessageReceived(new RemoteMessage(restart));
    service.onMessageReceived(new RemoteMessage(restart));
    long relaunches = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
        .filter(i -> i.getComponent() != null && i.getComponent().getClassName().equals(AppRelaunchReceiver.class.getName()))
        .count();
    assertEquals(1, relaunches);
  }

  @Test
  public void rateSheetNoLeadsToFeedbackThatIsSent() {
    AppDriver app = SettingsTest.launchToGame();
    assertNotNull(app.describe(), shown(app, BottomSheetRate.class));
    app.step("tap:btnNo");
    assertNotNull(shown(app, BottomSheetFeedback.class));
    app.step("tap:btnSend");
    TextView message = app.topDialog().findViewById(R.id.edtMessage);
    // Sending an empty message puts the error text into the field's hint.
    assertEquals(app.current().getString(R.string.error_msg_empty_message), message.getHint().toString());

    // One 500 from the send call keeps the sheet open with the server's refusal and leaves the app
    // unrated.
    server.setHttpStatusOnce("sendMessageEstablished", 500);
    app.step("type:edtMessage=More animals please");
    app.step("tap:btnSend");
    assertTrue(app.describe(), app.texts().contains("Request refused"));
    assertNotNull(shown(app, BottomSheetFeedback.class));
    assertFalse(UserSession.INSTANCE.isAppRated());
    app.step("back");

    // Tapping send again after closing the refusal succeeds, and the typed text reaches the server
    // unchanged.
    app.step("tap:btnSend");
    assertEquals("More animals please", server.getFeedback().get(0).get("message").getAsString());
    assertTrue(app.describe(), app.texts().contains(app.current().getString(R.string.feedback_dialog_message)));
    assertTrue(UserSession.INSTANCE.isAppRated());
  }

  @Test
  public void rateSheetCancelPostponesForTheSession() {
    AppDriver app = SettingsTest.launchToGame();
    assertNotNull(shown(app, BottomSheetRate.class));
    long before = System.currentTimeMillis();
    app.step("tap:btnCancel");
    // Cancel records a prompt time no earlier than the moment before the tap, without marking the
    // app rated.
    assertTrue(UserSession.INSTANCE.getRatingPromptTime() >= before);
    assertFalse(UserSession.INSTANCE.isAppRated());
    app.step("tap:ivSetting");
    // Opening settings and going back to the game must not bring the rate sheet back in this
    // session.
    app.step("back");
    assertTrue(app.current() instanceof GamePlayActivity);
    assertEquals(null, shown(app, BottomSheetRate.class));
  }
}
