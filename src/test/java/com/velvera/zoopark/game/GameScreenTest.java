/*
 * Drives the game screen from the launcher for a returning user. Before each test the shared
 * server is reset and this device's serial is registered as a returning player. Each test launches
 * through AppDriver, taps views by id name, and checks both the server's stored JSON and the
 * activity's own model and visible texts. The driver is closed after each test so no activity
 * carries over.
 */
package com.velvera.zoopark.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import admanager.AdsManager;
import app.startup.UserSession;
import com.google.gson.JsonObject;
import com.velvera.zoopark.AppDriver;
import com.velvera.zoopark.R;
import com.velvera.zoopark.TestServer;
import com.velvera.zoopark.game.gamecore.GamePlayActivity;
import com.velvera.zoopark.model.LandPlot;
import com.velvera.zoopark.stub.GameServerStub;
import com.velvera.zoopark.ui.activity.OffersActivity;
import com.velvera.zoopark.ui.activity.SettingActivity;
import com.velvera.zoopark.utility.DeviceUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The game screen as a returning user reaches it from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
  private GameServerStub server;
  private String userId;
  private AppDriver app;

  @Before
  public void returningUser() {
    server = TestServer.start();
    // The server is shared across tests, so earlier tests' users, points and forced status codes
    // are cleared first.
    server.reset();
    // The same serial is registered that the app reads from DeviceUtils, so the launch finds this
    // player.
    userId = server.addReturningDevice(DeviceUtils.Companion.getSerialUuid(), "g-1", "Player");
  }

  @After
  public void close() {
    if (app != null) app.close();
  }

  private GamePlayActivity launch() {
    app = AppDriver.launch(null);
    // Two more seconds after launch's own settle; the cast assumes the game screen ended on top.
    app.settle(2);
    return (GamePlayActivity) app.current();
  }

  private JsonObject serverPlot(int index) {
    // The plot at that index in the first land's "plots" array, read from the server's stored
    // JSON.
    return server.getLands(userId).get(0).getAsJsonObject().getAsJsonArray("plots").get(index).getAsJsonObject();
  }

  private boolean shows(long number) {
    // Whitespace is removed before comparing, so "2 500" counts as 2500.
    return app.texts().stream().anyMatch(t -> t.replaceAll("\\s", "").equals(String.valueOf(number)));
  }

  /** The dialog fragment of that class is showing (dialogs are added under their class's simple name). */
  private boolean showing(String dialog) {
    androidx.fragment.app.Fragment f = ((GamePlayActivity) app.current()).getSupportFragmentManager().findFragmentByTag(dialog);
    // A dialog that is being removed no longer counts as showing.
    return f != null && f.isAdded() && !f.isRemoving();
  }

  /** Lets the app run until the condition holds, at most 15 seconds (the world poll's period and more). */
  private boolean eventually(java.util.function.BooleanSupplier condition) {
    // The condition is checked before each of up to 30 half-second settles, about 15 real seconds
    // in all.
    for (int i = 0; i < 30 && !condition.getAsBoolean(); i++) app.settle(0.5);
    return condition.getAsBoolean();
  }

  private void steps(String... steps) {
    for (String step : steps) app.step(step);
  }

  @Test
  public void gameWorldLoadsAndFollowsTheServer() {
    GamePlayActivity game = launch();
    // Four lands: the first is open, the second locked.
    assertEquals(4, game.landAdapter().getItemCount());
    assertFalse(game.landAdapter().getItems().get(0).isLandLock());
    assertTrue(game.landAdapter().getItems().get(1).isLandLock());
    // The time reward's credits, as the server answered them, are on screen.
    assertTrue(app.describe(), eventually(() -> UserSession.INSTANCE.getUser().getCurrentCoins() > 0
        && shows(UserSession.INSTANCE.getUser().getCurrentCoins())));

    // The world poll brings what changed on the server: a plot due for feeding and the points.
    steps("tap:imagePlot#0", "tap:btnBuyAnimal#0");
    server.setUserPoints(userId, 2500);
    // The plot's ready flags are changed on the server only; the assertion then waits for the
    // app's copy to report feed-ready.
    server.setPlotReady(userId, serverPlot(0).get("_id").getAsString(), false, true);
    assertTrue(app.describe(), eventually(() -> game.getPlotList().get(0).getPlots().get(0).isReadyForFeed() && shows(2500)));
  }

  @Test
  public void adoptingAnAnimalPopulatesThePlot() {
    GamePlayActivity game = launch();
    steps("tap:imagePlot#0", "tap:btnBuyAnimal#0");
    // The server has the plot at level 1 with a Lion, and the app's model agrees.
    assertEquals(1, serverPlot(0).get("level").getAsInt());
    assertEquals("Lion", serverPlot(0).getAsJsonObject("landAnimal").get("name").getAsString());
    assertEquals(1, game.getPlotList().get(0).getPlots().get(0).getPlotLevel());
    assertTrue(shows(900));
  }

  @Test
  public void notEnoughCoinsForAnAnimalShowsTheShortfallAndSendsNothing() {
    server.setUserPoints(userId, 50);
    launch();
    steps("tap:imagePlot#0", "tap:btnBuyAnimal#0");
    // The buy dialog stays open, and no populatePlot request was recorded by the server.
    assertTrue(showing("DialogBuyAnimal"));
    assertTrue(server.getRequests("populatePlot").isEmpty());
  }

  @Test
  public void managerCodesReadyThePlotThenMaxLevelUnlocksTheNextLand() {
    server.setUserPoints(userId, 100000);
    GamePlayActivity game = launch();
    String plotId = serverPlot(0).get("_id").getAsString();
    steps("tap:imagePlot#0", "tap:btnBuyAnimal#0");
    // Two upgrades, each after clearing the ready flags, take the plot from level 1 to 3.
    for (int i = 0; i < 2; i++) {
      server.setPlotReady(userId, plotId, false, false);
      steps("tap:imagePlot#0", "tap:btnLevelUpgrade");
    }
    assertEquals(3, serverPlot(0).get("level").getAsInt());

    // Rows match codes 447, 448 and 449 in turn, and the columns are clean-ready and feed-ready;
    // for example, code 448 gives row 1, {true, false}.
    boolean[][] readyFor = {{true, true}, {true, false}, {false, true}};
    for (int code = 447; code <= 449; code++) {
      server.setPlotReady(userId, plotId, false, false);
      // The next addManager call alone answers with this code.
      server.setStatusCodeOnce("addManager", code);
      steps("tap:imagePlot#0", "tap:btnManagerPrice");
      LandPlot plot = game.getPlotList().get(0).getPlots().get(0);
      assertEquals(readyFor[code - 447][0], plot.isReadyForClean());
      assertEquals(readyFor[code - 447][1], plot.isReadyForFeed());
      // Closes the dialog that the forced code brought up.
      steps("tap:btnPositive");
    }
    // No code is forced this time, so the server stores a manager on the plot.
    steps("tap:imagePlot#0", "tap:btnManagerPrice");
    assertTrue(serverPlot(0).has("manager"));

    // Two extra seconds let the second land, named Desert, appear and unlock.
    steps("tap:imagePlot#0", "tap:btnDone", "wait:2");
    assertTrue(app.describe(), app.texts().contains("Desert"));
    assertFalse(game.landAdapter().getItems().get(1).isLandLock());
  }

  @Test
  public void dailyRewardAfterARewardedVideo() {
    launch();
    steps("tap:layoutAssuredReward");
    assertTrue(app.describe(), showing("DialogDailyAssuredRewardInfo"));
    assertTrue(app.describe(), app.texts().contains("0/5 watched"));
    // The coin count is read from the server before the claim, so the rise can be seen there.
    long coins = server.getUser(userId).get("currentCoins").getAsLong();
    // Back closes the info dialog first; then the reward is claimed and confirmed.
    steps("back", "tap:btnAssuredReward", "tap:btnPositive");
    assertTrue(server.getUser(userId).get("currentCoins").getAsLong() > coins);
    assertTrue(app.describe(), showing("DialogCoinRewardFirstTime"));
    // The claim is done: an ad failing afterwards is no error of it.
    int toasts = ShadowToast.shownToastCount();
    // The ad failure is signalled directly, and no new toast may follow.
    AdsManager.INSTANCE.onMaxInterstitialFailed();
    app.settle(1);
    assertEquals(toasts, ShadowToast.shownToastCount());
    // After eight seconds a second claim shows the regular reward dialog instead of the first-time
    // one.
    steps("tap:btnPositive", "wait:8", "tap:btnAssuredReward", "tap:btnPositive");
    assertTrue(app.describe(), showing("DialogCoinReward"));
  }

  @Test
  public void rewardNotAvailableIsToldAndTheToolbarOpensWhatItsViewsName() {
    launch();
    // One canWatchVideo call answers 400; the app must show the message below.
    server.setStatusCodeOnce("canWatchVideo", 400);
    steps("tap:btnAssuredReward");
    assertEquals("The reward is not available right now", ShadowToast.getTextOfLatestToast());

    // Coins open a dialog, while points and the settings icon each open an activity; back returns
    // to the game screen between taps.
    steps("tap:llCoin");
    assertTrue(app.describe(), showing("DialogAnimalCoins"));
    steps("back", "tap:llPoint");
    assertTrue(app.current() instanceof OffersActivity);
    steps("back", "tap:ivSetting");
    assertTrue(app.current() instanceof SettingActivity);
  }

  @Test
  public void theInviteDialogOutlivesARotation() {
    launch();
    steps("tap:layoutInviteFriend#0");
    // The activity is rebuilt as on a rotation; the invite dialog's text must still be on screen.
    app.recreate();
    assertTrue(app.describe(), app.texts().contains(app.current().getString(R.string.invite_friends)));
  }
}
