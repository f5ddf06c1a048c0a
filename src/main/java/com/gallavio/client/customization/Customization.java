package com.gallavio.client.customization;

import com.gallavio.client.ui.Bitmap;

/**
 * The product's choices for the sync core: branding values, default accounts, OAuth2 endpoints,
 * which sources are active and in which order, and size limits. The platform layer hands an
 * implementation to the Controller; SourcePlugin and the controllers read it.
 */
public interface Customization {

    // Sources
    int[] getSourcesOrder();

    /**
     * Tells which sources are active; getSourcesOrder only gives their order.
     */
    boolean isSourceActive(int sourceId);

    boolean showNonWorkingSources();

    boolean isPIMOnlyAvailable();

    String getDefaultSourceUri(int sourceId);

    Bitmap getSourcePlaceHolderIcon(int sourceId);

    Bitmap getFilePreviewIcon(String fileExtension);

    String getDefaultFilesSDCardDir();

    long getMaxAllowedFileSizeForVideos();

    long getMinQuotaToEnableVideoOnStartup();

    int getMinSummaryThumbnailPadding();

    boolean getTriggerC2SPushForAllSources();

    int getC2SPushDelay();

    boolean enableRefreshCommand();

    boolean getContactsImportEnabled();

    boolean isStreamingOverHttpOnly();

    String getVideoIntro();

    // Account and authentication
    String getUserDefault();

    /**
     * The default account's password, paired with getUserDefault.
     */
    String getPasswordDefault();

    int getAuthTypeDefault();

    boolean getCheckServerAuthType();

    boolean getMobileSignupEnabled();

    boolean showUsernameInsteadOfFirstnameAndSecondname();

    /**
     * The OAuth2 client values and endpoints below are the product's own. The core only reads
     * them.
     */
    String getOAuth2ClientId();

    String getOAuth2ClientSecret();

    String getOAuth2Scope();

    String getOAuth2RedirectUri();

    String getOAuth2AuthTokenUri();

    String getOAuth2AccessTokenUri();

    String getOAuth2RevokeTokenUrl();

    String getOAuth2LogoutUrl();

    String getOAuth2LoggedOutUrl();

    // Portal, terms and subscriptions
    String getPortalURL();

    String getTermsAndConditionsUrl();

    boolean isTermsAndConditionsShownAtLogin();

    boolean isSubscriptionSupportedByClient();

    boolean isSubscriptionCancelShown();

    boolean isExternalUpgradeLinkUrl();

    String getExternalUpgradeLinkUrl();

    // Settings screen
    boolean isDevSettingsEnabled();

    /**
     * This is a separate switch from sendLogEnabled, just as AdvancedSettingsScreen hides the logs
     * section and the send log command separately.
     */
    boolean isLogEnabledInSettingsScreen();

    boolean sendLogEnabled();

    /** The roaming saver the product offers by default; 0 when the settings don't offer it. */
    int getRoamingSaverStatus();
}
