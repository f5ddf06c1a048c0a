/*
 * Drives a profile settings screen. It loads the account, the captcha requirement and the security
 * questions, validates and saves the user's edits, checks whether a paid package blocks account
 * deletion, and runs the re-login and delete requests. Each public method builds an RxJava chain
 * over repositories that are resolved lazily on first use, and reports results to ProfileView
 * through getViewState(). Two fields hold state between calls: subscription, which holds the
 * delete request from startDelete and is disposed on a new delete or in onDestroy, and
 * phoneAlreadyExists, which flips on each duplicate-phone error. saveProfile runs its local checks
 * first and sends no request while any of them fails.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import tr.com.sysabex.util.rx.RxUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import tr.com.sysabex.data.error.DeleteAccountWaitingPackageEntity;
import tr.com.sysabex.data.error.LoginErrorEntity;
import tr.com.sysabex.data.error.PreconditionErrorEntity;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.network.AccountInfoEntity;
import tr.com.sysabex.data.network.AppleTokenEntity;
import tr.com.sysabex.data.network.HttpResponseEntity;
import tr.com.sysabex.data.network.SecurityQuestionEntity;
import tr.com.sysabex.data.network.SignUpResultEntity;
import tr.com.sysabex.data.network.SubscriptionEntity;
import tr.com.sysabex.data.network.SubscriptionPlanEntity;
import tr.com.sysabex.data.ui.DeleteAccountDialogVo;
import tr.com.sysabex.data.ui.ProfileVo;
import tr.com.sysabex.data.ui.SecurityQuestionVo;
import tr.com.sysabex.exceptions.DeleteAccountHasActivePackageException;
import tr.com.sysabex.exceptions.LoginException;
import tr.com.sysabex.exceptions.PreconditionFailedException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import tr.com.sysabex.api.model.AccountModel;
import kotlin.jvm.functions.Function4;
import kotlin.Pair;
import io.reactivex.functions.Consumer;
import io.reactivex.SingleSource;

/**
 * Presenter for ProfileView. Every public entry point subscribes its own chain, and only the
 * startDelete chain is kept in a field, so the chains from loadProfile, loadPackageTypes,
 * loadAccountList, saveProfile, signInWithApple and deleteAccount keep running after onDestroy.
 */
