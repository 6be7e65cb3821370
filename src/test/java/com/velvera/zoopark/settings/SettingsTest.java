/*
 * Drives the settings screen end to end through AppDriver against a GameServerStub and checks that
 * each row and button reaches the screen, dialog or server call it belongs to. Every test starts
 * from the returning user prepared in returningUser. It enters the game with launchToGame and taps
 * into SettingActivity through settings(). It then issues step commands and checks the current
 * activity, the shown fragments, the on-screen texts or the requests the server recorded. closeApp
 * tears every driver down after each test, so no screen from one test becomes app.current() in the
 * next.
 */
package com.velvera.zoopark.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.SoundPool;
import android.view.View;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.renlazo.SoundEffects;
import app.startup.UserSession;
import com.google.gson.JsonObject;
import com.velvera.zoopark.AppDriver;
import com.velvera.zoopark.R;
import com.velvera.zoopark.TestServer;
import com.velvera.zoopark.bottomsheet.BottomSheetRating;
import com.velvera.zoopark.controller.Controller;
import com.velvera.zoopark.dialog.DialogAnimalCoins;
import com.velvera.zoopark.dialog.DialogTicketsAndVisitors;
import com.velvera.zoopark.stub.GameServerStub;
import com.velvera.zoopark.ui.activity.ContactUsActivity;
import com.velvera.zoopark.ui.activity.CurrencyActivity;
import com.velvera.zoopark.ui.activity.EditProfileActivity;
import com.velvera.zoopark.ui.activity.LanguageSelectionActivity;
import com.velvera.zoopark.ui.activity.NotificationsActivity;
import com.velvera.zoopark.ui.activity.OffersActivity;
import com.velvera.zoopark.ui.activity.PrivacyPolicyActivity;
import com.velvera.zoopark.ui.activity.SettingActivity;
import com.velvera.zoopark.ui.activity.SoundMusicActivity;
import com.velvera.zoopark.ui.activity.TermsConditionActivity;
import com.velvera.zoopark.utility.DeviceUtils;
import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Base64;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J6: the settings hub, reached from the game screen's toolbar of a returning user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SettingsTest {
  /**
   * Reset for each test; tests read back its recorded requests, feedback and users to check what
   * the app sent.
   */
  private GameServerStub server;
  private String userId;

  /**
   * Runs after every test, failed ones included, because activities left open would otherwise be
   * seen by the next test's driver.
   */
  @After
  public void closeApp() {
    AppDriver.closeAll();
  }

  @Before
  public void returningUser() {
    server = TestServer.start();
    server.reset();
    // Registering this device's serial UUID as a returning device is what makes launch land on the
    // game instead of the new-user flow, as StartupTest shows.
    userId = server.addReturningDevice(DeviceUtils.Companion.getSerialUuid(), "g-ann", "Ann");
    // Both values live on singletons that outlive a single test, so they are set to a known start
    // here; soundOffSilencesTheEffects relies on sound being on before it toggles it.
    Controller.Companion.setNewSessionForRateDialog(false);
    UserSession.INSTANCE.setSoundEnabled(true);
  }

  /** The game screen opens the offer wall once its world is ready; back returns to the game. */
  static AppDriver launchToGame() {
    // A null Uri launches with no deep link; StartupTest passes a Uri for the referral and pairing
    // cases.
    AppDriver app = AppDriver.launch(null);
    app.settle(1);
    // The offer wall may or may not have opened by now, so back is sent only when it is on top.
    if (app.current() instanceof OffersActivity) app.step("back");
    return app;
  }

  private AppDriver settings() {
    AppDriver app = launchToGame();
    app.step("tap:ivSetting");
    // The describe() text is the failure message, so a failed check shows what was on screen
    // instead.
    assertTrue(app.describe(), app.current() instanceof SettingActivity);
    return app;
  }

  /**
   * Dialogs and bottom sheets here are fragments, so a show is checked by scanning the current
   * activity's support fragment manager; the cast requires the current screen to be a
   * FragmentActivity.
   */
  private static boolean showsFragment(AppDriver app, Class<?> type) {
    for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f)) return true;
    }
    return false;
  }

  private static void opens(AppDriver app, String tap, Class<? extends Activity> screen) {
    app.step(tap);
    // The failure message names the tap and the screen that came up instead.
    assertTrue(tap + " -> " + app.describe(), screen.isInstance(app.current()));
  }

  @Test
  public void eachRowAndButtonOpensWhatItNames() throws Exception {
    AppDriver app = settings();
    // Rows are addressed by index after '#'; btnGotit dismisses the tickets dialog before the coin
    // view is tapped.
    app.step("tap:btnItem#1");
    assertTrue(showsFragment(app, DialogTicketsAndVisitors.class));
    app.step("tap:btnGotit");
    app.step("tap:llCoin");
    assertTrue(showsFragment(app, DialogAnimalCoins.class));
    app.step("back");

    opens(app, "tap:btnItem#3", PrivacyPolicyActivity.class);
    WebView web = app.current().findViewById(R.id.webView);
    // The shadow reports the last URL handed to the WebView, which must be the plain privacy page
    // under the server's base URL.
    assertEquals(server.getBaseUrl() + "privacy-policy-plain.html", shadowOf(web).getLastLoadedUrl());
    app.step("back");

    opens(app, "tap:btnItem#4", TermsConditionActivity.class);
    // settle(2) gives the terms PDF time to arrive; the cached file must begin with the ASCII
    // "%PDF" header for the check to pass.
    app.settle(2);
    View pager = ((android.view.ViewGroup) app.current().findViewById(R.id.layoutContent)).getChildAt(0);
    assertTrue(pager instanceof RemotePDFViewPager);
    File pdf = new File(app.current().getCacheDir(), "general-terms-and-conditions.pdf");
    assertTrue(new String(Files.readAllBytes(pdf.toPath()), "US-ASCII").startsWith("%PDF"));
    app.step("back");

    app.step("tap:btnItem#5");
    assertTrue(showsFragment(app, BottomSheetRating.class));
    app.step("tap:btnRating");
    // Confirming the rating sheet is expected to mark the app as rated on UserSession.
    assertTrue(UserSession.INSTANCE.isAppRated());

    opens(app, "tap:btnItem#6", CurrencyActivity.class);
    app.step("tap:btnCurrency#1");
    app.step("tap:btnSave");
    // Opened from settings, CurrencyActivity has no requestType extra, and in that case Save is
    // expected to return here rather than move on.
    assertTrue("without a requestType Save goes back", app.current() instanceof SettingActivity);

    opens(app, "tap:btnItem#0", LanguageSelectionActivity.class);
    // Language selection opened from settings carries requestType 3, and with it Save reruns the
    // splash, which shows as exactly one more checkVersionEstablished request than was counted
    // before the tap.
    assertEquals(3, app.current().getIntent().getIntExtra("requestType", 0));
    int versionChecks = server.getRequests("checkVersionEstablished").size();
    app.step("tap:btnSave");
    assertEquals("Splash ran again", versionChecks + 1, server.getRequests("checkVersionEstablished").size());
  }

  @Test
  @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
  public void inLandscapeADialogTakesHalfTheScreenWidth() {
    AppDriver app = settings();
    app.step("tap:btnItem#1");
    // Landscape swaps the sides, so at xhdpi (density 2) the width is 891 × 2 = 1782 px, and the
    // dialog window must be 891 px wide.
    int screenWidth = app.current().getResources().getDisplayMetrics().widthPixels;
    assertEquals(screenWidth / 2, app.topDialog().getWindow().getAttributes().width);
  }

  @Test
  public void contactUsValidatesSendsAndShowsTheServerError() {
    AppDriver app = settings();
    opens(app, "tap:btnItem#2", ContactUsActivity.class);
    // The first send has a malformed email and a valid message, so only the email toast is
    // expected; the second has a valid email and a whitespace-only message, which must be rejected
    // as blank.
    app.step("type:edtEmail=not-an-email");
    app.step("type:edtMessage=Hello zoo");
    app.step("tap:btnSend");
    assertEquals(app.current().getString(R.string.invalid_email), ShadowToast.getTextOfLatestToast());
    app.step("type:edtEmail=ann@mail.test");
    app.step("type:edtMessage=  ");
    app.step("tap:btnSend");
    assertEquals(app.current().getString(R.string.invalid_message), ShadowToast.getTextOfLatestToast());
    // Neither invalid send may reach the server.
    assertTrue(server.getFeedback().isEmpty());

    // Only the next sendMessageEstablished answer is a 500; the app must show the server's
    // "Request refused" text for it.
    server.setHttpStatusOnce("sendMessageEstablished", 500);
    app.step("type:edtMessage=Hello zoo");
    app.step("tap:btnSend");
    assertTrue(app.describe(), app.texts().contains("Request refused"));
    app.step("back");
    // The form still holds the email and message typed earlier, so this resend must succeed and
    // carry the session user's id from setup.
    app.step("tap:btnSend");
    JsonObject sent = server.getFeedback().get(0);
    assertEquals("ann@mail.test", sent.get("email").getAsString());
    assertEquals(userId, sent.get("userId").getAsString());
    assertTrue(app.texts().contains(app.current().getString(R.string.your_message_has_been_successfully_sent)));
  }

  @Test
  public void editProfileSavesTheNameAndUploadsThePhoto() throws Exception {
    AppDriver app = settings();
    opens(app, "tap:btnSettings", EditProfileActivity.class);
    app.step("type:edtUsername=Bob");
    app.step("tap:btnSave");
    // The new name is checked both on the server's user record and by the success text shown.
    assertEquals("Bob", server.getUser(userId).get("name").getAsString());
    assertTrue(app.texts().contains(app.current().getString(R.string.msg_success)));
    app.step("back");

    // A few bytes written to the cache dir act as the picked image; the upload must carry exactly
    // those bytes Base64-encoded under "photo", together with the user id.
    File photo = new File(app.current().getCacheDir(), "me.png");
    Files.write(photo.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
    app.step("tap:ivProfile");
    app.step("pick:" + photo.getPath());
    JsonObject upload = server.getRequests("uploadUserPhotoEstablished").get(0);
    assertEquals(Base64.getEncoder().encodeToString(Files.readAllBytes(photo.toPath())), upload.get("photo").getAsString());
    assertEquals(userId, upload.get("userId").getAsString());
  }

  @Test
  public void notificationsListTheUsersOrSayThereAreNone() {
    AppDriver app = settings();
    opens(app, "tap:btnNotifications", NotificationsActivity.class);
    // The new user has no notifications, so the empty-list text is expected; after one is added on
    // the server, reopening must list it and drop that text.
    assertTrue(app.describe(), app.texts().contains(app.current().getString(R.string.strNoNotification)));
    app.step("back");
    server.addNotification(userId, "Lions arrived", "Come and see");
    app.step("tap:btnNotifications");
    assertTrue(app.describe(), app.texts().contains("Lions arrived"));
    assertFalse(app.texts().contains(app.current().getString(R.string.strNoNotification)));
  }

  @Test
  public void soundOffSilencesTheEffects() throws Exception {
    AppDriver app = settings();
    opens(app, "tap:btnSound", SoundMusicActivity.class);
    // The SoundPool is read from SoundEffects' private static mSoundPool by reflection, so its
    // shadow can report which resources were played.
    Field field = SoundEffects.class.getDeclaredField("mSoundPool");
    field.setAccessible(true);
    SoundPool pool = (SoundPool) field.get(null);
    // The first tap turns sound off, and the label must then read sound off; clearPlayed drops
    // earlier plays so the check sees only the playTap call that follows.
    app.step("tap:btnSound");
    assertTrue(app.texts().contains(app.current().getString(R.string.sound_off)));
    shadowOf(pool).clearPlayed();
    SoundEffects.INSTANCE.playTap();
    assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.tap));
    // A second tap turns sound back on, so the same call must now play R.raw.tap.
    app.step("tap:btnSound");
    SoundEffects.INSTANCE.playTap();
    assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.tap));
  }
}
