/*
 * Wraps the authentication HTTP API as RxJava Singles and Completables, plus a few coroutine-style
 * calls. It covers password, token and social logins, remember-me and silent login, sign-up with
 * SMS verification, password recovery, two-factor method selection, and terms and permission
 * checks. Most public methods build a URL from ApiEndpoints, add headers from HeaderHelper, build
 * a request entity, call AuthenticationApi, then run the request on the subscribeOn scheduler and
 * deliver on the observeOn scheduler. Captcha flows URL-encode the captcha first and build the
 * request inside flatMap, so the request is built when the caller subscribes. Login requests carry
 * device info read from UserSessionStorage, which also receives the account-deletion flag when a
 * remember-me token is exchanged.
 */
package unnamed;

import com.google.gson.Gson;

import io.reactivex.Completable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import kotlin.coroutines.Continuation;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.adapter.rxjava2.Result;

import tr.com.sysabex.api.interfaces.AuthenticationApi;
import tr.com.sysabex.data.UserSessionStorage;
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
import tr.com.sysabex.exceptions.ForgotPasswordEmptyBodyException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;

/**
 * The only mutable state is deviceUuid, which buildDeviceInfo overwrites on every login-type call;
 * all other dependencies are injected and fixed once the constructor finishes.
 */
public final class AuthRepository {

    /**
     * Every call made here passes the full endpoint URL as the first argument, so the endpoint is
     * chosen entirely by the ApiEndpoints lookup at each call site.
     */
    private final AuthenticationApi api;
    /**
     * Supplies the header maps: authHeaders for logged-in calls, rememberMeHeaders,
     * authAndRememberMeHeaders for logout, and captchaHeaders for captcha-protected calls.
     */
    private final HeaderHelper headerHelper;
    /**
     * Read for the ad id and new-device flag when device info is built, and written with the
     * account-deleted flag in extractAuthToken.
     */
    private final UserSessionStorage userSessionStorage;
    /**
     * Scheduler on which each API request is subscribed, so the network work runs there.
     */
    private final Scheduler subscribeOn;
    /**
     * Scheduler on which results reach the caller; a flatMap added after observeOn, as in
     * rememberMeLogin, also runs its mapper on this scheduler.
     */
    private final Scheduler observeOn;
    /**
     * Used only to parse forgot-password response bodies into ForgotValueEntity.
     */
    private final Gson gson;
    /**
     * Holds the ad id last read from storage; buildDeviceInfo writes and reads it, and nothing
     * else in the class reads it.
     */
    private String deviceUuid;
    /**
     * Assigned once in the static initializer.
     */
    public static final Companion Companion;
    /**
     * Holds the same value that the login-type calls pass literally as their "on" argument, and
     * CHARSET_NAME holds the same charset name that urlEncode passes to URLEncoder.
     */
    private static final String ON_FLAG = "on";
    private static final String CHARSET_NAME = "UTF-8";

    /**
     * Each parameter is checked for null in declaration order before any field is assigned, so a
     * null argument fails at once with an exception naming that parameter.
     */
    public AuthRepository(final @NotNull AuthenticationApi authenticationApi, final @NotNull HeaderHelper headerHelper, final @NotNull UserSessionStorage userSessionStorage, final @NotNull Scheduler subscribeOn, final @NotNull Scheduler observeOn, final @NotNull Gson gson) {
        super();
        Intrinsics.checkNotNullParameter(authenticationApi, "authenticationApi");
        Intrinsics.checkNotNullParameter(headerHelper, "headerHelper");
        Intrinsics.checkNotNullParameter(userSessionStorage, "userSessionStorage");
        Intrinsics.checkNotNullParameter(subscribeOn, "subscribeOn");
        Intrinsics.checkNotNullParameter(observeOn, "observeOn");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.api = authenticationApi;
        this.headerHelper = headerHelper;
        this.userSessionStorage = userSessionStorage;
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
        this.gson = gson;
    }

