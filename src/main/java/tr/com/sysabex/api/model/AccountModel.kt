/*
 * Turns the account endpoints of AccountApi into calls the app can use directly. Each method picks
 * a RequestUrl constant or an ApiEndpoints URL and adds the header map from HeaderHelper, usually
 * the token header and, for the password and security-question changes, a token-plus-captcha
 * header. Rx methods add the injected subscribe and observe schedulers, while suspend methods call
 * the api's coroutine variants with no scheduler. A few methods reduce a server list to a Boolean
 * or an Int. The class holds only its four constructor dependencies and caches nothing, so every
 * call goes back to accountApi.
 */
package tr.com.sysabex.api.model

import io.reactivex.Completable
import unnamed.ApiEndpoints
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.AccountApi
import tr.com.sysabex.data.network.AccountInfoEntity
import tr.com.sysabex.data.network.AccountPermissionEntity
import tr.com.sysabex.data.network.AccountQuotaInfoEntity
import tr.com.sysabex.data.network.AccountUsagesEntity
import tr.com.sysabex.data.network.AppleTokenEntity
import tr.com.sysabex.data.network.AuthorityRoleEntity
import tr.com.sysabex.data.network.ChangePasswordEntity
import tr.com.sysabex.data.network.HttpResponseEntity
import tr.com.sysabex.data.network.SecurityQuestionEntity
import tr.com.sysabex.data.network.UpdateAccountPermissionEntity
import tr.com.sysabex.data.network.UpdateAddressEntity
import tr.com.sysabex.data.network.UpdateBrandTypeEntity
import tr.com.sysabex.data.network.UpdateNameSurnameEntity
import tr.com.sysabex.data.network.UpdatePhoneEntity
import tr.com.sysabex.data.network.UpdateSecurityQuestionEntity
import tr.com.sysabex.data.network.VerifyEmailEntity
import tr.com.sysabex.data.network.AutoSyncParametersEntity
import tr.com.sysabex.util.network.RequestUrl
import tr.com.sysabex.util.network.RequestUrl.ACCOUNT_AUTHORITY_ROLES
import tr.com.sysabex.util.network.RequestUrl.ACCOUNT_FEATURES
import tr.com.sysabex.util.network.RequestUrl.ACCOUNT_INFO
import tr.com.sysabex.util.network.RequestUrl.ACCOUNT_PERMISSION_LIST
import tr.com.sysabex.util.network.RequestUrl.ACCOUNT_QUOTA_INFO
import tr.com.sysabex.util.network.RequestUrl.ACCOUNT_SETTINGS
import tr.com.sysabex.util.network.RequestUrl.ACCOUNT_UPDATE_ADDRESS
import tr.com.sysabex.util.network.RequestUrl.ACCOUNT_UPDATE_BIRTHDAY
import tr.com.sysabex.util.network.RequestUrl.ACCOUNT_UPDATE_EMAIL
import tr.com.sysabex.util.network.RequestUrl.ACCOUNT_UPDATE_INFO_FEEDBACK
import tr.com.sysabex.util.network.RequestUrl.ACCOUNT_UPDATE_LANGUAGE
import tr.com.sysabex.util.network.RequestUrl.ACCOUNT_UPDATE_PHONE_CODE
import tr.com.sysabex.util.network.RequestUrl.ACCOUNT_UPDATE_NAME_SURNAME
import tr.com.sysabex.util.network.RequestUrl.ACCOUNT_UPDATE_PASSWORD
import tr.com.sysabex.util.network.RequestUrl.ACCOUNT_UPDATE_PHONE_NUMBER
import tr.com.sysabex.util.network.RequestUrl.ACCOUNT_USAGES
import tr.com.sysabex.util.network.RequestUrl.GET_FAQ_URL
import tr.com.sysabex.util.network.RequestUrl.SEND_VERIFICATION_CODE_TO_EMAIL
import tr.com.sysabex.util.network.RequestUrl.SEND_VERIFICATION_EMAIL_OTP
import tr.com.sysabex.util.network.RequestUrl.UPDATE_ACCOUNT_PERMISSION
import tr.com.sysabex.util.network.RequestUrl.UPDATE_MOBILE_PERMISSION_FEEDBACK
import tr.com.sysabex.util.network.RequestUrl.UPLOAD_AVATAR

