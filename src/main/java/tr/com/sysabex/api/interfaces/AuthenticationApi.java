/*
 * Declares the Retrofit calls for sign-up, login, verification, password recovery, terms and
 * consent, each taking the full URL from the caller. Three result shapes recur, and each decides
 * how failures reach the caller. Single<Result<T>> never errors: it wraps either the response or
 * the failure. Single<Response<T>> errors only on network failure and exposes the status and
 * headers. A plain Single<T> or Completable turns a non-2xx reply into an error. Methods whose
 * last parameter is a Kotlin Continuation are suspend functions seen from Java, and Retrofit runs
 * them as coroutine calls. Several calls come in pairs that differ only by an added header map.
 */
package tr.com.sysabex.api.interfaces;

import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.AppleLoginEntity;
import tr.com.sysabex.data.network.AppleTokenEntity;
import tr.com.sysabex.data.network.ApproveEulaEntity;
import tr.com.sysabex.data.network.EulaEntity;
import tr.com.sysabex.data.network.ForgotMyPasswordEntity;
import tr.com.sysabex.data.network.ForgotPasswordRequestEntity;
import tr.com.sysabex.data.network.ForgotValueEntity;
import tr.com.sysabex.data.network.GoogleLoginEntity;
import tr.com.sysabex.data.network.LoginDeviceInfoEntity;
import tr.com.sysabex.data.network.LoginEntity;
import tr.com.sysabex.data.network.MobileNetworkEntity;
import tr.com.sysabex.data.network.RememberMeEntity;
import tr.com.sysabex.data.network.ResetForgotPasswordRequestEntity;
import tr.com.sysabex.data.network.ResultSelectVerifyEntity;
import tr.com.sysabex.data.network.SelectVerifyEntity;
import tr.com.sysabex.data.network.SignInEntity;
import tr.com.sysabex.data.network.SignUpEntity;
import tr.com.sysabex.data.network.SignUpResultEntity;
import tr.com.sysabex.data.network.SignUpSendSmsEntity;
import tr.com.sysabex.data.network.SilentSignInEntity;
import tr.com.sysabex.data.network.SmsSignUpEntity;
import tr.com.sysabex.data.network.TermsEntity;
import tr.com.sysabex.data.network.TermsPermissionEntity;
import tr.com.sysabex.data.network.ValidateForgotMyPasswordEntity;
import tr.com.sysabex.data.network.VerifyLoginOtpEntity;
import tr.com.sysabex.data.network.VerifyPhoneNumberEntity;

import io.reactivex.Completable;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Single;

public interface AuthenticationApi {

    /**
     * Sends no headers. signUpWithCaptcha posts the same SignUpEntity with a header map added.
     */
    @POST()
    @NotNull
    Single<Result<SignUpResultEntity>> signUp(
            @Url @NotNull String url,
            @Body @NotNull SignUpEntity body
    );

    /**
     * Coroutine twin of smsSignUp. The parsed SignUpResultEntity arrives through the continuation,
     * and a non-2xx reply or a network failure is thrown into the coroutine instead of being
     * wrapped in a Result.
     */
    @POST()
    Object smsSignUpAsync(
            @Url @NotNull String url,
            @Body @NotNull SmsSignUpEntity body,
            @NotNull Continuation<? super SignUpResultEntity> c
    );

    @POST()
    @NotNull
    Single<Result<SignUpResultEntity>> signUpWithCaptcha(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull SignUpEntity body
    );

    @POST()
    @NotNull
    Single<Result<SignUpResultEntity>> smsSignUp(
            @Url @NotNull String url,
            @Body @NotNull SmsSignUpEntity body
    );

    /**
     * Same request as selectVerificationTypeRx, delivered through the continuation instead of a
     * Single.
     */
    @POST()
    Object selectVerificationType(
            @Url @NotNull String url,
            @Body @NotNull SelectVerifyEntity body,
            @NotNull Continuation<? super ResultSelectVerifyEntity> c
    );

    @POST()
    @NotNull
    Single<ResultSelectVerifyEntity> selectVerificationTypeRx(
            @Url @NotNull String url,
            @Body @NotNull SelectVerifyEntity body
    );

