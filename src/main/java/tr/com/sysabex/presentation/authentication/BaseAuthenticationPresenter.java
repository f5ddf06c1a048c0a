/*
 * Runs the shared steps that follow a sign-in response and routes the outcome to the view.
 * saveAccountInfoAndSendCheckEula is a transformer that subclasses compose onto their own login
 * Single. It reads response headers, stores tokens, rejects warnings, checks over-quota state,
 * refreshes account info, checks the terms agreement, then loads extra account data and emits an
 * EulaEntity. Subclasses pass that entity to handleResponse to choose the next screen, and pass
 * any failure to handleError, which maps codes and messages to view calls and analytics events.
 * Every dependency is looked up from Koin when the presenter is built, and session state is
 * written to UserSessionStorage.
 */
package tr.com.sysabex.presentation.authentication;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.arellomobile.mvp.MvpPresenter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import org.koin.java.KoinJavaComponent;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

import tr.com.sysabex.analytics.Analytics;
import tr.com.sysabex.analytics.obsalio.LifeboxObsalioUser;
import tr.com.sysabex.api.model.AccountModel;
import tr.com.sysabex.api.model.AuthenticationModel;
import tr.com.sysabex.api.model.AuthenticationSettingsModel;
import tr.com.sysabex.api.model.FacesModel;
import tr.com.sysabex.api.model.SpotifyModel;
import tr.com.sysabex.api.model.SubscriptionModel;
import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.data.error.LoginErrorEntity;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.migration.MigrationStorage;
import tr.com.sysabex.data.network.AccountInfoEntity;
import tr.com.sysabex.data.network.EulaEntity;
import tr.com.sysabex.data.ui.SubscriptionItemVo;
import tr.com.sysabex.exceptions.LoginException;
import tr.com.sysabex.ui.authentication.BaseAuthenticationMvpView;
import tr.com.sysabex.util.ByteUtils;
import tr.com.sysabex.util.LocaleUtils;
import tr.com.sysabex.util.network.NetworkUtils;

public abstract class BaseAuthenticationPresenter<T extends BaseAuthenticationMvpView> extends MvpPresenter<T> {
    /**
     * Codes handed to the view's showError; ERROR_SYSABEX_PASSWORD_DISABLED and
     * ERROR_SYSABEX_ACCOUNT_BLOCKED are also compared with the errorCode parsed from a 401 login
     * body, so their values must match the server's codes.
     */
    public static final int ERROR_AUTHENTICATION_FAILURE = 0;
    public static final int ERROR_CAPTCHA_FAILURE = 1;
    public static final int ERROR_EXCEEDED_LIMIT_CHALLENGE = 11;
    public static final int ERROR_SYSABEX_ACCOUNT_BLOCKED = 10;
    public static final int ERROR_SYSABEX_PASSWORD_DISABLED = 3;

    /**
     * Each dependency is resolved from Koin once, while the presenter is constructed, and
     * subclasses reach the protected ones directly.
     */
    protected AuthenticationModel authenticationModel = KoinJavaComponent.get(AuthenticationModel.class);
    protected AccountModel accountModel = KoinJavaComponent.get(AccountModel.class);
    private SubscriptionModel subscriptionModel = KoinJavaComponent.get(SubscriptionModel.class);
    protected UserSessionStorage userSessionStorage = KoinJavaComponent.get(UserSessionStorage.class);
    MigrationStorage migrationStorage = KoinJavaComponent.get(MigrationStorage.class);
    protected Gson gson = KoinJavaComponent.get(Gson.class);
    protected FacesModel facesModel = KoinJavaComponent.get(FacesModel.class);
    private AuthenticationSettingsModel authenticationSettingsModel = KoinJavaComponent.get(AuthenticationSettingsModel.class);
    private Analytics analytics = KoinJavaComponent.get(Analytics.class);
    protected SpotifyModel spotifyModel = KoinJavaComponent.get(SpotifyModel.class);