/**
 * subscribeOn is the scheduler the request is subscribed on, and observeOn is where results and
 * errors are delivered. Most Rx methods here apply both, and the exceptions are noted where they
 * occur.
 */
class AccountModel(
        private val accountApi: AccountApi,
        private val headerHelper: HeaderHelper,
        private val subscribeOn: Scheduler,
        private val observeOn: Scheduler
) {

    /**
     * headerHelper.headerWithToken is read when getInfo() is called, not when the Single is
     * subscribed. A Single that is built and kept for later still carries the header as it was at
     * build time.
     */
    fun getInfo(): Single<AccountInfoEntity> =
            accountApi
                    .info(ACCOUNT_INFO, headerHelper.headerWithToken)
                    .subscribeOn(subscribeOn)
                    .observeOn(observeOn)

    /**
     * Follows the same pattern as getInfo but with the quota endpoint. quotaInfoAsync is the
     * suspend variant.
     */
    fun getQuotaInfo() : Single<AccountQuotaInfoEntity> =
            accountApi
                    .quotaInfo(ACCOUNT_QUOTA_INFO, headerHelper.headerWithToken)
                    .subscribeOn(subscribeOn)
                    .observeOn(observeOn)

    /**
     * Follows the same pattern as getInfo for the usages endpoint. This method has no suspend
     * variant in this class.
     */
    fun getAccountUsages(): Single<AccountUsagesEntity> =
            accountApi
                    .usages(ACCOUNT_USAGES, headerHelper.headerWithToken)
                    .subscribeOn(subscribeOn)
                    .observeOn(observeOn)

    /**
     * Each of the three role checks below makes its own authorityRoles request. Calling all three
     * means three requests, not one shared list.
     */
    fun isPremium(): Single<Boolean> {
        return isAuthorityRoleExist("AUTH_PREMIUM_USER")
    }

    /**
     * Fetches the roles and emits true only when "AUTH_DELETE_DUPLICATE" is among them.
     */
    fun isDeleteDuplicatesFeatureAllowed(): Single<Boolean> {
        return isAuthorityRoleExist("AUTH_DELETE_DUPLICATE")
    }

    /**
     * This is the Rx form of the face-image role check. isFaceImageFeatureAllowedAsync asks the
     * same question with a suspend call.
     */
    fun isFaceImageFeatureAllowed(): Single<Boolean> {
        return isAuthorityRoleExist("AUTH_FACE_IMAGE_LOCATION")
    }

    /**
     * Suspends until the role list arrives and applies no scheduler. The thread is left to the
     * caller's coroutine context and to accountApi.
     */
    suspend fun isFaceImageFeatureAllowedAsync(): Boolean =
            isAuthorityRoleExistAsync("AUTH_FACE_IMAGE_LOCATION")

    /**
     * Returns the raw role list with schedulers applied. Use this when a caller needs more than
     * one role test from a single request.
     */
    fun getAuthorityRoles(): Single<List<AuthorityRoleEntity>> =
            accountApi
                    .authorityRoles(ACCOUNT_AUTHORITY_ROLES, headerHelper.headerWithToken)
                    .subscribeOn(subscribeOn)
                    .observeOn(observeOn)


    /**
     * Flattens the role list into an Observable so that Rx any can test each entry against the
     * first destructured component of the role entity. any emits true at the first match and false
     * when the list ends without one. An empty list therefore gives false.
     */
    private fun isAuthorityRoleExist(authorityRole: String): Single<Boolean> =
            accountApi
                    .authorityRoles(ACCOUNT_AUTHORITY_ROLES, headerHelper.headerWithToken)
                    .flatMapObservable { roles -> Observable.fromIterable(roles) }
                    .any { (authority) -> authority == authorityRole }
                    .subscribeOn(subscribeOn)
                    .observeOn(observeOn)

    /**
     * This is the coroutine counterpart of isAuthorityRoleExist. It uses Kotlin's List.any on the
     * already-fetched list with the same first-component comparison, so an empty list also gives
     * false here.
     */
    private suspend fun isAuthorityRoleExistAsync(authorityRole: String): Boolean =
        accountApi
            .authorityRolesAsync(ACCOUNT_AUTHORITY_ROLES, headerHelper.headerWithToken)
            .any { (authority) -> authority == authorityRole }

    // 0 = premium, 1 = mid, 2 = basic
    fun getAuthorityRoleType(): Single<Int> {
        // Collects every role's type into a list and checks for premium before mid. For example,
        // ["AUTH_MID_USER", "AUTH_PREMIUM_USER"] gives 0, ["AUTH_MID_USER"] gives 1, and
        // ["AUTH_DELETE_DUPLICATE"] or an empty list gives 2.
        return accountApi
                .authorityRoles(ACCOUNT_AUTHORITY_ROLES, headerHelper.headerWithToken)
                .flatMapObservable { roles -> Observable.fromIterable(roles) }
                .map { authorityRoleEntity ->
                    authorityRoleEntity.type
                }
                .toList()
                .map { typeList ->
                    return@map when {
                        // The premium test must stay first. An account holding both the premium
                        // and mid roles would otherwise be reported as 1.
                        typeList.contains("AUTH_PREMIUM_USER") -> 0
                        typeList.contains("AUTH_MID_USER") -> 1
                        else -> 2
                    }
                }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    /**
     * The language code is sent as the raw text/plain request body, not wrapped in JSON.
     */
    fun updateLanguage(languageCode: String): Completable =
            accountApi
                    .updateLanguage(
                            ACCOUNT_UPDATE_LANGUAGE,
                            headerHelper.headerWithToken,
                            languageCode.toRequestBody("text/plain".toMediaTypeOrNull()))
                    .subscribeOn(subscribeOn)
                    .observeOn(observeOn)

    /** The account's dial code (e.g. "+90"), sent as a plain text body like the language. */
    fun updatePhoneCode(phoneCode: String): Completable =
            accountApi
                    .updatePhoneCode(
                            ACCOUNT_UPDATE_PHONE_CODE,
                            headerHelper.headerWithToken,
                            phoneCode.toRequestBody("text/plain".toMediaTypeOrNull()))
                    .subscribeOn(subscribeOn)
                    .observeOn(observeOn)

    /**
     * type is parsed into a media type with toMediaTypeOrNull. If the string cannot be parsed, the
     * file body is sent without a content type rather than failing here. The server's reply body
     * is returned unread.
     */
    fun updateAvatar(file: File, type: String): Single<ResponseBody> =
            accountApi
                    .uploadAvatar(UPLOAD_AVATAR, headerHelper.headerWithToken, file.asRequestBody(type.toMediaTypeOrNull()))
                    .subscribeOn(subscribeOn)
                    .observeOn(observeOn)

    /**
     * Sends the email as a text/plain body. updateEmailAsync is the suspend form of the same
     * request.
     */
    fun updateEmail(email: String): Completable =
            accountApi
                    .updateEmail(
                            ACCOUNT_UPDATE_EMAIL,
                            headerHelper.headerWithToken,
                            email.toRequestBody("text/plain".toMediaTypeOrNull()))
                    .subscribeOn(subscribeOn)
                    .observeOn(observeOn)

    /**
     * Suspends until the email update request finishes and discards any result. Failures surface
     * as exceptions from accountApi.
     */
    suspend fun updateEmailAsync(email: String) {
        accountApi
            .updateEmailAsync(
                ACCOUNT_UPDATE_EMAIL,
                headerHelper.headerWithToken,
                email.toRequestBody("text/plain".toMediaTypeOrNull()))
    }

    /**
     * Uses the same text/plain body as updateEmailAsync but a separate api method and the
     * recovery-email URL from ApiEndpoints.
     */
    suspend fun updateRecoveryEmailAsync(email: String) {
        accountApi
            .updateRecoveryEmailAsync(
                ApiEndpoints.instance.updateRecoveryEmailUrl,
                headerHelper.headerWithToken,
                email.toRequestBody("text/plain".toMediaTypeOrNull()))
    }

    /**
     * Unlike the text/plain updates, name and surname travel together in one entity object.
     */
    fun updateNameSurname(name: String, surname: String): Completable =
            accountApi
                    .updateNameSurname(
                            ACCOUNT_UPDATE_NAME_SURNAME,
                            headerHelper.headerWithToken,
                            UpdateNameSurnameEntity(name, surname))
                    .subscribeOn(subscribeOn)
                    .observeOn(observeOn)

    /**
     * Wraps the address in its own entity rather than sending a plain text body.
     */
    fun updateAddress(address: String): Completable =
            accountApi
                    .updateAddress(
                            ACCOUNT_UPDATE_ADDRESS,
                            headerHelper.headerWithToken,
                            UpdateAddressEntity(address))
                    .subscribeOn(subscribeOn)
                    .observeOn(observeOn)

    /**
     * The return type is inferred from accountApi.updatePhoneNumber plus the two scheduler
     * operators.
     */
    fun updatePhoneNumber(phoneNumber: String) =
            accountApi
                    .updatePhoneNumber(
                            ACCOUNT_UPDATE_PHONE_NUMBER,
                            headerHelper.headerWithToken,
                            UpdatePhoneEntity(phoneNumber))
                    .subscribeOn(subscribeOn)
                    .observeOn(observeOn)

    /**
     * The birthday string is sent as-is as text/plain. Any date format must already be applied by
     * the caller.
     */
    fun updateBirthday(birthday: String): Completable =
            accountApi
                    .updateBirthday(
                            ACCOUNT_UPDATE_BIRTHDAY,
                            headerHelper.headerWithToken,
                            birthday.toRequestBody("text/plain".toMediaTypeOrNull()))
                    .subscribeOn(subscribeOn)
                    .observeOn(observeOn)

    /**
     * The captcha and its id go in the headers through getHeaderWithTokenAndCaptcha, while the
     * three password fields go in the body entity. The repeat value is passed unchecked to the
     * server.
     */
    fun updatePassword(oldPassword: String, newPassword: String, repeatPassword: String, captcha: String, captchaId: String) =
            accountApi
                    .updatePassword(
                            ACCOUNT_UPDATE_PASSWORD,
                            headerHelper.getHeaderWithTokenAndCaptcha(captcha, captchaId),
                            ChangePasswordEntity(oldPassword, newPassword, repeatPassword))
                    .subscribeOn(subscribeOn)
                    .observeOn(observeOn)

    /**
     * Posts a default-constructed UpdateBrandTypeEntity to the settings URL. The caller passes
     * nothing, and the body is whatever that constructor fills in.
     */
    fun updateBrandType(): Completable =
            accountApi
                    .updateBrandType(
                            ACCOUNT_SETTINGS,
                            headerHelper.headerWithToken,
                            UpdateBrandTypeEntity())
                    .subscribeOn(subscribeOn)
                    .observeOn(observeOn)

    /**
     * The return type is inferred from accountApi.features. isAutoSyncFeatureDisabled reads the
     * same endpoint.
     */
    fun getFeatures() =
            accountApi
                    .features(ACCOUNT_FEATURES, headerHelper.headerWithToken)
                    .subscribeOn(subscribeOn)
                    .observeOn(observeOn)

    /**
     * The server's foreground and background sync switches and delays. Only subscribeOn is
     * applied: SyncManager reads the result on the thread the request completes on.
     */
    fun getAutoSyncParameters(): Single<AutoSyncParametersEntity> =
            accountApi
                    .getAutoSyncParameters(RequestUrl.SYNC_PARAMS, headerHelper.headerWithToken)
                    .subscribeOn(subscribeOn)

    /**
     * Unlike getFeatures, this method attaches no schedulers. The request runs on, and the flag is
     * delivered to, whatever thread the caller subscribes on.
     */
    fun isAutoSyncFeatureDisabled(): Single<Boolean> =
            accountApi
                    .features(ACCOUNT_FEATURES, headerHelper.headerWithToken)
                    .map {
                        // Only the auto-sync flag is kept from the features response, and the rest
                        // is dropped.
                        it.isAutoSyncDisabled
                    }

    /**
     * Suspends for the FAQ endpoint and unwraps its value property to return the URL string.
     */
    suspend fun getFaqUrl(): String =
        accountApi.getFaqUrl(GET_FAQ_URL, headerHelper.headerWithToken).value

    /**
     * Emits true when at least one permission is allowed. An empty list, or one where every entry
     * has allowed false, gives false.
     */
    fun isAccountPermissionsAllowed(): Single<Boolean> = accountApi
            .getPermissions(ACCOUNT_PERMISSION_LIST, headerHelper.headerWithToken)
            .map { list ->  list.any { it.allowed } }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /**
     * Returns the full permission list for screens that show each permission separately.
     */
    fun getAccountPermissions(): Single<List<AccountPermissionEntity>> = accountApi
            .getPermissions(ACCOUNT_PERMISSION_LIST, headerHelper.headerWithToken)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /**
     * This is the suspend counterpart of getAccountPermissions. Its return type comes from
     * getPermissionsAsync.
     */
    suspend fun getAccountPermissionsAsync() =
        accountApi.getPermissionsAsync(ACCOUNT_PERMISSION_LIST, headerHelper.headerWithToken)

    /**
     * Sends a one-element list, so each call updates exactly one permission type with its approved
     * flag.
     */
    suspend fun updatePermission(type: String, approved: Boolean) {
        accountApi.updatePermission(UPDATE_ACCOUNT_PERMISSION, headerHelper.headerWithToken, listOf(UpdateAccountPermissionEntity(type, approved)))
    }

    /**
     * This is the suspend variant of getInfo. The token header is read when the function runs.
     */
    suspend fun getInfoAsync() =
        accountApi.infoAsync(ACCOUNT_INFO, headerHelper.headerWithToken)

    /**
     * This is the suspend variant of getQuotaInfo, with its return type taken from quotaInfoAsync.
     */
    suspend fun quotaInfoAsync() =
        accountApi.quotaInfoAsync(ACCOUNT_QUOTA_INFO, headerHelper.headerWithToken)

    /**
     * Asks the server to send a code to the account email. The matching sendVerificationEmailOtp
     * call submits that code.
     */
    suspend fun sendVerificationCodeToEmail() {
        accountApi.sendVerificationCodeToEmail(SEND_VERIFICATION_CODE_TO_EMAIL, headerHelper.headerWithToken)
    }

    /**
     * Wraps the OTP typed by the user in VerifyEmailEntity and posts it to the primary-email
     * verification URL.
     */
    suspend fun sendVerificationEmailOtp(otp: String) {
        accountApi.sendVerificationEmailOtp(SEND_VERIFICATION_EMAIL_OTP, headerHelper.headerWithToken, VerifyEmailEntity(otp))
    }

    /**
     * Asks the server to send a verification code to the account's recovery email address.
     */
    suspend fun resendEmailVerificationCode() {
        // Reuses the primary email's api method and changes only the URL. Both flows therefore
        // share request shape and headers.
        accountApi.sendVerificationCodeToEmail(ApiEndpoints.instance.sendVerificationRecoveryUrl, headerHelper.headerWithToken)
    }

    /**
     * Sends the OTP the user entered for recovery email verification.
     */
    suspend fun resendVerificationEmailOtp(otp: String) {
        // Uses the same api method and entity as sendVerificationEmailOtp but targets the recovery
        // verification URL from ApiEndpoints.
        accountApi.sendVerificationEmailOtp(ApiEndpoints.instance.verifyRecoveryEmailUrl, headerHelper.headerWithToken, VerifyEmailEntity(otp))
    }

    /**
     * needToUpdate is passed straight to accountApi as a Boolean argument and is not wrapped in an
     * entity here.
     */
    fun updateAccountInfoRequired(needToUpdate: Boolean): Completable = accountApi
        .updateAccountInfoRequired(ACCOUNT_UPDATE_INFO_FEEDBACK, headerHelper.headerWithToken, needToUpdate)
        .subscribeOn(subscribeOn)
        .observeOn(observeOn)

    /**
     * Takes no argument, so only the URL and token header identify this feedback call.
     */
    fun updateMobilePaymentPermission(): Completable = accountApi
        .updateMobilePaymentPermission(UPDATE_MOBILE_PERMISSION_FEEDBACK, headerHelper.headerWithToken)
        .subscribeOn(subscribeOn)
        .observeOn(observeOn)

    /**
     * Completes when the server accepts the cancellation of a pending account deletion.
     */
    fun cancelAccountDeletion(): Completable = accountApi
        .cancelAccountDeletion(ApiEndpoints.instance.deleteCancelUrl, headerHelper.headerWithToken)
        .subscribeOn(subscribeOn)
        .observeOn(observeOn)

    /** Sign-in types of the account (PASSWORD, GOOGLE, APPLE) that decide how the password is changed. */
    fun getUpdatePasswordRule(): Single<List<String>> = accountApi
        .getUpdatePasswordRule(ApiEndpoints.instance.updatePasswordUrl, headerHelper.headerWithToken)
        .subscribeOn(subscribeOn)
        .observeOn(observeOn)

    /** Asks the server to delete the account; the reply's code and body tell how it went. */
    fun deleteAccount(): Single<Response<ResponseBody>> = accountApi
        .deleteAccount(ApiEndpoints.instance.accountDeleteUrl, headerHelper.headerWithToken)
        .subscribeOn(subscribeOn)
        .observeOn(observeOn)

    /** Exchanges the identity token of an Apple sign-in for the app's token; no token header. */
    fun exchangeAppleIdToken(idToken: String): Single<AppleTokenEntity> = accountApi
        .appleIdToken(ApiEndpoints.instance.appleLoginCallbackUrl, idToken)
        .subscribeOn(subscribeOn)
        .observeOn(observeOn)

    /**
     * The security-question list is requested without any header map from HeaderHelper.
     */
    fun getSecurityQuestions(language: String): Single<HttpResponseEntity<List<SecurityQuestionEntity>>> {
        // String.format fills the language into the RequestUrl template. For example, "en" lands
        // at the template's format specifier.
        val url = String.format(RequestUrl.SECURITY_QUESTION_LIST, language)
        // The reply stays wrapped in HttpResponseEntity, so callers unwrap the list themselves.
        return accountApi
            .getSecurityQuestions(url)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * The captcha goes in the headers and the question id and answer in the body, matching how
     * updatePassword is split. The raw Response is returned so the caller can read the status
     * code.
     */
    suspend fun updateSecurityQuestionAsync(
        securityQuestionId: Long,
        securityQuestionAnswer: String,
        captcha: String,
        captchaId: String
    ): Response<ResponseBody> =
        accountApi.updateSecurityQuestionsAsync(
            url = RequestUrl.ACCOUNT_UPDATE_SECURITY_QUESTION,
            headers = headerHelper.getHeaderWithTokenAndCaptcha(captcha, captchaId),
            entity = UpdateSecurityQuestionEntity(
                securityQuestionId,
                securityQuestionAnswer)
            )

    /**
     * showPopup is forwarded to the server unchanged. If the returned value is null, the !! throws
     * inside map, and the Single ends with an error instead of emitting a string.
     */
    fun getOverQuotaStatus(showPopup: Boolean): Single<String> = accountApi
        .getOverQuotaStatus(
            RequestUrl.ACCOUNT_OVER_QUOTA_STATUS,
            headerHelper.headerWithToken,
            showPopup)
        .map { it.value!! }
        .subscribeOn(subscribeOn)
        .observeOn(observeOn)

}