    /**
     * sendVerification and sendVerificationSms share the same body and result shapes and differ
     * only by the URL the caller passes.
     */
    @POST()
    @NotNull
    Single<Result<SignUpResultEntity>> sendVerification(
            @Url @NotNull String url,
            @Body @NotNull SignUpSendSmsEntity body
    );

    @POST()
    @NotNull
    Single<Result<SignUpResultEntity>> sendVerificationSms(
            @Url @NotNull String url,
            @Body @NotNull SignUpSendSmsEntity body
    );

    /**
     * The caller can read the status and headers of the verification reply, and the body is left
     * raw.
     */
    @POST()
    @NotNull
    Single<Response<ResponseBody>> verify(
            @Url @NotNull String url,
            @Body @NotNull VerifyPhoneNumberEntity body
    );

    /**
     * Suspend form that returns the whole Response, so a non-2xx verification result arrives as a
     * value rather than a thrown exception.
     */
    @POST()
    Object verifySignUpAsync(
            @Url @NotNull String url,
            @Body @NotNull VerifyPhoneNumberEntity body,
            @NotNull Continuation<? super Response<ResponseBody>> c
    );

    /**
     * Same body as verify, with a header map added.
     */
    @POST()
    @NotNull
    Single<Response<ResponseBody>> verifyPhoneNumberToUpdate(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull VerifyPhoneNumberEntity body
    );

    /**
     * rememberMe is a String query and is sent exactly as given. The reply is kept as a raw
     * Response so the caller can read the status and headers before decoding the body.
     */
    @POST()
    @NotNull
    Single<Response<ResponseBody>> login(
            @Url @NotNull String url,
            @Query("rememberMe") @NotNull String rememberMe,
            @Body @NotNull SignInEntity body
    );

    @POST()
    @NotNull
    Single<Response<ResponseBody>> loginWithCaptcha(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Query("rememberMe") @NotNull String rememberMe,
            @Body @NotNull SignInEntity body
    );

    /**
     * Completable reports only success or failure and discards any reply body.
     */
    @POST()
    @NotNull
    Completable logout(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers
    );

    /**
     * Unlike login, the body here is parsed into LoginEntity, and Response still exposes the
     * status and headers.
     */
    @POST()
    @NotNull
    Single<Response<LoginEntity>> rememberMe(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull RememberMeEntity autoLoginEntity
    );

    @POST()
    @NotNull
    Single<Response<ResponseBody>> silentLogin(
            @Url @NotNull String url,
            @Query("rememberMe") @NotNull String rememberMe,
            @Body @NotNull SilentSignInEntity body
    );

    /**
     * brandTypeName is sent as the brand query, and the parsed TermsEntity comes back through the
     * continuation.
     */
    @GET()
    Object getTerms(
            @Url @NotNull String url,
            @Query("brand") @NotNull String brandTypeName,
            @NotNull Continuation<? super TermsEntity> c
    );

    @GET()
    Object getPrivacyPolicy(
            @Url @NotNull String url,
            @Query("brand") @NotNull String brandTypeName,
            @NotNull Continuation<? super TermsEntity> c
    );

    @GET()
    @NotNull
    Single<EulaEntity> checkEula(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers
    );

    @POST()
    @NotNull
    Single<ResponseBody> approveEula(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull ApproveEulaEntity body
    );

    /**
     * Rx form of a terms request by brand. It is wrapped in Result, so failures arrive as values
     * instead of errors.
     */
    @GET()
    @NotNull
    Single<Result<TermsEntity>> terms(
            @Url @NotNull String url,
            @Query("brand") @NotNull String brand
    );

    @POST()
    @NotNull
    Single<ForgotValueEntity> forgotMyPassword(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull ForgotPasswordRequestEntity body
    );

    /**
     * The caller builds the RequestBody and so chooses its content type. sendSms, sendEmail and
     * checkStatus take the same shape and parse the same ForgotMyPasswordEntity.
     */
    @POST()
    @NotNull
    Single<ForgotMyPasswordEntity> sendRecoveryEmail(
            @Url @NotNull String url,
            @Body @NotNull RequestBody body
    );

