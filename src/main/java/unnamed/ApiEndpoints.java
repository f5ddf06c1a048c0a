/*
 * Builds and holds the request URLs the app uses to reach its back end. Six public constants are
 * relative paths, five of them with brace placeholders; every other URL is absolute, built once in
 * the static initializer from a base read from BaseUrlProvider.INSTANCE. Callers reach the values
 * through the singleton instance and its getters, or read the three public fields directly. All
 * values are static finals computed at class initialization, so the provider must hold its final
 * bases before this class is first touched. Many templates carry %s or %d slots for String.format,
 * and those ending in "/" take a segment by concatenation.
 */
package unnamed;

import kotlin.jvm.JvmField;
import org.jetbrains.annotations.NotNull;

/**
 * Final with a private constructor, so the single object the static initializer stores in instance
 * is the only one that can exist; the class keeps no per-instance state.
 */
public final class ApiEndpoints {
   /**
    * Compile-time constants that carry no base, unlike the private fields filled in the static
    * initializer, so whoever uses them must resolve them against a host. The {drawCampaignId}
    * token is literal text that String.format leaves alone; it has to be replaced some other way
    * before a request is sent.
    */
   @NotNull
   public static final String drawStatusUrl = "/api/draw/{drawCampaignId}/status";
   @NotNull
   public static final String drawApplyUrl = "/api/draw/{drawCampaignId}/apply";
   /**
    * Each brace placeholder has its own name, gamificationId here and campaignId in
    * campaignRulesUrl, so any replacement keyed by name must use the name exactly as written in
    * the string.
    */
   @NotNull
   public static final String gamificationCampaignUrl = "/api/v1/campaign/{gamificationId}";
   @NotNull
   public static final String campaignRulesUrl = "/api/v1/campaign/rules/{campaignId}";
   @NotNull
   public static final String communicationReadUrl = "api/notification/communication/read";
   /**
    * Shares the {drawCampaignId} token with drawStatusUrl and drawApplyUrl, so one campaign id
    * fills all three templates.
    */
   @NotNull
   public static final String drawPolicyUrl = "/api/draw/{drawCampaignId}/policy";
   /**
    * Set first in the static initializer and never changed. The getters are instance methods, so
    * callers write ApiEndpoints.instance.getTokenUrl(); the field is non-null for any code that
    * runs after class initialization completes.
    */
   @NotNull
   public static final ApiEndpoints instance;
   /**
    * From here on the private fields are blank finals: the static initializer assigns each one
    * exactly once with a complete URL, base included, and code outside the class can read them
    * only through the getters below.
    */
   @NotNull
   private static final String tokenUrl;
   @NotNull
   private static final String googleAuthUrl;
   @NotNull
   private static final String googleLoginStatusUrl;
   @NotNull
   private static final String googleLoginConnectUrl;
   @NotNull
   private static final String googleLoginDisconnectUrl;
   @NotNull
   private static final String appleLoginCallbackUrl;
   @NotNull
   private static final String appleAuthUrl;
   @NotNull
   private static final String appleLoginStatusUrl;
   @NotNull
   private static final String appleLoginConnectUrl;
   @NotNull
   private static final String appleLoginDisconnectUrl;
   @NotNull
   private static final String silentTokenUrl;
   /**
    * Public field rather than private with a getter: there is no getRememberMeUrl, so callers read
    * ApiEndpoints.rememberMeUrl directly. languageUrl and featuresUrl are exposed the same way.
    */
   @NotNull
   @JvmField
   public static final String rememberMeUrl;
   @NotNull
   private static final String logoutUrl;
   @NotNull
   private static final String searchByFieldUrl;
   @NotNull
   private static final String searchByFavouriteUrl;
   @NotNull
   private static final String albumUrl;
   @NotNull
   private static final String albumCountUrl;
   @NotNull
   private static final String accountDeleteUrl;
   @NotNull
   private static final String accountInfoUrl;
   @NotNull
   private static final String accountBaseUrl;
   @NotNull
   private static final String quotaInfoUrl;
   @NotNull
   private static final String usagesUrl;
   @NotNull
   private static final String accountEmailUrl;
   @NotNull
   private static final String nameSurnameUrl;
   @NotNull
   private static final String updatePhoneNumberUrl;
   @NotNull
   private static final String deleteCancelUrl;
   @NotNull
   private static final String birthdayUrl;
   @NotNull
   private static final String updateRecoveryEmailUrl;
   @NotNull
   private static final String recoveryEmailUrl;
   /**
    * Read directly as a field, like rememberMeUrl; no getter returns it, so renaming it means
    * changing every caller that names the field.
    */
   @NotNull
   @JvmField
   public static final String languageUrl;
   @NotNull
   private static final String authorityUrl;
   @NotNull
   private static final String updatePasswordUrl;
   @NotNull
   private static final String securityQuestionUrl;
   @NotNull
   private static final String addressUrl;
   @NotNull
   private static final String overQuotaStatusUrl;
   @NotNull
   private static final String ticketUrl;
   /**
    * Unlike its neighbours, built on the web base rather than the API base, and it ends in a
    * lang=%s slot that must be filled with String.format before use.
    */
   @NotNull
   private static final String globalOpsUrl;
   @NotNull
   private static final String fileDetailUrl;
   @NotNull
   private static final String fileDetailsUrl;
   @NotNull
   private static final String fileExistsUrl;
   @NotNull
   private static final String filesystemUrl;
   @NotNull
   private static final String hiddenFilesUrl;
   /**
    * Holds six format slots; its getter is named getScrollRangeListUrl, not getScrollRangeUrl, so
    * search for that name when tracing callers.
    */
   @NotNull
   private static final String scrollRangeUrl;
   @NotNull
   private static final String createFolderUrl;
   @NotNull
   private static final String deleteFileUrl;
   @NotNull
   private static final String fileNameUrl;
   @NotNull
   private static final String fileMetadataFormatUrl;
   @NotNull
   private static final String downloadZipUrl;
   @NotNull
   private static final String containerBaseUrl;
   @NotNull
   private static final String communicationFetchUrl;
   @NotNull
   private static final String communicationUrl;
   @NotNull
   private static final String unifiedSearchUrl;
   @NotNull
   private static final String unifiedSuggestUrl;
   @NotNull
   private static final String publicShareUrl;
   @NotNull
   private static final String signupUrl;
   @NotNull
   private static final String signupSendVerificationUrl;
   @NotNull
   private static final String signupValidateUrl;
   @NotNull
   private static final String sendVerificationSmsUrl;
   @NotNull
   private static final String twoFactorTokenUrl;
   @NotNull
   private static final String verifyPhoneToUpdateUrl;
   @NotNull
   private static final String eulaGetUrl;
   @NotNull
   private static final String privacyPolicyGetUrl;
   @NotNull
   private static final String forgotPasswordUrl;
   @NotNull
   private static final String forgotPasswordTokenUrl;
   @NotNull
   private static final String forgotSendEmailUrl;
   @NotNull
   private static final String forgotSendRecoveryUrl;
   @NotNull
   private static final String forgotVerifyUrl;
   @NotNull
   private static final String forgotCheckStatusUrl;
   @NotNull
   private static final String forgotChangeUrl;
   @NotNull
   private static final String captchaImageUrl;
   @NotNull
   private static final String captchaAudioUrl;
   @NotNull
   private static final String moveFileUrl;
   @NotNull
   private static final String copyFileUrl;
   @NotNull
   private static final String filesystemMetadataUrl;
   @NotNull
   private static final String profilePhotoUrl;
   /**
    * Holds the same text as albumUrl and albumListUrl, base plus "/api/album"; albumItemUrl
    * differs only by the trailing slash that lets a segment be appended.
    */
   @NotNull
   private static final String albumCollectionUrl;
   @NotNull
   private static final String albumItemUrl;
   @NotNull
   private static final String audioListUrl;
   @NotNull
   private static final String slideshowPreviewUrl;
   @NotNull
   private static final String slideshowCreateUrl;
   @NotNull
   private static final String socialShareStatusUrl;
   @NotNull
   private static final String migrationStatusUrl;
   @NotNull
   private static final String migrationConnectUrl;
   /**
    * Returned by getDropboxConnectV2Url; the stored path ends in "/v2", while migrationConnectUrl
    * takes the source name in a format slot and has no version suffix.
    */
   @NotNull
   private static final String dropboxConnectUrl;
   @NotNull
   private static final String instagramConnectUrl;
   @NotNull
   private static final String migrationStartUrl;
   @NotNull
   private static final String migrationStopUrl;
   @NotNull
   private static final String albumAddFilesUrl;
   @NotNull
   private static final String albumRemoveFilesUrl;
   @NotNull
   private static final String instagramConfigUrl;
   @NotNull
   private static final String instagramSyncStatusUrl;
   @NotNull
   private static final String instagramMigrationCreateUrl;
   @NotNull
   private static final String instagramMigrationCancelUrl;
   @NotNull
   private static final String albumRenameUrl;
   @NotNull
   private static final String albumListUrl;
   @NotNull
   private static final String albumHideUrl;
   @NotNull
   private static final String albumTrashUrl;
   @NotNull
   private static final String filesystemTrashUrl;
   @NotNull
   private static final String personTrashUrl;
   @NotNull
   private static final String trashedFilesUrl;
   @NotNull
   private static final String trashEmptyUrl;
   @NotNull
   private static final String filesystemHideUrl;
   @NotNull
   private static final String filesystemRecoverUrl;
   /**
    * Each *RecoverRef field is assigned the very object held by the matching *RecoverUrl field, so
    * the two getters of a pair return the same String instance.
    */
   @NotNull
   private static final String filesystemRecoverRef;
   @NotNull
   private static final String albumRecoverUrl;
   @NotNull
   private static final String albumRecoverRef;
   @NotNull
   private static final String personRecoverUrl;
   @NotNull
   private static final String personRecoverRef;
   @NotNull
   private static final String objectRecoverUrl;
   @NotNull
   private static final String objectRecoverRef;
   @NotNull
   private static final String locationRecoverUrl;
   @NotNull
   private static final String locationRecoverRef;
   @NotNull
   private static final String personDeleteUrl;
   @NotNull
   private static final String objectDeleteUrl;
   @NotNull
   private static final String locationDeleteUrl;
   @NotNull
   private static final String objectTrashUrl;
   @NotNull
   private static final String locationTrashUrl;
   @NotNull
   private static final String activeSubscriptionsUrl;
   @NotNull
   private static final String featurePacksAndroidUrl;
   @NotNull
   private static final String featurePacksHuaweiUrl;
   @NotNull
   private static final String activityFeedUrl;
   @NotNull
   private static final String authSettingsUrl;
   @NotNull
   private static final String autoSyncStatusUrl;
   @NotNull
   private static final String availableOffersAndroidUrl;
   @NotNull
   private static final String availableOffersHuaweiUrl;
   @NotNull
   private static final String initOfferPurchaseUrl;
   @NotNull
   private static final String verifyOfferPurchaseUrl;
   @NotNull
   private static final String promoActivateUrl;
   @NotNull
   private static final String eulaCheckUrl;
   @NotNull
   private static final String eulaApproveUrl;
   @NotNull
   private static final String personMediaUrl;
   @NotNull
   private static final String personPageUrl;
   @NotNull
   private static final String personThumbnailsUrl;
   @NotNull
   private static final String personPhotoDeleteUrl;
   @NotNull
   private static final String accountSettingUrl;
   @NotNull
   private static final String objectPageUrl;
   @NotNull
   private static final String objectThumbnailsUrl;
   @NotNull
   private static final String objectPhotoUrl;
   @NotNull
   private static final String locationPageUrl;
   @NotNull
   private static final String personVisibilityUrl;
   @NotNull
   private static final String personRelatedAlbumsUrl;
   @NotNull
   private static final String personLabelUrl;
   /**
    * personUrl and the other person, object and location fields whose values end in "/" have no
    * format slot, so anything added goes on by concatenation directly after the slash.
    */
   @NotNull
   private static final String personUrl;
   @NotNull
   private static final String personPageIdUrl;
   @NotNull
   private static final String objectPageIdUrl;
   @NotNull
   private static final String locationPageIdUrl;
   @NotNull
   private static final String albumCoverPhotoUrl;
   @NotNull
   private static final String personThumbnailIdUrl;
   @NotNull
   private static final String googleValidatePurchaseUrl;
   @NotNull
   private static final String hmsValidatePurchaseUrl;
   /**
    * contactUrl, searchUrl and backupVersionUrl are built on the contacts base instead of the API
    * base; searchUrl is unrelated to searchByFieldUrl and unifiedSearchUrl, which use the API
    * base.
    */
   @NotNull
   private static final String contactUrl;
   @NotNull
   private static final String searchUrl;
   @NotNull
   private static final String backupVersionUrl;
   @NotNull
   private static final String assistantUrl;
   @NotNull
   private static final String campaignsUrl;
   @NotNull
   private static final String foryouTimelineUrl;
   @NotNull
   private static final String foryouThemedTimelineUrl;
   @NotNull
   private static final String captchaRequiredUrl;
   @NotNull
   private static final String eulaEtkAuthUrl;
   @NotNull
   private static final String eulaGlobalPermAuthUrl;
   @NotNull
   private static final String deeplinkUrl;
   @NotNull
   private static final String instapickAnalyzeUrl;
   @NotNull
   private static final String instapickHistoryUrl;
   @NotNull
   private static final String instapickDetailsUrl;
   @NotNull
   private static final String instapickDeleteUrl;
   @NotNull
   private static final String instapickThumbnailsUrl;
   @NotNull
   private static final String instapickCountUrl;
   @NotNull
   private static final String instagramDisconnectUrl;
   /**
    * Third public field, read directly as ApiEndpoints.featuresUrl; no getter returns it.
    */
   @NotNull
   @JvmField
   public static final String featuresUrl;
   @NotNull
   private static final String syncParamsUrl;
   @NotNull
   private static final String facebookConnectUrl;
   @NotNull
   private static final String dropboxDisconnectUrl;
   @NotNull
   private static final String permissionListUrl;
   @NotNull
   private static final String permissionUpdateUrl;
   @NotNull
   private static final String mobilePaymentFeedbackUrl;
   @NotNull
   private static final String feedbackContactMailUrl;
   @NotNull
   private static final String feedbackLogUrl;
   @NotNull
   private static final String twoFactorChallengeUrl;
   @NotNull
   private static final String sendVerificationEmailUrl;
   @NotNull
   private static final String sendVerificationRecoveryUrl;
   @NotNull
   private static final String verifyEmailUrl;
   @NotNull
   private static final String verifyRecoveryEmailUrl;
   @NotNull
   private static final String updateInfoFeedbackUrl;
   @NotNull
   private static final String securityQuestionIdUrl;
   @NotNull
   private static final String externalFileListUrl;
   @NotNull
   private static final String photopickCampaignUrl;
   @NotNull
   private static final String inviteesUrl;
   @NotNull
   private static final String sharesUrl;
   @NotNull
   private static final String sharedWithMeUrl;
   @NotNull
   private static final String sharedByMeUrl;
   /**
    * Holds the same text as filesIdUrl, base plus "/api/v2/files/%s"; either getter gives an
    * identical template.
    */
   @NotNull
   private static final String filesUrl;
   @NotNull
   private static final String filesNameUrl;
   @NotNull
   private static final String fileAclsUrl;
   @NotNull
   private static final String bulkDownloadUrl;
   @NotNull
   private static final String bulkTrashUrl;
   @NotNull
   private static final String filesIdUrl;
   /**
    * Mixes slot types, two %s then %d, so the last argument must be an integral number; a String
    * there makes String.format throw IllegalFormatConversionException.
    */
   @NotNull
   private static final String fileAclIdUrl;
   @NotNull
   private static final String sosyopixHistoryUrl;
   @NotNull
   private static final String invitationSubscriptionsUrl;
   @NotNull
   private static final String invitationDetailUrl;
   @NotNull
   private static final String invitationLinkUrl;
   @NotNull
   private static final String invitationRegisteredUrl;
   @NotNull
   private static final String publicShareListUrl;
   @NotNull
   private static final String publicShareZipUrl;
   @NotNull
   private static final String publicShareCountUrl;
   @NotNull
   private static final String shareSaveUrl;
   @NotNull
   private static final String paycellLinkUrl;
   @NotNull
   private static final String paycellDetailUrl;
   @NotNull
   private static final String paycellSoldUrl;
   @NotNull
   private static final String paycellGainUrl;
   @NotNull
   private static final String paycellConsentUrl;
   @NotNull
   private static final String yearsAgoUrl;
   @NotNull
   private static final String yearsAgoIdUrl;
   @NotNull
   private static final String collagesGeneratedUrl;
   @NotNull
   private static final String albumsGeneratedUrl;
   @NotNull
   private static final String animationsGeneratedUrl;
   @NotNull
   private static final String collagesUrl;
   @NotNull
   private static final String animationsUrl;
   @NotNull
   private static final String recommendGeneratedUrl;
   @NotNull
   private static final String templateCollagesUrl;
   @NotNull
   private static final String mapListUrl;
   @NotNull
   private static final String mapDetailUrl;
   @NotNull
   private static final String ocrProcessUrl;
   @NotNull
   private static final String officeFilesUrl;
   @NotNull
   private static final String officeFileUrl;
   @NotNull
   private static final String byDocumentTypeUrl;
   @NotNull
   private static final String addressV1Url;
   @NotNull
   private static final String addressIdUrl;
   @NotNull
   private static final String citiesUrl;
   @NotNull
   private static final String districtUrl;
   @NotNull
   private static final String photoPrintOrderUrl;
   @NotNull
   private static final String qrcodeReferenceUrl;
   @NotNull
   private static final String faqUrl;
   @NotNull
   private static final String aiPhotoQuotaUrl;
   @NotNull
   private static final String aiPhotoUrl;
   @NotNull
   private static final String aiPhotosGeneratedUrl;
   @NotNull
   private static final String remoteConfigUrl;
   @NotNull
   private static final String familyAdminMembersUrl;
   @NotNull
   private static final String familyAdminUrl;
   @NotNull
   private static final String familyAdminInvitationsUrl;
   @NotNull
   private static final String familyMemberInvitationsUrl;
   @NotNull
   private static final String familyMemberInvitationUrl;
   @NotNull
   private static final String familyAdminInvitationIdUrl;
   @NotNull
   private static final String familyAdminMemberIdUrl;
   @NotNull
   private static final String familyMemberMembersUrl;
   @NotNull
   private static final String familyMemberUrl;
   @NotNull
   private static final String starsLinkUrl;
   @NotNull
   private static final String starsParticipantsUrl;
   @NotNull
   private static final String starsDetailUrl;

