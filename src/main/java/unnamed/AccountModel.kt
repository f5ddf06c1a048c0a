/*
 * Wraps account-related AccountApi calls: each method builds its endpoint URL from ApiEndpoints,
 * adds headers from headerHelper, packs its arguments into a request body or entity, and returns
 * what the API gives back. Two forms sit side by side. Rx members return Completable, Single or
 * Maybe with subscribeScheduler and observeScheduler applied, while suspend functions call the API
 * directly and leave threading to the caller's coroutine. The only state written is
 * UserSessionStorage, which saveAccountInfo updates whenever getInfo or getInfoAsync receives
 * account info. Role checks and the tier number are computed locally from the authority-role list
 * the API returns.
 */
package unnamed

import java.io.File
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Observable
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import tr.com.sysabex.api.interfaces.AccountApi
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.network.AccountFeaturesEntity
import tr.com.sysabex.data.network.AccountInfoEntity
import tr.com.sysabex.data.network.AccountPermissionEntity
import tr.com.sysabex.data.network.AccountQuotaInfoEntity
import tr.com.sysabex.data.network.AccountUsagesEntity
import tr.com.sysabex.data.network.AppleTokenEntity
import tr.com.sysabex.data.network.AuthorityRoleEntity
import tr.com.sysabex.data.network.AutoSyncParametersEntity
import tr.com.sysabex.data.network.ChangePasswordEntity
import tr.com.sysabex.data.network.ChangePasswordEntityWithAppleToken
import tr.com.sysabex.data.network.ChangePasswordEntityWithGoogleToken
import tr.com.sysabex.data.network.DeeplinkEntity
import tr.com.sysabex.data.network.DeeplinkResponseEntity
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.network.ForgotValueEntity
import tr.com.sysabex.data.network.HttpResponseEntity
import tr.com.sysabex.data.network.RecoveryEmailTokenResponse
import tr.com.sysabex.data.network.SecurityQuestionEntity
import tr.com.sysabex.data.network.SignUpResultEntity
import tr.com.sysabex.data.network.SupportEntity
import tr.com.sysabex.data.network.UpdateAccountPermissionEntity
import tr.com.sysabex.data.network.UpdateAddressEntity
import tr.com.sysabex.data.network.UpdateBrandTypeEntity
import tr.com.sysabex.data.network.UpdateNameSurnameEntity
import tr.com.sysabex.data.network.UpdatePhoneEntity
import tr.com.sysabex.data.network.UpdateSecurityQuestionEntity
import tr.com.sysabex.data.network.ValidateSecurityQuestionRequestEntity
import tr.com.sysabex.data.network.VerifyEmailEntity
import tr.com.sysabex.data.network.VerifyOtpEntity
import tr.com.sysabex.data.network.VerifyRecoveryEmailRequest
import io.reactivex.Scheduler
import io.reactivex.Maybe

/**
 * No method here depends on another having run first, so callers may invoke them in any order; the
 * only cross-call effect is saveAccountInfo writing to session storage.
 */