    /**
     * Order matters here: the deleted-account dialog and the token save run before checkWarnings,
     * so tokens from the headers are stored even when the response is then turned into a
     * LoginException. updateBrand only decides whether updateBrandType runs at the end, and unlike
     * the data loads that step has no error fallback, so its failure fails the whole chain.
     */
    protected SingleTransformer<Response, EulaEntity> saveAccountInfoAndSendCheckEula(final boolean updateBrand) {
        // The language is read once, when the transformer is built, and the same value goes to
        // both updateLanguage and checkEula.
        String language = LocaleUtils.INSTANCE.getLanguage();
        return upstream -> upstream
                .doOnSuccess(response -> getViewState().shouldShowAccountDeletedDialog(isAccountDeleted(response)))
                .doOnSuccess(this::saveTokens)
                .doOnSuccess(this::checkWarnings)
                .flatMap(this::checkOverQuotaStatus)
                .flatMap(response -> accountModel.updateLanguage(language)
                        .andThen(accountModel.getInfo())
                        .flatMap(accountInfo -> {
                            // Must be computed before saveAccountInfo overwrites the stored
                            // account name, otherwise the comparison would be made against the id
                            // just saved; a null id fails the chain with NullPointerException.
                            boolean useFromCache = userSessionStorage.matchesCurrentAccountName(Objects.requireNonNull(accountInfo.getId()));

                            saveAccountInfo(accountInfo);

                            // An HTTP error from the terms check is not fatal when it carries a
                            // body: parseEulaEntity turns that body into an EulaEntity, so a
                            // not-OK status reaches handleResponse as data instead of as an error.
                            return authenticationModel.checkEula(language)
                                    .onErrorResumeNext(this::parseEulaEntity)
                                    .doOnSuccess(eulaEntity -> {
                                        eulaEntity.setIsAlreadyLoggedIn(useFromCache);
                                        if (eulaEntity.isStatusOk()) {
                                            // Auto-sync is switched on only for an OK terms
                                            // status; a not-OK status leads handleResponse to the
                                            // terms screen instead.
                                            userSessionStorage.enableAutoSyncAfterLogin();
                                        }

                                        boolean hasEmptyEmail = isEmptyEmail(response);
                                        eulaEntity.setHasEmptyEmailWarning(hasEmptyEmail);
                                        if (!hasEmptyEmail) {
                                            // Any login without the EMPTY_EMAIL warning resets the
                                            // stored counter of logins without email.
                                            userSessionStorage.setLoginWithoutEmailCount(0);
                                        }
                                    });
                        }))
                .flatMap(eulaEntity -> getDataAfterLogin()
                        .andThen(updateBrandType(updateBrand))
                        .toSingle(() -> eulaEntity));
    }

    /**
     * Error fallback for checkEula: only an HttpException with a non-null error body is converted,
     * and any other throwable is re-emitted as is.
     */
    private SingleSource<EulaEntity> parseEulaEntity(Throwable throwable) {
        if (throwable instanceof HttpException) {
            Response response = ((HttpException) throwable).response();
            // Fails with NullPointerException if the HttpException carries no response.
            ResponseBody errorBody = Objects.requireNonNull(response).errorBody();
            if (errorBody != null) {
                EulaEntity eulaEntity = gson.fromJson(errorBody.charStream(), EulaEntity.class);
                return Single.just(eulaEntity);
            }
        }
        return Single.error(throwable);
    }

    /**
     * Only a successful response whose X-Account-Warning is exactly EMPTY_EMAIL gives true; any
     * other value, including EMPTY_MSISDN, gives false.
     */
    private boolean isEmptyEmail(Response response) {
        String accountWarning = response.headers().get("X-Account-Warning");
        return response.isSuccessful() && accountWarning != null && accountWarning.equals("EMPTY_EMAIL");
    }