@MetadataAnnotation
@SourceDebugExtension("SMAP\nProfilePresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ProfilePresenter.kt\ntr/com/sysabex/ui/settings/profile/ProfilePresenter\n+ 2 KoinComponent.kt\norg/koin/core/component/KoinComponentKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,497:1\n58#2,6:498\n58#2,6:504\n58#2,6:510\n58#2,6:516\n58#2,6:522\n1557#3:528\n1628#3,3:529\n1557#3:532\n1628#3,3:533\n1755#3,3:536\n*S KotlinDebug\n*F\n+ 1 ProfilePresenter.kt\ntr/com/sysabex/ui/settings/profile/ProfilePresenter\n*L\n48#1:498,6\n49#1:504,6\n50#1:510,6\n51#1:516,6\n53#1:522,6\n80#1:528\n80#1:529,3\n411#1:532\n411#1:533,3\n417#1:536,3\n*E\n")
public final class ProfilePresenter
extends BasePresenter<ProfileView>
implements KoinScopeOwner {
    /**
     * Searched for as a substring of a 202 delete response body; a match makes startDelete parse
     * the body for the waiting subscription end date.
     */
    @NotNull
    private static final String WAITING_PACKAGE_CODE = "HAS_WAITING_PACKAGE";
    /**
     * Searched for as a substring of a 412 delete error body; a match turns the failure into
     * DeleteAccountHasActivePackageException instead of a LoginException.
     */
    @NotNull
    private static final String ACTIVE_PACKAGE_CODE = "HAS_ACTIVE_PACKAGE";
    /**
     * Lazy holder for the account repository. It is built in the constructor and resolved on the
     * first getRepository() call.
     */
    @NotNull
    private final Lazy repository$delegate;
    @NotNull
    private final Lazy captchaService$delegate;
    @NotNull
    private final Lazy packageRepository$delegate;
    @NotNull
    private final Lazy remoteConfig$delegate;
    @NotNull
    private final Lazy gson$delegate;
    /**
     * The disposable of the latest startDelete request. startDelete disposes it before it starts a
     * new request, so at most one delete runs, and onDestroy disposes it as well.
     */
    @Nullable
    private Disposable subscription;
    /**
     * Starts false and is inverted after each PHONE_NUMBER_IS_ALREADY_EXIST error. The view
     * therefore gets false, true, false and so on across repeated duplicate-phone errors.
     */
    private boolean phoneAlreadyExists;
    /**
     * Holds no members; it exists only as a static instance.
     */
    @NotNull
    private static final Companion Companion = new Companion(null);

    /**
     * Only creates the five lazy holders, each with the mode that PlatformTools.lazyMode()
     * returns. No service is looked up until its getter runs.
     */
    public ProfilePresenter() {
        PlatformTools platformTools = PlatformTools.INSTANCE;
        this.repository$delegate = LazyKt.lazy(platformTools.lazyMode(), new ProfilePresenter$d(this, null, null));
        this.captchaService$delegate = LazyKt.lazy(platformTools.lazyMode(), new ProfilePresenter$e(this, null, null));
        this.packageRepository$delegate = LazyKt.lazy(platformTools.lazyMode(), new ProfilePresenter$f(this, null, null));
        this.remoteConfig$delegate = LazyKt.lazy(platformTools.lazyMode(), new ProfilePresenter$g(this, null, null));
        this.gson$delegate = LazyKt.lazy(platformTools.lazyMode(), new ProfilePresenter$h(this, null, null));
    }

    /**
     * Resolves the lazy value on first call and casts it. If the holder yields another type, the
     * cast fails here, at first use, rather than in the constructor.
     */
    private final AccountModel getRepository() {
        return (AccountModel)this.repository$delegate.getValue();
    }

    private final CaptchaRepository getCaptchaService() {
        return (CaptchaRepository)this.captchaService$delegate.getValue();
    }

    private final SubscriptionRepository getPackageRepository() {
        return (SubscriptionRepository)this.packageRepository$delegate.getValue();
    }

    private final RemoteConfigManager getRemoteConfig() {
        return (RemoteConfigManager)this.remoteConfig$delegate.getValue();
    }

    private final Gson getGson() {
        return (Gson)this.gson$delegate.getValue();
    }

    /**
     * Returns null only when Gson throws JsonParseException, so callers can fall back to the raw
     * throwable. Any other exception thrown while parsing still propagates to the caller.
     */
    private <T> T parseOrNull(String json, Class<T> type) {
        try {
            return this.getGson().fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * Zips four requests: the remember-me login for the session ad id, the account info mapped to
     * ProfileVo, the captcha-required flag and the security questions in the given language. zip
     * emits only after all four succeed. An error from the login, account or question request
     * fails the whole chain and reaches showError, while the captcha request cannot fail the
     * chain.
     */
    public final void loadProfile(@NotNull String language) {
        Intrinsics.checkNotNullParameter(language, "language");
        Single single = this.getRepository().getInfo();
        Function1 function1 = (Function1<AccountInfoEntity, ProfileVo>) entity -> loadProfile$lambda$0(entity);
        Single accountSingle = single.map(o -> loadProfile$lambda$1(function1, o));
        Intrinsics.checkNotNullExpressionValue(accountSingle, "map(...)");
        Single single2 = this.getCaptchaService().checkCaptchaRequired(false);
        Function1 function12 = ProfilePresenter$c.INSTANCE;
        // A failed captcha check becomes false, so the profile still loads and the captcha field
        // stays hidden.
        Single captchaSingle = single2.map(o -> loadProfile$lambda$2(function12, o)).onErrorReturnItem(Boolean.FALSE);
        Intrinsics.checkNotNullExpressionValue(captchaSingle, "onErrorReturnItem(...)");
        AuthRepository authRepository = this.getAuthRepository();
        String string = this.getSession().getAdId();
        Intrinsics.checkNotNullExpressionValue(string, "getAdId(...)");
        // The token this login returns is ignored by the combiner, but the login still has to
        // succeed for zip to emit.
        Single token = authRepository.rememberMeLogin(string);
        Single questionSingle = this.getRepository().getSecurityQuestions(language);
        Function4 function4 = (Function4<String, ProfileVo, Boolean, HttpResponseEntity, ProfileVo>) (adToken, profileVo, showCaptcha, httpResponseEntity) -> loadProfile$lambda$3(this, adToken, profileVo, showCaptcha, httpResponseEntity);
        // The source order (token, account, captcha, questions) must match the parameter order of
        // function4. Swapping two sources would make the casts in the combiner fail at runtime.
        Single single4 = Single.zip(token, accountSingle, captchaSingle, questionSingle, (o, o1, o2, o3) -> loadProfile$lambda$4(function4, o, o1, o2, o3));
        Presenter presenter = this.getViewState();
        Intrinsics.checkNotNullExpressionValue(presenter, "getViewState(...)");
        BaseView baseView = (BaseView)presenter;
        Single single5 = single4.compose(new ViewStateConsumer<>(baseView));
        Function1 function13 = (Function1<ProfileVo, Unit>) profileVo -> loadProfile$lambda$5(this, profileVo);
        Consumer consumer = o -> loadProfile$lambda$6(function13, o);
        Function1 function14 = (Function1<Throwable, Unit>) error -> loadProfile$lambda$7(this, error);
        // The returned Disposable is discarded, so this load cannot be cancelled from the
        // presenter.
        single5.subscribe(consumer, o -> loadProfile$lambda$8(function14, o));
    }

    private static final ProfileVo loadProfile$lambda$0(AccountInfoEntity accountInfoEntity) {
        Intrinsics.checkNotNullParameter(accountInfoEntity, "accountInfoEntity");
        return TypeMapper.convert(accountInfoEntity, ProfileVo.class);
    }

    private static final ProfileVo loadProfile$lambda$1(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ProfileVo)function1.invoke(p0);
    }

    private static final Boolean loadProfile$lambda$2(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean)function1.invoke(p0);
    }

    /**
     * Runs once all four sources have emitted. It shows or hides the captcha, attaches the mapped
     * security questions unless the server answered NO_CONTENT, copies the session login type, and
     * returns the same ProfileVo instance it received.
     */
    private static final ProfileVo loadProfile$lambda$3(ProfilePresenter presenter, String adToken, ProfileVo profileVo, Boolean showCaptcha, HttpResponseEntity httpResponseEntity) {
        Intrinsics.checkNotNullParameter(adToken, "<unused var>");
        Intrinsics.checkNotNullParameter(profileVo, "profileVo");
        Intrinsics.checkNotNullParameter(showCaptcha, "showCaptcha");
        Intrinsics.checkNotNullParameter(httpResponseEntity, "httpResponseEntity");
        presenter.getViewState().showCaptcha(showCaptcha);
        // The status is compared exactly. For any other status the data must be non-null, and a
        // null makes checkNotNull throw inside zip, which ends at showError.
        if (Intrinsics.areEqual(httpResponseEntity.getStatus(), "NO_CONTENT")) {
            presenter.getViewState().showNoSecurityQuestions();
        } else {
            Object data = httpResponseEntity.getData();
            Intrinsics.checkNotNull(data);
            Iterable iterable = (Iterable)data;
            // The capacity hint is the collection size when data is a Collection, and 10
            // otherwise.
            ArrayList<SecurityQuestionVo> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (SecurityQuestionEntity entity : (Iterable<SecurityQuestionEntity>)iterable) {
                list.add(TypeMapper.convert(entity, SecurityQuestionVo.class));
            }
            // Only this branch sets the questions. On NO_CONTENT the ProfileVo keeps whatever list
            // TypeMapper gave it.
            profileVo.setSecurityQuestions(list);
        }
        profileVo.setLoginType(presenter.getSession().getLoginType());
        return profileVo;
    }

    /**
     * Adapter between RxJava's Function4 and the Kotlin function. It rejects null arguments before
     * delegating.
     */
    private static final ProfileVo loadProfile$lambda$4(Function4 function4, Object p0, Object p1, Object p2, Object p3) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        Intrinsics.checkNotNullParameter(p2, "p2");
        Intrinsics.checkNotNullParameter(p3, "p3");
        return (ProfileVo)function4.invoke(p0, p1, p2, p3);
    }

    private static final Unit loadProfile$lambda$5(ProfilePresenter presenter, ProfileVo profileVo) {
        ProfileView profileView = presenter.getViewState();
        Intrinsics.checkNotNull(profileVo);
        profileView.showProfile(profileVo);
        return Unit.INSTANCE;
    }

    private static final void loadProfile$lambda$6(Function1 function1, Object o) {
        function1.invoke(o);
    }

    private static final Unit loadProfile$lambda$7(ProfilePresenter presenter, Throwable error) {
        ProfileView profileView = presenter.getViewState();
        Intrinsics.checkNotNull(error);
        profileView.showError(error);
        return Unit.INSTANCE;
    }

    private static final void loadProfile$lambda$8(Function1 function1, Object o) {
        function1.invoke(o);
    }

    /**
     * Maps a login failure to a captcha prompt. A LoginException message containing "Captcha
     * required" wins over "Invalid captcha", and both checks are case sensitive. A LoginException
     * with a null message, or with neither phrase, produces no view call. Any other throwable
     * besides DeleteAccountHasActivePackageException is ignored.
     */
    public final void handleLoginError(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        String string = throwable.getMessage();
        if (throwable instanceof LoginException && string != null) {
            if (StringsKt.contains$default(string, "Captcha required", false, 2, null)) {
                this.getViewState().showCaptchaRequired();
            } else if (this.isInvalidCaptchaMessage(string)) {
                this.getViewState().showInvalidCaptcha();
            }
        } else if (throwable instanceof DeleteAccountHasActivePackageException) {
            this.getViewState().showDeleteDialog();
        }
    }

    private final boolean isInvalidCaptchaMessage(String message) {
        return StringsKt.contains$default(message, "Invalid captcha", false, 2, null);
    }

    /**
     * Rewrites the email only when the text contains a plain space. The stored email must be
     * non-null here, or checkNotNull throws.
     */
    private final void trimEmail(ProfileVo profile) {
        String string = profile.getEmail().get();
        Intrinsics.checkNotNull(string);
        if (StringsKt.contains$default(string, " ", false, 2, null)) {
            profile.setEmailText(HtmlTextUtils.stripWhitespace(string));
        }
    }

    private final void trimRecoveryEmail(ProfileVo profile) {
        String string = profile.getRecoveryEmail().get();
        Intrinsics.checkNotNull(string);
        if (StringsKt.contains$default(string, " ", false, 2, null)) {
            profile.setRecoveryEmailText(HtmlTextUtils.stripWhitespace(string));
        }
    }

    /**
     * Returns true when a problem was found, which is the reverse sense of validateRecoveryEmail.
     * Checks run in a fixed order and the first failure decides the status. An invalid phone is
     * reported even when the email is empty. The Turkiye number check runs only after the email
     * passes, on the phone code concatenated directly with the number. When a status is set, the
     * view receives it as a PreconditionFailedException.
     */
    private final boolean validatePhoneAndEmail(ProfileVo profile) {
        // The entity is expected to start with no status, so getStatusValue() stays null unless
        // one of the checks below sets it.
        PreconditionErrorEntity error = new PreconditionErrorEntity(null, null, 3, null);
        // Trimming happens before the email is read, so the validation below sees the rewritten
        // value.
        this.trimEmail(profile);
        String countryCode = profile.getPhoneCode();
        String phoneNumber = profile.getPhone().get();
        String email = profile.getEmail().get();
        Intrinsics.checkNotNull(phoneNumber);
        // The phone must be non-null, since checkNotNull above throws otherwise. The email is only
        // null-checked once the phone has passed.
        if (!EmailUtils.isValidPhoneNumber(phoneNumber)) {
            error.setStatus("PHONE_NUMBER_IS_INVALID");
        } else {
            Intrinsics.checkNotNull(email);
            if (email.length() == 0) {
                error.setStatus("EMPTY_EMAIL");
            } else if (!EmailUtils.isValidEmail(email)) {
                error.setStatus("INVALID_EMAIL");
            } else if (!EmailUtils.isValidTurkiyePhoneNumber(countryCode + phoneNumber)) {
                error.setStatus("INVALID_TURKIYE_PHONE_NUMBER");
            }
        }
        // A non-null status means a check failed. The flag doubles as the return value.
        Object object = error.getStatusValue();
        boolean bl = false;
        if (object != null) {
            bl = true;
        }
        if (bl) {
            this.getViewState().showError(new PreconditionFailedException(error));
        }
        return bl;
    }

    /**
     * Returns true when the recovery email is valid; otherwise it shows the failure and returns
     * false. An empty value gives EMPTY_RECOVERY_EMAIL before the format check is tried.
     */
    private final boolean validateRecoveryEmail(ProfileVo profile) {
        PreconditionErrorEntity error = new PreconditionErrorEntity(null, null, 3, null);
        this.trimRecoveryEmail(profile);
        String email = profile.getRecoveryEmail().get();
        Intrinsics.checkNotNull(email);
        if (email.length() == 0) {
            error.setStatus("EMPTY_RECOVERY_EMAIL");
        } else if (!EmailUtils.isValidEmail(email)) {
            error.setStatus("INVALID_RECOVERY_EMAIL");
        }
        if (error.getStatusValue() != null) {
            this.getViewState().showError(new PreconditionFailedException(error));
        }
        return error.getStatusValue() == null;
    }

    /**
     * Turns a save or delete failure into a specific view message. HTTP 412 and 429 bodies are
     * parsed as PreconditionErrorEntity and switched on their status. A LoginException message is
     * parsed as LoginErrorEntity and rewrapped. Any other throwable, or a body that does not
     * parse, is shown as it is.
     */
    private final void handleRequestError(Throwable throwable) {
        try {
            if (throwable instanceof HttpException && (((HttpException)throwable).code() == 412 || ((HttpException)throwable).code() == 429)) {
                Response<?> response = ((HttpException)throwable).response();
                Intrinsics.checkNotNull(response);
                ResponseBody responseBody = response.errorBody();
                Intrinsics.checkNotNull(responseBody);
                // OkHttp lets a response body be read only once, so this consumes it. A null
                // response or error body makes checkNotNull throw, and the catch below rethrows
                // that.
                String bodyString = responseBody.string();
                PreconditionErrorEntity view = this.parseOrNull(bodyString, PreconditionErrorEntity.class);
                if (view == null) {
                    this.getViewState().showError(throwable);
                    return;
                }
                String status = view.getStatusValue();
                // A null status becomes an empty string, which matches no case and falls through
                // to the generic precondition error.
                switch (status == null ? "" : status) {
                    case "PHONE_NUMBER_IS_ALREADY_EXIST": {
                        // The view receives the value from before the flip. With the flag
                        // initially false, the first duplicate shows false and the second shows
                        // true.
                        this.getViewState().showPhoneAlreadyExists(this.phoneAlreadyExists);
                        this.phoneAlreadyExists = !this.phoneAlreadyExists;
                        break;
                    }
                    case "ACCOUNT_HAS_FOREIGN_SUBSCRIPTION": {
                        this.getViewState().showForeignSubscriptionError();
                        break;
                    }
                    case "ACCOUNT_HAS_SLCM_SUBSCRIPTION": {
                        this.getViewState().showSlcmSubscriptionError();
                        break;
                    }
                    case "TOO_MANY_INVALID_ATTEMPTS": {
                        this.getViewState().showTooManyInvalidAttempts();
                        break;
                    }
                    default: {
                        this.getViewState().showError(new PreconditionFailedException(view));
                    }
                }
            } else if (throwable instanceof LoginException) {
                // String.valueOf turns a null message into the text null, which Gson reads as a
                // JSON null. That gives a null result and the raw-throwable branch.
                LoginErrorEntity view = this.parseOrNull(String.valueOf(((LoginException)throwable).getMessage()), LoginErrorEntity.class);
                if (view == null) {
                    this.getViewState().showError(throwable);
                    return;
                }
                // The error code goes through String.valueOf, so a missing code reaches the view
                // as the text null rather than as a null value.
                this.getViewState().showError(new PreconditionFailedException(new PreconditionErrorEntity(String.valueOf(view.getErrorCodeValue()), view.getErrorMessageValue())));
            } else {
                this.getViewState().showError(throwable);
            }
        } catch (Throwable thrown) {
            // Any failure while reading the error body, including IOException from
            // string(), is rethrown unchecked and never reaches the view.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the address update only when the address changed; otherwise it returns a Completable
     * that completes at once, so the merge in saveProfile still finishes.
     */
    private final Completable verifyPhoneStep(ProfileVo profile) {
        Completable completable;
        if (profile.hasAddressChanged()) {
            AccountModel accountModel = this.getRepository();
            String string = profile.getAddress().get();
            Intrinsics.checkNotNullExpressionValue(string, "get(...)");
            completable = accountModel.updateAddress(string);
        } else {
            Completable completable3 = Completable.complete();
            Intrinsics.checkNotNullExpressionValue(completable3, "complete(...)");
            completable = completable3;
        }
        return completable;
    }

    /**
     * Sends the birthday only when it changed, as day, month and year joined with no separator.
     * Day "05", month "03" and year "1990" give "05031990". Padding is not added here, so day "5"
     * would give "5031990".
     */
    private final CompletableSource verifyNameParts(ProfileVo profile) {
        CompletableSource completableSource;
        if (profile.hasBirthdayChanged()) {
            String birthday = profile.getDay().get() + profile.getMonth().get() + profile.getYear().get();
            completableSource = this.getRepository().updateBirthday(birthday);
        } else {
            completableSource = Completable.complete();
        }
        return completableSource;
    }

    /**
     * andThen subscribes to the info request only after the email update completes. An update
     * error skips the info request and fails the returned Single.
     */
    private final Single fetchAccountInfo(String email) {
        Single single = this.getRepository().updateEmail(email).andThen(this.getRepository().getInfo());
        Intrinsics.checkNotNullExpressionValue(single, "andThen(...)");
        return single;
    }

    /**
     * A change to either the name or the surname sends both current values in one request. With no
     * change, it completes at once.
     */
    private final Completable updateNameAndSurname(ProfileVo profile) {
        Completable completable2;
        if (profile.hasNameChanged() || profile.hasSurnameChanged()) {
            AccountModel accountModel = this.getRepository();
            String string = profile.getName().get();
            Intrinsics.checkNotNullExpressionValue(string, "get(...)");
            String string2 = profile.getSurname().get();
            Intrinsics.checkNotNullExpressionValue(string2, "get(...)");
            completable2 = accountModel.updateNameSurname(string, string2);
        } else {
            Completable completable3 = Completable.complete();
            Intrinsics.checkNotNullExpressionValue(completable3, "complete(...)");
            completable2 = completable3;
        }
        return completable2;
    }

    /**
     * Picks one of four chains from the phone and email change flags. With both changed, it runs
     * the phone update, then the email update and an info refresh, and shows both verification
     * prompts. With only one changed, it runs that update and shows its prompt. With neither
     * changed, it completes at once. The results are dropped with ignoreElement, so only
     * completion or error reaches saveProfile.
     */
    private final Completable updatePhoneAndEmail(ProfileVo profile, Boolean captchaUpdated) {
        Completable completable;
        if (profile.hasPhoneChanged() && profile.hasEmailChanged()) {
            String email = profile.getEmail().get();
            // captchaUpdated may be null; it is passed through unchanged.
            Single single = this.getRepository().updatePhoneNumber(profile.getPhoneNumberWithoutPlus(), captchaUpdated);
            Function1 function1 = (Function1<SignUpResultEntity, SingleSource>) signUpResultEntity -> updatePhoneAndEmail$lambda$0(this, email, signUpResultEntity);
            // The email step starts only after the phone update succeeds. A phone failure
            // therefore leaves the email unchanged.
            Single single2 = single.flatMap(o -> updatePhoneAndEmail$lambda$3(function1, o));
            Function1 function12 = (Function1<Pair, Unit>) pair -> updatePhoneAndEmail$lambda$4(this, pair);
            Completable updateAccount = single2.doOnSuccess(o -> updatePhoneAndEmail$lambda$5(function12, o)).ignoreElement();
            Intrinsics.checkNotNull(updateAccount);
            completable = updateAccount;
        } else if (profile.hasPhoneChanged()) {
            Single single = this.getRepository().updatePhoneNumber(profile.getPhoneNumberWithoutPlus(), captchaUpdated);
            Function1 function13 = (Function1<SignUpResultEntity, Unit>) signUpResultEntity -> updatePhoneAndEmail$lambda$6(this, signUpResultEntity);
            Completable updateAccount = single.doOnSuccess(o -> updatePhoneAndEmail$lambda$7(function13, o)).ignoreElement();
            Intrinsics.checkNotNull(updateAccount);
            completable = updateAccount;
        } else if (profile.hasEmailChanged()) {
            String email = profile.getEmail().get();
            Intrinsics.checkNotNull(email);
            Single single = this.fetchAccountInfo(email);
            Function1 function14 = (Function1<AccountInfoEntity, Unit>) accountInfoEntity -> updatePhoneAndEmail$lambda$8(this, accountInfoEntity);
            Completable updateAccount = single.doOnSuccess(o -> updatePhoneAndEmail$lambda$9(function14, o)).ignoreElement();
            Intrinsics.checkNotNull(updateAccount);
            completable = updateAccount;
        } else {
            Completable updateAccount = Completable.complete();
            Intrinsics.checkNotNullExpressionValue(updateAccount, "complete(...)");
            completable = updateAccount;
        }
        return completable;
    }

    /**
     * Bit 2 of the mask marks captchaUpdated as omitted. The default is then null, whatever value
     * was passed.
     */
    static Completable updatePhoneAndEmail$default(ProfilePresenter profilePresenter, ProfileVo profileVo, Boolean captchaUpdated, int mask, Object marker) {
        return profilePresenter.updatePhoneAndEmail(profileVo, (mask & 2) != 0 ? null : captchaUpdated);
    }

    /**
     * Runs after the phone update. It chains the email update and info refresh, then pairs the
     * phone result with the refreshed account so both reach one doOnSuccess.
     */
    private static final SingleSource updatePhoneAndEmail$lambda$0(ProfilePresenter presenter, String email, SignUpResultEntity signUpResultEntity) {
        Intrinsics.checkNotNullParameter(signUpResultEntity, "signUpResultEntity");
        Intrinsics.checkNotNull(email);
        Single single = presenter.fetchAccountInfo(email);
        Function1 function1 = (Function1<AccountInfoEntity, SingleSource>) accountInfoEntity -> updatePhoneAndEmail$lambda$1(signUpResultEntity, accountInfoEntity);
        return single.flatMap(o -> updatePhoneAndEmail$lambda$2(function1, o));
    }

    private static final SingleSource updatePhoneAndEmail$lambda$1(SignUpResultEntity signUpResultEntity, AccountInfoEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Pair keeps the phone result first and the account second; updatePhoneAndEmail$lambda$4
        // reads them in that order.
        return Single.just(new Pair<>(signUpResultEntity, it));
    }

    private static final SingleSource updatePhoneAndEmail$lambda$2(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource)function1.invoke(p0);
    }

    private static final SingleSource updatePhoneAndEmail$lambda$3(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource)function1.invoke(p0);
    }

    /**
     * Shows the phone verification first, then the email verification. The address and remaining
     * days come from the refreshed account, not from the edited ProfileVo. A null email in the
     * refreshed account makes checkNotNull throw.
     */
    private static final Unit updatePhoneAndEmail$lambda$4(ProfilePresenter presenter, Pair pair) {
        ProfileView profileView = presenter.getViewState();
        Object first = pair.getFirst();
        Intrinsics.checkNotNullExpressionValue(first, "<get-first>(...)");
        profileView.showPhoneVerification((SignUpResultEntity)first);
        ProfileView profileView2 = presenter.getViewState();
        String email = ((AccountInfoEntity)pair.getSecond()).getEmail();
        Intrinsics.checkNotNull(email);
        profileView2.showEmailVerification(email, ((AccountInfoEntity)pair.getSecond()).getEmailVerificationRemainingDays());
        return Unit.INSTANCE;
    }

    private static final void updatePhoneAndEmail$lambda$5(Function1 function1, Object o) {
        function1.invoke(o);
    }

    private static final Unit updatePhoneAndEmail$lambda$6(ProfilePresenter presenter, SignUpResultEntity signUpResultEntity) {
        ProfileView profileView = presenter.getViewState();
        Intrinsics.checkNotNull(signUpResultEntity);
        profileView.showPhoneVerification(signUpResultEntity);
        return Unit.INSTANCE;
    }

    private static final void updatePhoneAndEmail$lambda$7(Function1 function1, Object o) {
        function1.invoke(o);
    }

    /**
     * Uses the email as the server returned it after the update. A null email makes checkNotNull
     * throw inside doOnSuccess, which fails the save.
     */
    private static final Unit updatePhoneAndEmail$lambda$8(ProfilePresenter presenter, AccountInfoEntity accountInfoEntity) {
        ProfileView profileView = presenter.getViewState();
        String email = accountInfoEntity.getEmail();
        Intrinsics.checkNotNull(email);
        profileView.showEmailVerification(email, accountInfoEntity.getEmailVerificationRemainingDays());
        return Unit.INSTANCE;
    }

    private static final void updatePhoneAndEmail$lambda$9(Function1 function1, Object o) {
        function1.invoke(o);
    }

    /**
     * Zips the remote config value package_types, parsed into a type list, with the user's
     * subscription list, and reduces them to one flag. True opens the delete dialog and false
     * hides it, while any error goes to showError.
     */
    public final void loadPackageTypes() {
        Single single = RemoteConfigManager.fetchParameter$default(this.getRemoteConfig(), "package_types", null, (Function1<String, List>) typesText -> loadPackageTypes$lambda$0(typesText), 2, null);
        Single single1 = this.getPackageRepository().getPackageListSingle();
        Function2 function2 = (Function2<List, List, Boolean>) (packageTypes, subscriptions) -> loadPackageTypes$lambda$1(packageTypes, subscriptions);
        Single single2 = Single.zip(single, single1, (o, o1) -> loadPackageTypes$lambda$2(function2, o, o1));
        Presenter presenter = this.getViewState();
        Intrinsics.checkNotNullExpressionValue(presenter, "getViewState(...)");
        BaseView baseView = (BaseView)presenter;
        Single single3 = single2.compose(new ViewStateConsumer<>(baseView));
        Function1 function1 = (Function1<Boolean, Unit>) hasActivePackage -> loadPackageTypes$lambda$3(this, hasActivePackage);
        Consumer consumer = o -> loadPackageTypes$lambda$4(function1, o);
        Function1 function12 = (Function1<Throwable, Unit>) error -> loadPackageTypes$lambda$5(this, error);
        single3.subscribe(consumer, o -> loadPackageTypes$lambda$6(function12, o));
    }

    /**
     * Splits on commas and trims each piece. For example " gold, silver ,basic" becomes ["gold",
     * "silver", "basic"], so spaces around commas in the config do not break the type match.
     */
    private static final List loadPackageTypes$lambda$0(String typesText) {
        Intrinsics.checkNotNullParameter(typesText, "typesText");
        Iterable iterable = StringsKt.split$default(typesText, new String[]{","}, false, 0, 6, null);
        ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String s : (Iterable<String>)iterable) {
            list.add(StringsKt.trim(s).toString());
        }
        return list;
    }

    // True when a paid, not cancelled subscription has one of the configured package types.
    private static final Boolean loadPackageTypes$lambda$1(List packageTypes, List subscriptions) {
        Intrinsics.checkNotNullParameter(packageTypes, "packageTypes");
        Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
        boolean hasActivePackage = false;
        // An empty subscription list skips the loop and returns false.
        if (subscriptions == null || !subscriptions.isEmpty()) {
            Iterator iterator = subscriptions.iterator();
            SubscriptionPlanEntity plan;
            int paid;
            boolean cancelled;
            do {
                if (!iterator.hasNext()) {
                    return hasActivePackage;
                }
                SubscriptionEntity entity = (SubscriptionEntity)iterator.next();
                plan = entity.getPlan();
                // A plan counts as unpaid only when it is the default plan and its price is not
                // above zero. A default plan priced 0.0 is unpaid, while a default plan priced
                // 9.99 and a non-default plan priced 0.0 are both paid.
                paid = plan.isDefault() && !(plan.getPrice() > 0.0) ? 0 : 1;
                cancelled = entity.isCancelled();
            } while (paid == 0 || cancelled || !CollectionsKt.contains(packageTypes, plan.getType()));
            hasActivePackage = true;
        }
        return hasActivePackage;
    }

    private static final Boolean loadPackageTypes$lambda$2(Function2 function2, Object p0, Object p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return (Boolean)function2.invoke(p0, p1);
    }

    /**
     * Opens the delete dialog when a qualifying package exists and hides it otherwise, so each
     * load leaves the dialog in a defined state.
     */
    private static final Unit loadPackageTypes$lambda$3(ProfilePresenter presenter, Boolean hasActivePackage) {
        if (hasActivePackage) {
            presenter.getViewState().showDeleteDialog();
        } else {
            presenter.getViewState().hideDeleteDialog();
        }
        return Unit.INSTANCE;
    }

    private static final void loadPackageTypes$lambda$4(Function1 function1, Object o) {
        function1.invoke(o);
    }

    private static final Unit loadPackageTypes$lambda$5(ProfilePresenter presenter, Throwable error) {
        ProfileView profileView = presenter.getViewState();
        Intrinsics.checkNotNull(error);
        profileView.showError(error);
        return Unit.INSTANCE;
    }

    private static final void loadPackageTypes$lambda$6(Function1 function1, Object o) {
        function1.invoke(o);
    }

    /**
     * Fetches the list from getUpdatePasswordRule and passes it to showAccountList. It has no
     * ViewStateConsumer wrapper, and errors are only logged, so the view gets no error message.
     */
    public final void loadAccountList() {
        Single single = this.getRepository().getUpdatePasswordRule();
        Function1 function1 = (Function1<List, Unit>) list -> loadAccountList$lambda$0(this, list);
        Consumer consumer = o -> loadAccountList$lambda$1(function1, o);
        Function1 function12 = (Function1<Throwable, Unit>) error -> loadAccountList$lambda$2(error);
        single.subscribe(consumer, o -> loadAccountList$lambda$3(function12, o));
    }

    private static final Unit loadAccountList$lambda$0(ProfilePresenter presenter, List list) {
        ProfileView profileView = presenter.getViewState();
        Intrinsics.checkNotNull(list);
        profileView.showAccountList(list);
        return Unit.INSTANCE;
    }

    private static final void loadAccountList$lambda$1(Function1 function1, Object o) {
        function1.invoke(o);
    }

    private static final Unit loadAccountList$lambda$2(Throwable error) {
        ErrorLogger.INSTANCE.log(error);
        return Unit.INSTANCE;
    }

    private static final void loadAccountList$lambda$3(Function1 function1, Object o) {
        function1.invoke(o);
    }

    /**
     * Runs the local checks first and returns before any request if one fails. The recovery email
     * is validated only when it changed, and a changed birthday must have day, month and year all
     * filled. It then runs four independent updates together, runs the phone and email step after
     * them, and reports success or sends any error to handleRequestError.
     */
    public final void saveProfile(@NotNull ProfileVo profileVo, @Nullable Boolean captchaUpdated) {
        Intrinsics.checkNotNullParameter(profileVo, "profileVo");
        // validatePhoneAndEmail returns true on failure, but validateRecoveryEmail returns true on
        // success, hence the negation on only the second call. A failed phone or email check
        // short-circuits, so the recovery email is then not validated.
        if (this.validatePhoneAndEmail(profileVo) || profileVo.hasRecoveryEmailChanged() && !this.validateRecoveryEmail(profileVo)) {
            return;
        }
        // Only an edited birthday is checked. If any of the three parts is empty, the save stops
        // with showInvalidBirthday and no request is sent.
        if (profileVo.hasBirthdayChanged() && (profileVo.getDay().isEmpty() || profileVo.getMonth().isEmpty() || profileVo.getYear().isEmpty())) {
            this.getViewState().showInvalidBirthday();
            return;
        }
        // mergeArray subscribes to the name, birthday, address and recovery-email updates
        // together, in no defined completion order. An error from any of them fails the merge, and
        // the phone and email step is then never subscribed.
        Completable completable = Completable.mergeArray(this.updateNameAndSurname(profileVo), this.verifyNameParts(profileVo), this.verifyPhoneStep(profileVo), this.fetchAddressInfo(profileVo)).andThen(this.updatePhoneAndEmail(profileVo, captchaUpdated));
        Presenter presenter = this.getViewState();
        Intrinsics.checkNotNullExpressionValue(presenter, "getViewState(...)");
        BaseView baseView = (BaseView)presenter;
        Completable view = completable.compose(new ViewStateCompletableObserver(baseView));
        // Runs only after every update has completed. The extra security question message depends
        // only on the changed flag.
        Action action2 = () -> saveProfile$lambda$0(this, profileVo);
        Function1 function1 = (Function1<Throwable, Unit>) error -> saveProfile$lambda$1(this, error);
        view.subscribe(action2, o -> saveProfile$lambda$2(function1, o));
    }

    private static final void saveProfile$lambda$0(ProfilePresenter presenter, ProfileVo profileVo) {
        presenter.getViewState().showProfileSaved();
        if (profileVo.hasSecurityQuestionChanged()) {
            presenter.getViewState().showSecurityQuestionSaved();
        }
    }

    private static final Unit saveProfile$lambda$1(ProfilePresenter presenter, Throwable error) {
        Intrinsics.checkNotNull(error);
        presenter.handleRequestError(error);
        return Unit.INSTANCE;
    }

    private static final void saveProfile$lambda$2(Function1 function1, Object o) {
        function1.invoke(o);
    }

    /**
     * When the recovery email changed, it sends the update, refreshes the account and discards the
     * result; otherwise it completes at once.
     */
    private final Completable fetchAddressInfo(ProfileVo profile) {
        Completable completable;
        if (profile.hasRecoveryEmailChanged()) {
            String email = profile.getRecoveryEmail().get();
            Intrinsics.checkNotNull(email);
            Completable alternativeEmail = this.fetchCurrentAccount(email).ignoreElement();
            Intrinsics.checkNotNull(alternativeEmail);
            completable = alternativeEmail;
        } else {
            Completable defaultToolbox = Completable.complete();
            Intrinsics.checkNotNullExpressionValue(defaultToolbox, "complete(...)");
            completable = defaultToolbox;
        }
        return completable;
    }

    /**
     * Same pattern as fetchAccountInfo for the recovery email: the info request is subscribed only
     * after the update completes.
     */
    private final Single fetchCurrentAccount(String email) {
        Single single = this.getRepository().updateRecoveryEmail(email).andThen(this.getRepository().getInfo());
        Intrinsics.checkNotNullExpressionValue(single, "andThen(...)");
        return single;
    }

    /**
     * Shows the verification prompt only when the verified flag is explicitly false. A null flag,
     * meaning unknown, shows nothing.
     */
    public final void updateEmailIfNeeded(@NotNull ProfileVo profileVo) {
        Intrinsics.checkNotNullParameter(profileVo, "profileVo");
        Boolean emailVerified = profileVo.getEmailVerified();
        if (emailVerified != null && !emailVerified) {
            String email = profileVo.getEmail().get();
            ProfileView profileView = this.getViewState();
            Intrinsics.checkNotNull(email);
            profileView.showEmailVerification(email, profileVo.getEmailVerificationRemainingDays());
        }
    }

    /**
     * Unlike updateEmailIfNeeded, the flag here is a plain boolean, so any unverified recovery
     * email shows the prompt with its remaining days.
     */
    public final void updateRecoveryEmail(@NotNull ProfileVo profileVo) {
        Intrinsics.checkNotNullParameter(profileVo, "profileVo");
        if (!profileVo.isRecoveryEmailVerified()) {
            String email = profileVo.getRecoveryEmail().get();
            ProfileView profileView = this.getViewState();
            Intrinsics.checkNotNull(email);
            profileView.showRecoveryEmailVerification(email, profileVo.getRecoveryEmailVerificationRemainingDays());
        }
    }

    /**
     * Only the startDelete request is cancelled here, because it is the one disposable the
     * presenter keeps.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxUtils.dispose(this.subscription);
    }

    /**
     * Exchanges the identity token through the account repository and hands the returned token to
     * onAppleTokenReceived. Failures are only logged, and the view is not told.
     */
    public final void signInWithApple(@NotNull String idToken) {
        Intrinsics.checkNotNullParameter(idToken, "idToken");
        Single single = this.getRepository().exchangeAppleIdToken(idToken);
        Function1 function1 = (Function1<AppleTokenEntity, Unit>) entity -> signInWithApple$lambda$0(this, entity);
        Consumer consumer = o -> signInWithApple$lambda$1(function1, o);
        Function1 function12 = (Function1<Throwable, Unit>) error -> signInWithApple$lambda$2(error);
        single.subscribe(consumer, o -> signInWithApple$lambda$3(function12, o));
    }

    private static final Unit signInWithApple$lambda$0(ProfilePresenter presenter, AppleTokenEntity entity) {
        presenter.getViewState().onAppleTokenReceived(entity.getToken());
        return Unit.INSTANCE;
    }

    private static final void signInWithApple$lambda$1(Function1 function1, Object o) {
        function1.invoke(o);
    }

    private static final Unit signInWithApple$lambda$2(Throwable error) {
        ErrorLogger.INSTANCE.log(error);
        return Unit.INSTANCE;
    }

    private static final void signInWithApple$lambda$3(Function1 function1, Object o) {
        function1.invoke(o);
    }

    /**
     * Re-authenticates before deletion. It first runs the captcha check, then logs in with the
     * captcha when a captcha id is present and with the password alone otherwise. It then turns an
     * unsuccessful HTTP response into a LoginException. Success shows showAccountDeleted, and
     * errors go to handleRequestError.
     */
    public final void deleteAccount(@NotNull String phoneNumber, @NotNull DeleteAccountDialogVo deleteAccountDialogVo) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(deleteAccountDialogVo, "deleteAccountDialogVo");
        String string = deleteAccountDialogVo.getUuidCaptcha();
        // A null captcha id becomes an empty string, so the length checks below treat it the same
        // as a missing id.
        if (string == null) {
            string = "";
        }
        String uuidCaptcha = string;
        String password = deleteAccountDialogVo.getEnterPasswordVo().getPassword();
        // Whether a captcha id exists is computed once and passed to the check.
        // deleteAccount$lambda$0 repeats the same test on the captured id when it picks the login
        // call.
        boolean bl = uuidCaptcha.length() > 0;
        String string2 = deleteAccountDialogVo.getCaptcha().get();
        Intrinsics.checkNotNullExpressionValue(string2, "get(...)");
        Single deleteCheck = EmailUtils.checkDeleteAccountCaptcha(phoneNumber, password, bl, string2);
        Function1 function1 = (Function1<Boolean, SingleSource>) captchaUpdated -> deleteAccount$lambda$0(uuidCaptcha, this, phoneNumber, deleteAccountDialogVo, captchaUpdated);
        Single request = deleteCheck.flatMap(o -> deleteAccount$lambda$1(function1, o));
        Function1 function12 = (Function1<Response, SingleSource>) response -> deleteAccount$lambda$2(response);
        Single login = request.flatMap(o -> deleteAccount$lambda$3(function12, o));
        Presenter presenter = this.getViewState();
        Intrinsics.checkNotNullExpressionValue(presenter, "getViewState(...)");
        BaseView baseView = (BaseView)presenter;
        Single view = login.compose(new ViewStateConsumer<>(baseView));
        Function1 function13 = (Function1<Response, Unit>) response -> deleteAccount$lambda$4(this, response);
        Consumer consumer = o -> deleteAccount$lambda$5(function13, o);
        Function1 function14 = (Function1<Throwable, Unit>) error -> deleteAccount$lambda$6(this, error);
        view.subscribe(consumer, o -> deleteAccount$lambda$7(function14, o));
    }

    /**
     * Ignores the check's Boolean result, because emission alone gates the login. It uses the
     * captcha login when a captcha id is present and the plain login otherwise. Password and
     * captcha are read from the dialog again at this point, not when deleteAccount was called.
     */
    private static final SingleSource deleteAccount$lambda$0(String uuidCaptcha, ProfilePresenter presenter, String phoneNumber, DeleteAccountDialogVo dialogVo, Boolean captchaUpdated) {
        Intrinsics.checkNotNullParameter(captchaUpdated, "<unused var>");
        if (uuidCaptcha.length() > 0) {
            AuthRepository authRepository = presenter.getAuthRepository();
            String password = dialogVo.getEnterPasswordVo().getPassword();
            String captcha = dialogVo.getCaptcha().get();
            Intrinsics.checkNotNullExpressionValue(captcha, "get(...)");
            return AuthRepository.loginWithCaptcha$default(authRepository, phoneNumber, password, captcha, uuidCaptcha, null, null, 48, null);
        }
        return AuthRepository.login$default(presenter.getAuthRepository(), phoneNumber, dialogVo.getEnterPasswordVo().getPassword(), null, null, 12, null);
    }

    private static final SingleSource deleteAccount$lambda$1(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource)function1.invoke(p0);
    }

    /**
     * Passes a successful response through. Otherwise it reads the error body once, into an empty
     * string when absent, and fails with a LoginException that keeps the HTTP code and wraps an
     * HttpException for the same response.
     */
    private static final SingleSource deleteAccount$lambda$2(Response response) {
        try {
            Intrinsics.checkNotNullParameter(response, "response");
            if (response.isSuccessful()) {
                return Single.just(response);
            }
            ResponseBody body = response.errorBody();
            String errorBody;
            if (body != null) {
                errorBody = body.string();
            } else {
                errorBody = null;
            }
            return Single.error(new LoginException(response.code(), errorBody == null ? "" : errorBody, new HttpException(response)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static final SingleSource deleteAccount$lambda$3(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource)function1.invoke(p0);
    }

    private static final Unit deleteAccount$lambda$4(ProfilePresenter presenter, Response response) {
        presenter.getViewState().showAccountDeleted();
        return Unit.INSTANCE;
    }

    private static final void deleteAccount$lambda$5(Function1 function1, Object o) {
        function1.invoke(o);
    }

    /**
     * Login failures reach handleRequestError, so a 412 or 429 HttpException gets the
     * status-specific messages. A LoginException gets its message parsed as a LoginErrorEntity.
     */
    private static final Unit deleteAccount$lambda$6(ProfilePresenter presenter, Throwable error) {
        Intrinsics.checkNotNull(error);
        presenter.handleRequestError(error);
        return Unit.INSTANCE;
    }

    private static final void deleteAccount$lambda$7(Function1 function1, Object o) {
        function1.invoke(o);
    }

    /**
     * Cancels any earlier delete, sends the delete request, converts failed responses into errors,
     * sets loading on subscribe and clears it on error, then handles success. The new disposable
     * replaces the old one in subscription.
     */
    public final void startDelete() {
        RxUtils.dispose(this.subscription);
        Single single = this.getRepository().deleteAccount();
        Function1 function1 = (Function1<Response, SingleSource>) response -> startDelete$lambda$0(response);
        Single single1 = single.flatMap(o -> startDelete$lambda$1(function1, o));
        Function1 function12 = (Function1<Disposable, Unit>) disposable -> startDelete$lambda$2(this, disposable);
        Single single2 = single1.doOnSubscribe(o -> startDelete$lambda$3(function12, o));
        Function1 function13 = (Function1<Throwable, Unit>) error -> startDelete$lambda$4(this, error);
        Single single3 = single2.doOnError(o -> startDelete$lambda$5(function13, o));
        Function1 function14 = (Function1<Response, Unit>) response -> startDelete$lambda$6(this, response);
        Consumer consumer = o -> startDelete$lambda$7(function14, o);
        Function1 function15 = new ProfilePresenter$b(this);
        this.subscription = single3.subscribe(consumer, o -> startDelete$lambda$8(function15, o));
    }

    private static final SingleSource startDelete$lambda$0(Response response) {
        try {
            Intrinsics.checkNotNullParameter(response, "response");
            if (response.isSuccessful()) {
                return Single.just(response);
            }
            ResponseBody body = response.errorBody();
            String errorBody;
            if (body != null) {
                errorBody = body.string();
            } else {
                errorBody = null;
            }
            // Only a 412 whose body contains the active package code becomes
            // DeleteAccountHasActivePackageException. Every other failure, including a 412 without
            // that code, becomes a LoginException carrying the body text.
            if (response.code() == 412 && errorBody != null && StringsKt.contains$default(errorBody, ACTIVE_PACKAGE_CODE, false, 2, null)) {
                return Single.error(new DeleteAccountHasActivePackageException());
            }
            return Single.error(new LoginException(response.code(), errorBody == null ? "" : errorBody, new HttpException(response)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static final SingleSource startDelete$lambda$1(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource)function1.invoke(p0);
    }

    private static final Unit startDelete$lambda$2(ProfilePresenter presenter, Disposable disposable) {
        presenter.getViewState().setLoading(true);
        return Unit.INSTANCE;
    }

    private static final void startDelete$lambda$3(Function1 function1, Object o) {
        function1.invoke(o);
    }

    private static final Unit startDelete$lambda$4(ProfilePresenter presenter, Throwable error) {
        presenter.getViewState().setLoading(false);
        return Unit.INSTANCE;
    }

    private static final void startDelete$lambda$5(Function1 function1, Object o) {
        function1.invoke(o);
    }

    /**
     * Any successful response shows showDeleteComplete and then calls navigateAfterDelete, in that
     * order. Only a 202 body is read. If it contains the waiting package code, it is parsed for a
     * waiting end date.
     */
    private static final Unit startDelete$lambda$6(ProfilePresenter presenter, Response response) {
        try {
            if (response.code() == 202) {
                ResponseBody responseBody = (ResponseBody)response.body();
                String string;
                if (responseBody != null) {
                    string = responseBody.string();
                } else {
                    string = null;
                }
                // A parse failure is logged and does not stop the completion steps below.
                if (string != null && StringsKt.contains$default(string, WAITING_PACKAGE_CODE, false, 2, null)) {
                    try {
                        DeleteAccountWaitingPackageEntity entity = presenter.getGson().fromJson(string, DeleteAccountWaitingPackageEntity.class);
                        Long waitingEndDate;
                        long endDate;
                        if (entity != null && (waitingEndDate = entity.getWaitingSubscriptionEndDate()) != null) {
                            endDate = waitingEndDate;
                        } else {
                            endDate = 0L;
                        }
                        // A missing end date is treated as 0, and only a positive value is stored.
                        // For example, 0 or an absent field leaves the session unchanged, while
                        // any value above 0 is saved.
                        if (endDate > 0L) {
                            presenter.getSession().setWaitingEndDate(endDate);
                        }
                    }
                    catch (Exception e) {
                        ErrorLogger.INSTANCE.log(e);
                    }
                }
            }
            presenter.getViewState().showDeleteComplete();
            presenter.navigateAfterDelete();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static final void startDelete$lambda$7(Function1 function1, Object o) {
        function1.invoke(o);
    }

    private static final void startDelete$lambda$8(Function1 function1, Object o) {
        function1.invoke(o);
    }

    /**
     * Bit 2 of the mask marks captchaUpdated as omitted, in which case saveProfile gets null.
     */
    public static void saveProfile$default(ProfilePresenter profilePresenter, ProfileVo profileVo, Boolean bl, int n, Object object) {
        profilePresenter.saveProfile(profileVo, (n & 2) != 0 ? null : bl);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets Java's checked-exception rule accept the throw, and the declared
        // return type lets callers write throw sneakyThrow(e). The method itself never returns
        // normally.
        throw (T) thrown;
    }

    /**
     * An empty holder. The public constructor takes a marker argument and delegates to the private
     * no-argument one.
     */
    private static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