    /**
     * Turns a remember-me response into the auth token. A successful response yields the
     * X-Auth-Token header value. Any other status becomes an HttpException error that carries the
     * response.
     */
    private static SingleSource extractAuthToken(final AuthRepository authRepository, final Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            final String authToken = response.headers().get("X-Auth-Token");
            final String accountWarning = response.headers().get("X-Account-Warning");
            // The flag is true only when the header equals DELETION_REQUESTED exactly. A missing
            // header or any other value stores false, so each successful exchange resets any
            // earlier true.
            authRepository.userSessionStorage.setAccountDeleted(Intrinsics.areEqual(accountWarning, "DELETION_REQUESTED"));
            return Single.just(authToken);
        }
        return Single.error(new HttpException(response));
    }

    /**
     * Bridges a Kotlin Function1 to the RxJava flatMap function. The null check on p0 runs before
     * the mapper, and the mapper's result is cast to SingleSource unchecked.
     */
    private static SingleSource applyLoginMapper(final Function1 mapper, final Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource)mapper.invoke(p0);
    }

    /**
     * Encodes the captcha eagerly when the caller invokes a captcha method, not at subscription.
     * The result is wrapped in a Single so that it can feed flatMap.
     */
    private final Single<String> urlEncode(final String value) {
        try {
            // URLEncoder applies form encoding, so spaces become plus signs and reserved
            // characters become percent escapes. For example, "a b&c" becomes "a+b%26c".
            final Single<String> encoded = Single.just(URLEncoder.encode(value, "UTF-8"));
            Intrinsics.checkNotNull(encoded);
            return encoded;
        }
        catch (UnsupportedEncodingException ex) {
            final Single<String> failure = Single.error((Throwable)ex);
            Intrinsics.checkNotNull(failure);
            return failure;
        }
    }

    /**
     * Builds the device block sent with password, token, silent and social logins. Each call reads
     * storage again, so the values reflect the moment the request is built.
     */
    private final LoginDeviceInfoEntity buildDeviceInfo() {
        // This overwrites the field on every call, including with null, so a value from an earlier
        // call is never reused.
        this.deviceUuid = this.userSessionStorage.getOrCreateAdId();
        final String consumeNewDeviceFlag = this.userSessionStorage.consumeNewDeviceFlag();
        String uuid = this.deviceUuid;
        // When storage has no ad id, a fresh random UUID is used for this request only. It is not
        // stored back into the field, so the next call generates a different one.
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        }
        // A null new-device flag from storage stops the build with an exception here, before the
        // entity is built.
        Intrinsics.checkNotNull(consumeNewDeviceFlag);
        return new LoginDeviceInfoEntity(uuid, consumeNewDeviceFlag, null, null, null, null, null, 124, null);
    }

    /**
     * Wraps the caller's uuid as the remember-me request body.
     */
    private final RememberMeEntity buildRememberMe(final String uuid) {
        return new RememberMeEntity(uuid);
    }

    // Default-argument bridge: bits set in mask replace the matching arguments with null.
    public static Single login$default(final AuthRepository authRepository, final String login, final String password, final String firstExtra, final String secondExtra, final int mask, final Object marker) {
        // For example, mask 12 sets bits 4 and 8, so login runs with both extras null; mask 4
        // nulls only firstExtra. The marker argument is ignored.
        return authRepository.login(login, password, (mask & 4) != 0 ? null : firstExtra, (mask & 8) != 0 ? null : secondExtra);
    }

    // Default-argument bridge: bits set in mask replace the matching arguments with null.
    public static Single loginWithCaptcha$default(final AuthRepository authRepository, final String login, final String password, final String captcha, final String captchaId, final String firstExtra, final String secondExtra, final int mask, final Object marker) {
        // Here the extras sit at bits 0x10 and 0x20, so mask 0x30 drops both while captcha and
        // captchaId pass through unchanged.
        return authRepository.loginWithCaptcha(login, password, captcha, captchaId, (mask & 0x10) != 0 ? null : firstExtra, (mask & 0x20) != 0 ? null : secondExtra);
    }

    /**
     * Runs inside flatMap after the captcha is encoded. The encoded captcha and captchaId become
     * captcha headers, and the login body is built at that point.
     */
    private static SingleSource loginWithCaptchaRequest(final AuthRepository authRepository, final String captchaId, final String login, final String password, final String firstExtra, final String secondExtra, final String captchaUtf8) {
        Intrinsics.checkNotNullParameter(captchaUtf8, "captchaUTF8");
        // Because this runs at subscription, buildDeviceInfo reads storage each time the returned
        // Single is subscribed, unlike login, which reads it when login is called.
        return authRepository.api.loginWithCaptcha(ApiEndpoints.instance.getTokenUrl(), authRepository.headerHelper.captchaHeaders(captchaUtf8, captchaId), "on", new SignInEntity(login, password, authRepository.buildDeviceInfo(), firstExtra, secondExtra));
    }

    /**
     * Same Function1 bridge as applyLoginMapper, used for the captcha login chain.
     */
    private static SingleSource applyCaptchaMapper(final Function1 mapper, final Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource)mapper.invoke(p0);
    }

    /**
     * Returns Unit so that it fits the Function1 signature logout needs; the error is only logged
     * here, not handled.
     */
    private static Unit logError(final Throwable t) {
        ErrorLogger.INSTANCE.error(t);
        return Unit.INSTANCE;
    }

    /**
     * Adapts a Function1 to RxJava's Consumer and discards its return value.
     */
    private static void invokeConsumer(final Function1 consumer, final Object p0) {
        consumer.invoke(p0);
    }

    /**
     * Runs after captcha encoding; the sign-up entity passes through unchanged and only the
     * headers carry the captcha.
     */
    private static SingleSource signUpWithCaptchaRequest(final AuthRepository authRepository, final String captchaId, final SignUpEntity signUpEntity, final String captchaUtf8) {
        Intrinsics.checkNotNullParameter(captchaUtf8, "captchaUTF8");
        return authRepository.api.signUpWithCaptcha(ApiEndpoints.instance.getSignupUrl(), authRepository.headerHelper.captchaHeaders(captchaUtf8, captchaId), signUpEntity);
    }

    /**
     * Function1 bridge for the sign-up captcha chain.
     */
    private static SingleSource applySignUpMapper(final Function1 mapper, final Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource)mapper.invoke(p0);
    }

    /**
     * Maps a raw forgot-password verify response to ForgotValueEntity. A non-success status gives
     * an HttpException. A missing or blank body gives ForgotPasswordEmptyBodyException, and a body
     * Gson cannot parse gives that parse exception.
     */
    private static SingleSource parseForgotValueResponse(final AuthRepository authRepository, final Response response) {
        try {
            Intrinsics.checkNotNullParameter(response, "response");
            if (!response.isSuccessful()) {
                return Single.error(new HttpException(response));
            }
            final ResponseBody responseBody = (ResponseBody)response.body();
            String content;
            if (responseBody != null) {
                // string() reads the whole body and may throw a checked IOException, which the
                // outer catch rethrows.
                content = responseBody.string();
            }
            else {
                content = null;
            }
            // Blank means empty or only whitespace, so a body of "  \n" is treated like a missing
            // body and does not reach Gson.
            if (content != null && !StringsKt.isBlank((CharSequence)content)) {
                try {
                    return Single.just((ForgotValueEntity)authRepository.gson.fromJson(content, (Class)ForgotValueEntity.class));
                }
                catch (Exception ex) {
                    // Only exceptions from Gson parsing are caught here and turned into the
                    // Single's error.
                    return Single.error((Throwable)ex);
                }
            }
            return Single.error((Throwable)new ForgotPasswordEmptyBodyException());
        }
        catch (Throwable thrown) {
            // Rethrows unchecked so that an IOException from reading the body can escape a method
            // without a throws clause; inside flatMap RxJava then delivers it as onError.
            throw sneakyThrow(thrown);
        }
    }

    private static SingleSource applyOtpMapper(final Function1 mapper, final Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource)mapper.invoke(p0);
    }

    // Default-argument bridge: bits set in mask replace the matching arguments with null.
    public static Single validateForgotPassword$default(final AuthRepository authRepository, final String referenceToken, final String method, final String firstExtra, final String secondExtra, final int mask, final Object marker) {
        return authRepository.validateForgotPassword(referenceToken, method, (mask & 4) != 0 ? null : firstExtra, (mask & 8) != 0 ? null : secondExtra);
    }

    private static SingleSource applyPasswordMapper(final Function1 mapper, final Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource)mapper.invoke(p0);
    }

    /**
     * Follows the same steps and error cases as parseForgotValueResponse, and serves
     * validateForgotPassword's chain.
     */
    private static SingleSource parseResetValueResponse(final AuthRepository authRepository, final Response response) {
        try {
            Intrinsics.checkNotNullParameter(response, "response");
            if (!response.isSuccessful()) {
                return Single.error(new HttpException(response));
            }
            final ResponseBody responseBody = (ResponseBody)response.body();
            String content;
            if (responseBody != null) {
                content = responseBody.string();
            }
            else {
                content = null;
            }
            if (content != null && !StringsKt.isBlank((CharSequence)content)) {
                try {
                    return Single.just((ForgotValueEntity)authRepository.gson.fromJson(content, (Class)ForgotValueEntity.class));
                }
                catch (Exception ex) {
                    return Single.error((Throwable)ex);
                }
            }
            return Single.error((Throwable)new ForgotPasswordEmptyBodyException());
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the forgot-password request once the captcha is encoded. The uuid keys the captcha
     * headers, and deviceId goes out as a separate device header.
     */
    private static SingleSource forgotMyPasswordRequest(final AuthRepository authRepository, final String uuid, final String firstValue, final String secondValue, final String deviceId, final String captchaUtf8) {
        Intrinsics.checkNotNullParameter(captchaUtf8, "captchaUTF8");
        final AuthenticationApi api = authRepository.api;
        final String forgotPasswordUrl = ApiEndpoints.instance.getForgotPasswordUrl();
        final Map<String, String> headers = authRepository.headerHelper.captchaHeaders(captchaUtf8, uuid);
        // The header map from captchaHeaders must be mutable, because the device header is added
        // to it in place.
        headers.put("X-Device-Uuid", deviceId);
        Unit instance = Unit.INSTANCE;
        // The two values may be null, because forgotMyPassword accepts them as nullable.
        return api.forgotMyPassword(forgotPasswordUrl, headers, new ForgotPasswordRequestEntity(firstValue, secondValue, true));
    }

    private static SingleSource applyForgotMapper(final Function1 mapper, final Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource)mapper.invoke(p0);
    }

    /**
     * Exchanges a remember-me uuid for an auth token by chaining rememberMe into extractAuthToken.
     * A non-success response ends in HttpException, and a success also updates the account-deleted
     * flag.
     */
    @NotNull
    public final Single<String> rememberMeLogin(@NotNull final String uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        final Single<Response<LoginEntity>> rememberMe = this.rememberMe(uuid);
        final Function1<Response, SingleSource> mapper = response -> extractAuthToken(this, response);
        // rememberMe has already applied both schedulers, so this mapper, and its write to session
        // storage, runs on the observeOn scheduler.
        final Single result = rememberMe.flatMap(o -> applyLoginMapper(mapper, o));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }

    /**
     * With a null argument the request goes out with auth headers and a null entity value. With a
     * value, it goes out without headers and that value in the body.
     */
    @NotNull
    public final Single<Boolean> checkEtkPermission(@Nullable String mappedToSo_Login) {
        Single<Boolean> rxSingle;
        if (mappedToSo_Login == null) {
            rxSingle = this.api.getEtkPermission(ApiEndpoints.instance.getEulaEtkAuthUrl(), this.headerHelper.authHeaders(), new TermsPermissionEntity((String)null));
        }
        else {
            rxSingle = this.api.getEtkPermission(ApiEndpoints.instance.getEulaEtkAuthUrl(), new TermsPermissionEntity(mappedToSo_Login));
        }
        // Subscribe and observe schedulers are applied after the branch, so both variants behave
        // the same threading-wise.
        final Single<Boolean> result = rxSingle.subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Mirrors checkEtkPermission against the global-permission URL; the branch order is reversed,
     * but null still selects the auth-header variant.
     */
    @NotNull
    public final Single<Boolean> checkGlobalPermission(@Nullable String mappedToSo_Login) {
        Single<Boolean> rxSingle;
        if (mappedToSo_Login != null) {
            rxSingle = this.api.getGlobalPermission(ApiEndpoints.instance.getEulaGlobalPermAuthUrl(), new TermsPermissionEntity(mappedToSo_Login));
        }
        else {
            rxSingle = this.api.getGlobalPermission(ApiEndpoints.instance.getEulaGlobalPermAuthUrl(), this.headerHelper.authHeaders(), new TermsPermissionEntity((String)null));
        }
        final Single<Boolean> result = rxSingle.subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Returns the EULA wrapped in Result, so HTTP and network failures arrive as values, not as
     * onError.
     */
    @NotNull
    public final Single<Result<TermsEntity>> fetchTerms(@NotNull final String localeCode) {
        Intrinsics.checkNotNullParameter(localeCode, "localeCode");
        final AuthenticationApi api = this.api;
        // The endpoint template is formatted with the locale code as its only argument. For
        // example, a template ending in "/%s" with "en" yields ".../en". Formatting uses the
        // default locale.
        final String format = String.format(ApiEndpoints.instance.getEulaGetUrl(), Arrays.copyOf(new Object[] { localeCode }, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        // The brand type constant is sent along with the formatted URL; a null constant would fail
        // the check below.
        final String brandType = tr.com.sysabex.util.Constants.BRAND_TYPE;
        Intrinsics.checkNotNullExpressionValue(brandType, "BRAND_TYPE");
        final Single<Result<TermsEntity>> result = api.terms(format, brandType).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Device info is built immediately when googleLogin is called. The raw response is returned,
     * so the caller reads status, headers and body itself.
     */
    @NotNull
    public final Single<Response<ResponseBody>> googleLogin(@NotNull final String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        final Single<Response<ResponseBody>> result = this.api.googleLogin(ApiEndpoints.instance.getGoogleAuthUrl(), "on", new GoogleLoginEntity(token, this.buildDeviceInfo())).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Coroutine-style call: the continuation is passed straight through, no schedulers are
     * applied, and the returned Object is either the result or the suspension marker.
     */
    @Nullable
    public final Object loadPrivacyPolicy(@NotNull final String localeCode, @NotNull final Continuation<? super TermsEntity> continuation) {
        final AuthenticationApi api = this.api;
        final String format = String.format(ApiEndpoints.instance.getPrivacyPolicyGetUrl(), Arrays.copyOf(new Object[] { localeCode }, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        final String brandType = tr.com.sysabex.util.Constants.BRAND_TYPE;
        Intrinsics.checkNotNullExpressionValue(brandType, "BRAND_TYPE");
        return api.getPrivacyPolicy(format, brandType, (Continuation<? super TermsEntity>)continuation);
    }

    /**
     * Same as loadPrivacyPolicy but uses the EULA URL template, giving the coroutine counterpart
     * of fetchTerms.
     */
    @Nullable
    public final Object loadTerms(@NotNull final String localeCode, @NotNull final Continuation<? super TermsEntity> continuation) {
        final AuthenticationApi api = this.api;
        final String format = String.format(ApiEndpoints.instance.getEulaGetUrl(), Arrays.copyOf(new Object[] { localeCode }, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        final String brandType = tr.com.sysabex.util.Constants.BRAND_TYPE;
        Intrinsics.checkNotNullExpressionValue(brandType, "BRAND_TYPE");
        return api.getTerms(format, brandType, (Continuation<? super TermsEntity>)continuation);
    }

    /**
     * The extras are optional and go into SignInEntity as given; the raw response is returned for
     * the caller to inspect.
     */
    @NotNull
    public final Single<Response<ResponseBody>> login(@NotNull final String login, @NotNull final String password, @Nullable final String firstExtra, @Nullable final String secondExtra) {
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(password, "password");
        // buildDeviceInfo runs here, when login is called, so resubscribing to the returned Single
        // reuses this body and device info.
        final Single<Response<ResponseBody>> result = this.api.login(ApiEndpoints.instance.getTokenUrl(), "on", new SignInEntity(login, password, this.buildDeviceInfo(), firstExtra, secondExtra)).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * The order is encode, then build and send; if encoding fails, no request is built and the
     * error reaches the caller on observeOn.
     */
    @NotNull
    public final Single<Response<ResponseBody>> loginWithCaptcha(@NotNull final String login, @NotNull final String password, @NotNull final String captcha, @NotNull final String captchaId, @Nullable final String firstExtra, @Nullable final String secondExtra) {
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(captcha, "captcha");
        Intrinsics.checkNotNullParameter(captchaId, "captchaId");
        final Single<String> urlEncode = this.urlEncode(captcha);
        final Function1<String, SingleSource> mapper = captchaUtf8 -> loginWithCaptchaRequest(this, captchaId, login, password, firstExtra, secondExtra, captchaUtf8);
        // subscribeOn placed after flatMap still moves the whole chain, including the API call,
        // onto the subscribe scheduler.
        final Single result = urlEncode.flatMap(o -> applyCaptchaMapper(mapper, o)).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Sends logout with both auth and remember-me headers. Any failure is logged and then
     * swallowed, so the returned Completable always completes normally.
     */
    @NotNull
    public final Completable logout() {
        final Completable request = this.api.logout(ApiEndpoints.instance.getLogoutUrl(), this.headerHelper.authAndRememberMeHeaders());
        final Function1<Throwable, Unit> onError = error -> logError(error);
        // doOnError must come before onErrorComplete, otherwise the error would be gone before it
        // could be logged.
        final Completable result = request.doOnError(o -> invokeConsumer(onError, o)).onErrorComplete().subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Uses the static rememberMeUrl field, not an instance getter. Returns the full response, so
     * status checks are left to callers such as rememberMeLogin.
     */
    @NotNull
    public final Single<Response<LoginEntity>> rememberMe(@NotNull final String uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        final Single<Response<LoginEntity>> result = this.api.rememberMe(ApiEndpoints.rememberMeUrl, this.headerHelper.rememberMeHeaders(), this.buildRememberMe(uuid)).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Sends the new password and its repeat with the reference token; the returned Completable
     * only tells whether the call succeeded.
     */
    @NotNull
    public final Completable resetForgotPassword(@NotNull final String referenceToken, @NotNull final String password, @NotNull final String repeatPassword) {
        Intrinsics.checkNotNullParameter(referenceToken, "referenceToken");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(repeatPassword, "repeatPassword");
        final Completable result = this.api.resetForgotPassword(ApiEndpoints.instance.getForgotChangeUrl(), new ResetForgotPasswordRequestEntity(referenceToken, password, repeatPassword, 0, 8, (DefaultConstructorMarker)null)).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Coroutine counterpart of selectVerificationTypeRx with the same URL and body; no schedulers
     * are applied.
     */
    @Nullable
    public final Object selectVerificationType(@NotNull final String referenceToken, @NotNull final String authenticatorId, @NotNull final String type, @NotNull final Continuation<? super ResultSelectVerifyEntity> continuation) {
        return this.api.selectVerificationType(ApiEndpoints.instance.getTwoFactorChallengeUrl(), new SelectVerifyEntity(referenceToken, authenticatorId, type), (Continuation<? super ResultSelectVerifyEntity>)continuation);
    }

    /**
     * Posts the chosen authenticator and type for the reference token to the two-factor challenge
     * endpoint.
     */
    @NotNull
    public final Single<ResultSelectVerifyEntity> selectVerificationTypeRx(@NotNull final String referenceToken, @NotNull final String authenticatorId, @NotNull final String type) {
        Intrinsics.checkNotNullParameter(referenceToken, "referenceToken");
        Intrinsics.checkNotNullParameter(authenticatorId, "authenticatorId");
        Intrinsics.checkNotNullParameter(type, "type");
        final Single<ResultSelectVerifyEntity> result = this.api.selectVerificationTypeRx(ApiEndpoints.instance.getTwoFactorChallengeUrl(), new SelectVerifyEntity(referenceToken, authenticatorId, type)).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * The reference token is sent as a raw text/plain body, not as JSON.
     */
    @NotNull
    public final Single<ForgotMyPasswordEntity> sendEmail(@NotNull final String referenceToken) {
        Intrinsics.checkNotNullParameter(referenceToken, "referenceToken");
        final Single<ForgotMyPasswordEntity> result = this.api.sendEmail(ApiEndpoints.instance.getForgotSendEmailUrl(), RequestBody.Companion.create(referenceToken, MediaType.Companion.parse("text/plain"))).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Same text/plain body shape as sendEmail, sent to the recovery endpoint.
     */
    @NotNull
    public final Single<ForgotMyPasswordEntity> sendRecoveryEmail(@NotNull final String referenceToken) {
        Intrinsics.checkNotNullParameter(referenceToken, "referenceToken");
        final Single<ForgotMyPasswordEntity> result = this.api.sendRecoveryEmail(ApiEndpoints.instance.getForgotSendRecoveryUrl(), RequestBody.Companion.create(referenceToken, MediaType.Companion.parse("text/plain"))).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Result wrapping turns HTTP errors into values; this call and smsSignUp share the
     * send-verification URL but send different bodies.
     */
    @NotNull
    public final Single<Result<SignUpResultEntity>> sendVerification(@NotNull final SignUpSendSmsEntity signUpSendSmsEntity) {
        Intrinsics.checkNotNullParameter(signUpSendSmsEntity, "signUpSendSmsEntity");
        final Single<Result<SignUpResultEntity>> result = this.api.sendVerification(ApiEndpoints.instance.getSignupSendVerificationUrl(), signUpSendSmsEntity).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Same body type as sendVerification but a separate SMS endpoint.
     */
    @NotNull
    public final Single<Result<SignUpResultEntity>> sendVerificationSms(@NotNull final SignUpSendSmsEntity signUpSendSmsEntity) {
        Intrinsics.checkNotNullParameter(signUpSendSmsEntity, "signUpSendSmsEntity");
        final Single<Result<SignUpResultEntity>> result = this.api.sendVerificationSms(ApiEndpoints.instance.getSendVerificationSmsUrl(), signUpSendSmsEntity).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Plain sign-up without a captcha; results come wrapped in Result like the other sign-up
     * calls.
     */
    @NotNull
    public final Single<Result<SignUpResultEntity>> signUp(@NotNull final SignUpEntity signUpEntity) {
        Intrinsics.checkNotNullParameter(signUpEntity, "signUpEntity");
        final Single<Result<SignUpResultEntity>> result = this.api.signUp(ApiEndpoints.instance.getSignupUrl(), signUpEntity).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Captcha variant of signUp: the request is built only after the captcha is URL-encoded, so an
     * encoding failure prevents the call.
     */
    @NotNull
    public final Single<Result<SignUpResultEntity>> signUpWithCaptcha(@NotNull final SignUpEntity signUpEntity, @NotNull final String captcha, @NotNull final String captchaId) {
        Intrinsics.checkNotNullParameter(signUpEntity, "signUpEntity");
        Intrinsics.checkNotNullParameter(captcha, "captcha");
        Intrinsics.checkNotNullParameter(captchaId, "captchaId");
        final Single<String> urlEncode = this.urlEncode(captcha);
        final Function1<String, SingleSource> mapper = captchaUtf8 -> signUpWithCaptchaRequest(this, captchaId, signUpEntity, captchaUtf8);
        final Single result = urlEncode.flatMap(o -> applySignUpMapper(mapper, o)).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Sends the silent token together with freshly built device info, built when silentLogin is
     * called.
     */
    @NotNull
    public final Single<Response<ResponseBody>> silentLogin(@NotNull final String silentToken) {
        Intrinsics.checkNotNullParameter(silentToken, "silentToken");
        final Single<Response<ResponseBody>> result = this.api.silentLogin(ApiEndpoints.instance.getSilentTokenUrl(), "on", new SilentSignInEntity(silentToken, this.buildDeviceInfo())).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Sends only the reference token, wrapped in SmsSignUpEntity, to the same URL that
     * sendVerification uses.
     */
    @NotNull
    public final Single<Result<SignUpResultEntity>> smsSignUp(@NotNull final String referenceToken) {
        Intrinsics.checkNotNullParameter(referenceToken, "referenceToken");
        final Single<Result<SignUpResultEntity>> result = this.api.smsSignUp(ApiEndpoints.instance.getSignupSendVerificationUrl(), new SmsSignUpEntity(referenceToken)).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Hits the same URL with the same entity as validateForgotMyPassword but ignores the body,
     * reporting only success or failure.
     */
    @NotNull
    public final Completable validateForgotMyPasswordCompletable(@NotNull final String referenceToken, @NotNull final String otp, @NotNull final String method) {
        Intrinsics.checkNotNullParameter(referenceToken, "referenceToken");
        Intrinsics.checkNotNullParameter(otp, "otp");
        Intrinsics.checkNotNullParameter(method, "method");
        final Completable result = this.api.validateForgotMyPasswordCompletable(ApiEndpoints.instance.getForgotVerifyUrl(), new ValidateForgotMyPasswordEntity(referenceToken, otp, method, false, null, null, 56, null)).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Verifies the OTP and parses the body into ForgotValueEntity through
     * parseForgotValueResponse, so a blank body surfaces as ForgotPasswordEmptyBodyException.
     */
    @NotNull
    public final Single<ForgotValueEntity> validateForgotMyPassword(@NotNull final String referenceToken, @NotNull final String otp, @NotNull final String method) {
        Intrinsics.checkNotNullParameter(referenceToken, "referenceToken");
        Intrinsics.checkNotNullParameter(otp, "otp");
        Intrinsics.checkNotNullParameter(method, "method");
        final ValidateForgotMyPasswordEntity validateForgotMyPasswordEntity = new ValidateForgotMyPasswordEntity(referenceToken, otp, method, false, null, null, 56, null);
        final Single validateForgotMyPassword = this.api.validateForgotMyPassword(ApiEndpoints.instance.getForgotVerifyUrl(), validateForgotMyPasswordEntity);
        final Function1<Response, SingleSource> mapper = response -> parseForgotValueResponse(this, response);
        final Single result = validateForgotMyPassword.flatMap(o -> applyOtpMapper(mapper, o)).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Forwards the caller-built entity unchanged, with no device info and no headers added here.
     */
    @NotNull
    public final Single<Response<ResponseBody>> verifyLoginOtp(@NotNull final VerifyLoginOtpEntity verifyLoginOtpEntity) {
        Intrinsics.checkNotNullParameter(verifyLoginOtpEntity, "verifyLoginOtpEntity");
        final Single<Response<ResponseBody>> result = this.api.verifyLoginOtp(ApiEndpoints.instance.getTwoFactorTokenUrl(), verifyLoginOtpEntity).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Passes the id token as given to the callback URL and returns the parsed token entity.
     */
    @NotNull
    public final Single<AppleTokenEntity> fetchAppleToken(@NotNull final String idToken) {
        Intrinsics.checkNotNullParameter(idToken, "idToken");
        final Single<AppleTokenEntity> result = this.api.appleIdToken(ApiEndpoints.instance.getAppleLoginCallbackUrl(), idToken).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Unlike verifyPhoneNumber, this call sends auth headers and uses the update-phone endpoint.
     */
    @NotNull
    public final Single<Response<ResponseBody>> verifyPhoneNumberToUpdate(@NotNull final VerifyPhoneNumberEntity verifyPhoneNumberEntity) {
        Intrinsics.checkNotNullParameter(verifyPhoneNumberEntity, "verifyPhoneNumberEntity");
        final Single<Response<ResponseBody>> result = this.api.verifyPhoneNumberToUpdate(ApiEndpoints.instance.getVerifyPhoneToUpdateUrl(), this.headerHelper.authHeaders(), verifyPhoneNumberEntity).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Like googleLogin: device info is built when appleLogin is called, and the raw response is
     * returned.
     */
    @NotNull
    public final Single<Response<ResponseBody>> appleLogin(@NotNull final String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        final Single<Response<ResponseBody>> result = this.api.appleLogin(ApiEndpoints.instance.getAppleAuthUrl(), "on", new AppleLoginEntity(token, this.buildDeviceInfo())).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Validates the phone number against the sign-up validate URL without auth headers.
     */
    @NotNull
    public final Single<Response<ResponseBody>> verifyPhoneNumber(@NotNull final VerifyPhoneNumberEntity verifyPhoneNumberEntity) {
        Intrinsics.checkNotNullParameter(verifyPhoneNumberEntity, "verifyPhoneNumberEntity");
        final Single<Response<ResponseBody>> result = this.api.verify(ApiEndpoints.instance.getSignupValidateUrl(), verifyPhoneNumberEntity).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Each permission Boolean may be null and is placed into the entity as given, together with
     * the EULA id.
     */
    @NotNull
    public final Single<ResponseBody> approveEula(final int eulaId, @Nullable final Boolean firstPermission, @Nullable final Boolean secondPermission, @Nullable final Boolean thirdPermission) {
        final Single<ResponseBody> result = this.api.approveEula(ApiEndpoints.instance.getEulaApproveUrl(), this.headerHelper.authHeaders(), new ApproveEulaEntity(eulaId, firstPermission, secondPermission, thirdPermission)).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Coroutine counterpart of verifyPhoneNumber with the same URL and body; no schedulers are
     * applied.
     */
    @Nullable
    public final Object verifySignUp(@NotNull final VerifyPhoneNumberEntity verifyPhoneNumberEntity, @NotNull final Continuation<? super Response<ResponseBody>> continuation) {
        return this.api.verifySignUpAsync(ApiEndpoints.instance.getSignupValidateUrl(), verifyPhoneNumberEntity, (Continuation<? super Response<ResponseBody>>)continuation);
    }

    /**
     * Authenticated call that returns the EULA status for a country.
     */
    @NotNull
    public final Single<EulaEntity> checkEula(@NotNull final String countryCode) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        // The country code is appended to the base URL as is, without encoding. For example, a
        // base ending in "/check/" with "TR" gives "/check/TR".
        final Single<EulaEntity> result = this.api.checkEula(ApiEndpoints.instance.getEulaCheckUrl() + countryCode, this.headerHelper.authHeaders()).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Same text/plain reference-token body as sendEmail, sent to the status endpoint.
     */
    @NotNull
    public final Single<ForgotMyPasswordEntity> checkStatus(@NotNull final String referenceToken) {
        Intrinsics.checkNotNullParameter(referenceToken, "referenceToken");
        final Single<ForgotMyPasswordEntity> result = this.api.checkStatus(ApiEndpoints.instance.getForgotCheckStatusUrl(), RequestBody.Companion.create(referenceToken, MediaType.Companion.parse("text/plain"))).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * The reference token is used twice, once in the URL path and once in the body. The OTP slot
     * is null, and method and both extras are optional.
     */
    @NotNull
    public final Single<ForgotValueEntity> validateForgotPassword(@NotNull final String referenceToken, @Nullable final String method, @Nullable final String firstExtra, @Nullable final String secondExtra) {
        Intrinsics.checkNotNullParameter(referenceToken, "referenceToken");
        final kotlin.jvm.internal.StringCompanionObject instance = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
        // Locale.ROOT keeps formatting independent of the device locale, so the token is
        // substituted the same way on every device.
        final String format = String.format(Locale.ROOT, ApiEndpoints.instance.getForgotPasswordTokenUrl(), Arrays.copyOf(new Object[] { referenceToken }, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        final ValidateForgotMyPasswordEntity validateForgotMyPasswordEntity = new ValidateForgotMyPasswordEntity(referenceToken, null, method, false, firstExtra, secondExtra, 10, null);
        final Single validateForgotMyPassword = this.api.validateForgotMyPassword(format, validateForgotMyPasswordEntity);
        final Function1<Response, SingleSource> mapper = response -> parseResetValueResponse(this, response);
        // Parsing goes through parseResetValueResponse, so status, blank-body and Gson failures
        // map to errors the same way as in validateForgotMyPassword.
        final Single result = validateForgotMyPassword.flatMap(o -> applyPasswordMapper(mapper, o)).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Starts password recovery: encodes the captcha, then sends both optional values with captcha
     * headers keyed by uuid and a device header from deviceId.
     */
    @NotNull
    public final Single<ForgotValueEntity> forgotMyPassword(@Nullable final String firstValue, @Nullable final String secondValue, @NotNull final String captcha, @NotNull final String uuid, @NotNull final String deviceId) {
        Intrinsics.checkNotNullParameter(captcha, "captcha");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        final Single<String> urlEncode = this.urlEncode(captcha);
        final Function1<String, SingleSource> mapper = captchaUtf8 -> forgotMyPasswordRequest(this, uuid, firstValue, secondValue, deviceId, captchaUtf8);
        final Single result = urlEncode.flatMap(o -> applyForgotMapper(mapper, o)).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed; the
        // method always throws and never returns its declared value.
        throw (T) thrown;
    }

    static {
        // Created eagerly when the class loads.
        Companion = new Companion(null);
    }

    /**
     * Holds no members; it exists only so that the static Companion field has a type.
     */
    public static final class Companion
    {
        /**
         * Delegates to the private constructor; the marker argument is ignored.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
            super();
        }
    }
}
