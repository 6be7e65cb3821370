/*
 * Checks the friends list and the referral and pairing deep links against the test server. The
 * friends tests register a returning device with referred friends, launch to the game screen and
 * open the friends screen from its toolbar count. The link tests launch with a link and wait for
 * language selection. By then the server must have recorded the referral or pairing.
 */
package com.velvera.zoopark.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import app.startup.UserSession;
import com.google.gson.JsonObject;
import com.velvera.zoopark.AppDriver;
import com.velvera.zoopark.R;
import com.velvera.zoopark.game.gamecore.GamePlayActivity;
import com.velvera.zoopark.stub.GameServerStub;
import com.velvera.zoopark.ui.activity.FriendsActivity;
import com.velvera.zoopark.ui.activity.LanguageSelectionActivity;
import com.velvera.zoopark.utility.DeviceUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J8: the referred friends, referral and pairing deep links. */
@RunWith(RobolectricTestRunner.class)
public class FriendsAndReferralsTest {
  private GameServerStub server;

  @After
  public void closeApp() {
    AppDriver.closeAll();
  }

  @Before
  public void setUp() {
    server = Onboarding.freshStart();
  }

  /** A returning user's friends, from the friends count on the game screen's toolbar. */
  private AppDriver friendsOf(String... names) {
    // The device is registered as returning before launch, so the app opens the game screen.
    String me = server.addReturningDevice(DeviceUtils.Companion.getSerialUuid(), "g-ann", "Ann");
    for (String name : names) server.addReferredFriend(me, name);
    AppDriver app = AppDriver.launch(null);
    app.await(GamePlayActivity.class, 10);
    app.step("tap:txtInviteFriendCount");
    app.await(FriendsActivity.class, 5);
    return app;
  }

  @Test
  public void friendsScreenListsTheReferredFriends() {
    AppDriver app = friendsOf("Fay", "Gus");
    assertTrue(app.texts().containsAll(java.util.List.of("Fay", "Gus")));
  }

  @Test
  public void friendsScreenWithoutFriendsShowsTheErrorText() {
    AppDriver app = friendsOf();
    // describe() is passed as the failure message, so a failing run prints the screen's state.
    assertTrue(app.describe(), app.texts().contains(app.current().getString(R.string.no_friends_yet)));
  }

  @Test
  public void referralAndPairingLinksLinkTheUsers() {
    String referrer = server.addPlayer("Ann", 0);
    String referralLink = server.getUser(referrer).get("referralLink").getAsString();
    // Only the last path segment of the server's referral link is kept and put behind the test
    // host, so the app must read the code from the link's path alone.
    AppDriver.launch(Uri.parse("https://zoopark.example/r/" + Uri.parse(referralLink).getLastPathSegment()))
        .await(LanguageSelectionActivity.class, 10);
    JsonObject referral = server.getReferrals().get(0);
    assertEquals(referrer, referral.get("referredFromUser").getAsString());
    // The referral must name the user created for this launch, as held in the session.
    assertEquals(UserSession.INSTANCE.getUser().getId(), referral.get("userId").getAsString());

    server.addPairingCode("pair-7", "old-user-7", "otherzoo");
    // The same path form carries a pairing code, which the server records as a pairing with the
    // old user id and app name.
    AppDriver.launch(Uri.parse("https://zoopark.example/r/pair-7")).await(LanguageSelectionActivity.class, 10);
    JsonObject pairing = server.getPairings().get(0);
    assertEquals("old-user-7", pairing.get("oldUserId").getAsString());
    assertEquals("otherzoo", pairing.get("appName").getAsString());
  }

  @Test
  public void aReferralLinkWithATrailingSlashAndAQueryLinksTheUsers() {
    String referrer = server.addPlayer("Ann", 0);
    String code = Uri.parse(server.getUser(referrer).get("referralLink").getAsString()).getLastPathSegment();
    // A trailing slash and a query string must not change the code read from the path.
    AppDriver.launch(Uri.parse("https://zoopark.example/r/" + code + "/?utm_source=share"))
        .await(LanguageSelectionActivity.class, 10);
    assertEquals(referrer, server.getReferrals().get(0).get("referredFromUser").getAsString());
  }
}
