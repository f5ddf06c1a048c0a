/*
 * Declares the account's HTTP calls for Retrofit. Each call takes its complete address through
 * @Url rather than a path relative to a base URL. Most calls also take a header map, which is
 * added to that one request. getSecurityQuestions, validateSecurityQuestion, appleIdToken and
 * three of the four public-share calls take none. RxJava forms send the request when subscribed
 * and report an error status through onError, unless they wrap a Response. Suspend forms return
 * the parsed body and throw HttpException on an error status, except those that return Response,
 * which hand back any status for the caller to check.
 */
package tr.com.sysabex.api.interfaces

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url
import tr.com.sysabex.data.network.AccountFeaturesEntity
import tr.com.sysabex.data.network.AccountInfoEntity
import tr.com.sysabex.data.network.AccountPermissionEntity
import tr.com.sysabex.data.network.AccountQuotaInfoEntity
import tr.com.sysabex.data.network.AutoSyncParametersEntity
import tr.com.sysabex.data.network.AccountUsagesEntity
import tr.com.sysabex.data.network.AppleTokenEntity
import tr.com.sysabex.data.network.ChangePasswordEntityWithAppleToken
import tr.com.sysabex.data.network.ChangePasswordEntityWithGoogleToken
import tr.com.sysabex.data.network.DeeplinkEntity
import tr.com.sysabex.data.network.DeeplinkResponseEntity
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.network.ForgotValueEntity
import tr.com.sysabex.data.network.RecoveryEmailTokenResponse
import tr.com.sysabex.data.network.SupportEntity
import tr.com.sysabex.data.network.ValidateSecurityQuestionRequestEntity
import tr.com.sysabex.data.network.VerifyOtpEntity
import tr.com.sysabex.data.network.VerifyRecoveryEmailRequest
import tr.com.sysabex.data.network.AuthorityRoleEntity
import tr.com.sysabex.data.network.ChangePasswordEntity
import tr.com.sysabex.data.network.HttpResponseEntity
import tr.com.sysabex.data.network.SecurityQuestionEntity
import tr.com.sysabex.data.network.SignUpResultEntity
import tr.com.sysabex.data.network.UpdateAccountPermissionEntity
import tr.com.sysabex.data.network.UpdateAddressEntity
import tr.com.sysabex.data.network.UpdateBrandTypeEntity
import tr.com.sysabex.data.network.UpdateNameSurnameEntity
import tr.com.sysabex.data.network.UpdatePhoneEntity
import tr.com.sysabex.data.network.UpdateSecurityQuestionEntity
import tr.com.sysabex.data.network.ValueEntity
import tr.com.sysabex.data.network.VerifyEmailEntity

/**
 * Retrofit service for the signed-in account: its info, quota, roles, settings and profile
 * updates. Every URL is passed whole by AccountModel; the plain-text updates (language, e-mail,
 * birthday) take a text/plain body.
 */
interface AccountApi {

    /**
     * A non-2xx status arrives as an error, not as a value. infoAsync sends the same kind of
     * request as a suspend call.
     */
    @GET
    fun info(@Url url: String, @HeaderMap headers: Map<String, String>): Single<AccountInfoEntity>

    @GET
    fun getAutoSyncParameters(@Url url: String, @HeaderMap headers: Map<String, String>): Single<AutoSyncParametersEntity>

    @GET
    suspend fun infoAsync(@Url url: String, @HeaderMap headers: Map<String, String>): AccountInfoEntity

    @GET
    fun quotaInfo(@Url url: String, @HeaderMap headers: Map<String, String>): Single<AccountQuotaInfoEntity>

    @GET
    suspend fun quotaInfoAsync(@Url url: String, @HeaderMap headers: Map<String, String>): AccountQuotaInfoEntity

    @GET
    fun usages(@Url url: String, @HeaderMap headers: Map<String, String>): Single<AccountUsagesEntity>

    @GET
    fun authorityRoles(@Url url: String, @HeaderMap headers: Map<String, String>): Single<List<AuthorityRoleEntity>>

    @GET
    suspend fun authorityRolesAsync(@Url url: String, @HeaderMap headers: Map<String, String>): List<AuthorityRoleEntity>

    /**
     * The Completable discards the response body and only signals success or failure. The caller
     * builds the RequestBody, which sets its content type.
     */
    @POST
    fun updateLanguage(@Url url: String, @HeaderMap headers: Map<String, String>, @Body language: RequestBody): Completable

