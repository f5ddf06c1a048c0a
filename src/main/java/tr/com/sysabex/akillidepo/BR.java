/*
 * Integer keys, one per bindable property, that observables pass to notifyPropertyChanged and that
 * the generated binding classes switch on to refresh only the views bound to that property. The
 * numbers must match the ones the binding classes were built with; a number changed here without
 * them would make a notification refresh the wrong views or none.
 */
package tr.com.sysabex.akillidepo;

/**
 * Bindable property ids, as the data binding compiler generates them (names in alphabetical
 * order, numbered from 1; _all is 0). Only the names the code uses are listed; each number is the
 * one the binding classes compare against for that property.
 */
public class BR {
  /**
   * Passing 0 signals that every bound property may have changed, so each binding re-reads all of
   * its values.
   */
  public static final int _all = 0;

  public static final int adjustControlsState = 7;

  public static final int authorityRoleType = 25;

  public static final int autoSyncEnabled = 29;

  public static final int avatar = 32;

  public static final int commercialMessagesSpanListener = 65;

  public static final int commonControlsState = 66;

  public static final int defaultProgress = 102;

  public static final int documentCardImageItemVo = 115;

  public static final int email = 120;

  public static final int errorMessage = 134;

  public static final int etkPermissionAllowed = 136;

  public static final int extendedState = 140;

  public static final int fileInfoVo = 154;

  public static final int filterAdjustingState = 157;

  public static final int images = 186;

  public static final int itemsVisible = 211;

  public static final int listener = 323;

  public static final int listFoldersEmpty = 220;

  public static final int memberClickListener = 231;

  public static final int mobilePaymentEulaSpanListener = 236;

  public static final int name = 250;

  public static final int permissionDenied = 268;

  public static final int phoneNumber = 275;

  public static final int premium = 287;

  public static final int premiumStatusRefreshed = 288;

  public static final int presenter = 291;

  public static final int progress = 300;

  public static final int ratioControlsState = 305;

  public static final int recognitionVo = 309;

  public static final int remainingCountItemVo = 312;

  public static final int saveAndRestoreMenuState = 320;

  public static final int selected = 331;

  public static final int songName = 376;

  public static final int storage = 395;

  public static final int toolbarVisibility = 422;

  public static final int totalBytes = 424;

  public static final int usedBytes = 444;

  public static final int viewModel = 454;

  public static final int visible = 456;

  public static final int webViewVo = 473;

  public static final int vo = 609;
}