    @POST()
    @NotNull
    Single<ForgotMyPasswordEntity> sendSms(
            @Url @NotNull String url,
            @Body @NotNull RequestBody body
    );

    @POST()
    @NotNull
    Single<ForgotMyPasswordEntity> sendEmail(
            @Url @NotNull String url,
            @Body @NotNull RequestBody body
    );

    @POST()
    @NotNull
    Single<ForgotMyPasswordEntity> checkStatus(
            @Url @NotNull String url,
            @Body @NotNull RequestBody body
    );

    /**
     * Two forms of the same validation request. This one exposes the raw Response.
     * validateForgotMyPasswordCompletable below reduces it to success or failure and treats a
     * non-2xx reply as an error.
     */
    @POST()
    @NotNull
    Single<Response<ResponseBody>> validateForgotMyPassword(
            @Url @NotNull String url,
            @Body @NotNull ValidateForgotMyPasswordEntity body
    );

    @POST()
    @NotNull
    Completable validateForgotMyPasswordCompletable(
            @Url @NotNull String url,
            @Body @NotNull ValidateForgotMyPasswordEntity body
    );

    @POST()
    @NotNull
    Completable resetForgotPassword(
            @Url @NotNull String url,
            @Body @NotNull ResetForgotPasswordRequestEntity body
    );

    @POST()
    @NotNull
    Single<Response<ResponseBody>> verifyLoginOtp(
            @Url @NotNull String url,
            @Body @NotNull VerifyLoginOtpEntity body
    );

    /**
     * The code passed in goes out as the key query value.
     */
    @GET()
    @NotNull
    Single<AppleTokenEntity> appleIdToken(
            @Url @NotNull String url,
            @Query("key") @NotNull String appleCode
    );

    @POST()
    @NotNull
    Single<Response<ResponseBody>> appleLogin(
            @Url @NotNull String url,
            @Query("rememberMe") @NotNull String rememberMe,
            @Body @NotNull AppleLoginEntity appleLoginSignInEntity
    );

    /**
     * The reply body is parsed as a bare Boolean. This overload sends no headers, and the overload
     * further down adds a header map.
     */
    @POST()
    @NotNull
    Single<Boolean> getEtkPermission(
            @Url @NotNull String url,
            @Body @NotNull TermsPermissionEntity body
    );

    @POST()
    @NotNull
    Single<Boolean> getGlobalPermission(
            @Url @NotNull String url,
            @Body @NotNull TermsPermissionEntity body
    );

    /**
     * Same body as the two-argument form of getEtkPermission, with a header map added.
     */
    @POST()
    @NotNull
    Single<Boolean> getEtkPermission(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull TermsPermissionEntity body
    );

    @POST()
    @NotNull
    Single<Boolean> getGlobalPermission(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull TermsPermissionEntity body
    );

    /**
     * Uses the same rememberMe query and raw Response handling as login, with its own login entity
     * as the body.
     */
    @POST()
    @NotNull
    Single<Response<ResponseBody>> googleLogin(
            @Url @NotNull String url, @Query("rememberMe") @NotNull String rememberMe,
            @Body @NotNull GoogleLoginEntity googleLoginEntity
    );

    /**
     * Login by the mobile operator's network: only the device info is posted, to the unsecured
     * base URL.
     */
    @POST()
    @NotNull
    Single<Response<MobileNetworkEntity>> mobileNetworkLogin(
            @Url @NotNull String url,
            @Query("rememberMe") @NotNull String rememberMe,
            @Body @NotNull LoginDeviceInfoEntity deviceInfo
    );

    /**
     * The e-mail goes as a text/plain body; the captcha and device id travel in the headers.
     */
    @POST()
    @NotNull
    Single<ResponseBody> forgotPassword(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull RequestBody email
    );

    /**
     * Privacy policy text for the locale already in the URL, with no brand query.
     */
    @GET()
    Object getPrivacyPolicy(
            @Url @NotNull String url,
            @NotNull Continuation<? super TermsEntity> c
    );
}