    @POST
    fun updatePhoneCode(@Url url: String, @HeaderMap headers: Map<String, String>, @Body phoneCode: RequestBody): Completable

    /**
     * The photo goes out as the body of a PUT. The reply comes back as an unparsed ResponseBody,
     * which the reader is left to close.
     */
    @PUT
    fun uploadAvatar(@Url url: String, @HeaderMap headers: Map<String, String>, @Body photo: RequestBody): Single<ResponseBody>

    @POST
    fun updateEmail(@Url url: String, @HeaderMap headers: Map<String, String>, @Body email: RequestBody): Completable

    /**
     * With no declared return type, the suspend call yields Unit: the body is ignored, and an
     * error status throws.
     */
    @POST
    suspend fun updateEmailAsync(@Url url: String, @HeaderMap headers: Map<String, String>, @Body email: RequestBody)

    @POST
    fun updateNameSurname(@Url url: String, @HeaderMap headers: Map<String, String>, @Body entity: UpdateNameSurnameEntity): Completable

    @POST
    fun updateAddress(@Url url: String, @HeaderMap headers: Map<String, String>, @Body entity: UpdateAddressEntity): Completable

    /**
     * Unlike the other profile updates, this one returns a parsed SignUpResultEntity instead of
     * completing empty.
     */
    @POST
    fun updatePhoneNumber(@Url url: String, @HeaderMap headers: Map<String, String>, @Body entity: UpdatePhoneEntity): Single<SignUpResultEntity>

    @POST
    fun updateBirthday(@Url url: String, @HeaderMap headers: Map<String, String>, @Body birthday: RequestBody): Completable

    /** An empty body completes the Maybe without a value. */
    @POST
    fun updatePassword(@Url url: String, @HeaderMap headers: Map<String, String>, @Body entity: ChangePasswordEntity): Maybe<HttpResponseEntity<String>>

    @POST
    fun updateBrandType(@Url url: String, @HeaderMap headers: Map<String, String>, @Body entity: UpdateBrandTypeEntity): Completable

    @GET
    fun features(@Url url: String, @HeaderMap headers: Map<String, String>): Single<AccountFeaturesEntity>

    @GET
    suspend fun getFaqUrl(@Url url: String, @HeaderMap headers: Map<String, String>): ValueEntity

    @GET
    fun getPermissions(@Url url: String, @HeaderMap headers: Map<String, String>): Single<List<AccountPermissionEntity>>

    @GET
    suspend fun getPermissionsAsync(@Url url: String, @HeaderMap headers: Map<String, String>): List<AccountPermissionEntity>

    /**
     * The whole permission list goes in one request body. It returns Unit, so success shows only
     * as the absence of an exception.
     */
    @POST
    suspend fun updatePermission(@Url url: String, @HeaderMap headers: Map<String, String>, @Body permissions: List<UpdateAccountPermissionEntity>)

    @POST
    suspend fun sendVerificationCodeToEmail(@Url url: String, @HeaderMap headers: Map<String, String>)

    /**
     * Two overloads share this name, and Kotlin picks between them by the body's type:
     * VerifyEmailEntity here, VerifyOtpEntity further down.
     */
    @POST
    suspend fun sendVerificationEmailOtp(@Url url: String, @HeaderMap headers: Map<String, String>, @Body entity: VerifyEmailEntity)

    @POST
    fun updateAccountInfoRequired(@Url url: String, @HeaderMap headers: Map<String, String>, @Body needToUpdate: Boolean): Completable

    @POST
    fun updateMobilePaymentPermission(@Url url: String, @HeaderMap headers: Map<String, String>): Completable

    @POST
    fun cancelAccountDeletion(@Url url: String, @HeaderMap headers: Map<String, String>): Completable

    /** Sent without the session headers. */
    @GET
    fun getSecurityQuestions(@Url url: String): Single<HttpResponseEntity<List<SecurityQuestionEntity>>>

    /**
     * Because it returns Response, an error status does not throw; the caller reads the code and
     * the body itself.
     */
    @POST
    suspend fun updateSecurityQuestionsAsync(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body entity: UpdateSecurityQuestionEntity
    ): Response<ResponseBody>

    /**
     * showPopup is appended to the URL as showPopup=true or showPopup=false.
     */
    @GET
    fun getOverQuotaStatus(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Query("showPopup") showPopup: Boolean
    ): Single<HttpResponseEntity<String>>