class AccountModel(
    accountApi: AccountApi,
    userSessionStorage: UserSessionStorage,
    headerHelper: HeaderHelper,
    subscribeOn: Scheduler,
    observeOn: Scheduler
) {
    private val accountApi: AccountApi
    /**
     * Given to observeOn in the Rx chains, so subscribers receive results on it;
     * autoSyncParameters leaves it out, and the suspend functions use neither scheduler.
     */
    private val observeScheduler: Scheduler
    /**
     * Written only by saveAccountInfo; no member of this class reads it back.
     */
    private val sessionStorage: UserSessionStorage
    /**
     * Given to subscribeOn, so the subscription, and with it the request, starts on this
     * scheduler.
     */
    private val subscribeScheduler: Scheduler
    private val headerHelper: HeaderHelper
    /**
     * Sends the address as a raw text/plain body rather than a JSON entity; it runs in the
     * caller's coroutine context, and any exception from the API call propagates unchanged since
     * nothing here catches it.
     */
    suspend fun updateEmailAsync(email: String) {
        val requestFile: RequestBody =
            email.toRequestBody("text/plain".toMediaTypeOrNull())
        accountApi.updateEmailAsync(ApiEndpoints.instance.getAccountEmailUrl(), headerHelper.authHeaders(), requestFile)
    }

    /**
     * Rx form of updateEmailAsync: the same text/plain body and URL, subscribed on
     * subscribeScheduler, with completion or error delivered on observeScheduler.
     */
    fun updateEmail(email: String): Completable {
        val requestFile: RequestBody =
            email.toRequestBody("text/plain".toMediaTypeOrNull())
        return accountApi.updateEmail(ApiEndpoints.instance.getAccountEmailUrl(), headerHelper.authHeaders(), requestFile)
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
    }

    fun updateLanguage(languageCode: String): Completable {
        val requestBody: RequestBody = languageCode.toRequestBody("text/plain".toMediaTypeOrNull())
        return accountApi.updateLanguage(ApiEndpoints.languageUrl, headerHelper.authHeaders(), requestBody)
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
    }

    /**
     * No body is sent; the URL and the auth headers are the only inputs to this request.
     */
    fun updateMobilePaymentPermission(): Completable {
        return accountApi.updateMobilePaymentPermission(
            ApiEndpoints.instance.getMobilePaymentFeedbackUrl(),
            headerHelper.authHeaders()
        )
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
    }

    fun updateNameSurname(name: String, surname: String): Completable {
        val nameSurnameEntity = UpdateNameSurnameEntity(name, surname)
        return accountApi.updateNameSurname(
            ApiEndpoints.instance.getNameSurnameUrl(),
            headerHelper.authHeaders(), nameSurnameEntity
        )
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
    }

    /**
     * The captcha answer and its id travel in the headers through authAndCaptchaHeaders, not in
     * the body. The body carries the old, new and repeated passwords exactly as given; no check is
     * made here that the two new values match.
     */
    fun updatePassword(
        oldPassword: String,
        newPassword: String,
        repeatPassword: String,
        captcha: String,
        captchaId: String
    ): Maybe<HttpResponseEntity<String>> {
        val changePasswordEntity = ChangePasswordEntity(oldPassword, newPassword, repeatPassword)
        return accountApi.updatePassword(
            ApiEndpoints.instance.getUpdatePasswordUrl(),
            headerHelper.authAndCaptchaHeaders(captcha, captchaId), changePasswordEntity
        ).subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
    }

    /**
     * Same flow as updatePassword, but an Apple token takes the place of the old password in the
     * body, followed by a fixed fourth argument of 1.
     */
    fun updatePasswordWithAppleToken(
        appleToken: String,
        newPassword: String,
        repeatPassword: String,
        captcha: String,
        captchaId: String
    ): Maybe<HttpResponseEntity<String>> {
        val changePasswordEntity: ChangePasswordEntityWithAppleToken =
            ChangePasswordEntityWithAppleToken(appleToken, newPassword, repeatPassword, 1)
        return accountApi.updatePasswordWithAppleToken(
            ApiEndpoints.instance.getUpdatePasswordUrl(),
            headerHelper.authAndCaptchaHeaders(captcha, captchaId), changePasswordEntity
        ).subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
    }

    /**
     * Each read of this property builds a fresh chain from accountApi.authorityRoles and nothing
     * is cached, so hasAuthorityRole and accountTierList each request the role list again instead
     * of reusing this one.
     */
    val authorityRoles: Single<List<AuthorityRoleEntity>>
        get() = accountApi.authorityRoles(
            ApiEndpoints.instance.getAuthorityUrl(),
            headerHelper.authHeaders()
        )
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)

    /**
     * Flattens the role list into single items and asks whether any has a first component equal to
     * authorityRole. any emits true at the first match and false when the list is empty or nothing
     * matches; for example, roles [A, B] checked against B yield true after two comparisons.
     */
    private fun hasAuthorityRole(authorityRole: String): Single<Boolean> {
        return accountApi.authorityRoles(ApiEndpoints.instance.getAuthorityUrl(), headerHelper.authHeaders())
            .flatMapObservable { iterable ->
                Observable.fromIterable(
                    iterable
                )
            }
            .any { (authority) -> authority == authorityRole }
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
    }

    /**
     * Coroutine counterpart of hasAuthorityRole, using Kotlin's any on the returned collection, so
     * an empty collection gives false. A failed request surfaces as an exception to the caller
     * rather than as an Rx error.
     */
    private suspend fun hasAuthorityRoleAsync(authorityRole: String): Boolean {
        return accountApi.authorityRolesAsync(ApiEndpoints.instance.getAuthorityUrl(), headerHelper.authHeaders())
            .any { (authority) -> authority == authorityRole }
    }

    /* Delete Duplicate File Flow*/
    val checkDeleteDuplicateRole: Single<Boolean>
        get() = hasAuthorityRole("AUTH_DELETE_DUPLICATE")
    /**
     * Each of these role properties starts a new role request on every read, and the role name
     * must match exactly, case included.
     */
    val checkPremiumUserRole: Single<Boolean>
        get() = hasAuthorityRole("AUTH_PREMIUM_USER")
    val checkFaceImageLocationRole: Single<Boolean>
        get() = hasAuthorityRole("AUTH_FACE_IMAGE_LOCATION")

    suspend fun hasFaceImageLocationRoleAsync(): Boolean {
        return hasAuthorityRoleAsync("AUTH_FACE_IMAGE_LOCATION")
    }

    /**
     * Google-token variant of updatePasswordWithAppleToken; only the entity type and the API
     * method differ, with captcha again going into the headers.
     */
    fun updatePasswordWithGoogleToken(
        googleToken: String,
        newPassword: String,
        repeatPassword: String,
        captcha: String,
        captchaId: String
    ): Maybe<HttpResponseEntity<String>> {
        val changePasswordEntity: ChangePasswordEntityWithGoogleToken =
            ChangePasswordEntityWithGoogleToken(googleToken, newPassword, repeatPassword, 1)
        return accountApi.updatePasswordWithGoogleToken(
            ApiEndpoints.instance.getUpdatePasswordUrl(),
            headerHelper.authAndCaptchaHeaders(captcha, captchaId), changePasswordEntity
        )
            .subscribeOn(subscribeScheduler)

            .observeOn(observeScheduler)
    }

    /**
     * Only subscribeOn is applied here, so the result is emitted on whatever thread the request
     * completes on; callers that need it on observeScheduler must add observeOn themselves.
     */
    val autoSyncParameters: Single<AutoSyncParametersEntity>
        get() = accountApi
            .getAutoSyncParameters(
                ApiEndpoints.instance.getSyncParamsUrl(),
                headerHelper.authHeaders()
            )
            .subscribeOn(subscribeScheduler)

    /**
     * Wraps the single type/flag pair in a one-element list, so each call updates exactly one
     * permission even though the API method takes a list.
     */
    suspend fun updatePermission(type: String, updatePermission: Boolean) {
        val updateAccountPermissionEntityList: List<UpdateAccountPermissionEntity> =
            listOf(
                UpdateAccountPermissionEntity(
                    type, updatePermission
                )
            )
        accountApi.updatePermission(
            ApiEndpoints.instance.getPermissionUpdateUrl(),
            headerHelper.authHeaders(), updateAccountPermissionEntityList
        )
    }

    /**
     * Unwraps the response value with !!, so a null value throws inside map and reaches
     * subscribers as onError with a NullPointerException instead of an empty string.
     */
    fun getBaseUrl(): Single<String> {
        return accountApi.getBaseUrl(ApiEndpoints.instance.getAccountBaseUrl(), headerHelper.authHeaders())
            .map { v -> v.value!! }
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
    }

    /**
     * When isConfirmed is null, the one-argument UpdatePhoneEntity constructor is used and that
     * field keeps whatever the entity defaults to; passing false sends false explicitly.
     */
    fun updatePhoneNumber(phoneNumber: String, isConfirmed: Boolean? = null): Single<SignUpResultEntity> {
        val updatePhoneEntity =
            if (isConfirmed != null) UpdatePhoneEntity(phoneNumber, isConfirmed) else UpdatePhoneEntity(phoneNumber)
        return accountApi.updatePhoneNumber(
            ApiEndpoints.instance.getUpdatePhoneNumberUrl(),
            headerHelper.authHeaders(),
            updatePhoneEntity
        )
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
    }

    /**
     * Sends the recovery address as text/plain. updateRecoveryEmailAsync posts the same body to
     * the same URL but returns the raw Response, leaving status handling to its caller.
     */
    fun updateRecoveryEmail(email: String): Completable {
        val requestFile: RequestBody =
            email.toRequestBody("text/plain".toMediaTypeOrNull())
        return accountApi.updateRecoveryEmail(
            ApiEndpoints.instance.getUpdateRecoveryEmailUrl(),
            headerHelper.authHeaders(),
            requestFile
        )
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
    }

    /**
     * This call, getShareList and downloadFileAsZip send the publicToken with no auth headers, so
     * they rely on the token alone.
     */
    fun getShareCount(publicToken: String): Single<Response<ResponseBody>> {
        return accountApi.getShareCount(ApiEndpoints.instance.getPublicShareCountUrl(), publicToken)
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
    }

    suspend fun updateRecoveryEmailAsync(email: String): Response<ResponseBody> {
        val requestFile: RequestBody =
            email.toRequestBody("text/plain".toMediaTypeOrNull())
        return accountApi.updateRecoveryEmailAsync(ApiEndpoints.instance.getUpdateRecoveryEmailUrl(), headerHelper.authHeaders(), requestFile)
    }

    fun getDeeplink(link: String): Single<DeeplinkResponseEntity> {
        val deeplinkEntity = DeeplinkEntity(link)
        return accountApi.getDeeplink(
            ApiEndpoints.instance.getDeeplinkUrl(),
            headerHelper.authHeaders(),
            deeplinkEntity
        )
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
    }

    /**
     * Captcha goes into the headers as in updatePassword. The result is returned as the raw
     * Response, so checking the status is up to the caller.
     */
    suspend fun updateSecurityQuestionsAsync(
        securityQuestionsId: Long, securityQuestionsAnswer: String,
        captcha: String, captchaKey: String
    ): Response<ResponseBody> {
        val updateSecurityQuestionEntity =
            UpdateSecurityQuestionEntity(securityQuestionsId, securityQuestionsAnswer)
        return accountApi.updateSecurityQuestionsAsync(
            ApiEndpoints.instance.getSecurityQuestionUrl(),
            headerHelper.authAndCaptchaHeaders(captcha, captchaKey), updateSecurityQuestionEntity
        )
    }

    /**
     * The endpoint template is filled with the device's default language code (for example "tr" or
     * "en"), so the FAQ returned follows the system locale, not any in-app language setting. The
     * page URL comes back as the value of the response.
     */
    suspend fun getFaqUrl(): String {
        val faqUrl = String.format(
            ApiEndpoints.instance.getFaqUrl(),
            Locale.getDefault().language
        )
        return accountApi.getFaqUrl(faqUrl, headerHelper.authHeaders()).value
    }

    /**
     * Sent without authHeaders, unlike most calls here; the caller supplies a referenceToken in
     * the body instead, alongside the fixed method tag SECURITY_QUESTION.
     */
    suspend fun validateSecurityQuestion(
        referenceToken: String,
        securityQuestionsId: Long, securityQuestionsAnswer: String
    ): ForgotValueEntity {
        val validateSecurityQuestionRequestEntity =
            ValidateSecurityQuestionRequestEntity(
                referenceToken, securityQuestionsId, securityQuestionsAnswer, "SECURITY_QUESTION"
            )
        return accountApi.validateSecurityQuestion(
            ApiEndpoints.instance.getForgotVerifyUrl(),
            validateSecurityQuestionRequestEntity
        )
    }

    val features: Single<AccountFeaturesEntity>
        get() = accountApi
            .features(ApiEndpoints.featuresUrl, headerHelper.authHeaders())
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)

    /**
     * Posts token and otp to the recovery email URL, the same URL saveRecoveryEmailAsync uses, and
     * returns the raw Response.
     */
    suspend fun verifyRecoveryEmailOtp(token: String, otp: String): Response<ResponseBody> {
        val request = VerifyRecoveryEmailRequest(token, otp)
        return accountApi.verifyRecoveryEmailOtpAsync(ApiEndpoints.instance.getRecoveryEmailUrl(), headerHelper.authHeaders(), request)
    }

    /**
     * saveAccountInfo runs in doOnSuccess, upstream of observeOn, so session storage is updated
     * before any subscriber sees the entity. If the save throws, the Single errors instead of
     * succeeding, and a failed request saves nothing.
     */
    fun getInfo(): Single<AccountInfoEntity> {
        return accountApi.info(ApiEndpoints.instance.getAccountInfoUrl(), headerHelper.authHeaders())
            .doOnSuccess { entity -> saveAccountInfo(entity) }
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
    }

    /**
     * Saves before returning, as getInfo does. If infoAsync throws, the exception propagates and
     * storage keeps its previous values.
     */
    suspend fun getInfoAsync(): AccountInfoEntity {
        val accountInfoEntity =
            accountApi.infoAsync(ApiEndpoints.instance.getAccountInfoUrl(), headerHelper.authHeaders())
        saveAccountInfo(accountInfoEntity)
        return accountInfoEntity
    }

    /**
     * isInfluencer is passed straight to the API. The value is unwrapped with !! as in getBaseUrl,
     * so a null value ends in onError.
     */
    fun getOverQuotaStatus(isInfluencer: Boolean): Single<String> {
        return accountApi.getOverQuotaStatus(
            ApiEndpoints.instance.getOverQuotaStatusUrl(), headerHelper.authHeaders(),
            isInfluencer
        )
            .map { v -> v.value!! }
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
    }

    val quotaInfo: Single<AccountQuotaInfoEntity>
        get() = accountApi.quotaInfo(ApiEndpoints.instance.getQuotaInfoUrl(), headerHelper.authHeaders())
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)

    /**
     * The language is placed into the endpoint template with String.format and no auth headers are
     * sent; the list stays wrapped in HttpResponseEntity for the caller to unpack.
     */
    fun getSecurityQuestions(language: String): Single<HttpResponseEntity<List<SecurityQuestionEntity>>> {
        val securityQuestionIdUrl = String.format(ApiEndpoints.instance.getSecurityQuestionIdUrl(), language)
        return accountApi.getSecurityQuestions(securityQuestionIdUrl)
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
    }

    /**
     * Offset is fixed at 0 and order at ascending lastModifiedDate, so only the first limit items
     * come back. With the default 100 and a share of 250 files, that is the 100 earliest-modified
     * files, provided the server applies the order; this method cannot page further.
     */
    fun getShareList(
        publicToken: String,
        limit: Int = 100
    ): Single<List<FileInfoEntity>> {
        val orderBy = "lastModifiedDate"
        val sortBy = "ASC"
        val offset = 0
        return accountApi.getShareList(
            ApiEndpoints.instance.getPublicShareListUrl(), publicToken, orderBy, sortBy, offset, limit
        ).subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
    }

    suspend fun getTicket(): SupportEntity {
        return accountApi.getTicket(ApiEndpoints.instance.getTicketUrl(), headerHelper.authHeaders())
    }

    /**
     * Reads from the same URL that updatePassword posts to, through a separate API method that
     * returns the rules as a list of strings.
     */
    val updatePasswordRule: Single<List<String>>
        get() = accountApi.getUpdatePasswordRule(
            ApiEndpoints.instance.getUpdatePasswordUrl(),
            headerHelper.authHeaders()
        )
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)

    /**
     * Sends the publicToken and the file list without auth headers and returns the raw Response,
     * so the caller reads the body and status itself.
     */
    fun downloadFileAsZip(publicToken: String, fileList: List<String>): Single<Response<ResponseBody>> {
        return accountApi
            .postDownloadFileAsZip(ApiEndpoints.instance.getPublicShareZipUrl(), publicToken, fileList)
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
    }

    /**
     * Unlike the other public share calls, this one adds auth headers next to the publicToken; the
     * file list defaults to an empty ArrayList.
     */
    fun saveShare(
        publicToken: String,
        fileList: List<String> = ArrayList()
    ): Single<Response<ResponseBody>> {
        return accountApi.postSaveShare(
            ApiEndpoints.instance.getShareSaveUrl(), publicToken, headerHelper.authHeaders(), fileList
        )
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
    }

    suspend fun getQuotaInfoAsync(): AccountQuotaInfoEntity {
        return accountApi.quotaInfoAsync(
            ApiEndpoints.instance.getQuotaInfoUrl(), headerHelper.authHeaders()
        )
    }

    /**
     * The Turkish flag is true only when the country code string equals "90" exactly: "90" gives
     * true, while null, "+90" and "090" all give false. The three photo print values are copied as
     * the entity returns them.
     */
    private fun saveAccountInfo(entity: AccountInfoEntity) {
        val countryCode = entity.getCountryCodeValue()
        val turkishAccount: Boolean =
            if (countryCode != null) countryCode == "90" else false
        sessionStorage.setTurkishAccount(turkishAccount)
        sessionStorage.photoPrintMaxSelection = entity.getPhotoPrintMaxSelectionValue()
        sessionStorage.setPhotoPrintPackageEnabled(entity.isPhotoPrintPackageValue())
        sessionStorage.photoPrintSendRemaining = entity.getPhotoPrintSendRemainingValue()
    }

    suspend fun saveRecoveryEmailAsync(email: String): Response<RecoveryEmailTokenResponse> {
        return accountApi.saveRecoveryEmailAsync(ApiEndpoints.instance.getRecoveryEmailUrl(), headerHelper.authHeaders(), VerifyEmailEntity(email))
    }

    /**
     * Asks the server to send a code to the account email; no body is sent, only the URL and auth
     * headers.
     */
    suspend fun sendEmailVerificationCode() {
        accountApi.sendVerificationCodeToEmail(ApiEndpoints.instance.getSendVerificationEmailUrl(), headerHelper.authHeaders())
    }

    /**
     * Uses the same API method as sendEmailVerificationCode but the recovery verification URL, so
     * the two differ only in endpoint.
     */
    suspend fun resendEmailVerificationCode() {
        accountApi.sendVerificationCodeToEmail(ApiEndpoints.instance.getSendVerificationRecoveryUrl(), headerHelper.authHeaders())
    }

    /**
     * Wraps the OTP in VerifyOtpEntity and posts it to the email verification URL; a rejected code
     * surfaces as whatever the API call throws.
     */
    suspend fun sendVerificationEmailOtp(otp: String) {
        val verifyEmailEntity = VerifyOtpEntity(otp)
        accountApi.sendVerificationEmailOtp(ApiEndpoints.instance.getVerifyEmailUrl(), headerHelper.authHeaders(), verifyEmailEntity)
    }

    /**
     * Needs no auth headers: only the Apple ID token is sent to the Apple login callback URL, and
     * the reply comes back as AppleTokenEntity.
     */
    fun exchangeAppleIdToken(idToken: String): Single<AppleTokenEntity> {
        return accountApi
            .appleIdToken(ApiEndpoints.instance.getAppleLoginCallbackUrl(), idToken)
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
    }

    /**
     * Same API method and entity as sendVerificationEmailOtp, but aimed at the recovery email
     * verification URL.
     */
    suspend fun resendVerificationEmailOtp(otp: String) {
        val verifyRecoveryEmailOtp = VerifyOtpEntity(otp)
        accountApi.sendVerificationEmailOtp(ApiEndpoints.instance.getVerifyRecoveryEmailUrl(), headerHelper.authHeaders(), verifyRecoveryEmailOtp)
    }

    fun cancelAccountDeletion(): Completable {
        return accountApi.cancelAccountDeletion(ApiEndpoints.instance.getDeleteCancelUrl(), headerHelper.authHeaders())
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
    }

    fun updateAccountInfoRequired(isInfluencer: Boolean): Completable {
        return accountApi.updateAccountInfoRequired(
            ApiEndpoints.instance.getUpdateInfoFeedbackUrl(),
            headerHelper.authHeaders(), isInfluencer
        )
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
    }

    /**
     * Returned as the raw Response, so success or failure of the deletion is read from its status
     * by the caller.
     */
    fun deleteAccount(): Single<Response<ResponseBody>> {
        return accountApi.deleteAccount(ApiEndpoints.instance.getAccountDeleteUrl(), headerHelper.authHeaders())
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
    }

    fun updateAddress(address: String): Completable {
        val updateAddressEntity = UpdateAddressEntity(address)
        return accountApi.updateAddress(ApiEndpoints.instance.getAddressUrl(), headerHelper.authHeaders(), updateAddressEntity)
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
    }

    val permissions: Single<List<AccountPermissionEntity>>
        get() = accountApi.getPermissions(ApiEndpoints.instance.getPermissionListUrl(), headerHelper.authHeaders())
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)

    /**
     * The file becomes the body with a media type parsed from type. If type does not parse,
     * toMediaTypeOrNull gives null and the body carries no content type.
     */
    fun uploadAvatar(file: File, type: String): Single<ResponseBody> {
        val body: RequestBody = file.asRequestBody(type.toMediaTypeOrNull())
        return accountApi.uploadAvatar(ApiEndpoints.instance.getProfilePhotoUrl(), headerHelper.authHeaders(), body)
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
    }

    suspend fun getPermissionsAsync(): List<AccountPermissionEntity> {
        return accountApi.getPermissionsAsync(
            ApiEndpoints.instance.getPermissionListUrl(), headerHelper.authHeaders()
        )
    }

    /**
     * The birthday string is sent as-is in a text/plain body, and no format check is made here.
     */
    fun updateBirthday(birthday: String): Completable {
        val requestBody: RequestBody =
            birthday.toRequestBody("text/plain".toMediaTypeOrNull())
        return accountApi.updateBirthday(ApiEndpoints.instance.getBirthdayUrl(), headerHelper.authHeaders(), requestBody)
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
    }

    val usages: Single<AccountUsagesEntity>
        get() = accountApi.usages(ApiEndpoints.instance.getUsagesUrl(), headerHelper.authHeaders())
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)

    /**
     * Sends a default-constructed UpdateBrandTypeEntity, so the caller passes no value and the
     * entity decides the content.
     */
    fun updateBrandType(): Completable {
        return accountApi.updateBrandType(
            ApiEndpoints.instance.getAccountSettingUrl(),
            headerHelper.authHeaders(), UpdateBrandTypeEntity()
        )
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
    }

    /**
     * Maps role types to a tier number by precedence, with premium winning over mid:
     * ["AUTH_MID_USER", "AUTH_PREMIUM_USER"] gives 0, ["AUTH_MID_USER"] gives 1, and an empty list
     * or any other roles give 2. toList gathers every type first, so the whole list is checked
     * rather than only the first entry.
     */
    val accountTierList: Single<Int>
        get() = accountApi.authorityRoles(ApiEndpoints.instance.getAuthorityUrl(), headerHelper.authHeaders())
            .flatMapObservable { iterable ->
                Observable.fromIterable(
                    iterable
                )
            }
            .map { it.type }
            .toList()
            .map { list ->
                if (list.contains("AUTH_PREMIUM_USER")) {
                    0
                } else if (list.contains("AUTH_MID_USER")) {
                    1
                } else {
                    2
                }
            }
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)

    /**
     * Copies the constructor parameters into the private fields, with subscribeOn and observeOn
     * landing in subscribeScheduler and observeScheduler. The fields are declared above without
     * initializers, so all of them must be set here.
     */
    init {
        this.accountApi = accountApi
        sessionStorage = userSessionStorage
        this.headerHelper = headerHelper
        this.subscribeScheduler = subscribeOn
        this.observeScheduler = observeOn
    }
}
