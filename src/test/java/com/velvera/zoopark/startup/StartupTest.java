/*
 * Launches the app fresh in each test through AppDriver and checks where startup lands and which
 * server endpoints it called. It covers a new user, a returning user, a forced update and two
 * kinds of deep link. The server is reset before each test, so users, flags, referrals and
 * pairings never carry over. tearDown closes the one driver a test opened and skips tests that
 * failed before launching.
 */
package com.velvera.zoopark.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import com.velvera.zoopark.AppDriver;
import com.velvera.zoopark.TestServer;
import com.velvera.zoopark.game.gamecore.GamePlayActivity;
import com.velvera.zoopark.stub.GameServerStub;
import com.velvera.zoopark.ui.activity.LanguageSelectionActivity;
import com.velvera.zoopark.utility.DeviceUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1: the launcher activity from the manifest, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
  private GameServerStub server;
  private AppDriver app;

  @Before
  public void setUp() {
    server = TestServer.start();
    server.reset();
  }

  @After
  public void tearDown() {
    if (app != null) app.close();
  }

  @Test
  public void newUserLandsOnLanguageSelection() {
    // With no user for this device, startup must check the version and log in before showing
    // language selection.
    app = AppDriver.launch(null);
    assertEquals(LanguageSelectionActivity.class, app.current().getClass());
    assertTrue(server.getEndpointsCalled().contains("checkVersionEstablished"));
    assertTrue(server.getEndpointsCalled().contains("loginEstablished"));
  }

  @Test
  public void returningUserLandsOnTheGame() {
    // Registering this device's serial UUID makes the launch a returning user's, which must land
    // on the game and register for notifications.
    server.addReturningDevice(DeviceUtils.Companion.getSerialUuid(), "google-1", "Ann");
    app = AppDriver.launch(null);
    assertEquals(GamePlayActivity.class, app.current().getClass());
    assertTrue(server.getEndpointsCalled().contains("registerForNotificationEstablished"));
  }

  @Test
  public void forcedUpdateShowsTheUpdateDialog() {
    server.setForceUpdate(true);
    app = AppDriver.launch(null);
    assertTrue(app.describe(), app.texts().contains("Update now"));
  }

  @Test
  public void referralDeepLinkSetsTheReferrer() {
    String friend = server.addPlayer("Bob", 0);
    // The link carries the player id only from character 16 on, yet the referral the server
    // records must name the full id.
    app = AppDriver.launch(Uri.parse("https://zoopark.example/r/" + friend.substring(16)));
    assertEquals(friend, server.getReferrals().get(0).get("referredFromUser").getAsString());
  }

  @Test
  public void pairingDeepLinkPairsTheUsers() {
    String old = server.addPlayer("Old", 0);
    server.addPairingCode("pair1", old, "otherapp");
    // The same link path carries a pairing code here, and the pairing recorded on the server must
    // name the code's owner as the old user.
    app = AppDriver.launch(Uri.parse("https://zoopark.example/r/pair1"));
    assertEquals(old, server.getPairings().get(0).get("oldUserId").getAsString());
  }
}