   /**
    * Private so that no code outside can create a second object; the body is empty because all
    * state is static.
    */
   private ApiEndpoints() {
   }

   /**
    * Asks BaseUrlProvider for the API base on every call instead of caching it. The static
    * initializer calls it once per API field, so each field captures whatever the provider returns
    * at that moment, and nothing recomputes the fields afterwards.
    */
   private final String getApiBaseUrl() {
      return BaseUrlProvider.INSTANCE.getApiBaseUrl();
   }

   @NotNull
   public final String getAppleLoginStatusUrl() {
      return appleLoginStatusUrl;
   }

   /**
    * Returns a URL that already carries the query target=default, so any further parameter must be
    * joined with "&" rather than "?".
    */
   @NotNull
   public final String getFeedbackLogUrl() {
      return feedbackLogUrl;
   }

   @NotNull
   public final String getInstapickAnalyzeUrl() {
      return instapickAnalyzeUrl;
   }

   /**
    * Two %s slots, then a fixed "/name" suffix: String.format(getFileNameUrl(), "a", "b") gives
    * base + "/api/v2/files/a/b/name". getFilesNameUrl has the same two slots without the suffix.
    */
   @NotNull
   public final String getFileNameUrl() {
      return fileNameUrl;
   }

   /**
    * Same String instance as getObjectRecoverRef returns; the pair differs only in name.
    */
   @NotNull
   public final String getObjectRecoverUrl() {
      return objectRecoverUrl;
   }

   /**
    * Ends in "/" with no format slot, so whatever the request targets is appended by
    * concatenation; getEulaCheckUrl has the same shape.
    */
   @NotNull
   public final String getEulaApproveUrl() {
      return eulaApproveUrl;
   }