    /** The Apple token takes the place of the old password. */
    @POST
    fun updatePasswordWithAppleToken(@Url url: String, @HeaderMap headers: Map<String, String>, @Body entity: ChangePasswordEntityWithAppleToken): Maybe<HttpResponseEntity<String>>

    /** The Google token takes the place of the old password. */
    @POST
    fun updatePasswordWithGoogleToken(@Url url: String, @HeaderMap headers: Map<String, String>, @Body entity: ChangePasswordEntityWithGoogleToken): Maybe<HttpResponseEntity<String>>

    @GET
    fun getUpdatePasswordRule(@Url url: String, @HeaderMap headers: Map<String, String>): Single<List<String>>

    @GET
    fun getBaseUrl(@Url url: String, @HeaderMap headers: Map<String, String>): Single<ValueEntity>

    @POST
    fun updateRecoveryEmail(@Url url: String, @HeaderMap headers: Map<String, String>, @Body email: RequestBody): Completable

    /**
     * Coroutine counterpart of updateRecoveryEmail, except that an error status is returned inside
     * the Response instead of thrown.
     */
    @POST
    suspend fun updateRecoveryEmailAsync(@Url url: String, @HeaderMap headers: Map<String, String>, @Body email: RequestBody): Response<ResponseBody>

    /**
     * The Response wraps a parsed RecoveryEmailTokenResponse; body() is null when the status is an
     * error.
     */
    @POST
    suspend fun saveRecoveryEmailAsync(@Url url: String, @HeaderMap headers: Map<String, String>, @Body entity: VerifyEmailEntity): Response<RecoveryEmailTokenResponse>

    @POST
    suspend fun verifyRecoveryEmailOtpAsync(@Url url: String, @HeaderMap headers: Map<String, String>, @Body request: VerifyRecoveryEmailRequest): Response<ResponseBody>

    /**
     * The VerifyOtpEntity overload of sendVerificationEmailOtp; passing a VerifyEmailEntity
     * selects the one above.
     */
    @POST
    suspend fun sendVerificationEmailOtp(@Url url: String, @HeaderMap headers: Map<String, String>, @Body entity: VerifyOtpEntity)

    /** Sent without the session headers: the reference token of the earlier step identifies the user. */
    @POST
    suspend fun validateSecurityQuestion(@Url url: String, @Body entity: ValidateSecurityQuestionRequestEntity): ForgotValueEntity

    @POST
    fun getDeeplink(@Url url: String, @HeaderMap headers: Map<String, String>, @Body entity: DeeplinkEntity): Single<DeeplinkResponseEntity>

    @GET
    suspend fun getTicket(@Url url: String, @HeaderMap headers: Map<String, String>): SupportEntity

    /** Public-share calls send no session headers: the public token identifies the share. */
    @GET
    fun getShareCount(@Url url: String, @Query("publicToken") publicToken: String): Single<Response<ResponseBody>>

    /**
     * The query names differ from the parameter names: orderBy is sent as sortBy, sortBy as
     * sortOrder, offset as page and limit as size.
     */
    @GET
    fun getShareList(
        @Url url: String,
        @Query("publicToken") publicToken: String,
        @Query("sortBy") orderBy: String,
        @Query("sortOrder") sortBy: String,
        @Query("page") offset: Int,
        @Query("size") limit: Int
    ): Single<List<FileInfoEntity>>

    /**
     * The string list is sent as the body and the public token as a query parameter. The result
     * stays a raw Response, so the caller checks the status and reads the body.
     */
    @POST
    fun postDownloadFileAsZip(@Url url: String, @Query("publicToken") publicToken: String, @Body fileList: List<String>): Single<Response<ResponseBody>>

    /**
     * Unlike the other public-share calls, this one also sends the session headers next to the
     * public token.
     */
    @POST
    fun postSaveShare(@Url url: String, @Query("publicToken") publicToken: String, @HeaderMap headers: Map<String, String>, @Body fileList: List<String>): Single<Response<ResponseBody>>

    /** Exchanges the identity token of an Apple sign-in for the app's token. */
    @POST
    fun appleIdToken(@Url url: String, @Query("id_token") idToken: String): Single<AppleTokenEntity>

    /**
     * A DELETE with no body; error statuses come back inside the Response rather than as an error
     * of the Single.
     */
    @DELETE
    fun deleteAccount(@Url url: String, @HeaderMap headers: Map<String, String>): Single<Response<ResponseBody>>
}
