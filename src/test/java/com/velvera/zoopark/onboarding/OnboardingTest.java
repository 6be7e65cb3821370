/*
 * Walks a new device through onboarding against a cleared test server: language selection, device
 * registration at launch, the sign-in screen with its terms checkbox, Google and hidden sign-in,
 * and the tutorial. toSignIn is the shared path from launch to sign-in. The tests then drive taps,
 * sign-in results and account-manager shadows, and check both the session and the requests the
 * server received. One test shows a matching advertising id bringing back an existing user.
 */
package com.velvera.zoopark.onboarding;

import static com.velvera.zoopark.onboarding.Onboarding.context;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.pm.PackageInfo;
import app.startup.PreferenceStore;
import app.startup.UserSession;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.velvera.zoopark.AppDriver;
import com.velvera.zoopark.R;
import com.velvera.zoopark.game.gamecore.GamePlayActivity;
import com.velvera.zoopark.stub.GameServerStub;
import com.velvera.zoopark.ui.activity.LanguageSelectionActivity;
import com.velvera.zoopark.ui.activity.PrivacyPolicyActivity;
import com.velvera.zoopark.ui.activity.SignInActivity;
import com.velvera.zoopark.ui.activity.TermsConditionActivity;
import com.velvera.zoopark.ui.activity.TutorialActivity;
import com.velvera.zoopark.ui.activity.WelcomeActivity;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J2: a new user's language, device registration, sign-in and tutorial. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
  private GameServerStub server;

  @After
  public void closeApp() {
    AppDriver.closeAll();
  }

  @Before
  public void setUp() {
    server = Onboarding.freshStart();
  }

  /** From the launcher to the sign-in screen, in the given language (-1: none picked). */
  private AppDriver toSignIn(int language) {
    AppDriver app = AppDriver.launch(null);
    app.await(LanguageSelectionActivity.class, 10);
    // Language buttons are picked by index; 1 gives Spanish, as the next test asserts, and -1
    // saves without picking.
    if (language >= 0) app.step("tap:btnLanguage#" + language);
    app.step("tap:btnSave");
    app.await(SignInActivity.class, 10);
    return app;
  }

  @Test
  public void newUserPicksLanguageSignsInWithGoogleAndFinishesTheTutorial() {
    AppDriver app = toSignIn(1);
    assertEquals("Spanish", PreferenceStore.Companion.getInstance().getString("language_name"));
    assertEquals("es", Locale.getDefault().getLanguage());
    String userId = UserSession.INSTANCE.getUser().getId();
    // The user saved at launch must be the one the server keeps for the device id sent in the
    // first loginEstablished request.
    assertEquals(userId, server.getUserIdForDevice(server.getRequests("loginEstablished").get(0).get("deviceId").getAsString()));

    app.step("tap:checkbox");
    app.step("tap:btnGoogleLogin");
    app.step("signin:ann@example.com");
    app.await(TutorialActivity.class, 10);
    // After Google sign-in the server marks the same user id as a Google login, so the device's
    // user is upgraded in place.
    assertEquals("google", server.getUser(userId).get("loginType").getAsString());
    assertEquals("ann@example.com", UserSession.INSTANCE.getUser().getEmail());
    assertEquals(1, server.getRequests("populateUser").size());

    // Each touch moves the tutorial on; up to 15 touches are tried until a dialog appears.
    for (int i = 0; i < 15 && app.topDialog() == null; i++) app.step("touch:5,5");
    assertTrue(app.texts().contains(context().getString(R.string.congratulations)));
    app.step("tap:btnPositive");
    app.await(GamePlayActivity.class, 10);
  }

  @Test
  public void signInNeedsTheTermsTickedAndStaysOnCancelFailureOrAnAlreadyLinkedUser() {
    AppDriver app = toSignIn(-1);
    app.step("tap:btnGoogleLogin");
    // Without the checkbox, sign-in is refused with a toast and the screen stays.
    assertEquals(context().getString(R.string.please_check_this_to_agree_with_terms_of_services), ShadowToast.getTextOfLatestToast());
    assertTrue(app.current() instanceof SignInActivity);

    app.step("tap:checkbox");
    app.step("tap:btnGoogleLogin");
    // A cancelled sign-in result leaves the screen open with no error dialog.
    app.result(Activity.RESULT_CANCELED, null);
    assertTrue(app.current() instanceof SignInActivity);
    assertNull(app.topDialog());

    // With the account on the device, the quick sign-in's token fails verification.
    shadowOf(AccountManager.get(context())).addAccount(new Account("bob@example.com", "com.google"));
    app.step("tap:btnGoogleLogin");
    app.step("signin:bob@example.com");
    // Polls up to 30 half-second settles, 15 seconds at most, for the error dialog.
    for (int i = 0; i < 30 && app.topDialog() == null; i++) app.settle(0.5);
    assertTrue(app.texts().contains(context().getString(R.string.login_auth_error_title)));
    // The failed verification stops the flow before any uuli request reaches the server.
    assertTrue(server.getRequests("uuli").isEmpty());
    app.step("back");

    shadowOf(AccountManager.get(context())).removeAllAccounts();
    // With status 1001 answered once to uuli, sign-in still reaches the tutorial with the
    // signed-in email in the session and sends no populateUser request.
    server.setStatusCodeOnce("uuli", 1001);
    app.step("tap:btnGoogleLogin");
    app.step("signin:bob@example.com");
    app.await(TutorialActivity.class, 10);
    assertEquals("bob@example.com", UserSession.INSTANCE.getUser().getEmail());
    assertTrue(server.getRequests("populateUser").isEmpty());
  }

  @Test
  public void hiddenSkipWorksOnTheThirdTap() {
    AppDriver app = toSignIn(0);
    app.step("tap:btnSkip");
    app.step("tap:btnSkip");
    // Two taps on the hidden skip send no hidden login; the third tap sends exactly one.
    assertTrue(server.getHiddenLogins().isEmpty());
    app.step("tap:btnSkip");
    app.await(TutorialActivity.class, 10);
    assertEquals(1, server.getHiddenLogins().size());
  }

  @Test
  public void withAnAutoClickerInstalledTheNameOfTheAdvertisingIdComesBack() {
    PackageInfo clicker = new PackageInfo();
    clicker.packageName = "com.example.autoclicker";
    shadowOf(context().getPackageManager()).installPackage(clicker);
    // Reads the advertising id the app will see and links it on the server to an existing player
    // named Zed.
    String adId = AdvertisingIdClient.getAdvertisingIdInfo(context()).getId();
    server.linkAdvertisingId(adId, server.addPlayer("Zed", 0));

    AppDriver app = AppDriver.launch(null);
    app.await(LanguageSelectionActivity.class, 10);
    app.step("tap:btnSave");
    // Saving the language leads straight to the game here, skipping sign-in, with one hidden login
    // whose user carries Zed's name.
    app.await(GamePlayActivity.class, 15);
    assertEquals(1, server.getHiddenLogins().size());
    assertEquals("Zed", server.getUser(UserSession.INSTANCE.getUser().getId()).get("name").getAsString());
  }

  @Test
  public void termsAndPrivacyLinksOpenTheirScreens() {
    AppDriver app = toSignIn(0);
    // Both links sit in the same text view and are told apart by their visible words.
    Onboarding.tapLink(app, "txtTermsCondition", context().getString(R.string.terms_and_conditions));
    app.await(TermsConditionActivity.class, 5);
    app.step("back");
    Onboarding.tapLink(app, "txtTermsCondition", context().getString(R.string.privacy_policy));
    app.await(PrivacyPolicyActivity.class, 5);
  }

  @Test
  public void welcomeNeedsTheTermsTickedThenOpensTheTutorial() {
    AppDriver app = AppDriver.launch(null);
    app.await(LanguageSelectionActivity.class, 10);
    // The welcome screen is opened directly after language selection so its own terms check is
    // tested.
    app.step("open:WelcomeActivity");
    app.step("tap:btnStartEarning");
    assertEquals(context().getString(R.string.please_check_this_to_agree_with_terms_of_services), ShadowToast.getTextOfLatestToast());
    assertTrue(app.current() instanceof WelcomeActivity);
    app.step("tap:checkbox");
    app.step("tap:btnStartEarning");
    app.await(TutorialActivity.class, 5);
  }
}