   /**
    * Singular and ending in "/": appending "42" yields base + "/api/filesystem/detail/42".
    * getFileDetailsUrl is a different path, plural and without the slash.
    */
   @NotNull
   public final String getFileDetailUrl() {
      return fileDetailUrl;
   }

   @NotNull
   public final String getInstapickThumbnailsUrl() {
      return instapickThumbnailsUrl;
   }

   @NotNull
   public final String getForgotChangeUrl() {
      return forgotChangeUrl;
   }

   @NotNull
   public final String getPersonRecoverUrl() {
      return personRecoverUrl;
   }

   @NotNull
   public final String getAuthSettingsUrl() {
      return authSettingsUrl;
   }

   @NotNull
   public final String getFileDetailsUrl() {
      return fileDetailsUrl;
   }

   @NotNull
   public final String getInvitationDetailUrl() {
      return invitationDetailUrl;
   }

   /**
    * Returns the object stored in albumRecoverUrl, so it always equals getAlbumRecoverUrl().
    */
   @NotNull
   public final String getAlbumRecoverRef() {
      return albumRecoverRef;
   }

   /**
    * Built on the API base; getUnifiedSuggestUrl is this path plus "/suggest", and getSearchUrl is
    * unrelated, using the contacts base.
    */
   @NotNull
   public final String getUnifiedSearchUrl() {
      return unifiedSearchUrl;
   }

   @NotNull
   public final String getSyncParamsUrl() {
      return syncParamsUrl;
   }

   @NotNull
   public final String getFileExistsUrl() {
      return fileExistsUrl;
   }

   @NotNull
   public final String getInvitationLinkUrl() {
      return invitationLinkUrl;
   }

   /**
    * Same object as getFilesystemRecoverUrl returns; the static initializer copies the reference
    * rather than building a second string.
    */
   @NotNull
   public final String getFilesystemRecoverRef() {
      return filesystemRecoverRef;
   }

   @NotNull
   public final String getPermissionUpdateUrl() {
      return permissionUpdateUrl;
   }

   @NotNull
   public final String getAutoSyncStatusUrl() {
      return autoSyncStatusUrl;
   }

   @NotNull
   public final String getForgotPasswordUrl() {
      return forgotPasswordUrl;
   }

   @NotNull
   public final String getInvitationRegisteredUrl() {
      return invitationRegisteredUrl;
   }

   /**
    * Aliases locationRecoverUrl, like the other *Ref getters.
    */
   @NotNull
   public final String getLocationRecoverRef() {
      return locationRecoverRef;
   }

   @NotNull
   public final String getMobilePaymentFeedbackUrl() {
      return mobilePaymentFeedbackUrl;
   }

   /**
    * One %s slot inside the language query: String.format(getAvailableOffersAndroidUrl(), "en")
    * ends in "/ANDROID?language=en". getAvailableOffersHuaweiUrl differs only in the platform
    * segment.
    */
   @NotNull
   public final String getAvailableOffersAndroidUrl() {
      return availableOffersAndroidUrl;
   }

   /**
    * The reference token goes into the query through one %s; String.format performs no URL
    * encoding, so a token containing "&", "=" or spaces must be encoded before formatting.
    */
   @NotNull
   public final String getForgotPasswordTokenUrl() {
      return forgotPasswordTokenUrl;
   }

   @NotNull
   public final String getInvitationSubscriptionsUrl() {
      return invitationSubscriptionsUrl;
   }

   @NotNull
   public final String getObjectRecoverRef() {
      return objectRecoverRef;
   }

   @NotNull
   public final String getProfilePhotoUrl() {
      return profilePhotoUrl;
   }

   @NotNull
   public final String getAvailableOffersHuaweiUrl() {
      return availableOffersHuaweiUrl;
   }

   @NotNull
   public final String getForgotVerifyUrl() {
      return forgotVerifyUrl;
   }

   /**
    * Same text as getAlbumCollectionUrl and getAlbumListUrl; the three fields are built from
    * identical expressions, so editing one path leaves the other two as they were.
    */
   @NotNull
   public final String getAlbumUrl() {
      return albumUrl;
   }

   @NotNull
   public final String getPersonRecoverRef() {
      return personRecoverRef;
   }

   @NotNull
   public final String getGoogleValidatePurchaseUrl() {
      return googleValidatePurchaseUrl;
   }

   /**
    * Built on the contacts base with one %s: String.format(getBackupVersionUrl(), "7") gives the
    * contacts base followed directly by "backup_version/7".
    */
   @NotNull
   public final String getBackupVersionUrl() {
      return backupVersionUrl;
   }

   @NotNull
   public final String getAiPhotosGeneratedUrl() {
      return aiPhotosGeneratedUrl;
   }

   /**
    * Ends in "/" and has no format slot; anything appended goes straight after the slash.
    */
   @NotNull
   public final String getAlbumCountUrl() {
      return albumCountUrl;
   }

   /**
    * Built on the contacts base, not the API base, so it comes from a different base than
    * getUnifiedSearchUrl or getSearchByFieldUrl.
    */
   @NotNull
   public final String getSearchUrl() {
      return searchUrl;
   }

   @NotNull
   public final String getHmsValidatePurchaseUrl() {
      return hmsValidatePurchaseUrl;
   }

   @NotNull
   public final String getContainerBaseUrl() {
      return containerBaseUrl;
   }

   @NotNull
   public final String getAlbumsGeneratedUrl() {
      return albumsGeneratedUrl;
   }

   /**
    * Same path as getAlbumUrl plus a trailing "/", which lets a path segment be concatenated
    * directly.
    */
   @NotNull
   public final String getAlbumItemUrl() {
      return albumItemUrl;
   }

   /**
    * One %s slot at the end of /api/securityQuestion/; getSecurityQuestionUrl is a separate,
    * slot-free path under /api/account.
    */
   @NotNull
   public final String getSecurityQuestionIdUrl() {
      return securityQuestionIdUrl;
   }

   /**
    * getTwoFactorTokenUrl and getTwoFactorChallengeUrl share the /api/auth/2fa prefix and take no
    * argument.
    */
   @NotNull
   public final String getTwoFactorTokenUrl() {
      return twoFactorTokenUrl;
   }

   @NotNull
   public final String getAnimationsUrl() {
      return animationsUrl;
   }

   @NotNull
   public final String getAssistantUrl() {
      return assistantUrl;
   }

   @NotNull
   public final String getTwoFactorChallengeUrl() {
      return twoFactorChallengeUrl;
   }

   @NotNull
   public final String getVerifyOfferPurchaseUrl() {
      return verifyOfferPurchaseUrl;
   }

   @NotNull
   public final String getDeleteCancelUrl() {
      return deleteCancelUrl;
   }

   @NotNull
   public final String getAnimationsGeneratedUrl() {
      return animationsGeneratedUrl;
   }

   @NotNull
   public final String getContactUrl() {
      return contactUrl;
   }

   @NotNull
   public final String getAiPhotoUrl() {
      return aiPhotoUrl;
   }

   @NotNull
   public final String getVerifyPhoneToUpdateUrl() {
      return verifyPhoneToUpdateUrl;
   }

   @NotNull
   public final String getCaptchaRequiredUrl() {
      return captchaRequiredUrl;
   }

   @NotNull
   public final String getCollagesUrl() {
      return collagesUrl;
   }

   /**
    * The field name and value are already set as query parameters, so callers extend it with "&";
    * appending another "?" query would give the URL a second question mark.
    */
   @NotNull
   public final String getSearchByFavouriteUrl() {
      return searchByFavouriteUrl;
   }

   @NotNull
   public final String getForgotSendEmailUrl() {
      return forgotSendEmailUrl;
   }

   @NotNull
   public final String getForyouThemedTimelineUrl() {
      return foryouThemedTimelineUrl;
   }

   @NotNull
   public final String getEulaCheckUrl() {
      return eulaCheckUrl;
   }

   @NotNull
   public final String getCollagesGeneratedUrl() {
      return collagesGeneratedUrl;
   }

   /**
    * Base plus "/api/filesystem" with no slash; the other filesystem URLs are separate fields, so
    * nothing is derived from this one at run time.
    */
   @NotNull
   public final String getFilesystemUrl() {
      return filesystemUrl;
   }

   @NotNull
   public final String getQrcodeReferenceUrl() {
      return qrcodeReferenceUrl;
   }

   @NotNull
   public final String getForyouTimelineUrl() {
      return foryouTimelineUrl;
   }

   @NotNull
   public final String getForgotCheckStatusUrl() {
      return forgotCheckStatusUrl;
   }

   @NotNull
   public final String getRecommendGeneratedUrl() {
      return recommendGeneratedUrl;
   }

   @NotNull
   public final String getHiddenFilesUrl() {
      return hiddenFilesUrl;
   }

   @NotNull
   public final String getForgotSendRecoveryUrl() {
      return forgotSendRecoveryUrl;
   }

   @NotNull
   public final String getTemplateCollagesUrl() {
      return templateCollagesUrl;
   }

   @NotNull
   public final String getYearsAgoUrl() {
      return yearsAgoUrl;
   }

   /**
    * Returns scrollRangeUrl despite the differing name. Its six slots are, in order, startDate,
    * endDate, startFileId, endFileId and category as %s, then size as %d; see the worked call at
    * the assignment.
    */
   @NotNull
   public final String getScrollRangeListUrl() {
      return scrollRangeUrl;
   }

   @NotNull
   public final String getSignupSendVerificationUrl() {
      return signupSendVerificationUrl;
   }

   @NotNull
   public final String getCopyFileUrl() {
      return copyFileUrl;
   }

   /**
    * %d slot: pass an Integer or Long. String.format(getYearsAgoIdUrl(), 3) gives base +
    * "/api/foryou/years-ago/3"; passing "3" as a String throws IllegalFormatConversionException.
    */
   @NotNull
   public final String getYearsAgoIdUrl() {
      return yearsAgoIdUrl;
   }

   @NotNull
   public final String getSearchByFieldUrl() {
      return searchByFieldUrl;
   }

   @NotNull
   public final String getSendVerificationEmailUrl() {
      return sendVerificationEmailUrl;
   }

   @NotNull
   public final String getAlbumCollectionUrl() {
      return albumCollectionUrl;
   }

   @NotNull
   public final String getAiPhotoQuotaUrl() {
      return aiPhotoQuotaUrl;
   }

   @NotNull
   public final String getAudioListUrl() {
      return audioListUrl;
   }