    /**
     * Turns problems in the login response into a LoginException that ends the chain. A successful
     * response with the EMPTY_MSISDN warning uses that string as the error text, and a failed one
     * uses its whole error body. A successful response with any other warning or none passes, as
     * does a failed response whose error body is null. Reading the body may throw IOException,
     * which also errors the chain.
     */
    private void checkWarnings(Response response) throws IOException {
        String error = null;
        if (response.isSuccessful()) {
            String accountWarning = response.headers().get("X-Account-Warning");
            if (accountWarning != null && accountWarning.equals("EMPTY_MSISDN")) {
                error = accountWarning;
            }
        } else {
            ResponseBody responseBody = response.errorBody();
            if (responseBody != null) {
                error = responseBody.string();
            }
        }

        if (error != null) {
            throw new LoginException(response.code(), error, new HttpException(response));
        }
    }

    /**
     * Writes the account profile to the session and the analytics user, and runs settings
     * migration last, after the new account name is stored. A null id or name throws
     * NullPointerException and fails the login chain.
     */
    private void saveAccountInfo(AccountInfoEntity accountInfo) {
        userSessionStorage.setCurrentAccountName(Objects.requireNonNull(accountInfo.getId()));
        userSessionStorage.setUserName(Objects.requireNonNull(accountInfo.getName()));
        userSessionStorage.setGapId(accountInfo.getGapId());
        userSessionStorage.setSysabex(accountInfo.isOperatorAccountType());
        // True only when the country code is exactly the string "90"; null or any other value
        // gives false.
        userSessionStorage.setTurkishAccount("90".equals(accountInfo.getCountryCode()));

        // The analytics user is filled from the same AccountInfoEntity, with the gap id as its
        // user id.
        LifeboxObsalioUser obsalioUser = analytics.getObsalioAnalytics().getUser();
        obsalioUser.setUserId(accountInfo.getGapId());
        obsalioUser.setBuildNumber(439);
        obsalioUser.setCountryCode(accountInfo.getCountryCode());
        obsalioUser.setEmailVerification(accountInfo.isEmailVerifiedValue());
        obsalioUser.setProfile(
                accountInfo.getName(),
                accountInfo.getSurname(),
                accountInfo.getEmailValue(),
                accountInfo.getPhoneNumberValue(),
                accountInfo.getAddress(),
                accountInfo.getBirthday(),
                accountInfo.getMsisdnRegion(),
                accountInfo.hasSecurityQuestionInfoValue(),
                accountInfo.hasRecoveryMailInfoValue()
        );

        migrationStorage.migrateSettingsData();
    }

    /**
     * Each token is overwritten only when its header is present, so a response without
     * X-Remember-Me-Token keeps the previously stored remember-me token.
     */
    private void saveTokens(@NonNull Response response) {
        Headers headers = response.headers();
        String authToken = headers.get("X-Auth-Token");
        if (authToken != null) {
            userSessionStorage.setUserToken(authToken);
        }
        String rememberMeToken = headers.get("X-Remember-Me-Token");
        if (rememberMeToken != null) {
            userSessionStorage.updateRememberMeToken(rememberMeToken);
        }
    }

    @CallSuper
    protected void handleResponse(@NonNull EulaEntity eulaEntity) {
        if (eulaEntity.isStatusOk()) {
            if (eulaEntity.getHasEmptyEmailWarning()) {
                getViewState().showEmailEntryScreen();
            } else {
                if (userSessionStorage.hasPasscode()) {
                    getViewState().showPasscodeScreen();
                } else {
                    getViewState().showMainScreen();
                }
            }
        } else {
            getViewState().showTermsScreen();
        }
    }

