/*
 * Maps this module's data-bound layouts to their binding classes for the androidx data binding
 * library, and lists the other modules' mappers to ask as well. A layout resource id enters
 * getDataBinder and is turned into a dense local number through INTERNAL_LAYOUT_ID_LOOKUP. That
 * number picks one of two helper methods, which check the root view's tag before building the
 * matching binding class. getLayoutId works the other way, from a tag string to a resource id, and
 * convertBrIdToString turns a binding-variable number into its name. All tables are static and
 * filled once by class initializers, and the three layout tables must agree with each other.
 */
package com.velvera.zoopark;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.databinding.ActivityContactUsBindingImpl;
import com.velvera.zoopark.databinding.ActivityCountrySelectionBindingImpl;
import com.velvera.zoopark.databinding.ActivityCurrencyBindingImpl;
import com.velvera.zoopark.databinding.ActivityEditProfileBindingImpl;
import com.velvera.zoopark.databinding.ActivityFriendsBindingImpl;
import com.velvera.zoopark.databinding.ActivityHomeBindingImpl;
import com.velvera.zoopark.databinding.ActivityLanguageSelectionBindingImpl;
import com.velvera.zoopark.databinding.ActivityNotificationsBindingImpl;
import com.velvera.zoopark.databinding.ActivityOffersBindingImpl;
import com.velvera.zoopark.databinding.ActivityPrivacyPolicyBindingImpl;
import com.velvera.zoopark.databinding.ActivityProfileBindingImpl;
import com.velvera.zoopark.databinding.ActivitySampleBindingImpl;
import com.velvera.zoopark.databinding.ActivitySettingsBindingImpl;
import com.velvera.zoopark.databinding.ActivitySignInBindingImpl;
import com.velvera.zoopark.databinding.ActivitySoundMusicBindingImpl;
import com.velvera.zoopark.databinding.ActivitySplashBindingImpl;
import com.velvera.zoopark.databinding.ActivityTermsConditionBindingImpl;
import com.velvera.zoopark.databinding.ActivityTransactionBindingImpl;
import com.velvera.zoopark.databinding.ActivityTutorialBindingImpl;
import com.velvera.zoopark.databinding.ActivityWelcomeBindingImpl;
import com.velvera.zoopark.databinding.ActivityWithdrawBindingImpl;
import com.velvera.zoopark.databinding.BottomSheetFeedbackBindingImpl;
import com.velvera.zoopark.databinding.BottomSheetRateBindingImpl;
import com.velvera.zoopark.databinding.BottomSheetRatingBindingImpl;
import com.velvera.zoopark.databinding.DialogAppInstallRewardInfoBindingImpl;
import com.velvera.zoopark.databinding.DialogFirstManagerBindingImpl;
import com.velvera.zoopark.databinding.DialogMaxLevelBindingImpl;
import com.velvera.zoopark.databinding.DialogTwoButtonBindingImpl;
import com.velvera.zoopark.databinding.DialogUnlockLevelBindingImpl;
import com.velvera.zoopark.databinding.DummySettingsBindingImpl;
import com.velvera.zoopark.databinding.FragmentLeaderBoardBindingImpl;
import com.velvera.zoopark.databinding.FragmentOffersBindingImpl;
import com.velvera.zoopark.databinding.ItemAnimalBindingImpl;
import com.velvera.zoopark.databinding.ItemBannerAdBindingImpl;
import com.velvera.zoopark.databinding.ItemCoinAnimationBindingImpl;
import com.velvera.zoopark.databinding.ItemCountryBindingImpl;
import com.velvera.zoopark.databinding.ItemCurrencyBindingImpl;
import com.velvera.zoopark.databinding.ItemFriendBindingImpl;
import com.velvera.zoopark.databinding.ItemLandBindingImpl;
import com.velvera.zoopark.databinding.ItemLandPlotBindingImpl;
import com.velvera.zoopark.databinding.ItemLanguageBindingImpl;
import com.velvera.zoopark.databinding.ItemNotificationBindingImpl;
import com.velvera.zoopark.databinding.ItemSettingBindingImpl;
import com.velvera.zoopark.databinding.ItemTransactionBindingImpl;
import com.velvera.zoopark.databinding.ItemTransactionHistoryBindingImpl;
import com.velvera.zoopark.databinding.ItemVisitorBindingImpl;
import com.velvera.zoopark.databinding.ItemWithdrawOptionBindingImpl;
import com.velvera.zoopark.databinding.LayoutAdRevenueToastBindingImpl;
import com.velvera.zoopark.databinding.LayoutAdsContainerBindingImpl;
import com.velvera.zoopark.databinding.LayoutAlertDialogBindingImpl;
import com.velvera.zoopark.databinding.LayoutDialogAnimalCoinsBindingImpl;
import com.velvera.zoopark.databinding.LayoutDialogAnimaltypeBindingImpl;
import com.velvera.zoopark.databinding.LayoutDialogBuyAnimalBindingImpl;
import com.velvera.zoopark.databinding.LayoutDialogCleanFeedBindingImpl;
import com.velvera.zoopark.databinding.LayoutDialogCoinRewardBindingImpl;
import com.velvera.zoopark.databinding.LayoutDialogCoinRewardFirstTimeBindingImpl;
import com.velvera.zoopark.databinding.LayoutDialogDailyCoinRewardBindingImpl;
import com.velvera.zoopark.databinding.LayoutDialogFeedbackBindingImpl;
import com.velvera.zoopark.databinding.LayoutDialogInviteFriendBindingImpl;
import com.velvera.zoopark.databinding.LayoutDialogLandCommonBindingImpl;
import com.velvera.zoopark.databinding.LayoutDialogLandPopupBindingImpl;
import com.velvera.zoopark.databinding.LayoutDialogRatingBindingImpl;
import com.velvera.zoopark.databinding.LayoutDialogTicketsVisitorsBindingImpl;
import com.velvera.zoopark.databinding.LayoutDialogTutorialBindingImpl;
import com.velvera.zoopark.databinding.LayoutDialogYourFriendBindingImpl;
import com.velvera.zoopark.databinding.LayoutGrandOpeningBindingImpl;
import com.velvera.zoopark.databinding.LayoutToolbarBindingImpl;
import com.velvera.zoopark.databinding.LayoutWithdrawDialogBindingImpl;
import com.velvera.zoopark.databinding.LayoutWorldLoaderBindingImpl;
import com.velvera.zoopark.databinding.PaginStateAdapterItemBindingImpl;
import com.velvera.zoopark.databinding.RowStepViewBindingImpl;
import com.velvera.zoopark.databinding.TempCleanFeedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper so it can take part in the library's lookup chain. It has
 * no instance fields, so any number of instances behave the same, and every answer comes from the
 * static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each layout gets a local number, counting up from 1 in the same order as both lookup tables.
   * The value 0 is left unused because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder reads 0 as "not one of these layouts". Keep the numbers free of gaps: the
   * routing step picks the helper method from the number alone.
   */
  private static final int LAYOUT_ACTIVITYCONTACTUS = 1;

  private static final int LAYOUT_ACTIVITYCOUNTRYSELECTION = 2;

  private static final int LAYOUT_ACTIVITYCURRENCY = 3;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 4;

  private static final int LAYOUT_ACTIVITYFRIENDS = 5;

  private static final int LAYOUT_ACTIVITYHOME = 6;

  private static final int LAYOUT_ACTIVITYLANGUAGESELECTION = 7;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 8;

  private static final int LAYOUT_ACTIVITYOFFERS = 9;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 10;

  private static final int LAYOUT_ACTIVITYPROFILE = 11;

  private static final int LAYOUT_ACTIVITYSAMPLE = 12;

  private static final int LAYOUT_ACTIVITYSETTINGS = 13;

  private static final int LAYOUT_ACTIVITYSIGNIN = 14;

  private static final int LAYOUT_ACTIVITYSOUNDMUSIC = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_ACTIVITYTERMSCONDITION = 17;

  private static final int LAYOUT_ACTIVITYTRANSACTION = 18;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 19;

  private static final int LAYOUT_ACTIVITYWELCOME = 20;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 21;

  private static final int LAYOUT_BOTTOMSHEETFEEDBACK = 22;

  private static final int LAYOUT_BOTTOMSHEETRATE = 23;

  private static final int LAYOUT_BOTTOMSHEETRATING = 24;

  private static final int LAYOUT_DIALOGAPPINSTALLREWARDINFO = 25;

  private static final int LAYOUT_DIALOGFIRSTMANAGER = 26;

  private static final int LAYOUT_DIALOGMAXLEVEL = 27;

  private static final int LAYOUT_DIALOGTWOBUTTON = 28;

  private static final int LAYOUT_DIALOGUNLOCKLEVEL = 29;

  private static final int LAYOUT_DUMMYSETTINGS = 30;

  private static final int LAYOUT_FRAGMENTLEADERBOARD = 31;

  private static final int LAYOUT_FRAGMENTOFFERS = 32;

  private static final int LAYOUT_ITEMANIMAL = 33;

  private static final int LAYOUT_ITEMBANNERAD = 34;

  private static final int LAYOUT_ITEMCOINANIMATION = 35;

  private static final int LAYOUT_ITEMCOUNTRY = 36;

  private static final int LAYOUT_ITEMCURRENCY = 37;

  private static final int LAYOUT_ITEMFRIEND = 38;

  private static final int LAYOUT_ITEMLAND = 39;

  private static final int LAYOUT_ITEMLANDPLOT = 40;

  private static final int LAYOUT_ITEMLANGUAGE = 41;

  private static final int LAYOUT_ITEMNOTIFICATION = 42;

  private static final int LAYOUT_ITEMSETTING = 43;

  private static final int LAYOUT_ITEMTRANSACTION = 44;

  private static final int LAYOUT_ITEMTRANSACTIONHISTORY = 45;

  private static final int LAYOUT_ITEMVISITOR = 46;

  private static final int LAYOUT_ITEMWITHDRAWOPTION = 47;

  private static final int LAYOUT_LAYOUTADREVENUETOAST = 48;

  private static final int LAYOUT_LAYOUTADSCONTAINER = 49;

  /**
   * Value 50 is the last number handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_LAYOUTALERTDIALOG = 50;

  /**
   * Value 51 starts the second group: (51 - 1) / 50 = 1. This number and every later one up to 100
   * must have its case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTDIALOGANIMALCOINS = 51;

  private static final int LAYOUT_LAYOUTDIALOGANIMALTYPE = 52;

  private static final int LAYOUT_LAYOUTDIALOGBUYANIMAL = 53;

  private static final int LAYOUT_LAYOUTDIALOGCLEANFEED = 54;

  private static final int LAYOUT_LAYOUTDIALOGCOINREWARD = 55;

  private static final int LAYOUT_LAYOUTDIALOGCOINREWARDFIRSTTIME = 56;

  private static final int LAYOUT_LAYOUTDIALOGDAILYCOINREWARD = 57;

  private static final int LAYOUT_LAYOUTDIALOGFEEDBACK = 58;

  private static final int LAYOUT_LAYOUTDIALOGINVITEFRIEND = 59;

  private static final int LAYOUT_LAYOUTDIALOGLANDCOMMON = 60;

  private static final int LAYOUT_LAYOUTDIALOGLANDPOPUP = 61;

  private static final int LAYOUT_LAYOUTDIALOGRATING = 62;

  private static final int LAYOUT_LAYOUTDIALOGTICKETSVISITORS = 63;

  private static final int LAYOUT_LAYOUTDIALOGTUTORIAL = 64;

  private static final int LAYOUT_LAYOUTDIALOGYOURFRIEND = 65;

  private static final int LAYOUT_LAYOUTGRANDOPENING = 66;

  private static final int LAYOUT_LAYOUTTOOLBAR = 67;

  private static final int LAYOUT_LAYOUTWITHDRAWDIALOG = 68;

  private static final int LAYOUT_LAYOUTWORLDLOADER = 69;

  private static final int LAYOUT_PAGINSTATEADAPTERITEM = 70;

  private static final int LAYOUT_ROWSTEPVIEW = 71;

  /**
   * 72 is the highest number in use, and (72 - 1) / 50 = 1 keeps it in the second helper. A layout
   * numbered 101 would give index 2, which getDataBinder's switch has no case for, so that layout
   * would get null instead of a binding.
   */
  private static final int LAYOUT_TEMPCLEANFEED = 72;

  /**
   * Maps a resource id to its local number. The initial capacity of 72 matches the number of puts
   * below, so the array does not have to grow while the static block runs. SparseIntArray keeps
   * its keys sorted and uses binary search, so resource ids of any size work as keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // Filled when the class is initialized, before any method here can run, so getDataBinder never
    // sees a half-filled table. Each resource id must be paired with the constant of its own case.
    // If it were paired with another layout's constant, the helper would compare the view's tag
    // against the other layout's tag literal and throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_selection, LAYOUT_ACTIVITYCOUNTRYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_currency, LAYOUT_ACTIVITYCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friends, LAYOUT_ACTIVITYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_selection, LAYOUT_ACTIVITYLANGUAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offers, LAYOUT_ACTIVITYOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sample, LAYOUT_ACTIVITYSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sound_music, LAYOUT_ACTIVITYSOUNDMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_condition, LAYOUT_ACTIVITYTERMSCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction, LAYOUT_ACTIVITYTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_feedback, LAYOUT_BOTTOMSHEETFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_rate, LAYOUT_BOTTOMSHEETRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_rating, LAYOUT_BOTTOMSHEETRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_install_reward_info, LAYOUT_DIALOGAPPINSTALLREWARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_manager, LAYOUT_DIALOGFIRSTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_max_level, LAYOUT_DIALOGMAXLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_two_button, LAYOUT_DIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_level, LAYOUT_DIALOGUNLOCKLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dummy_settings, LAYOUT_DUMMYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leader_board, LAYOUT_FRAGMENTLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offers, LAYOUT_FRAGMENTOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_animal, LAYOUT_ITEMANIMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_ad, LAYOUT_ITEMBANNERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_animation, LAYOUT_ITEMCOINANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_currency, LAYOUT_ITEMCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend, LAYOUT_ITEMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_land, LAYOUT_ITEMLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_land_plot, LAYOUT_ITEMLANDPLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction, LAYOUT_ITEMTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_history, LAYOUT_ITEMTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visitor, LAYOUT_ITEMVISITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_option, LAYOUT_ITEMWITHDRAWOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ad_revenue_toast, LAYOUT_LAYOUTADREVENUETOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ads_container, LAYOUT_LAYOUTADSCONTAINER);
    // Last entry that is routed to internalGetViewDataBinding0 (local number 50).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alert_dialog, LAYOUT_LAYOUTALERTDIALOG);
    // From here on the local numbers are 51 and higher, and getDataBinder hands them to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_animal_coins, LAYOUT_LAYOUTDIALOGANIMALCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_animaltype, LAYOUT_LAYOUTDIALOGANIMALTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_buy_animal, LAYOUT_LAYOUTDIALOGBUYANIMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_clean_feed, LAYOUT_LAYOUTDIALOGCLEANFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_coin_reward, LAYOUT_LAYOUTDIALOGCOINREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_coin_reward_first_time, LAYOUT_LAYOUTDIALOGCOINREWARDFIRSTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_daily_coin_reward, LAYOUT_LAYOUTDIALOGDAILYCOINREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_feedback, LAYOUT_LAYOUTDIALOGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_invite_friend, LAYOUT_LAYOUTDIALOGINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_land_common, LAYOUT_LAYOUTDIALOGLANDCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_land_popup, LAYOUT_LAYOUTDIALOGLANDPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_rating, LAYOUT_LAYOUTDIALOGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_tickets_visitors, LAYOUT_LAYOUTDIALOGTICKETSVISITORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_tutorial, LAYOUT_LAYOUTDIALOGTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_your_friend, LAYOUT_LAYOUTDIALOGYOURFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_grand_opening, LAYOUT_LAYOUTGRANDOPENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_withdraw_dialog, LAYOUT_LAYOUTWITHDRAWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_world_loader, LAYOUT_LAYOUTWORLDLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagin_state_adapter_item, LAYOUT_PAGINSTATEADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_step_view, LAYOUT_ROWSTEPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temp_clean_feed, LAYOUT_TEMPCLEANFEED);
  }

  /**
   * Returns the mappers of the modules this one builds on: the library's base-adapters mapper
   * first, then four module mappers. The library combines these with this mapper so that layouts
   * and variable names declared in those modules can also be resolved. Each call builds a new list
   * holding new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the number of adds below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velvera.invitefriends.DataBinderMapperImpl());
    result.add(new com.velvera.offerwall.DataBinderMapperImpl());
    result.add(new com.velvera.withdrawfunds.DataBinderMapperImpl());
    result.add(new com.monetizationlib.data.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. The resource id becomes a local number,
   * the tag is checked, and a helper is chosen by that number. An id that is not in
   * INTERNAL_LAYOUT_ID_LOOKUP returns null rather than throwing. A known layout whose root has no
   * tag, or the wrong tag, throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout id from another module
    // gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this module. The constants start at 1, so 0 always means
    // unknown.
    if(localizedLayoutId > 0) {
      // The root view's tag holds the tag string that each helper compares against. Reading it
      // once here lets both helper paths share the null check below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag is treated as an error, not a miss: this throws where an
        // unknown layout would get null.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50, one helper method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked index values: local 1 gives (1 - 1) / 50 = 0, local 50 gives 49 / 50 = 0, local 51
      // gives 50 / 50 = 1, and local 72 gives 71 / 50 = 1. Only indexes 0 and 1 have cases. Any
      // other index falls out of the switch and reaches the final return of null.
      switch(methodIndex) {
        case 0: {
          // Handles local numbers 1 to 50. The tag already read is passed along, so the helper
          // does not read it again.
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          // Handles local numbers 51 to 72.
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids owned by other modules, and for any local number that no helper case
    // covers.
    return null;
  }

  /**
   * Variant for a binding that spans several root views. A null or empty array returns null, and
   * only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This guard runs before the table lookup, so views[0] below can never throw for a missing
    // index.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. A known layout whose first root has no tag throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this variant returns null for both known and
    // unknown layout ids.
    return null;
  }

  /**
   * Looks up the resource id for a tag string such as "layout/item_land_0". A null tag and a tag
   * missing from the table both give 0, so callers cannot tell these two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for a null tag also means InnerLayoutIdLookup is never loaded just to answer
    // a null query.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer,
    // so the 72-entry map is built only when a tag lookup is first needed. The JVM's
    // class-initialization rules make sure it is built only once, even with concurrent callers.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable number into its name, for example 46 into "item" and 0 into "_all".
   * SparseArray.get returns null for a number not in the table, and that null is passed straight
   * back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds bindings for local numbers 1 to 50. Each case accepts only the exact tag string of its
   * own layout. Any other tag, including a non-String tag or another layout's tag, throws
   * IllegalArgumentException naming the layout and the tag it got. bindingComponent is passed to
   * the binding constructor unchanged.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // The local number, not the tag, picks the case, and the tag only confirms it. So a view
    // tagged for one layout but passed in with another layout's id fails here instead of being
    // bound as the wrong layout.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYCONTACTUS: {
        // Putting the literal on the left of equals lets a tag of any type be compared without a
        // cast or a NullPointerException. Only an equal String passes.
        if ("layout/activity_contact_us_0".equals(tag)) {
          // A new binding is created on every call and nothing is cached here, so two calls for
          // the same view build two separate bindings.
          return new ActivityContactUsBindingImpl(bindingComponent, view);
        }
        // Throwing instead of returning null keeps a wrong tag clearly separate from the null that
        // getDataBinder returns for an unknown layout.
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUNTRYSELECTION: {
        if ("layout/activity_country_selection_0".equals(tag)) {
          return new ActivityCountrySelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_country_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCURRENCY: {
        if ("layout/activity_currency_0".equals(tag)) {
          return new ActivityCurrencyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_currency is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIENDS: {
        if ("layout/activity_friends_0".equals(tag)) {
          return new ActivityFriendsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGESELECTION: {
        if ("layout/activity_language_selection_0".equals(tag)) {
          return new ActivityLanguageSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_language_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONS: {
        if ("layout/activity_notifications_0".equals(tag)) {
          return new ActivityNotificationsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFERS: {
        if ("layout/activity_offers_0".equals(tag)) {
          return new ActivityOffersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
        if ("layout/activity_privacy_policy_0".equals(tag)) {
          return new ActivityPrivacyPolicyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAMPLE: {
        if ("layout/activity_sample_0".equals(tag)) {
          return new ActivitySampleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sample is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOUNDMUSIC: {
        if ("layout/activity_sound_music_0".equals(tag)) {
          return new ActivitySoundMusicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sound_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSCONDITION: {
        if ("layout/activity_terms_condition_0".equals(tag)) {
          return new ActivityTermsConditionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTION: {
        if ("layout/activity_transaction_0".equals(tag)) {
          return new ActivityTransactionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTUTORIAL: {
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new ActivityTutorialBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAW: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      // The bottom-sheet, dialog and item layouts that follow use the same pattern. Each case
      // matches one entry in both lookup tables and uses the same tag text as InnerLayoutIdLookup.
      case  LAYOUT_BOTTOMSHEETFEEDBACK: {
        if ("layout/bottom_sheet_feedback_0".equals(tag)) {
          return new BottomSheetFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETRATE: {
        if ("layout/bottom_sheet_rate_0".equals(tag)) {
          return new BottomSheetRateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETRATING: {
        if ("layout/bottom_sheet_rating_0".equals(tag)) {
          return new BottomSheetRatingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPINSTALLREWARDINFO: {
        if ("layout/dialog_app_install_reward_info_0".equals(tag)) {
          return new DialogAppInstallRewardInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_install_reward_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFIRSTMANAGER: {
        if ("layout/dialog_first_manager_0".equals(tag)) {
          return new DialogFirstManagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMAXLEVEL: {
        if ("layout/dialog_max_level_0".equals(tag)) {
          return new DialogMaxLevelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_max_level is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTWOBUTTON: {
        if ("layout/dialog_two_button_0".equals(tag)) {
          return new DialogTwoButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_button is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNLOCKLEVEL: {
        if ("layout/dialog_unlock_level_0".equals(tag)) {
          return new DialogUnlockLevelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlock_level is invalid. Received: " + tag);
      }
      case  LAYOUT_DUMMYSETTINGS: {
        if ("layout/dummy_settings_0".equals(tag)) {
          return new DummySettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dummy_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEADERBOARD: {
        if ("layout/fragment_leader_board_0".equals(tag)) {
          return new FragmentLeaderBoardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leader_board is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFERS: {
        if ("layout/fragment_offers_0".equals(tag)) {
          return new FragmentOffersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANIMAL: {
        if ("layout/item_animal_0".equals(tag)) {
          return new ItemAnimalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_animal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERAD: {
        if ("layout/item_banner_ad_0".equals(tag)) {
          return new ItemBannerAdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOINANIMATION: {
        if ("layout/item_coin_animation_0".equals(tag)) {
          return new ItemCoinAnimationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_coin_animation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUNTRY: {
        if ("layout/item_country_0".equals(tag)) {
          return new ItemCountryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCURRENCY: {
        if ("layout/item_currency_0".equals(tag)) {
          return new ItemCurrencyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_currency is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIEND: {
        if ("layout/item_friend_0".equals(tag)) {
          return new ItemFriendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAND: {
        if ("layout/item_land_0".equals(tag)) {
          return new ItemLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_land is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANDPLOT: {
        if ("layout/item_land_plot_0".equals(tag)) {
          return new ItemLandPlotBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_land_plot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTING: {
        if ("layout/item_setting_0".equals(tag)) {
          return new ItemSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTION: {
        if ("layout/item_transaction_0".equals(tag)) {
          return new ItemTransactionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTIONHISTORY: {
        if ("layout/item_transaction_history_0".equals(tag)) {
          return new ItemTransactionHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVISITOR: {
        if ("layout/item_visitor_0".equals(tag)) {
          return new ItemVisitorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_visitor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWOPTION: {
        if ("layout/item_withdraw_option_0".equals(tag)) {
          return new ItemWithdrawOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_option is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADREVENUETOAST: {
        if ("layout/layout_ad_revenue_toast_0".equals(tag)) {
          return new LayoutAdRevenueToastBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ad_revenue_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADSCONTAINER: {
        if ("layout/layout_ads_container_0".equals(tag)) {
          return new LayoutAdsContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ads_container is invalid. Received: " + tag);
      }
      // Local number 50 is the last one this helper handles; the next layout in order is handled
      // by internalGetViewDataBinding1.
      case  LAYOUT_LAYOUTALERTDIALOG: {
        if ("layout/layout_alert_dialog_0".equals(tag)) {
          return new LayoutAlertDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_alert_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for a local number with no case here. Because routing uses (n - 1) / 50, every
    // number from 1 to 50 currently has a case, and getDataBinder would pass any null from here
    // straight on.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0, for local numbers 51 to 72 in the second group of
   * fifty. Numbers 73 to 100, 28 more layouts, would also be routed here before a third helper is
   * needed.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of this group, local number 51. getDataBinder sends it here because (51 - 1) /
      // 50 = 1.
      case  LAYOUT_LAYOUTDIALOGANIMALCOINS: {
        if ("layout/layout_dialog_animal_coins_0".equals(tag)) {
          return new LayoutDialogAnimalCoinsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_animal_coins is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGANIMALTYPE: {
        // This literal must match this layout's key in InnerLayoutIdLookup character for
        // character. getLayoutId and this check each hold their own copy of the string.
        if ("layout/layout_dialog_animaltype_0".equals(tag)) {
          return new LayoutDialogAnimaltypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_animaltype is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGBUYANIMAL: {
        if ("layout/layout_dialog_buy_animal_0".equals(tag)) {
          return new LayoutDialogBuyAnimalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_buy_animal is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGCLEANFEED: {
        if ("layout/layout_dialog_clean_feed_0".equals(tag)) {
          return new LayoutDialogCleanFeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_clean_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGCOINREWARD: {
        if ("layout/layout_dialog_coin_reward_0".equals(tag)) {
          return new LayoutDialogCoinRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_coin_reward is invalid. Received: " + tag);
      }
      // The longest tag in the table. equals compares the whole string, so a tag that only starts
      // with "layout/layout_dialog_coin_reward" is not accepted for either of the two coin-reward
      // layouts.
      case  LAYOUT_LAYOUTDIALOGCOINREWARDFIRSTTIME: {
        if ("layout/layout_dialog_coin_reward_first_time_0".equals(tag)) {
          return new LayoutDialogCoinRewardFirstTimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_coin_reward_first_time is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGDAILYCOINREWARD: {
        if ("layout/layout_dialog_daily_coin_reward_0".equals(tag)) {
          return new LayoutDialogDailyCoinRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_daily_coin_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGFEEDBACK: {
        if ("layout/layout_dialog_feedback_0".equals(tag)) {
          return new LayoutDialogFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGINVITEFRIEND: {
        if ("layout/layout_dialog_invite_friend_0".equals(tag)) {
          return new LayoutDialogInviteFriendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_invite_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGLANDCOMMON: {
        if ("layout/layout_dialog_land_common_0".equals(tag)) {
          return new LayoutDialogLandCommonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_land_common is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGLANDPOPUP: {
        if ("layout/layout_dialog_land_popup_0".equals(tag)) {
          return new LayoutDialogLandPopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_land_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGRATING: {
        if ("layout/layout_dialog_rating_0".equals(tag)) {
          return new LayoutDialogRatingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGTICKETSVISITORS: {
        if ("layout/layout_dialog_tickets_visitors_0".equals(tag)) {
          return new LayoutDialogTicketsVisitorsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_tickets_visitors is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGTUTORIAL: {
        if ("layout/layout_dialog_tutorial_0".equals(tag)) {
          return new LayoutDialogTutorialBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGYOURFRIEND: {
        if ("layout/layout_dialog_your_friend_0".equals(tag)) {
          return new LayoutDialogYourFriendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_your_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGRANDOPENING: {
        if ("layout/layout_grand_opening_0".equals(tag)) {
          return new LayoutGrandOpeningBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_grand_opening is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWITHDRAWDIALOG: {
        if ("layout/layout_withdraw_dialog_0".equals(tag)) {
          return new LayoutWithdrawDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWORLDLOADER: {
        if ("layout/layout_world_loader_0".equals(tag)) {
          return new LayoutWorldLoaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_world_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGINSTATEADAPTERITEM: {
        if ("layout/pagin_state_adapter_item_0".equals(tag)) {
          return new PaginStateAdapterItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pagin_state_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSTEPVIEW: {
        if ("layout/row_step_view_0".equals(tag)) {
          return new RowStepViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_step_view is invalid. Received: " + tag);
      }
      // Local number 72, the highest in use and the last case that any helper handles.
      case  LAYOUT_TEMPCLEANFEED: {
        if ("layout/temp_clean_feed_0".equals(tag)) {
          return new TempCleanFeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for temp_clean_feed is invalid. Received: " + tag);
      }
    }
    // Reached for a number in the second group that has no case, such as 73, which no constant
    // uses at present.
    return null;
  }

  /**
   * Maps binding-variable numbers to names and is read only by convertBrIdToString. Being a nested
   * static class, it is initialized when sKeys is first read, not when the outer class loads, so
   * the 81 names are only built if a name is ever requested.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 81 matches keys 0 through 80. The keys are put in ascending order, so each
     * put lands at the end of SparseArray's sorted storage and no entries have to shift.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(81);

    static {
      // Number 0 maps to "_all", which stands apart from the named variables. After it, the names
      // rise in sorted order as the numbers rise.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapterAnimal");
      sKeys.put(2, "adapterAppsList");
      sKeys.put(3, "adapterBenefit");
      sKeys.put(4, "adapterCountry");
      sKeys.put(5, "adapterCurrency");
      sKeys.put(6, "adapterCustomOffer");
      sKeys.put(7, "adapterDaysList");
      sKeys.put(8, "adapterEarning");
      sKeys.put(9, "adapterFriend");
      sKeys.put(10, "adapterFriendsList");
      sKeys.put(11, "adapterGiftFriends");
      sKeys.put(12, "adapterGiftFriendsList");
      sKeys.put(13, "adapterHistory");
      sKeys.put(14, "adapterHotOffer");
      sKeys.put(15, "adapterInstruction");
      sKeys.put(16, "adapterLanguage");
      sKeys.put(17, "adapterNotification");
      sKeys.put(18, "adapterNumber");
      sKeys.put(19, "adapterOffer");
      sKeys.put(20, "adapterOurOffer");
      sKeys.put(21, "adapterProcess");
      sKeys.put(22, "adapterProcessDetail");
      sKeys.put(23, "adapterProof");
      sKeys.put(24, "adapterReferrals");
      sKeys.put(25, "adapterSetting");
      sKeys.put(26, "adapterSuggested");
      sKeys.put(27, "adapterSurveyOffer");
      sKeys.put(28, "adapterTaskOffers");
      sKeys.put(29, "adapterTemplate");
      sKeys.put(30, "adapterTransactionHistory");
      sKeys.put(31, "adapterTypeOffer");
      sKeys.put(32, "adapterWithDrawOption");
      sKeys.put(33, "animal");
      sKeys.put(34, "clickListener");
      sKeys.put(35, "config");
      sKeys.put(36, "context");
      sKeys.put(37, "country");
      sKeys.put(38, "currency");
      sKeys.put(39, "data");
      sKeys.put(40, "generalInfo");
      sKeys.put(41, "history");
      sKeys.put(42, "image");
      sKeys.put(43, "imageClean");
      sKeys.put(44, "imageFeed");
      sKeys.put(45, "info");
      sKeys.put(46, "item");
      sKeys.put(47, "landAnimal");
      sKeys.put(48, "landPlot");
      sKeys.put(49, "language");
      sKeys.put(50, "listener");
      sKeys.put(51, "lockText");
      sKeys.put(52, "managerDetail");
      sKeys.put(53, "maxLevel");
      sKeys.put(54, "notification");
      sKeys.put(55, "playManagerAnimation");
      sKeys.put(56, "playingCleaningAnimation");
      sKeys.put(57, "playingCoinAnimation");
      sKeys.put(58, "playingFeedingAnimation");
      sKeys.put(59, "plot");
      sKeys.put(60, "plotLevel");
      sKeys.put(61, "plotType");
      sKeys.put(62, "plots");
      sKeys.put(63, "pointsPerSecond");
      sKeys.put(64, "readyForClean");
      sKeys.put(65, "readyForFeed");
      sKeys.put(66, "revenueDuration");
      sKeys.put(67, "revenuePerMin");
      sKeys.put(68, "reward");
      sKeys.put(69, "selected");
      sKeys.put(70, "setting");
      sKeys.put(71, "tutorialData");
      sKeys.put(72, "tutorialText");
      sKeys.put(73, "user");
      sKeys.put(74, "userConfig");
      sKeys.put(75, "userConfing");
      sKeys.put(76, "visitor");
      sKeys.put(77, "withdraw");
      sKeys.put(78, "withdrawAmount");
      sKeys.put(79, "withdrawOption");
      // 80 is the highest number here. convertBrIdToString returns null for 81, any larger number
      // and any negative number.
      sKeys.put(80, "xVisitorValue");
    }
  }

  /**
   * Maps a tag string to a resource id and is read only by getLayoutId. Its keys are the same
   * literals the helper methods compare against. So for every layout, a tag t where getLayoutId(t)
   * returns id also passes the tag check when getDataBinder is called with that id. Like
   * InnerBrLookup, it is initialized on the first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with initial capacity 72 starts with 128 buckets. At the default load factor of
     * 0.75 it holds 96 entries before resizing, so the 72 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // The values are the real R.layout resource ids, not the local numbers 1 to 72. Those local
      // numbers exist only in INTERNAL_LAYOUT_ID_LOOKUP and the helper switches.
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_country_selection_0", R.layout.activity_country_selection);
      sKeys.put("layout/activity_currency_0", R.layout.activity_currency);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_friends_0", R.layout.activity_friends);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_language_selection_0", R.layout.activity_language_selection);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_offers_0", R.layout.activity_offers);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_sample_0", R.layout.activity_sample);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_sound_music_0", R.layout.activity_sound_music);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_terms_condition_0", R.layout.activity_terms_condition);
      sKeys.put("layout/activity_transaction_0", R.layout.activity_transaction);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/bottom_sheet_feedback_0", R.layout.bottom_sheet_feedback);
      sKeys.put("layout/bottom_sheet_rate_0", R.layout.bottom_sheet_rate);
      sKeys.put("layout/bottom_sheet_rating_0", R.layout.bottom_sheet_rating);
      sKeys.put("layout/dialog_app_install_reward_info_0", R.layout.dialog_app_install_reward_info);
      sKeys.put("layout/dialog_first_manager_0", R.layout.dialog_first_manager);
      sKeys.put("layout/dialog_max_level_0", R.layout.dialog_max_level);
      sKeys.put("layout/dialog_two_button_0", R.layout.dialog_two_button);
      sKeys.put("layout/dialog_unlock_level_0", R.layout.dialog_unlock_level);
      sKeys.put("layout/dummy_settings_0", R.layout.dummy_settings);
      sKeys.put("layout/fragment_leader_board_0", R.layout.fragment_leader_board);
      sKeys.put("layout/fragment_offers_0", R.layout.fragment_offers);
      sKeys.put("layout/item_animal_0", R.layout.item_animal);
      sKeys.put("layout/item_banner_ad_0", R.layout.item_banner_ad);
      sKeys.put("layout/item_coin_animation_0", R.layout.item_coin_animation);
      sKeys.put("layout/item_country_0", R.layout.item_country);
      sKeys.put("layout/item_currency_0", R.layout.item_currency);
      sKeys.put("layout/item_friend_0", R.layout.item_friend);
      sKeys.put("layout/item_land_0", R.layout.item_land);
      sKeys.put("layout/item_land_plot_0", R.layout.item_land_plot);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_setting_0", R.layout.item_setting);
      sKeys.put("layout/item_transaction_0", R.layout.item_transaction);
      sKeys.put("layout/item_transaction_history_0", R.layout.item_transaction_history);
      sKeys.put("layout/item_visitor_0", R.layout.item_visitor);
      sKeys.put("layout/item_withdraw_option_0", R.layout.item_withdraw_option);
      sKeys.put("layout/layout_ad_revenue_toast_0", R.layout.layout_ad_revenue_toast);
      sKeys.put("layout/layout_ads_container_0", R.layout.layout_ads_container);
      sKeys.put("layout/layout_alert_dialog_0", R.layout.layout_alert_dialog);
      sKeys.put("layout/layout_dialog_animal_coins_0", R.layout.layout_dialog_animal_coins);
      sKeys.put("layout/layout_dialog_animaltype_0", R.layout.layout_dialog_animaltype);
      sKeys.put("layout/layout_dialog_buy_animal_0", R.layout.layout_dialog_buy_animal);
      sKeys.put("layout/layout_dialog_clean_feed_0", R.layout.layout_dialog_clean_feed);
      sKeys.put("layout/layout_dialog_coin_reward_0", R.layout.layout_dialog_coin_reward);
      sKeys.put("layout/layout_dialog_coin_reward_first_time_0", R.layout.layout_dialog_coin_reward_first_time);
      sKeys.put("layout/layout_dialog_daily_coin_reward_0", R.layout.layout_dialog_daily_coin_reward);
      sKeys.put("layout/layout_dialog_feedback_0", R.layout.layout_dialog_feedback);
      sKeys.put("layout/layout_dialog_invite_friend_0", R.layout.layout_dialog_invite_friend);
      sKeys.put("layout/layout_dialog_land_common_0", R.layout.layout_dialog_land_common);
      sKeys.put("layout/layout_dialog_land_popup_0", R.layout.layout_dialog_land_popup);
      sKeys.put("layout/layout_dialog_rating_0", R.layout.layout_dialog_rating);
      sKeys.put("layout/layout_dialog_tickets_visitors_0", R.layout.layout_dialog_tickets_visitors);
      sKeys.put("layout/layout_dialog_tutorial_0", R.layout.layout_dialog_tutorial);
      sKeys.put("layout/layout_dialog_your_friend_0", R.layout.layout_dialog_your_friend);
      sKeys.put("layout/layout_grand_opening_0", R.layout.layout_grand_opening);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/layout_withdraw_dialog_0", R.layout.layout_withdraw_dialog);
      sKeys.put("layout/layout_world_loader_0", R.layout.layout_world_loader);
      sKeys.put("layout/pagin_state_adapter_item_0", R.layout.pagin_state_adapter_item);
      sKeys.put("layout/row_step_view_0", R.layout.row_step_view);
      // Last of the 72 entries. A new layout needs a line here, a pair in
      // INTERNAL_LAYOUT_ID_LOOKUP, a local constant and a helper case, all using the same tag
      // text.
      sKeys.put("layout/temp_clean_feed_0", R.layout.temp_clean_feed);
    }
  }
}