   @NotNull
   public final String getSendVerificationRecoveryUrl() {
      return sendVerificationRecoveryUrl;
   }

   @NotNull
   public final String getBulkDownloadUrl() {
      return bulkDownloadUrl;
   }

   @NotNull
   public final String getCaptchaAudioUrl() {
      return captchaAudioUrl;
   }

   @NotNull
   public final String getTrashedFilesUrl() {
      return trashedFilesUrl;
   }

   @NotNull
   public final String getVerifyEmailUrl() {
      return verifyEmailUrl;
   }

   @NotNull
   public final String getCreateFolderUrl() {
      return createFolderUrl;
   }

   /**
    * Ends in "/IMAGE/" with no slot; getCaptchaAudioUrl is the same with AUDIO, so the two differ
    * only in that segment.
    */
   @NotNull
   public final String getCaptchaImageUrl() {
      return captchaImageUrl;
   }

   @NotNull
   public final String getLocationPageIdUrl() {
      return locationPageIdUrl;
   }

   @NotNull
   public final String getVerifyRecoveryEmailUrl() {
      return verifyRecoveryEmailUrl;
   }

   @NotNull
   public final String getOfficeFilesUrl() {
      return officeFilesUrl;
   }

   @NotNull
   public final String getCitiesUrl() {
      return citiesUrl;
   }

   @NotNull
   public final String getTokenUrl() {
      return tokenUrl;
   }

   @NotNull
   public final String getSendVerificationSmsUrl() {
      return sendVerificationSmsUrl;
   }

   /**
    * Same text as getFilesUrl, one %s for the segment after /api/v2/files/.
    */
   @NotNull
   public final String getFilesIdUrl() {
      return filesIdUrl;
   }

   @NotNull
   public final String getOfficeFileUrl() {
      return officeFileUrl;
   }

   @NotNull
   public final String getLogoutUrl() {
      return logoutUrl;
   }

   @NotNull
   public final String getAlbumCoverPhotoUrl() {
      return albumCoverPhotoUrl;
   }

   @NotNull
   public final String getSlideshowCreateUrl() {
      return slideshowCreateUrl;
   }

   /**
    * %d slot: String.format(getDistrictUrl(), 34) gives base + "/api/v1/address/district/34";
    * getCitiesUrl under the same prefix takes no argument.
    */
   @NotNull
   public final String getDistrictUrl() {
      return districtUrl;
   }

   /**
    * Takes two strings then one integer; see the traced call at the assignment of mapDetailUrl.
    */
   @NotNull
   public final String getMapDetailUrl() {
      return mapDetailUrl;
   }

   @NotNull
   public final String getPersonThumbnailIdUrl() {
      return personThumbnailIdUrl;
   }

   @NotNull
   public final String getDeeplinkUrl() {
      return deeplinkUrl;
   }

   /**
    * One %s slot at the end of /api/faq/url/.
    */
   @NotNull
   public final String getFaqUrl() {
      return faqUrl;
   }

   @NotNull
   public final String getMapListUrl() {
      return mapListUrl;
   }

   @NotNull
   public final String getFilesystemMetadataUrl() {
      return filesystemMetadataUrl;
   }

   @NotNull
   public final String getAccountDeleteUrl() {
      return accountDeleteUrl;
   }

   /**
    * Fixed query sharedBy=me&objectType=FILE; getSharedWithMeUrl differs only in using sharedWith.
    * Both already contain "?", so extra parameters need "&".
    */
   @NotNull
   public final String getSharedByMeUrl() {
      return sharedByMeUrl;
   }

   @NotNull
   public final String getMoveFileUrl() {
      return moveFileUrl;
   }

   @NotNull
   public final String getPublicShareZipUrl() {
      return publicShareZipUrl;
   }

   @NotNull
   public final String getAlbumListUrl() {
      return albumListUrl;
   }

   @NotNull
   public final String getSharedWithMeUrl() {
      return sharedWithMeUrl;
   }

   @NotNull
   public final String getCommunicationUrl() {
      return communicationUrl;
   }

   @NotNull
   public final String getSharesUrl() {
      return sharesUrl;
   }

   @NotNull
   public final String getDeleteFileUrl() {
      return deleteFileUrl;
   }

   @NotNull
   public final String getFilesUrl() {
      return filesUrl;
   }

   @NotNull
   public final String getCommunicationFetchUrl() {
      return communicationFetchUrl;
   }

   @NotNull
   public final String getShareSaveUrl() {
      return shareSaveUrl;
   }

   @NotNull
   public final String getAuthorityUrl() {
      return authorityUrl;
   }

   @NotNull
   public final String getLocationDeleteUrl() {
      return locationDeleteUrl;
   }

   /**
    * Two %s slots with nothing after them, base + "/api/v2/files/%s/%s"; getFileNameUrl and
    * getFileAclsUrl extend the same prefix with "/name" and "/acls".
    */
   @NotNull
   public final String getFilesNameUrl() {
      return filesNameUrl;
   }

   @NotNull
   public final String getObjectPageIdUrl() {
      return objectPageIdUrl;
   }

   /**
    * Uses /api/v2/share/public, while getPublicShareListUrl, getPublicShareZipUrl and
    * getPublicShareCountUrl use /api/share/public without a version segment.
    */
   @NotNull
   public final String getPublicShareUrl() {
      return publicShareUrl;
   }

   @NotNull
   public final String getAccountBaseUrl() {
      return accountBaseUrl;
   }

   @NotNull
   public final String getObjectDeleteUrl() {
      return objectDeleteUrl;
   }

   @NotNull
   public final String getByDocumentTypeUrl() {
      return byDocumentTypeUrl;
   }

   @NotNull
   public final String getOcrProcessUrl() {
      return ocrProcessUrl;
   }

   @NotNull
   public final String getSignupUrl() {
      return signupUrl;
   }

   @NotNull
   public final String getAccountInfoUrl() {
      return accountInfoUrl;
   }

   @NotNull
   public final String getPersonDeleteUrl() {
      return personDeleteUrl;
   }

   @NotNull
   public final String getPublicShareCountUrl() {
      return publicShareCountUrl;
   }

   @NotNull
   public final String getPaycellConsentUrl() {
      return paycellConsentUrl;
   }

   @NotNull
   public final String getSignupValidateUrl() {
      return signupValidateUrl;
   }

   @NotNull
   public final String getOverQuotaStatusUrl() {
      return overQuotaStatusUrl;
   }

   @NotNull
   public final String getDropboxDisconnectUrl() {
      return dropboxDisconnectUrl;
   }

   @NotNull
   public final String getEulaGlobalPermAuthUrl() {
      return eulaGlobalPermAuthUrl;
   }

   @NotNull
   public final String getPaycellDetailUrl() {
      return paycellDetailUrl;
   }

   @NotNull
   public final String getSilentTokenUrl() {
      return silentTokenUrl;
   }

   @NotNull
   public final String getPermissionListUrl() {
      return permissionListUrl;
   }

   @NotNull
   public final String getFacebookConnectUrl() {
      return facebookConnectUrl;
   }

   /**
    * Built on the web base; the %s in its lang query must be filled before use, as traced at the
    * assignment.
    */
   @NotNull
   public final String getGlobalOpsUrl() {
      return globalOpsUrl;
   }

   @NotNull
   public final String getPaycellGainUrl() {
      return paycellGainUrl;
   }

   @NotNull
   public final String getSosyopixHistoryUrl() {
      return sosyopixHistoryUrl;
   }

   @NotNull
   public final String getRecoveryEmailUrl() {
      return recoveryEmailUrl;
   }

   @NotNull
   public final String getInstagramDisconnectUrl() {
      return instagramDisconnectUrl;
   }

   @NotNull
   public final String getGoogleLoginConnectUrl() {
      return googleLoginConnectUrl;
   }

   @NotNull
   public final String getPaycellLinkUrl() {
      return paycellLinkUrl;
   }

   @NotNull
   public final String getStarsDetailUrl() {
      return starsDetailUrl;
   }

   @NotNull
   public final String getQuotaInfoUrl() {
      return quotaInfoUrl;
   }

   @NotNull
   public final String getCampaignsUrl() {
      return campaignsUrl;
   }

   @NotNull
   public final String getGoogleLoginDisconnectUrl() {
      return googleLoginDisconnectUrl;
   }

   @NotNull
   public final String getPaycellSoldUrl() {
      return paycellSoldUrl;
   }

   @NotNull
   public final String getStarsLinkUrl() {
      return starsLinkUrl;
   }

   /**
    * Ends in "/" with no slot; getAutoSyncStatusUrl is a fixed leaf under the same
    * /api/account/setting/ prefix.
    */
   @NotNull
   public final String getAccountSettingUrl() {
      return accountSettingUrl;
   }

   @NotNull
   public final String getDownloadZipUrl() {
      return downloadZipUrl;
   }

   /**
    * Under /api/auth like getAppleAuthUrl; the Google login status, connect and disconnect getters
    * use /api/google/login instead.
    */
   @NotNull
   public final String getGoogleAuthUrl() {
      return googleAuthUrl;
   }

   @NotNull
   public final String getPersonMediaUrl() {
      return personMediaUrl;
   }

   @NotNull
   public final String getStarsParticipantsUrl() {
      return starsParticipantsUrl;
   }

   @NotNull
   public final String getTicketUrl() {
      return ticketUrl;
   }

   /**
    * Returns dropboxConnectUrl, whose path already ends in "/v2"; V2 appears in the getter's name
    * only, not in the field's.
    */
   @NotNull
   public final String getDropboxConnectV2Url() {
      return dropboxConnectUrl;
   }

   @NotNull
   public final String getGoogleLoginStatusUrl() {
      return googleLoginStatusUrl;
   }

   @NotNull
   public final String getPersonUrl() {
      return personUrl;
   }

   @NotNull
   public final String getExternalFileListUrl() {
      return externalFileListUrl;
   }

   @NotNull
   public final String getAddressUrl() {
      return addressUrl;
   }

   @NotNull
   public final String getPublicShareListUrl() {
      return publicShareListUrl;
   }

   @NotNull
   public final String getAlbumHideUrl() {
      return albumHideUrl;
   }

   @NotNull
   public final String getPersonPageIdUrl() {
      return personPageIdUrl;
   }