    /**
     * Returns true when a specific screen or error code was shown, and false otherwise. Both the
     * plain 401 case, which shows ERROR_AUTHENTICATION_FAILURE, and the generic
     * showError(throwable) at the end return false. Any LoginException not matched by a specific
     * branch, and any other unmatched throwable, ends at showError(throwable).
     */
    @CallSuper
    protected boolean handleError(Throwable throwable) {
        String errorMessage = throwable.getMessage();
        if (throwable instanceof LoginException) {
            if (((LoginException) throwable).getErrorCode() == 401) {
                try {
                    // The 401 message is tried as JSON for LoginErrorEntity. Codes 3 and 10 get
                    // their own error; other codes and empty text fall through to the generic
                    // authentication failure below.
                    if (errorMessage != null && !errorMessage.isEmpty()) {
                        LoginErrorEntity loginErrorEntity = gson.fromJson(errorMessage, LoginErrorEntity.class);
                        if (loginErrorEntity.getErrorCode() == ERROR_SYSABEX_PASSWORD_DISABLED) {
                            getViewState().sendLoginErrorAnalytics("SYSABEX_PASSWORD_DISABLED");
                            getViewState().showError(ERROR_SYSABEX_PASSWORD_DISABLED);
                            return true;
                        } else if (loginErrorEntity.getErrorCode() == ERROR_SYSABEX_ACCOUNT_BLOCKED) {
                            getViewState().sendLoginErrorAnalytics("ACCOUNT_IS_BLOCKED");
                            getViewState().showError(ERROR_SYSABEX_ACCOUNT_BLOCKED);
                            return true;
                        }
                    }
                } catch (JsonSyntaxException e) {
                    // Malformed JSON is only logged, so the generic 401 handling below still runs.
                    Timber.w(e);
                }

                // This choice only picks the analytics event; the view gets
                // ERROR_AUTHENTICATION_FAILURE either way.
                if ("UNAUTHORIZED".equalsIgnoreCase(((LoginException) throwable).getMessage())) {
                    getViewState().sendLoginErrorAnalytics("UNAUTHORIZED");
                } else {
                    getViewState().sendLoginErrorAnalytics("INCORRECT_USERNAME_PASSWORD");
                }
                getViewState().showError(ERROR_AUTHENTICATION_FAILURE);
                return false;
            } else if (errorMessage != null && errorMessage.contains("Invalid captcha")) {
                getViewState().sendLoginErrorAnalytics("INCORRECT_CAPTCHA");
                getViewState().showError(ERROR_CAPTCHA_FAILURE);
                return true;
            } else if ("EMPTY_MSISDN".equals(errorMessage)) {
                getViewState().showMsisdnEntryScreen();
                return true;
            } else if ("EMPTY_EMAIL".equals(errorMessage)) {
                getViewState().showEmailEntryScreen();
                return true;
            } else {
                // This only picks the analytics event; control then falls through to the generic
                // showError below.
                if (NetworkUtils.isNetworkError(((LoginException) throwable).getCause())) {
                    getViewState().sendLoginErrorAnalytics("NETWORK_ERROR");
                } else {
                    getViewState().sendLoginErrorAnalytics("SERVER_ERROR");
                }
            }
        } else if (throwable instanceof IllegalArgumentException) {
            // An IllegalArgumentException mentioning an unexpected char is treated as a captcha
            // failure; others fall through to the generic error.
            if (errorMessage != null && errorMessage.contains("Unexpected char")) {
                getViewState().sendLoginErrorAnalytics("INCORRECT_CAPTCHA");
                getViewState().showError(ERROR_CAPTCHA_FAILURE);
                return true;
            }
        } else if (NetworkUtils.isNetworkError(throwable)) {
            getViewState().sendLoginErrorAnalytics("NETWORK_ERROR");
        }
        getViewState().showError(throwable);
        return false;
    }

