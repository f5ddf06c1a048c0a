/*
 * Wraps the authentication HTTP API for sign-up, phone and OTP checks, the login variants,
 * remember-me, logout, password reset, EULA, terms and permission lookups. Most Rx methods build
 * one request from a RequestUrl path, HeaderHelper headers and a request entity, then apply the
 * two injected schedulers so the call subscribes on one and delivers on the other. Captcha flows
 * first URL-encode the captcha and only build the request inside flatMap, once encoding has
 * succeeded. Login requests carry device info read from UserSessionStorage. The suspend functions
 * apply no schedulers and run in the caller's coroutine context.
 */
package tr.com.sysabex.api.model

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.adapter.rxjava2.Result
import timber.log.Timber
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.AuthenticationApi
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.network.ApproveEulaEntity
import tr.com.sysabex.data.network.EulaEntity
import tr.com.sysabex.data.network.LoginDeviceInfoEntity
import tr.com.sysabex.data.network.LoginEntity
import tr.com.sysabex.data.network.MobileNetworkEntity
import tr.com.sysabex.data.network.RememberMeEntity
import tr.com.sysabex.data.network.ResultSelectVerifyEntity
import tr.com.sysabex.data.network.SelectVerifyEntity
import tr.com.sysabex.data.network.SignInEntity
import tr.com.sysabex.data.network.SignUpEntity
import tr.com.sysabex.data.network.SignUpResultEntity
import tr.com.sysabex.data.network.SignUpSendSmsEntity
import tr.com.sysabex.data.network.SilentSignInEntity
import tr.com.sysabex.data.network.SmsSignUpEntity
import tr.com.sysabex.data.network.TermsEntity
import tr.com.sysabex.data.network.TermsPermissionEntity
import tr.com.sysabex.data.network.VerifyLoginOtpEntity
import tr.com.sysabex.data.network.VerifyPhoneNumberEntity
import tr.com.sysabex.util.Constants
import tr.com.sysabex.util.network.RequestUrl

/**
 * subscribeOn and observeOn are applied at the end of each Rx chain here, so any operator a caller
 * adds downstream runs on observeOn.
 */