   @NotNull
   public final String getActiveSubscriptionsUrl() {
      return activeSubscriptionsUrl;
   }

   @NotNull
   public final String getBirthdayUrl() {
      return birthdayUrl;
   }

   @NotNull
   public final String getTrashEmptyUrl() {
      return trashEmptyUrl;
   }

   @NotNull
   public final String getFilesystemHideUrl() {
      return filesystemHideUrl;
   }

   @NotNull
   public final String getPersonLabelUrl() {
      return personLabelUrl;
   }

   /**
    * The platform segment ANDROID is fixed in the path; getFeaturePacksHuaweiUrl is identical
    * except for HUAWEI, and neither takes a format argument.
    */
   @NotNull
   public final String getFeaturePacksAndroidUrl() {
      return featurePacksAndroidUrl;
   }

   @NotNull
   public final String getAccountEmailUrl() {
      return accountEmailUrl;
   }

   @NotNull
   public final String getEulaEtkAuthUrl() {
      return eulaEtkAuthUrl;
   }

   /**
    * One %s naming the migration source: String.format(getMigrationConnectUrl(), "x") gives base +
    * "/api/migration/x/connect"; the status, start and stop getters follow the same pattern.
    */
   @NotNull
   public final String getMigrationConnectUrl() {
      return migrationConnectUrl;
   }

   @NotNull
   public final String getPhotopickCampaignUrl() {
      return photopickCampaignUrl;
   }

   @NotNull
   public final String getFeaturePacksHuaweiUrl() {
      return featurePacksHuaweiUrl;
   }

   @NotNull
   public final String getUpdateInfoFeedbackUrl() {
      return updateInfoFeedbackUrl;
   }

   @NotNull
   public final String getPersonPageUrl() {
      return personPageUrl;
   }

   @NotNull
   public final String getMigrationStatusUrl() {
      return migrationStatusUrl;
   }

   @NotNull
   public final String getPhotoPrintOrderUrl() {
      return photoPrintOrderUrl;
   }

   @NotNull
   public final String getInviteesUrl() {
      return inviteesUrl;
   }

   @NotNull
   public final String getNameSurnameUrl() {
      return nameSurnameUrl;
   }

   @NotNull
   public final String getPersonPhotoDeleteUrl() {
      return personPhotoDeleteUrl;
   }

   @NotNull
   public final String getMigrationStartUrl() {
      return migrationStartUrl;
   }

   @NotNull
   public final String getLocationPageUrl() {
      return locationPageUrl;
   }

   @NotNull
   public final String getUnifiedSuggestUrl() {
      return unifiedSuggestUrl;
   }

   @NotNull
   public final String getUpdatePasswordUrl() {
      return updatePasswordUrl;
   }

   @NotNull
   public final String getPersonThumbnailsUrl() {
      return personThumbnailsUrl;
   }

   @NotNull
   public final String getSocialShareStatusUrl() {
      return socialShareStatusUrl;
   }

   @NotNull
   public final String getSlideshowPreviewUrl() {
      return slideshowPreviewUrl;
   }

   @NotNull
   public final String getEulaGetUrl() {
      return eulaGetUrl;
   }

   @NotNull
   public final String getUpdatePhoneNumberUrl() {
      return updatePhoneNumberUrl;
   }

   @NotNull
   public final String getPersonVisibilityUrl() {
      return personVisibilityUrl;
   }

   @NotNull
   public final String getMigrationStopUrl() {
      return migrationStopUrl;
   }

   @NotNull
   public final String getPrivacyPolicyGetUrl() {
      return privacyPolicyGetUrl;
   }

   @NotNull
   public final String getObjectPageUrl() {
      return objectPageUrl;
   }

   @NotNull
   public final String getUpdateRecoveryEmailUrl() {
      return updateRecoveryEmailUrl;
   }

   @NotNull
   public final String getFamilyAdminUrl() {
      return familyAdminUrl;
   }

   @NotNull
   public final String getInitOfferPurchaseUrl() {
      return initOfferPurchaseUrl;
   }

   @NotNull
   public final String getBulkTrashUrl() {
      return bulkTrashUrl;
   }

   @NotNull
   public final String getObjectPhotoUrl() {
      return objectPhotoUrl;
   }

   @NotNull
   public final String getSecurityQuestionUrl() {
      return securityQuestionUrl;
   }

   /**
    * One %s: String.format(getFamilyAdminInvitationIdUrl(), "abc") gives base +
    * "/api/v1/family/admin/invitations/abc".
    */
   @NotNull
   public final String getFamilyAdminInvitationIdUrl() {
      return familyAdminInvitationIdUrl;
   }

   @NotNull
   public final String getInstagramMigrationCancelUrl() {
      return instagramMigrationCancelUrl;
   }

   @NotNull
   public final String getFileAclsUrl() {
      return fileAclsUrl;
   }

   @NotNull
   public final String getObjectThumbnailsUrl() {
      return objectThumbnailsUrl;
   }

   @NotNull
   public final String getUsagesUrl() {
      return usagesUrl;
   }

   @NotNull
   public final String getFamilyAdminInvitationsUrl() {
      return familyAdminInvitationsUrl;
   }

   @NotNull
   public final String getInstagramConfigUrl() {
      return instagramConfigUrl;
   }

   /**
    * Two %s then %d; see the traced call at the assignment of fileAclIdUrl.
    */
   @NotNull
   public final String getFileAclIdUrl() {
      return fileAclIdUrl;
   }

   @NotNull
   public final String getAlbumTrashUrl() {
      return albumTrashUrl;
   }

   @NotNull
   public final String getPromoActivateUrl() {
      return promoActivateUrl;
   }

   /**
    * %d slot, unlike the %s of the invitation id getters; a member id passed as a String makes
    * String.format throw.
    */
   @NotNull
   public final String getFamilyAdminMemberIdUrl() {
      return familyAdminMemberIdUrl;
   }

   @NotNull
   public final String getInstagramConnectUrl() {
      return instagramConnectUrl;
   }

   /**
    * %d slot at the end of /api/v1/address/; getAddressUrl is a different path, under
    * /api/account/.
    */
   @NotNull
   public final String getAddressIdUrl() {
      return addressIdUrl;
   }

   @NotNull
   public final String getFilesystemTrashUrl() {
      return filesystemTrashUrl;
   }

   /**
    * Base plus "/api/v1/address" with no slot; getAddressIdUrl adds "/%d" to the same prefix.
    */
   @NotNull
   public final String getAddressV1Url() {
      return addressV1Url;
   }

   @NotNull
   public final String getFamilyMemberUrl() {
      return familyMemberUrl;
   }

   @NotNull
   public final String getInstagramMigrationCreateUrl() {
      return instagramMigrationCreateUrl;
   }

   @NotNull
   public final String getActivityFeedUrl() {
      return activityFeedUrl;
   }

   @NotNull
   public final String getLocationTrashUrl() {
      return locationTrashUrl;
   }

   @NotNull
   public final String getAlbumAddFilesUrl() {
      return albumAddFilesUrl;
   }

   @NotNull
   public final String getFamilyMemberInvitationsUrl() {
      return familyMemberInvitationsUrl;
   }

   @NotNull
   public final String getInstagramSyncStatusUrl() {
      return instagramSyncStatusUrl;
   }

   @NotNull
   public final String getPersonRelatedAlbumsUrl() {
      return personRelatedAlbumsUrl;
   }

   @NotNull
   public final String getObjectTrashUrl() {
      return objectTrashUrl;
   }

   @NotNull
   public final String getAppleLoginConnectUrl() {
      return appleLoginConnectUrl;
   }

   /**
    * One %s after /api/v1/family/member/invitations/; getFamilyMemberInvitationsUrl is the
    * slot-free list path.
    */
   @NotNull
   public final String getFamilyMemberInvitationUrl() {
      return familyMemberInvitationUrl;
   }

   @NotNull
   public final String getInstapickCountUrl() {
      return instapickCountUrl;
   }

   @NotNull
   public final String getRemoteConfigUrl() {
      return remoteConfigUrl;
   }

   @NotNull
   public final String getPersonTrashUrl() {
      return personTrashUrl;
   }

   @NotNull
   public final String getAppleLoginDisconnectUrl() {
      return appleLoginDisconnectUrl;
   }

   @NotNull
   public final String getFamilyAdminMembersUrl() {
      return familyAdminMembersUrl;
   }

   @NotNull
   public final String getInstapickDeleteUrl() {
      return instapickDeleteUrl;
   }

   @NotNull
   public final String getAlbumRemoveFilesUrl() {
      return albumRemoveFilesUrl;
   }

   @NotNull
   public final String getAlbumRecoverUrl() {
      return albumRecoverUrl;
   }

   /**
    * Only the Apple fields include a callback path; the Apple login status, connect and disconnect
    * paths mirror the Google ones under /api/apple/login.
    */
   @NotNull
   public final String getAppleLoginCallbackUrl() {
      return appleLoginCallbackUrl;
   }

   @NotNull
   public final String getFamilyMemberMembersUrl() {
      return familyMemberMembersUrl;
   }

   @NotNull
   public final String getInstapickDetailsUrl() {
      return instapickDetailsUrl;
   }

   @NotNull
   public final String getAlbumRenameUrl() {
      return albumRenameUrl;
   }

   /**
    * Same instance as getFilesystemRecoverRef returns.
    */
   @NotNull
   public final String getFilesystemRecoverUrl() {
      return filesystemRecoverUrl;
   }

   @NotNull
   public final String getAppleAuthUrl() {
      return appleAuthUrl;
   }

   @NotNull
   public final String getFeedbackContactMailUrl() {
      return feedbackContactMailUrl;
   }

   @NotNull
   public final String getInstapickHistoryUrl() {
      return instapickHistoryUrl;
   }

   /**
    * One %s after /api/filesystem/metadata/; getFilesystemMetadataUrl is the same prefix without
    * slash or slot.
    */
   @NotNull
   public final String getFileMetadataFormatUrl() {
      return fileMetadataFormatUrl;
   }

   /**
    * Returns the object also returned by getLocationRecoverRef; like every getter here, its value
    * was fixed when the class initialized.
    */
   @NotNull
   public final String getLocationRecoverUrl() {
      return locationRecoverUrl;
   }