    /**
     * Loads six pieces of account data into the session or analytics once login has passed. Every
     * source ends in onErrorComplete, so one failing request neither cancels the others nor fails
     * the login. The merged Completable completes once all six are done.
     */
    private Completable getDataAfterLogin() {
        return Completable.mergeArray(
                accountModel.getFeatures()
                        .doOnSuccess(entity -> {
                            userSessionStorage.setResumableUploadEnabled(entity.isResumableUploadEnabled());
                            userSessionStorage.setResumableUploadChunkSize(entity.getResumableUploadChunkSize());
                            userSessionStorage.setAutoSyncFeatureDisabled(entity.isAutoSyncDisabled());
                            userSessionStorage.setMaxSharingCount(entity.getMaxSharingCount());
                        })
                        .ignoreElement()
                        .onErrorComplete(),

                subscriptionModel.getAllActivePackages()
                        .map(subscriptionEntity -> (SubscriptionItemVo) TypeMapper.convert(subscriptionEntity, SubscriptionItemVo.class))
                        .toList()
                        .doOnSuccess(packageList -> getViewState().sendPackagesAnalytics(packageList))
                        .ignoreElement()
                        .onErrorComplete(),

                facesModel.isFaceImageRecognitionEnable()
                        .doOnSuccess(getViewState()::sendFaceImageAnalytics)
                        .doOnSuccess(userSessionStorage::setFaceImageRecognitionEnabled)
                        .ignoreElement()
                        .onErrorComplete(),

                authenticationSettingsModel.getSettingInfo()
                        .doOnSuccess(settings -> userSessionStorage.setTwoFactorEnabled(settings.getIsTwoFactorAuthEnabled()))
                        .doOnSuccess(settings -> getViewState().sendSettingsAnalytics(settings.getIsMobileNetworkAuthEnabled(),
                                settings.getIsSysabexPasscodeEnabled(),
                                userSessionStorage.hasPasscode(),
                                userSessionStorage.hasTouchId(),
                                settings.getIsTwoFactorAuthEnabled()))
                        .ignoreElement()
                        .onErrorComplete(),

                spotifyModel.isSpotifyConnected()
                        .doOnSuccess(userSessionStorage::setSpotifyConnected)
                        .ignoreElement()
                        .onErrorComplete(),

                accountModel.getQuotaInfo()
                        .map(accountQuotaInfo -> {
                            // Both sizes arrive as strings; a null or non-numeric value makes
                            // Long.parseLong throw NumberFormatException, which the
                            // onErrorComplete below absorbs.
                            int usedPercent = ByteUtils.getUsedPercent(
                                    Long.parseLong(accountQuotaInfo.getBytesUsed()),
                                    Long.parseLong(accountQuotaInfo.getQuotaBytes())
                            );
                            userSessionStorage.setUsedPercentStorage(usedPercent);
                            return usedPercent;
                        })
                        .doOnSuccess(usedPercent -> getViewState().sendQuotaAnalytics(usedPercent))
                        .ignoreElement()
                        .onErrorComplete()
        ).onErrorComplete();
    }

    /**
     * True only when X-Account-Status is exactly DELETION_REQUESTED; the chain passes the result
     * to the view first, to show or hide the deleted-account dialog.
     */
    protected boolean isAccountDeleted(@NonNull Response response) {
        String accountStatus = response.headers().get("X-Account-Status");
        return accountStatus != null && accountStatus.equals("DELETION_REQUESTED");
    }

    /**
     * For a READ_ONLY account the over-quota status is fetched and stored, and the original
     * response is passed on whether that fetch succeeds or fails. Any other status stores
     * NON_OVER_QUOTA at once. The emitted response is always the one received.
     */
    private Single<Response> checkOverQuotaStatus(Response response) {
        if ("READ_ONLY".equals(response.headers().get("X-Account-Status"))) {
            boolean isShowOverQuotaPopup = userSessionStorage.isShowOverQuotaPopup();
            return accountModel.getOverQuotaStatus(isShowOverQuotaPopup)
                    .doOnSuccess(overQuotaStatus -> userSessionStorage.setOverQuotaStatus(overQuotaStatus))
                    .flatMap(overQuotaStatus -> Single.just(response))
                    .onErrorResumeNext(throwable -> Single.just(response));
        } else {
            userSessionStorage.setOverQuotaStatus("NON_OVER_QUOTA");
            return Single.just(response);
        }
    }

    /**
     * When updateBrand is false this returns an already completed Completable, so the caller can
     * always chain it with andThen.
     */
    private Completable updateBrandType(boolean updateBrand) {
        if (updateBrand) {
            return accountModel.updateBrandType();
        } else {
            return Completable.complete();
        }
    }
}