class AuthenticationModel(
    private val authenticationApi: AuthenticationApi,
    private val headerHelper: HeaderHelper,
    private val userSessionStorage: UserSessionStorage,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler
) {

    /**
     * Builds a fresh entity on every call, so consumeNewDeviceFlag is invoked once for each login
     * request built.
     */
    private fun getDeviceInfo(): LoginDeviceInfoEntity {
        return LoginDeviceInfoEntity(
            userSessionStorage.adId,
            userSessionStorage.consumeNewDeviceFlag()
        )
    }

    fun signUp(signUpEntity: SignUpEntity): Single<Result<SignUpResultEntity>> {
        return authenticationApi.signUp(RequestUrl.SIGN_UP, signUpEntity)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * The header gets the encoded captcha, not the raw text. An encoding failure ends the Single
     * before any request is made.
     */
    fun signUpWithCaptcha(signUpEntity: SignUpEntity, captcha: String, captchaId: String): Single<Result<SignUpResultEntity>> {
        return getCaptchaUTF8(captcha)
            .flatMap { captchaUTF8 ->
                authenticationApi.signUpWithCaptcha(
                    RequestUrl.SIGN_UP,
                    headerHelper.getHeaderCaptchaId(captchaUTF8, captchaId),
                    signUpEntity
                )
            }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    fun verifyPhoneNumber(verifyPhoneNumberEntity: VerifyPhoneNumberEntity): Single<Response<ResponseBody>> {
        return authenticationApi.verify(RequestUrl.VERIFY_PHONE_NUMBER, verifyPhoneNumberEntity)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    fun verifyLoginOtp(verifyLoginOtpEntity: VerifyLoginOtpEntity): Single<Response<ResponseBody>> {
        return authenticationApi.verifyLoginOtp(RequestUrl.VERIFY_LOGIN_OTP, verifyLoginOtpEntity)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * Unlike verifyPhoneNumber, this call sends the token header, so it needs a signed-in session.
     */
    fun verifyPhoneNumberToUpdate(verifyPhoneNumberEntity: VerifyPhoneNumberEntity): Single<Response<ResponseBody>> {
        return authenticationApi.verifyPhoneNumberToUpdate(
            RequestUrl.VERIFY_PHONE_NUMBER_TO_UPDATE,
            headerHelper.getHeaderWithToken(),
            verifyPhoneNumberEntity)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    fun smsSignUp(referenceToken: String): Completable {
        // The interface wraps the response in a Result; a transport error or an HTTP error ends
        // the Completable with that error.
        return authenticationApi.smsSignUp(RequestUrl.SEND_VERIFICATION_SMS, SmsSignUpEntity(referenceToken))
            .flatMapCompletable { result ->
                val response = result.response()
                // isError must be tested first, because a Result that holds an error has no
                // response to read.
                when {
                    result.isError -> Completable.error(result.error())
                    // For example, a 400 reply gives a Result with no error but an unsuccessful
                    // response, so it becomes an HttpException. A 2xx reply completes.
                    response != null && !response.isSuccessful -> Completable.error(HttpException(response))
                    else -> Completable.complete()
                }
            }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    fun login(login: String, password: String): Single<Response<ResponseBody>> {
        // SignInEntity and getDeviceInfo are evaluated when login is called, not when it is
        // subscribed, so resubscribing reuses the same device info.
        return authenticationApi.login(RequestUrl.LOGIN, REMEMBER_ME_ON, SignInEntity(login, password, getDeviceInfo()))
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    fun silentLogin(silentToken: String): Single<Response<ResponseBody>> {
        // As in login, the device info is read at call time.
        return authenticationApi.silentLogin(RequestUrl.SILENT_LOGIN, REMEMBER_ME_ON, SilentSignInEntity(silentToken, getDeviceInfo()))
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * Here getDeviceInfo runs inside flatMap, so it is read at subscription time and read again on
     * each resubscribe.
     */
    fun loginWithCaptcha(login: String, password: String, captcha: String, captchaId: String): Single<Response<ResponseBody>> {
        return getCaptchaUTF8(captcha)
            .flatMap { captchaUTF8 ->
                authenticationApi.loginWithCaptcha(
                    RequestUrl.LOGIN,
                    headerHelper.getHeaderCaptchaId(captchaUTF8, captchaId),
                    REMEMBER_ME_ON,
                    SignInEntity(login, password, getDeviceInfo())
                )
            }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * URLEncoder produces form encoding. For example, "a b&c" becomes "a+b%26c".
     */
    private fun getCaptchaUTF8(captcha: String): Single<String> {
        return try {
            Single.just(URLEncoder.encode(captcha, UTF_8))
        } catch (e: UnsupportedEncodingException) {
            Single.error(e)
        }
    }

    fun mobileNetworkLogin(): Single<Response<MobileNetworkEntity>> {
        // Device info is read when this method is called. The device-info entity itself is the
        // request body.
        return authenticationApi.mobileNetworkLogin(RequestUrl.MOBILE_NETWORK_LOGIN, REMEMBER_ME_ON, getDeviceInfo())
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    fun rememberMe(uuid: String): Single<Response<LoginEntity>> {
        return authenticationApi.rememberMe(RequestUrl.REMEMBER_ME, headerHelper.getHeaderWithRememberMeToken(), getRememberMeEntity(uuid))
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * Errors are logged and then dropped, so this Completable completes even when the server call
     * fails.
     */
    fun logout(): Completable {
        return authenticationApi.logout(RequestUrl.LOGOUT, headerHelper.getHeaderWithTokenAndRememberMeToken())
            .doOnError { Timber.w(it) }
            .onErrorComplete()
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    fun getTerms(localeCode: String): Single<Result<TermsEntity>> {
        // The locale code fills the TERMS template, and the brand type goes along as a second
        // parameter.
        return authenticationApi.terms(String.format(RequestUrl.TERMS, localeCode), Constants.BRAND_TYPE)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * Suspend variant of getTerms. Its return type is whatever the interface declares, and no
     * scheduler is applied.
     */
    suspend fun loadTerms(localeCode: String) =
        authenticationApi.getTerms(
            String.format(RequestUrl.TERMS, localeCode),
            Constants.BRAND_TYPE
        )

    /**
     * Same pattern as loadTerms, but with the privacy-policy template and no brand type.
     */
    suspend fun loadPrivacyPolicy(localeCode: String) =
        authenticationApi.getPrivacyPolicy(
            String.format(RequestUrl.PRIVACY_POLICY, localeCode)
        )

    /**
     * The uuid argument serves as the captcha id in the header. The email goes as a text/plain
     * body, not a form field.
     */
    fun forgotPassword(email: String, captcha: String, uuid: String, deviceId: String): Single<ResponseBody> {
        return getCaptchaUTF8(captcha)
            .flatMap { captchaUTF8 ->
                authenticationApi.forgotPassword(
                    RequestUrl.FORGOT_PASSWORD,
                    headerHelper.getHeaderCaptchaId(captchaUTF8, uuid).apply {
                        // Adds the device header to the map returned by getHeaderCaptchaId, so
                        // that map must be mutable.
                        put("X-Device-Uuid", deviceId)
                    },
                    email.toRequestBody("text/plain".toMediaTypeOrNull())
                )
            }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * Builds on rememberMe, so it inherits its schedulers, and this flatMap runs on the observeOn
     * scheduler.
     */
    fun getAuthenticationToken(uuid: String): Single<String> {
        return rememberMe(uuid)
            .flatMap { response ->
                if (response.isSuccessful) {
                    // On a 2xx reply, the token is taken from the X-Auth-Token response header,
                    // not from the body.
                    Single.just(response.headers()["X-Auth-Token"])
                } else {
                    // A non-2xx reply, such as 401, fails the Single with an HttpException that
                    // carries the response.
                    Single.error<String>(HttpException(response))
                }
            }
    }

    /**
     * The country code is appended straight onto the CHECK_EULA path, with no separator or
     * encoding added here.
     */
    fun checkEula(countryCode: String): Single<EulaEntity> {
        return authenticationApi.checkEula(
            RequestUrl.CHECK_EULA + countryCode,
            headerHelper.getHeaderWithToken()
        )
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * The three permission flags are nullable and are passed into the entity exactly as given.
     */
    fun approveEula(id: Int, etkPermission: Boolean?, globalPermission: Boolean?, kvkkAuthPermission: Boolean?): Single<ResponseBody> {
        return authenticationApi.approveEula(
            RequestUrl.APPROVE_EULA,
            headerHelper.getHeaderWithToken(),
            ApproveEulaEntity(id, etkPermission, globalPermission, kvkkAuthPermission)
        )
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    private fun getRememberMeEntity(uuid: String): RememberMeEntity {
        return RememberMeEntity(uuid)
    }

    /**
     * With a phone number, the request goes without any header map. With null, it sends the token
     * header and an entity whose number is null. Both branches share the scheduler calls applied
     * after the if.
     */
    fun getEtkPermission(phoneNumber: String?) =
        (if (phoneNumber != null)
            authenticationApi.getEtkPermission(
                RequestUrl.ETK_PERMISSION,
                TermsPermissionEntity(phoneNumber)
            )
        else
            authenticationApi.getEtkPermission(
                RequestUrl.ETK_PERMISSION,
                headerHelper.getHeaderWithToken(),
                TermsPermissionEntity(null)
            ))
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /**
     * Same branching as getEtkPermission, against the GLOBAL_PERMISSION path.
     */
    fun getGlobalPermission(phoneNumber: String?) =
        (if (phoneNumber != null)
            authenticationApi.getGlobalPermission(
                RequestUrl.GLOBAL_PERMISSION,
                TermsPermissionEntity(phoneNumber)
            )
        else
            authenticationApi.getGlobalPermission(
                RequestUrl.GLOBAL_PERMISSION,
                headerHelper.getHeaderWithToken(),
                TermsPermissionEntity(null)
            ))
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /**
     * Shares its path with smsSignUp, but returns the wrapped Result instead of folding errors
     * into a Completable.
     */
    fun sendVerificationSms(signUpSendSmsEntity: SignUpSendSmsEntity): Single<Result<SignUpResultEntity>> {
        return authenticationApi.sendVerificationSms(RequestUrl.SEND_VERIFICATION_SMS, signUpSendSmsEntity)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * Suspend counterpart of selectVerificationTypeRx. It sends the same entity to the same path,
     * with no scheduler handling.
     */
    suspend fun selectVerificationType(
        referenceToken: String,
        authenticatorId: String,
        type: String): ResultSelectVerifyEntity {
        val entity = SelectVerifyEntity(referenceToken, authenticatorId, type)
        return authenticationApi.selectVerificationType(RequestUrl.SELECT_VERIFY, entity)
    }

    /**
     * Rx form of selectVerificationType. The entity is built when the method is called.
     */
    fun selectVerificationTypeRx(
        referenceToken: String,
        authenticatorId: String,
        type: String
    ): Single<ResultSelectVerifyEntity> {
        val entity = SelectVerifyEntity(referenceToken, authenticatorId, type)
        return authenticationApi.selectVerificationTypeRx(RequestUrl.SELECT_VERIFY, entity)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    companion object {

        /**
         * Passed as the remember-me argument in login, silentLogin, loginWithCaptcha and
         * mobileNetworkLogin.
         */
        private const val REMEMBER_ME_ON = "on"

        /**
         * Charset name given to URLEncoder.encode in getCaptchaUTF8.
         */
        private const val UTF_8 = "UTF-8"
    }
}