   static {
      // Runs once, when the class is first initialized, and fills every blank final field above.
      // The instance is created before anything else so its private getApiBaseUrl can be called;
      // each blank final must be assigned exactly once here, or the class does not compile.
      ApiEndpoints endpoints = new ApiEndpoints();
      instance = endpoints;
      // Each API field is the API base followed by a path that begins with "/", so no separator is
      // added here; a base already ending in "/" would yield a doubled slash.
      tokenUrl = endpoints.getApiBaseUrl() + "/api/auth/token";
      googleAuthUrl = endpoints.getApiBaseUrl() + "/api/auth/google";
      googleLoginStatusUrl = endpoints.getApiBaseUrl() + "/api/google/login/status";
      googleLoginConnectUrl = endpoints.getApiBaseUrl() + "/api/google/login/connect";
      googleLoginDisconnectUrl = endpoints.getApiBaseUrl() + "/api/google/login/disconnect";
      appleLoginCallbackUrl = endpoints.getApiBaseUrl() + "/api/apple/login/callback";
      appleAuthUrl = endpoints.getApiBaseUrl() + "/api/auth/apple";
      appleLoginStatusUrl = endpoints.getApiBaseUrl() + "/api/apple/login/status";
      appleLoginConnectUrl = endpoints.getApiBaseUrl() + "/api/apple/login/connect";
      appleLoginDisconnectUrl = endpoints.getApiBaseUrl() + "/api/apple/login/disconnect";
      silentTokenUrl = endpoints.getApiBaseUrl() + "/api/auth/silent/token";
      rememberMeUrl = endpoints.getApiBaseUrl() + "/api/auth/rememberMe";
      logoutUrl = endpoints.getApiBaseUrl() + "/api/auth/logout";
      searchByFieldUrl = endpoints.getApiBaseUrl() + "/api/search/byField";
      // The query already selects the favourite metadata field, so this differs from
      // searchByFieldUrl only in its fixed query string.
      searchByFavouriteUrl = endpoints.getApiBaseUrl() + "/api/search/byField?fieldName=metadata.X-Object-Meta-Favourite";
      albumUrl = endpoints.getApiBaseUrl() + "/api/album";
      // The trailing "/" marks a value meant to take a segment by concatenation; the same holds
      // for every other value ending in "/" below.
      albumCountUrl = endpoints.getApiBaseUrl() + "/api/album/count/";
      accountDeleteUrl = endpoints.getApiBaseUrl() + "/api/v2/account/delete";
      accountInfoUrl = endpoints.getApiBaseUrl() + "/api/account/info";
      accountBaseUrl = endpoints.getApiBaseUrl() + "/api/account/baseUrl";
      quotaInfoUrl = endpoints.getApiBaseUrl() + "/api/account/quotaInfo";
      usagesUrl = endpoints.getApiBaseUrl() + "/api/account/usages";
      accountEmailUrl = endpoints.getApiBaseUrl() + "/api/account/email";
      nameSurnameUrl = endpoints.getApiBaseUrl() + "/api/account/nameSurname";
      updatePhoneNumberUrl = endpoints.getApiBaseUrl() + "/api/v2/account/updatePhoneNumber";
      deleteCancelUrl = endpoints.getApiBaseUrl() + "/api/v2/account/delete/cancel";
      birthdayUrl = endpoints.getApiBaseUrl() + "/api/account/birthday";
      updateRecoveryEmailUrl = endpoints.getApiBaseUrl() + "/api/account/updateRecoveryEmail";
      recoveryEmailUrl = endpoints.getApiBaseUrl() + "/api/v1/account/recovery/email";
      languageUrl = endpoints.getApiBaseUrl() + "/api/account/language";
      authorityUrl = endpoints.getApiBaseUrl() + "/api/account/authority";
      updatePasswordUrl = endpoints.getApiBaseUrl() + "/api/v2/account/updatePassword";
      securityQuestionUrl = endpoints.getApiBaseUrl() + "/api/account/updateSecurityQuestion";
      addressUrl = endpoints.getApiBaseUrl() + "/api/account/address";
      overQuotaStatusUrl = endpoints.getApiBaseUrl() + "/api/account/overQuotaStatus";
      ticketUrl = endpoints.getApiBaseUrl() + "/api/account/ticket";
      // The web base is joined with a StringBuilder rather than +; the result is the same string,
      // and this builder and the local urls serve globalOpsUrl only.
      StringBuilder builder = new StringBuilder();
      BaseUrlProvider urls = BaseUrlProvider.INSTANCE;
      // String.format(globalOpsUrl, "en") yields the web base followed by
      // "/global_ops.html?lang=en"; left unformatted, the literal "%s" stays in the query.
      globalOpsUrl = builder.append(urls.getWebBaseUrl()).append("/global_ops.html?lang=%s").toString();
      // From here the API base is used again, starting with the filesystem fields.
      fileDetailUrl = endpoints.getApiBaseUrl() + "/api/filesystem/detail/";
      fileDetailsUrl = endpoints.getApiBaseUrl() + "/api/filesystem/details";
      fileExistsUrl = endpoints.getApiBaseUrl() + "/api/filesystem/exists";
      filesystemUrl = endpoints.getApiBaseUrl() + "/api/filesystem";
      hiddenFilesUrl = endpoints.getApiBaseUrl() + "/api/filesystem/hidden";
      // Six slots filled in order: String.format(scrollRangeUrl, "s", "e", "f1", "f2", "c", 100)
      // ends in "?startDate=s&endDate=e&startFileId=f1&endFileId=f2&category=c&size=100". The last
      // argument must be integral for %d, and a missing one throws MissingFormatArgumentException.
      scrollRangeUrl = endpoints.getApiBaseUrl() + "/api/scroll/range/list?startDate=%s&endDate=%s&startFileId=%s&endFileId=%s&category=%s&size=%d";
      createFolderUrl = endpoints.getApiBaseUrl() + "/api/filesystem/createFolder";
      deleteFileUrl = endpoints.getApiBaseUrl() + "/api/filesystem/delete";
      // Same /api/v2/files/%s/%s prefix as filesNameUrl and fileAclsUrl, with "/name" appended.
      fileNameUrl = endpoints.getApiBaseUrl() + "/api/v2/files/%s/%s/name";
      fileMetadataFormatUrl = endpoints.getApiBaseUrl() + "/api/filesystem/metadata/%s";
      downloadZipUrl = endpoints.getApiBaseUrl() + "/api/filesystem/downloadFilesAsZip";
      containerBaseUrl = endpoints.getApiBaseUrl() + "/api/container/baseUrl";
      communicationFetchUrl = endpoints.getApiBaseUrl() + "/api/notification/communication/fetch";
      communicationUrl = endpoints.getApiBaseUrl() + "/api/notification/communication";
      unifiedSearchUrl = endpoints.getApiBaseUrl() + "/api/search/unified";
      unifiedSuggestUrl = endpoints.getApiBaseUrl() + "/api/search/unified/suggest";
      // Under /api/v2/share/public, while the public share list, zip and count fields further down
      // use /api/share/public without the version segment.
      publicShareUrl = endpoints.getApiBaseUrl() + "/api/v2/share/public";
      signupUrl = endpoints.getApiBaseUrl() + "/api/v2/signup";
      signupSendVerificationUrl = endpoints.getApiBaseUrl() + "/api/v2/signup/sendVerification";
      signupValidateUrl = endpoints.getApiBaseUrl() + "/api/v2/signup/validate";
      sendVerificationSmsUrl = endpoints.getApiBaseUrl() + "/api/verify/sendVerificationSMS";
      twoFactorTokenUrl = endpoints.getApiBaseUrl() + "/api/auth/2fa/token";
      verifyPhoneToUpdateUrl = endpoints.getApiBaseUrl() + "/api/v2/account/verifyPhoneNumberToUpdate";
      // eulaGetUrl and privacyPolicyGetUrl each end in one %s segment, filled with String.format.
      eulaGetUrl = endpoints.getApiBaseUrl() + "/api/eula/get/%s";
      privacyPolicyGetUrl = endpoints.getApiBaseUrl() + "/api/privacyPolicy/get/%s";
      forgotPasswordUrl = endpoints.getApiBaseUrl() + "/api/v3/forgotMyPassword";
      // Same v3 path as forgotPasswordUrl with a referenceToken query slot; the other
      // forgot-password fields mix /api/v3/ and unversioned paths, so each must be taken as
      // written.
      forgotPasswordTokenUrl = endpoints.getApiBaseUrl() + "/api/v3/forgotMyPassword?referenceToken=%s";
      forgotSendEmailUrl = endpoints.getApiBaseUrl() + "/api/forgotMyPassword/sendEmail";
      forgotSendRecoveryUrl = endpoints.getApiBaseUrl() + "/api/forgotMyPassword/sendRecoveryEmail";
      forgotVerifyUrl = endpoints.getApiBaseUrl() + "/api/v3/forgotMyPassword/verify";
      forgotCheckStatusUrl = endpoints.getApiBaseUrl() + "/api/forgotMyPassword/checkStatus";
      forgotChangeUrl = endpoints.getApiBaseUrl() + "/api/forgotMyPassword/change";
      // Both captcha fields end in "/" with no slot; anything identifying the captcha is appended
      // by concatenation.
      captchaImageUrl = endpoints.getApiBaseUrl() + "/api/captcha/IMAGE/";
      captchaAudioUrl = endpoints.getApiBaseUrl() + "/api/captcha/AUDIO/";
      moveFileUrl = endpoints.getApiBaseUrl() + "/api/filesystem/move";
      copyFileUrl = endpoints.getApiBaseUrl() + "/api/filesystem/copy";
      filesystemMetadataUrl = endpoints.getApiBaseUrl() + "/api/filesystem/metadata";
      profilePhotoUrl = endpoints.getApiBaseUrl() + "/api/account/profilePhoto";
      // albumCollectionUrl here and albumListUrl below are built from the same expression as
      // albumUrl, so all three hold equal text.
      albumCollectionUrl = endpoints.getApiBaseUrl() + "/api/album";
      albumItemUrl = endpoints.getApiBaseUrl() + "/api/album/";
      audioListUrl = endpoints.getApiBaseUrl() + "/api/slideshow/audio/list";
      slideshowPreviewUrl = endpoints.getApiBaseUrl() + "/api/slideshow/previewUrl";
      slideshowCreateUrl = endpoints.getApiBaseUrl() + "/api/slideshow/create";
      socialShareStatusUrl = endpoints.getApiBaseUrl() + "/api/share/social/status";
      // The migration status, connect, start and stop fields share one %s for the source segment,
      // while the dropbox connect and disconnect fields hard-code it.
      migrationStatusUrl = endpoints.getApiBaseUrl() + "/api/migration/%s/status";
      migrationConnectUrl = endpoints.getApiBaseUrl() + "/api/migration/%s/connect";
      // Ends in "/connect/v2", unlike migrationConnectUrl; its getter is getDropboxConnectV2Url.
      dropboxConnectUrl = endpoints.getApiBaseUrl() + "/api/migration/dropbox/connect/v2";
      instagramConnectUrl = endpoints.getApiBaseUrl() + "/api/share/social/instagram/connect/v2";
      migrationStartUrl = endpoints.getApiBaseUrl() + "/api/migration/%s/start";
      migrationStopUrl = endpoints.getApiBaseUrl() + "/api/migration/%s/stop";
      // Trailing "/" again: albumAddFilesUrl, albumRemoveFilesUrl and albumRenameUrl take their
      // final segment by concatenation, while albumHideUrl and albumTrashUrl take none.
      albumAddFilesUrl = endpoints.getApiBaseUrl() + "/api/album/addFiles/";
      albumRemoveFilesUrl = endpoints.getApiBaseUrl() + "/api/album/removeFiles/";
      instagramConfigUrl = endpoints.getApiBaseUrl() + "/api/share/social/instagram/config/v2";
      instagramSyncStatusUrl = endpoints.getApiBaseUrl() + "/api/share/social/instagram/syncStatus";
      instagramMigrationCreateUrl = endpoints.getApiBaseUrl() + "/api/share/social/instagram/migration/create";
      instagramMigrationCancelUrl = endpoints.getApiBaseUrl() + "/api/share/social/instagram/migration/cancel";
      albumRenameUrl = endpoints.getApiBaseUrl() + "/api/album/rename/";
      albumListUrl = endpoints.getApiBaseUrl() + "/api/album";
      albumHideUrl = endpoints.getApiBaseUrl() + "/api/album/hide";
      albumTrashUrl = endpoints.getApiBaseUrl() + "/api/album/trash";
      filesystemTrashUrl = endpoints.getApiBaseUrl() + "/api/filesystem/trash";
      personTrashUrl = endpoints.getApiBaseUrl() + "/api/person/trash";
      trashedFilesUrl = endpoints.getApiBaseUrl() + "/api/filesystem/trashed";
      // Unlike the per-kind trash fields, trashEmptyUrl sits under /api/trash rather than under a
      // filesystem, album, person, object or location path.
      trashEmptyUrl = endpoints.getApiBaseUrl() + "/api/trash/empty";
      filesystemHideUrl = endpoints.getApiBaseUrl() + "/api/filesystem/hide";
      filesystemRecoverUrl = endpoints.getApiBaseUrl() + "/api/filesystem/recover";
      // Must follow the line that assigns filesystemRecoverUrl: reading a blank final by simple
      // name before it is definitely assigned is a compile error. The Ref field then holds the
      // same String object, and the four pairs below repeat this order.
      filesystemRecoverRef = filesystemRecoverUrl;
      albumRecoverUrl = endpoints.getApiBaseUrl() + "/api/album/recover";
      albumRecoverRef = albumRecoverUrl;
      personRecoverUrl = endpoints.getApiBaseUrl() + "/api/person/recover";
      personRecoverRef = personRecoverUrl;
      objectRecoverUrl = endpoints.getApiBaseUrl() + "/api/object/recover";
      objectRecoverRef = objectRecoverUrl;
      locationRecoverUrl = endpoints.getApiBaseUrl() + "/api/location/recover";
      locationRecoverRef = locationRecoverUrl;
      // Delete URLs here cover person, object and location; the filesystem one is deleteFileUrl,
      // assigned earlier.
      personDeleteUrl = endpoints.getApiBaseUrl() + "/api/person/delete";
      objectDeleteUrl = endpoints.getApiBaseUrl() + "/api/object/delete";
      locationDeleteUrl = endpoints.getApiBaseUrl() + "/api/location/delete";
      objectTrashUrl = endpoints.getApiBaseUrl() + "/api/object/trash";
      locationTrashUrl = endpoints.getApiBaseUrl() + "/api/location/trash";
      activeSubscriptionsUrl = endpoints.getApiBaseUrl() + "/api/v2/account/activeSubscriptionList";
      // The platform is fixed in the path, one field per platform; neither feature-pack URL takes
      // an argument.
      featurePacksAndroidUrl = endpoints.getApiBaseUrl() + "/api/account/feature-packs/v2/ANDROID";
      featurePacksHuaweiUrl = endpoints.getApiBaseUrl() + "/api/account/feature-packs/v2/HUAWEI";
      activityFeedUrl = endpoints.getApiBaseUrl() + "/api/filesystem/activityFeed";
      authSettingsUrl = endpoints.getApiBaseUrl() + "/api/auth/settings";
      autoSyncStatusUrl = endpoints.getApiBaseUrl() + "/api/account/setting/autoSyncStatus";
      // Here the platform is fixed in the path and the language goes into the single %s of the
      // query.
      availableOffersAndroidUrl = endpoints.getApiBaseUrl() + "/api/account/available-offers/ANDROID?language=%s";
      availableOffersHuaweiUrl = endpoints.getApiBaseUrl() + "/api/account/available-offers/HUAWEI?language=%s";
      initOfferPurchaseUrl = endpoints.getApiBaseUrl() + "/api/account/initOfferPurchase";
      verifyOfferPurchaseUrl = endpoints.getApiBaseUrl() + "/api/account/verifyOfferPurchase";
      promoActivateUrl = endpoints.getApiBaseUrl() + "/api/promo/activate";
      // eulaCheckUrl and eulaApproveUrl end in "/" with no slot, unlike eulaGetUrl, which takes
      // its segment through %s.
      eulaCheckUrl = endpoints.getApiBaseUrl() + "/api/eula/check/";
      eulaApproveUrl = endpoints.getApiBaseUrl() + "/api/eula/approve/";
      // The person, object and location fields from here to personThumbnailIdUrl mix slot-free
      // leaves such as personPageUrl with prefixes ending in "/", for example personPageIdUrl,
      // which is personPageUrl plus a slash.
      personMediaUrl = endpoints.getApiBaseUrl() + "/api/person/media/";
      personPageUrl = endpoints.getApiBaseUrl() + "/api/person/page";
      personThumbnailsUrl = endpoints.getApiBaseUrl() + "/api/person/thumbnails";
      personPhotoDeleteUrl = endpoints.getApiBaseUrl() + "/api/person/photo/delete/";
      accountSettingUrl = endpoints.getApiBaseUrl() + "/api/account/setting/";
      objectPageUrl = endpoints.getApiBaseUrl() + "/api/object/page";
      objectThumbnailsUrl = endpoints.getApiBaseUrl() + "/api/object/thumbnails";
      objectPhotoUrl = endpoints.getApiBaseUrl() + "/api/object/photo/";
      locationPageUrl = endpoints.getApiBaseUrl() + "/api/location/page";
      personVisibilityUrl = endpoints.getApiBaseUrl() + "/api/person/visibility";
      personRelatedAlbumsUrl = endpoints.getApiBaseUrl() + "/api/person/relatedAlbums/";
      personLabelUrl = endpoints.getApiBaseUrl() + "/api/person/label/";
      personUrl = endpoints.getApiBaseUrl() + "/api/person/";
      personPageIdUrl = endpoints.getApiBaseUrl() + "/api/person/page/";
      objectPageIdUrl = endpoints.getApiBaseUrl() + "/api/object/page/";
      locationPageIdUrl = endpoints.getApiBaseUrl() + "/api/location/page/";
      albumCoverPhotoUrl = endpoints.getApiBaseUrl() + "/api/album/coverPhoto/";
      personThumbnailIdUrl = endpoints.getApiBaseUrl() + "/api/person/thumbnail/";
      // Two purchase validation paths that differ only in the store segment, google or hms.
      googleValidatePurchaseUrl = endpoints.getApiBaseUrl() + "/api/inapppurchase/google/validatePurchase";
      hmsValidatePurchaseUrl = endpoints.getApiBaseUrl() + "/api/inapppurchase/hms/validatePurchase";
      // The contacts base is joined to "contact" with no separator added, so the base's own
      // trailing characters decide the exact URL; searchUrl and backupVersionUrl are joined the
      // same way.
      contactUrl = BaseUrlProvider.INSTANCE.getContactsBaseUrl() + "contact";
      searchUrl = BaseUrlProvider.INSTANCE.getContactsBaseUrl() + "search";
      backupVersionUrl = BaseUrlProvider.INSTANCE.getContactsBaseUrl() + "backup_version/%s";
      // Ends in "/" after the v1 version segment, so whatever follows is concatenated directly.
      assistantUrl = endpoints.getApiBaseUrl() + "/api/assistant/v1/";
      campaignsUrl = endpoints.getApiBaseUrl() + "/api/v1/campaigns";
      foryouTimelineUrl = endpoints.getApiBaseUrl() + "/api/foryou/timeline/";
      foryouThemedTimelineUrl = endpoints.getApiBaseUrl() + "/api/foryou/timeline/themed/";
      captchaRequiredUrl = endpoints.getApiBaseUrl() + "/api/captcha/required";
      eulaEtkAuthUrl = endpoints.getApiBaseUrl() + "/api/eula/getEtkAuth/v2";
      eulaGlobalPermAuthUrl = endpoints.getApiBaseUrl() + "/api/eula/getGlobalPermAuth";
      deeplinkUrl = endpoints.getApiBaseUrl() + "/api/deeplink";
      instapickAnalyzeUrl = endpoints.getApiBaseUrl() + "/api/instapick/analyze";
      instapickHistoryUrl = endpoints.getApiBaseUrl() + "/api/instapick/getAnalyzeHistory";
      instapickDetailsUrl = endpoints.getApiBaseUrl() + "/api/instapick/getAnalyzeDetails";
      instapickDeleteUrl = endpoints.getApiBaseUrl() + "/api/instapick/deleteAnalyze";
      instapickThumbnailsUrl = endpoints.getApiBaseUrl() + "/api/instapick/thumbnails";
      instapickCountUrl = endpoints.getApiBaseUrl() + "/api/instapick/getCount";
      instagramDisconnectUrl = endpoints.getApiBaseUrl() + "/api/share/social/instagram/disconnect";
      featuresUrl = endpoints.getApiBaseUrl() + "/api/features";
      syncParamsUrl = endpoints.getApiBaseUrl() + "/api/info/sync/params";
      facebookConnectUrl = endpoints.getApiBaseUrl() + "/api/connect/c/facebook";
      dropboxDisconnectUrl = endpoints.getApiBaseUrl() + "/api/migration/dropbox/disconnect";
      permissionListUrl = endpoints.getApiBaseUrl() + "/api/account/permission/list";
      permissionUpdateUrl = endpoints.getApiBaseUrl() + "/api/account/permission/update";
      mobilePaymentFeedbackUrl = endpoints.getApiBaseUrl() + "/api/account/updateMobilePaymentPermissionFeedback";
      feedbackContactMailUrl = endpoints.getApiBaseUrl() + "/api/feedback/contact-mail";
      // The fixed target=default query is part of the stored value and there is no slot, so the
      // target cannot be changed by formatting.
      feedbackLogUrl = endpoints.getApiBaseUrl() + "/api/feedback/log?target=default";
      twoFactorChallengeUrl = endpoints.getApiBaseUrl() + "/api/auth/2fa/challenge";
      sendVerificationEmailUrl = endpoints.getApiBaseUrl() + "/api/verify/sendVerificationEmail";
      sendVerificationRecoveryUrl = endpoints.getApiBaseUrl() + "/api/verify/sendVerificationRecoveryEmail";
      verifyEmailUrl = endpoints.getApiBaseUrl() + "/api/verify/emailAddress";
      verifyRecoveryEmailUrl = endpoints.getApiBaseUrl() + "/api/verify/recoveryEmailAddress";
      updateInfoFeedbackUrl = endpoints.getApiBaseUrl() + "/api/account/updateInfoFeedback";
      // securityQuestionIdUrl takes one %s under /api/securityQuestion/, separate from the
      // account-level securityQuestionUrl.
      securityQuestionIdUrl = endpoints.getApiBaseUrl() + "/api/securityQuestion/%s";
      externalFileListUrl = endpoints.getApiBaseUrl() + "/api/external/file/list";
      photopickCampaignUrl = endpoints.getApiBaseUrl() + "/api/campaign/photopick/v2";
      inviteesUrl = endpoints.getApiBaseUrl() + "/api/invitees";
      sharesUrl = endpoints.getApiBaseUrl() + "/api/shares";
      // Both share URLs carry objectType=FILE in a fixed query, sharedWith=me in one and
      // sharedBy=me in the other; no slot exists to vary either value.
      sharedWithMeUrl = endpoints.getApiBaseUrl() + "/api/shares?sharedWith=me&objectType=FILE";
      sharedByMeUrl = endpoints.getApiBaseUrl() + "/api/shares?sharedBy=me&objectType=FILE";
      // filesUrl and filesIdUrl are built from the same expression, so both hold base +
      // "/api/v2/files/%s".
      filesUrl = endpoints.getApiBaseUrl() + "/api/v2/files/%s";
      filesNameUrl = endpoints.getApiBaseUrl() + "/api/v2/files/%s/%s";
      fileAclsUrl = endpoints.getApiBaseUrl() + "/api/v2/files/%s/%s/acls";
      // The _bulk fields have no slot; _bulk is a literal path segment, not a placeholder.
      bulkDownloadUrl = endpoints.getApiBaseUrl() + "/api/v2/files/_bulk/create-download-url";
      bulkTrashUrl = endpoints.getApiBaseUrl() + "/api/v2/files/_bulk/trash";
      filesIdUrl = endpoints.getApiBaseUrl() + "/api/v2/files/%s";
      // String.format(fileAclIdUrl, "a", "b", 5) gives base + "/api/v2/files/a/b/acls/5"; passing
      // "5" instead of 5 throws IllegalFormatConversionException because the last slot is %d.
      fileAclIdUrl = endpoints.getApiBaseUrl() + "/api/v2/files/%s/%s/acls/%d";
      sosyopixHistoryUrl = endpoints.getApiBaseUrl() + "/api/sosyopix/history";
      invitationSubscriptionsUrl = endpoints.getApiBaseUrl() + "/api/invitation/subscriptions";
      invitationDetailUrl = endpoints.getApiBaseUrl() + "/api/invitation/detail/%s";
      invitationLinkUrl = endpoints.getApiBaseUrl() + "/api/invitation/link";
      invitationRegisteredUrl = endpoints.getApiBaseUrl() + "/api/invitation/registered";
      publicShareListUrl = endpoints.getApiBaseUrl() + "/api/share/public/list";
      publicShareZipUrl = endpoints.getApiBaseUrl() + "/api/share/public/downloadFilesAsZip";
      publicShareCountUrl = endpoints.getApiBaseUrl() + "/api/share/public/count";
      shareSaveUrl = endpoints.getApiBaseUrl() + "/api/share/save";
      paycellLinkUrl = endpoints.getApiBaseUrl() + "/api/v2/paycell/link";
      paycellDetailUrl = endpoints.getApiBaseUrl() + "/api/paycell/detail/%s";
      paycellSoldUrl = endpoints.getApiBaseUrl() + "/api/paycell/sold";
      paycellGainUrl = endpoints.getApiBaseUrl() + "/api/paycell/gain";
      paycellConsentUrl = endpoints.getApiBaseUrl() + "/api/v2/paycell/consent";
      yearsAgoUrl = endpoints.getApiBaseUrl() + "/api/foryou/years-ago";
      // yearsAgoIdUrl is yearsAgoUrl plus "/%d", so it needs an integral argument.
      yearsAgoIdUrl = endpoints.getApiBaseUrl() + "/api/foryou/years-ago/%d";
      collagesGeneratedUrl = endpoints.getApiBaseUrl() + "/api/foryou/collages/generated";
      albumsGeneratedUrl = endpoints.getApiBaseUrl() + "/api/foryou/albums/generated";
      animationsGeneratedUrl = endpoints.getApiBaseUrl() + "/api/foryou/animations/generated";
      collagesUrl = endpoints.getApiBaseUrl() + "/api/foryou/collages";
      animationsUrl = endpoints.getApiBaseUrl() + "/api/foryou/animations";
      // recommendGeneratedUrl is the only foryou field with an /api/v2 prefix, and it takes one
      // %s; the other foryou fields are unversioned.
      recommendGeneratedUrl = endpoints.getApiBaseUrl() + "/api/v2/foryou/recommend/generated/%s";
      templateCollagesUrl = endpoints.getApiBaseUrl() + "/api/template/collages";
      mapListUrl = endpoints.getApiBaseUrl() + "/api/map/list/%s";
      // Slots in order %s, %s, %d: String.format(mapDetailUrl, "p", "q", 2) gives base +
      // "/api/map/p/q/2"; mapListUrl just before takes a single %s.
      mapDetailUrl = endpoints.getApiBaseUrl() + "/api/map/%s/%s/%d";
      ocrProcessUrl = endpoints.getApiBaseUrl() + "/api/ocr/process";
      officeFilesUrl = endpoints.getApiBaseUrl() + "/api/office/files";
      officeFileUrl = endpoints.getApiBaseUrl() + "/api/office/files/%s";
      byDocumentTypeUrl = endpoints.getApiBaseUrl() + "/api/search/byDocumentType";
      addressV1Url = endpoints.getApiBaseUrl() + "/api/v1/address";
      // addressIdUrl and districtUrl end in %d, while citiesUrl under the same /api/v1/address
      // prefix takes nothing.
      addressIdUrl = endpoints.getApiBaseUrl() + "/api/v1/address/%d";
      citiesUrl = endpoints.getApiBaseUrl() + "/api/v1/address/cities";
      districtUrl = endpoints.getApiBaseUrl() + "/api/v1/address/district/%d";
      photoPrintOrderUrl = endpoints.getApiBaseUrl() + "/api/v1/photo-print/order";
      qrcodeReferenceUrl = endpoints.getApiBaseUrl() + "/api/auth/qrcode/referenceToken";
      faqUrl = endpoints.getApiBaseUrl() + "/api/faq/url/%s";
      aiPhotoQuotaUrl = endpoints.getApiBaseUrl() + "/api/v1/ai/photo/quota";
      aiPhotoUrl = endpoints.getApiBaseUrl() + "/api/v1/ai/photo";
      aiPhotosGeneratedUrl = endpoints.getApiBaseUrl() + "/api/foryou/aiphotos/generated";
      remoteConfigUrl = endpoints.getApiBaseUrl() + "/api/remoteconfig";
      // The family fields split into admin and member paths; the invitation id fields take %s
      // while familyAdminMemberIdUrl takes %d, so member ids must be passed as numbers.
      familyAdminMembersUrl = endpoints.getApiBaseUrl() + "/api/v1/family/admin/members";
      familyAdminUrl = endpoints.getApiBaseUrl() + "/api/v1/family/admin";
      familyAdminInvitationsUrl = endpoints.getApiBaseUrl() + "/api/v1/family/admin/invitations";
      familyMemberInvitationsUrl = endpoints.getApiBaseUrl() + "/api/v1/family/member/invitations";
      familyMemberInvitationUrl = endpoints.getApiBaseUrl() + "/api/v1/family/member/invitations/%s";
      familyAdminInvitationIdUrl = endpoints.getApiBaseUrl() + "/api/v1/family/admin/invitations/%s";
      familyAdminMemberIdUrl = endpoints.getApiBaseUrl() + "/api/v1/family/admin/members/%d";
      familyMemberMembersUrl = endpoints.getApiBaseUrl() + "/api/v1/family/member/members";
      familyMemberUrl = endpoints.getApiBaseUrl() + "/api/v1/family/member";
      // The stars fields are the last assigned; once this block finishes, class initialization is
      // complete and every getter returns a fixed value for the life of the class loader.
      starsLinkUrl = endpoints.getApiBaseUrl() + "/api/v1/stars/link";
      starsParticipantsUrl = endpoints.getApiBaseUrl() + "/api/v1/stars/participants";
      starsDetailUrl = endpoints.getApiBaseUrl() + "/api/v1/stars/detail";
   }
}
