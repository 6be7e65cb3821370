/*
 * Follows a fresh device from the currency screen, opened directly with requestType 3, to the
 * profile, its country picker, and on to the game. The country picked on its own screen must be
 * stored in preferences and shown in the profile's country field. Only then are the name and user
 * name typed and the game opened.
 */
package com.velvera.zoopark.onboarding;

import static com.velvera.zoopark.onboarding.Onboarding.context;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import app.startup.PreferenceStore;
import com.velvera.zoopark.AppDriver;
import com.velvera.zoopark.game.gamecore.GamePlayActivity;
import com.velvera.zoopark.ui.activity.CountrySelectionActivity;
import com.velvera.zoopark.ui.activity.CurrencyActivity;
import com.velvera.zoopark.ui.activity.LanguageSelectionActivity;
import com.velvera.zoopark.ui.activity.ProfileActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J7: currency, then profile with its country, then the game. */
@RunWith(RobolectricTestRunner.class)
public class ProfileCountryCurrencyTest {
  @After
  public void closeApp() {
    AppDriver.closeAll();
  }

  @Test
  public void currencyLeadsToTheProfileWhoseCountryIsPickedAndStored() {
    Onboarding.freshStart();
    AppDriver app = AppDriver.launch(null);
    app.await(LanguageSelectionActivity.class, 10);
    // With requestType 3, saving the currency must lead to the profile screen.
    app.open(new Intent(context(), CurrencyActivity.class).putExtra("requestType", 3));
    app.step("tap:btnCurrency#3");
    app.step("tap:btnSave");
    app.await(ProfileActivity.class, 5);

    app.step("tap:edtCountry");
    app.await(CountrySelectionActivity.class, 5);
    // The third country row, index 2, is checked to read Belgium before it is tapped, so the later
    // assertions prove the pick and not a default.
    assertEquals("Belgium", ((TextView) app.find("btnCountry", 2)).getText().toString());
    app.step("tap:btnCountry#2");
    app.step("tap:btnContinue");
    app.await(ProfileActivity.class, 5);
    assertEquals("Belgium", PreferenceStore.Companion.getInstance().getString("country"));
    assertEquals("Belgium", ((TextView) app.find("edtCountry", 0)).getText().toString());

    app.step("type:edtName=Ann");
    app.step("type:edtUserName=ann");
    app.step("tap:btnContinue");
    app.await(GamePlayActivity.class, 10);
  }
}
