/*
 * Integer ids for the bindable variable and property names of the layouts; a binding compares an
 * incoming id against these constants to pick a setter, as the contact-us binding's setVariable
 * does with userConfing.
 */
package com.velvera.zoopark;

public class BR {
  /**
   * Zero stands for all properties at once; the contact-us binding's change handlers mark an
   * include dirty only for this id.
   */
  public static final int _all = 0;

  /**
   * Ids run from 1 to 80 in alphabetical order of the names, with no gaps.
   */
  public static final int adapterAnimal = 1;

  public static final int adapterAppsList = 2;

  public static final int adapterBenefit = 3;

  public static final int adapterCountry = 4;

  public static final int adapterCurrency = 5;

  public static final int adapterCustomOffer = 6;

  public static final int adapterDaysList = 7;

  public static final int adapterEarning = 8;

  public static final int adapterFriend = 9;

  public static final int adapterFriendsList = 10;

  public static final int adapterGiftFriends = 11;

  public static final int adapterGiftFriendsList = 12;

  public static final int adapterHistory = 13;

  public static final int adapterHotOffer = 14;

  public static final int adapterInstruction = 15;

  public static final int adapterLanguage = 16;

  public static final int adapterNotification = 17;

  public static final int adapterNumber = 18;

  public static final int adapterOffer = 19;

  public static final int adapterOurOffer = 20;

  public static final int adapterProcess = 21;

  public static final int adapterProcessDetail = 22;

  public static final int adapterProof = 23;

  public static final int adapterReferrals = 24;

  public static final int adapterSetting = 25;

  public static final int adapterSuggested = 26;

  public static final int adapterSurveyOffer = 27;

  public static final int adapterTaskOffers = 28;

  public static final int adapterTemplate = 29;

  public static final int adapterTransactionHistory = 30;

  public static final int adapterTypeOffer = 31;

  public static final int adapterWithDrawOption = 32;

  public static final int animal = 33;

  public static final int clickListener = 34;

  public static final int config = 35;

  public static final int context = 36;

  public static final int country = 37;

  public static final int currency = 38;

  public static final int data = 39;

  public static final int generalInfo = 40;

  public static final int history = 41;

  public static final int image = 42;

  public static final int imageClean = 43;

  public static final int imageFeed = 44;

  public static final int info = 45;

  public static final int item = 46;

  public static final int landAnimal = 47;

  public static final int landPlot = 48;

  public static final int language = 49;

  public static final int listener = 50;

  public static final int lockText = 51;

  public static final int managerDetail = 52;

  public static final int maxLevel = 53;

  public static final int notification = 54;

  public static final int playManagerAnimation = 55;

  public static final int playingCleaningAnimation = 56;

  public static final int playingCoinAnimation = 57;

  public static final int playingFeedingAnimation = 58;

  public static final int plot = 59;

  public static final int plotLevel = 60;

  public static final int plotType = 61;

  public static final int plots = 62;

  public static final int pointsPerSecond = 63;

  public static final int readyForClean = 64;

  public static final int readyForFeed = 65;

  public static final int revenueDuration = 66;

  public static final int revenuePerMin = 67;

  public static final int reward = 68;

  public static final int selected = 69;

  public static final int setting = 70;

  public static final int tutorialData = 71;

  public static final int tutorialText = 72;

  public static final int user = 73;

  /**
   * userConfig (74) and userConfing (75) are separate ids; the contact-us binding accepts only 75
   * and returns false for 74.
   */
  public static final int userConfig = 74;

  public static final int userConfing = 75;

  public static final int visitor = 76;

  public static final int withdraw = 77;

  public static final int withdrawAmount = 78;

  public static final int withdrawOption = 79;

  public static final int xVisitorValue = 80;

}
