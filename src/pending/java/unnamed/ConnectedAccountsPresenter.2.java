/*
 * Drives the connected accounts screen: it builds one ConnectedAccountsVo from a chain of status
 * requests, connects and disconnects linked accounts, starts imports and changes the import
 * option, and sends each outcome to the view. Dependencies come lazily from Koin on first use, and
 * nearly every request is wrapped with ViewStateConsumer or ViewStateCompletableObserver before it
 * is subscribed. The only mutable state is disposable, the handle of the migration progress poll:
 * startSocialImport will not start while it is live, the poll's own callback disposes it at 100 or
 * on an invalid quota, and onDestroy disposes it.
 */
package unnamed;

import tr.com.sysabex.util.rx.RxUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import io.reactivex.Completable;
import org.koin.core.qualifier.Qualifier;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Response;

import tr.com.sysabex.data.error.PreconditionErrorEntity;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.network.AppleLoginStatus;
import tr.com.sysabex.data.network.AppleTokenEntity;
import tr.com.sysabex.data.network.GoogleLoginStatus;
import tr.com.sysabex.data.network.ImportStatusEntity;
import tr.com.sysabex.data.network.SocialImportStatusEntity;
import tr.com.sysabex.data.ui.ConnectedAccountsVo;
import tr.com.sysabex.exceptions.DropboxImportExceedsQuotaException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

/**
 * Implementing KoinScopeOwner supplies getKoin, and the constructor passes this presenter as the
 * owner to every injector.
 */
@KoinInternalApi
@SourceDebugExtension({"SMAP\nConnectedAccountsPresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ConnectedAccountsPresenter.kt\ntr/com/sysabex/ui/settings/photos/ConnectedAccountsPresenter\n+ 2 KoinComponent.kt\norg/koin/core/component/KoinComponentKt\n*L\n1#1,308:1\n58#2,6:309\n58#2,6:315\n58#2,6:321\n58#2,6:327\n58#2,6:333\n*S KotlinDebug\n*F\n+ 1 ConnectedAccountsPresenter.kt\ntr/com/sysabex/ui/settings/photos/ConnectedAccountsPresenter\n*L\n36#1:309,6\n38#1:315,6\n40#1:321,6\n44#1:327,6\n46#1:333,6\n*E\n"})
public final class ConnectedAccountsPresenter extends Presenter<ConnectedAccountsView> implements KoinScopeOwner {

    // Null until the first poll starts; after that it keeps the last poll's handle, whether
    // disposed or live. startSocialImport reads it to decide whether to start, and the poll
    // callback and onDestroy dispose it.
    @Nullable
    private Disposable disposable;

    // Resolved on the first getValue call. The getter casts it to ImportRepository, which serves
    // every connect, disconnect, import and status request here except the two InstaPick calls.
    @NotNull
    private final Lazy accountsRepository;

    // Its getter casts it to InstaPickModel, which is used only for the InstaPick flag: read in
    // loadFacebookToggle and written in setInstaPickEnabled.
    @NotNull
    private final Lazy importRepository;

    // Used only to parse the 412 error bodies of the Google and Apple requests.
    @NotNull
    private final Lazy gson;

    // Only observeImportStatus and the progress poll apply observeOn with this scheduler; every
    // other flow delivers results wherever its Single or Completable and the view-state wrapper
    // leave them.
    @NotNull
    private final Lazy scheduler;

    // Read only in loadFacebookImport, for one boolean flag that decides whether the Facebook step
    // makes a request at all.
    @NotNull
    private final Lazy remoteConfig;

    // Every dependency is resolved lazily from Koin on first use; the scheduler is the one
    // registered under the name "observe".
    public ConnectedAccountsPresenter() {
        // All five lazies use Koin's default thread-safety mode, so each dependency is resolved on
        // first use and reused after that.
        KoinPlatformTools koinPlatformTools = KoinPlatformTools.INSTANCE;
        this.accountsRepository = LazyKt.lazy(koinPlatformTools.defaultLazyMode(), new AccountsRepositoryInjector(this, null, null));
        this.importRepository = LazyKt.lazy(koinPlatformTools.defaultLazyMode(), new InstaPickModelInjector(this, null, null));
        this.gson = LazyKt.lazy(koinPlatformTools.defaultLazyMode(), new GsonInjector(this, null, null));
        // Only the scheduler is looked up with a qualifier; the other four injectors get null
        // qualifiers and resolve by type alone.
        Qualifier qualifier = KeysKt.nameKey("observe");
        this.scheduler = LazyKt.lazy(koinPlatformTools.defaultLazyMode(), new SchedulerInjector(this, qualifier, null));
        this.remoteConfig = LazyKt.lazy(koinPlatformTools.defaultLazyMode(), new RemoteConfigInjector(this, null, null));
    }

    // Each getter is the only reader of its lazy, so a dependency is resolved the first time a
    // flow reaches it. For example, loadAccounts resolves the accounts repository at once.
    private final ImportRepository getAccountsRepository() {
        return (ImportRepository) this.accountsRepository.getValue();
    }

    private final InstaPickModel getImportRepository() {
        return (InstaPickModel) this.importRepository.getValue();
    }

    private final Gson getGson() {
        return (Gson) this.gson.getValue();
    }

    private final Scheduler getScheduler() {
        return (Scheduler) this.scheduler.getValue();
    }

    private final FirebaseRemoteConfig getRemoteConfig() {
        return (FirebaseRemoteConfig) this.remoteConfig.getValue();
    }

    @Override
    @NotNull
    public Koin getKoin() {
        // Returns the Koin instance from KoinScopeOwner's default implementation.
        return KoinScopeOwner.DefaultImpls.getKoin(this);
    }

    // Disposing here stops a running import poll so it does not outlive the presenter.
    @Override
    public void onDestroy() {
        RxUtils.dispose(this.disposable);
        super.onDestroy();
    }

    // Refresh true connects Google with the given token and needs a non-null token, since
    // checkNotNull throws otherwise; false disconnects Google and ignores the token.
    public final void requestAccounts(boolean refresh, @Nullable String accessToken) {
        // Holds whichever Single the refresh flag picks, connect or disconnect; both results go
        // through the same 412 handling below.
        Single disconnectGoogle;
        if (refresh) {
            ImportRepository accountsRepository = getAccountsRepository();
            // With refresh true and a null token this throws before any request is created, so the
            // Google call is never made.
            Intrinsics.checkNotNull(accessToken);
            disconnectGoogle = accountsRepository.connectGoogle(accessToken);
        } else {
            disconnectGoogle = getAccountsRepository().disconnectGoogle();
        }
        BaseView view = getView();
        // getView is expected to be non-null here; if it is null, the check throws at once with
        // the message shown, before anything is subscribed.
        Intrinsics.checkNotNullExpressionValue(view, "getViewState(...)");
        // ViewStateConsumer ties this request to the view's state handling before the subscription
        // is made.
        Single l = disconnectGoogle.compose(new ViewStateConsumer<>((BaseFragmentView) view));
        // The Single emits a Retrofit Response, so an HTTP 412 arrives here as a success value
        // rather than in the error handler, and the status code has to be checked by hand.
        Function1 e1 = new Function1<Response, Unit>() {
            @Override
            public final Unit invoke(Response it) {
                // 412 with a PASSWORD_REQUIRED status asks the user for the password
                if (it.code() == 412) {
                    // An error body that is missing or cannot be parsed is swallowed, so a 412 of
                    // any other shape does nothing.
                    try {
                        // Gson is used only in these 412 handlers, so its lazy is resolved on the
                        // first 412 response.
                        Gson v = ConnectedAccountsPresenter.this.getGson();
                        ResponseBody responseBody = it.errorBody();
                        // The status must equal PASSWORD_REQUIRED exactly, compared with equals. A
                        // null error body gives a null reader, and an empty body makes Gson return
                        // null; either way an exception follows and the catch below takes it.
                        if (Intrinsics.areEqual(((PreconditionErrorEntity) v.fromJson(responseBody != null ? responseBody.charStream() : null, PreconditionErrorEntity.class)).getStatusValue(), "PASSWORD_REQUIRED")) {
                            // showLoading is the only view call this method can make.
                            ConnectedAccountsPresenter.this.getView().showLoading();
                        }
                    } catch (Exception unused) {
                    }
                }
                return Unit.INSTANCE;
            }
        };
        // A successful response with any code other than 412 also ends here with no view change.
        ThrowingConsumer sp = value -> e1.invoke(value);
        // Errors from the request are dropped here; the view gets no error message from this call.
        Function1 e2 = new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable obj) {
                // The error is dropped here, with no message and no retry.
                return Unit.INSTANCE;
            }
        };
        l.subscribe(sp, error -> e2.invoke(error));
    }

    // Bit 2 of the mask means the token argument was left out and becomes null. With z true, that
    // null then fails the checkNotNull in requestAccounts.
    public static void requestAccountsDefault(ConnectedAccountsPresenter connectedAccountsPresenter, boolean z, String str, int i, Object obj) {
        if ((i & 2) != 0) {
            str = null;
        }
        connectedAccountsPresenter.requestAccounts(z, str);
    }

    // This follows the same pattern as requestAccounts but for Apple. Refresh true needs a
    // non-null token; a PASSWORD_REQUIRED 412 finishes the view instead of showing loading.
    public final void requestPasswordAccounts(boolean refresh, @Nullable String accessToken) {
        Single disconnectApple;
        if (refresh) {
            ImportRepository accountsRepository = getAccountsRepository();
            // As in requestAccounts, a null token with refresh true throws before the Apple
            // request is built, and with refresh false the token is not read.
            Intrinsics.checkNotNull(accessToken);
            disconnectApple = accountsRepository.connectApple(accessToken);
        } else {
            disconnectApple = getAccountsRepository().disconnectApple();
        }
        BaseView view = getView();
        Intrinsics.checkNotNullExpressionValue(view, "getViewState(...)");
        Single l = disconnectApple.compose(new ViewStateConsumer<>((BaseFragmentView) view));
        Function1 e1 = new Function1<Response, Unit>() {
            @Override
            public final Unit invoke(Response it) {
                // 412 with a PASSWORD_REQUIRED status asks the user for the password
                if (it.code() == 412) {
                    // Parse failures and error bodies without that status are swallowed, as in
                    // requestAccounts.
                    try {
                        Gson v = ConnectedAccountsPresenter.this.getGson();
                        ResponseBody responseBody = it.errorBody();
                        if (Intrinsics.areEqual(((PreconditionErrorEntity) v.fromJson(responseBody != null ? responseBody.charStream() : null, PreconditionErrorEntity.class)).getStatusValue(), "PASSWORD_REQUIRED")) {
                            // finish is the only view call this method can make; every other
                            // outcome leaves the view untouched by this code.
                            ConnectedAccountsPresenter.this.getView().finish();
                        }
                    } catch (Exception unused) {
                    }
                }
                return Unit.INSTANCE;
            }
        };
        ThrowingConsumer sp = value -> e1.invoke(value);
        // Request errors are dropped without telling the view.
        Function1 e2 = new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable obj) {
                return Unit.INSTANCE;
            }
        };
        l.subscribe(sp, error -> e2.invoke(error));
    }

    // Bit 2 of the mask means the token was left out and becomes null, which only works with z
    // false.
    public static void requestPasswordAccountsDefault(ConnectedAccountsPresenter connectedAccountsPresenter, boolean z, String str, int i, Object obj) {
        if ((i & 2) != 0) {
            str = null;
        }
        connectedAccountsPresenter.requestPasswordAccounts(z, str);
    }

    // This builds one ConnectedAccountsVo from the import status and passes that same object
    // through each loader in turn. Each loader fills in its fields and returns the object to the
    // next one.
    public final void loadAccounts() {
        // The chain starts from the import status; if this first request fails, showError is
        // called and none of the later steps run.
        Single importStatus = getAccountsRepository().getImportStatus();
        Function1 e1 = new Function1<ImportStatusEntity, ConnectedAccountsVo>() {
            @Override
            public final ConnectedAccountsVo invoke(ImportStatusEntity it) {
                // TypeMapper builds the ConnectedAccountsVo that every later step writes its flags
                // into and passes on.
                return TypeMapper.map(it, ConnectedAccountsVo.class);
            }
        };
        // Step order matters only for side effects. The social import step may start polling, and
        // a failure in any step except the Facebook import ends the whole chain in showError.
        Single mapped = importStatus.map(value -> (ConnectedAccountsVo) e1.invoke(value));
        Function1 e2 = new Function1<ConnectedAccountsVo, SingleSource2>() {
            @Override
            public final SingleSource2 invoke(ConnectedAccountsVo vo) {
                return loadFacebookToggle(ConnectedAccountsPresenter.this, vo);
            }
        };
        // flatMap on a Single waits for each step before starting the next, so up to six status
        // requests follow the import status one after another, never in parallel; a slow step
        // delays every later one.
        Single withInstaPick = mapped.flatMap(value -> (SingleSource2) e2.invoke(value));
        Function1 e3 = new Function1<ConnectedAccountsVo, SingleSource2>() {
            @Override
            public final SingleSource2 invoke(ConnectedAccountsVo vo) {
                // The steps are static methods that take this presenter, and each must return the
                // same VO it was given, or later steps would write to a different object.
                return loadDropboxStatus(ConnectedAccountsPresenter.this, vo);
            }
        };
        // withInstaPick holds the VO after loadFacebookToggle has set the InstaPick flag; this
        // step adds the sync flag from getSyncStatus.
        Single withSync = withInstaPick.flatMap(value -> (SingleSource2) e3.invoke(value));
        Function1 e4 = new Function1<ConnectedAccountsVo, SingleSource2>() {
            @Override
            public final SingleSource2 invoke(ConnectedAccountsVo vo) {
                return loadFacebookImport(ConnectedAccountsPresenter.this, vo);
            }
        };
        // Only this step recovers from its own errors, so the Facebook import is the one optional
        // part of the load.
        Single withFacebook = withSync.flatMap(value -> (SingleSource2) e4.invoke(value));
        Function1 e5 = new Function1<ConnectedAccountsVo, SingleSource2>() {
            @Override
            public final SingleSource2 invoke(ConnectedAccountsVo vo) {
                return loadSocialImportStatus(ConnectedAccountsPresenter.this, vo);
            }
        };
        // The social import step can call startSocialImport(true) while this chain is still
        // running. A progress poll may therefore already be live even if the Google or Apple step
        // later fails and the view gets showError instead of the accounts.
        Single withDropbox = withFacebook.flatMap(value -> (SingleSource2) e5.invoke(value));
        Function1 e6 = new Function1<ConnectedAccountsVo, SingleSource2>() {
            @Override
            public final SingleSource2 invoke(ConnectedAccountsVo vo) {
                return loadGoogleStatus(ConnectedAccountsPresenter.this, vo);
            }
        };
        // Example: if the Google status request fails, the Apple step never runs, and the VO,
        // which already carries the sync, InstaPick and Dropbox values, is dropped along with the
        // error.
        Single withGoogle = withDropbox.flatMap(value -> (SingleSource2) e6.invoke(value));
        Function1 e7 = new Function1<ConnectedAccountsVo, SingleSource2>() {
            @Override
            public final SingleSource2 invoke(ConnectedAccountsVo vo) {
                return loadAppleStatus(ConnectedAccountsPresenter.this, vo);
            }
        };
        Single withApple = withGoogle.flatMap(value -> (SingleSource2) e7.invoke(value));
        BaseView baseView = getView();
        Intrinsics.checkNotNullExpressionValue(baseView, "getViewState(...)");
        // The view gets the accounts only after every step has finished successfully.
        Single c = withApple.compose(new ViewStateConsumer<>((BaseFragmentView) baseView));
        Function1 e11 = new Function1<ConnectedAccountsVo, Unit>() {
            @Override
            public final Unit invoke(ConnectedAccountsVo connectedAccountsVo) {
                // showAccounts gets the very object TypeMapper created, carrying every flag the
                // steps wrote into it.
                ConnectedAccountsView view2 = ConnectedAccountsPresenter.this.getView();
                // RxJava does not let a Single emit null, so this check only restates that.
                Intrinsics.checkNotNull(connectedAccountsVo);
                view2.showAccounts(connectedAccountsVo);
                return Unit.INSTANCE;
            }
        };
        ThrowingConsumer sp = value -> e11.invoke(value);
        Function1 e22 = new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable throwable) {
                BaseFragmentView view2 = ConnectedAccountsPresenter.this.getView();
                Intrinsics.checkNotNull(throwable);
                // Example: a failed sync read calls showError once and never calls showAccounts.
                view2.showError(throwable);
                return Unit.INSTANCE;
            }
        };
        c.subscribe(sp, error -> e22.invoke(error));
    }

    // Status is shown first, then after a one-second pause sync is turned on and a migration is
    // created, strictly in that order. The status value is dropped by ignoreElement; only its
    // message reaches the view.
    public final void observeImportStatus() {
        // The status is read once; this method does no polling.
        Single importStatus = getAccountsRepository().getImportStatus();
        Function1 e1 = new Function1<ImportStatusEntity, Unit>() {
            @Override
            public final Unit invoke(ImportStatusEntity obj) {
                // Example: a status reporting the account connected with a username makes
                // showMessage(true, that username) appear a second before the sync request starts.
                ConnectedAccountsPresenter.this.getView().showMessage(obj.isInstagramConnected(), obj.getInstagramUsername());
                return Unit.INSTANCE;
            }
        };
        // andThen runs setSyncStatus only after the delay completes, and createMigration only
        // after setSyncStatus completes. An error at any stage skips the rest.
        Completable q = importStatus.doOnSuccess(value -> e1.invoke(value)).ignoreElement().delay(1L, TimeUnit.SECONDS)
                .andThen(getAccountsRepository().setSyncStatus(true)).andThen(getAccountsRepository().createMigration()).observeOn(getScheduler());
        BaseView baseView = getView();
        Intrinsics.checkNotNullExpressionValue(baseView, "getViewState(...)");
        // Every Completable flow in this presenter is wrapped with ViewStateCompletableObserver
        // before it is subscribed.
        Completable t2 = q.compose(new ViewStateCompletableObserver((BaseFragmentView) baseView));
        ThrowingRunnable o = new ThrowingRunnable() {
            public final void run() {
                // Item 2 is removed only when all stages complete; on error the list scrolls to
                // that item instead.
                ConnectedAccountsPresenter.this.getView().removeItem(2);
            }
        };
        Function1 e3 = new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable e4) {
                // On failure the list scrolls to item 2, the same item that success would remove,
                // and then shows the error.
                ConnectedAccountsPresenter.this.getView().scrollTo(2);
                BaseFragmentView view = ConnectedAccountsPresenter.this.getView();
                Intrinsics.checkNotNull(e4);
                view.showError(e4);
                return Unit.INSTANCE;
            }
        };
        // Neither outcome reloads the accounts; item 2 is only removed or scrolled to.
        t2.subscribe(o, error -> e3.invoke(error));
    }

    // This connects the social account of type 1 with the token, then starts the type 1 import.
    // The import never starts if connecting fails.
    public final void loginWithToken(@NotNull String token) {
        // A null token fails here, before either request is built.
        Intrinsics.checkNotNullParameter(token, "token");
        // startImport(1) is called now, while the chain is built, but andThen subscribes to its
        // Completable only after connectSocial completes.
        Completable h = getAccountsRepository().connectSocial(token, 1).andThen(getAccountsRepository().startImport(1));
        BaseView baseView = getView();
        Intrinsics.checkNotNullExpressionValue(baseView, "getViewState(...)");
        Completable t2 = h.compose(new ViewStateCompletableObserver((BaseFragmentView) baseView));
        ThrowingRunnable o = new ThrowingRunnable() {
            public final void run() {
                // Item 1 is removed only once both the connect and the import start succeed; a
                // failure in either scrolls to item 1 instead.
                ConnectedAccountsPresenter.this.getView().removeItem(1);
            }
        };
        Function1 e2 = new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable e3) {
                ConnectedAccountsPresenter.this.getView().scrollTo(1);
                BaseFragmentView view = ConnectedAccountsPresenter.this.getView();
                Intrinsics.checkNotNull(e3);
                view.showError(e3);
                return Unit.INSTANCE;
            }
        };
        t2.subscribe(o, error -> e2.invoke(error));
    }

    // Dropbox needs both the access token and the refresh token. On success the type 0 import is
    // started and item 0 is removed.
    public final void loginWithTokens(@NotNull String token, @NotNull String refreshToken) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        // Both tokens are checked for null before this point. startImport(0) follows the same rule
        // as in loginWithToken: it is built now and subscribed only after connectDropbox
        // completes.
        Completable h = getAccountsRepository().connectDropbox(token, refreshToken).andThen(getAccountsRepository().startImport(0));
        BaseView baseView = getView();
        Intrinsics.checkNotNullExpressionValue(baseView, "getViewState(...)");
        Completable t2 = h.compose(new ViewStateCompletableObserver((BaseFragmentView) baseView));
        ThrowingRunnable o = new ThrowingRunnable() {
            public final void run() {
                // Item 0 is removed only when both the Dropbox connect and the type 0 import start
                // complete.
                ConnectedAccountsPresenter.this.getView().removeItem(0);
            }
        };
        Function1 e2 = new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable e3) {
                ConnectedAccountsPresenter.this.getView().scrollTo(1);
                BaseFragmentView view = ConnectedAccountsPresenter.this.getView();
                Intrinsics.checkNotNull(e3);
                view.showError(e3);
                return Unit.INSTANCE;
            }
        };
        t2.subscribe(o, error -> e2.invoke(error));
    }

    public final void disconnectDropbox() {
        // Each disconnect method has the same shape: the repository Completable, the view-state
        // wrapper, a service-specific view callback on completion and showError on failure. None
        // of them reloads the accounts itself.
        Completable h = getAccountsRepository().disconnectDropbox();
        BaseView baseView = getView();
        Intrinsics.checkNotNullExpressionValue(baseView, "getViewState(...)");
        Completable t2 = h.compose(new ViewStateCompletableObserver((BaseFragmentView) baseView));
        ThrowingRunnable o = new ThrowingRunnable() {
            public final void run() {
                ConnectedAccountsPresenter.this.getView().onDropboxDisconnected();
            }
        };
        Function1 e2 = new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable e3) {
                BaseFragmentView view = ConnectedAccountsPresenter.this.getView();
                Intrinsics.checkNotNull(e3);
                view.showError(e3);
                return Unit.INSTANCE;
            }
        };
        t2.subscribe(o, error -> e2.invoke(error));
    }

    public final void disconnectInstagram() {
        Completable h = getAccountsRepository().disconnectInstagram();
        BaseView baseView = getView();
        Intrinsics.checkNotNullExpressionValue(baseView, "getViewState(...)");
        Completable t2 = h.compose(new ViewStateCompletableObserver((BaseFragmentView) baseView));
        ThrowingRunnable o = new ThrowingRunnable() {
            public final void run() {
                ConnectedAccountsPresenter.this.getView().onInstagramDisconnected();
            }
        };
        Function1 e2 = new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable e3) {
                BaseFragmentView view = ConnectedAccountsPresenter.this.getView();
                Intrinsics.checkNotNull(e3);
                view.showError(e3);
                return Unit.INSTANCE;
            }
        };
        t2.subscribe(o, error -> e2.invoke(error));
    }

    public final void disconnectFacebook() {
        Completable h = getAccountsRepository().disconnectFacebook();
        BaseView baseView = getView();
        Intrinsics.checkNotNullExpressionValue(baseView, "getViewState(...)");
        Completable t2 = h.compose(new ViewStateCompletableObserver((BaseFragmentView) baseView));
        ThrowingRunnable o = new ThrowingRunnable() {
            public final void run() {
                ConnectedAccountsPresenter.this.getView().onFacebookDisconnected();
            }
        };
        Function1 e2 = new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable e3) {
                BaseFragmentView view = ConnectedAccountsPresenter.this.getView();
                Intrinsics.checkNotNull(e3);
                view.showError(e3);
                return Unit.INSTANCE;
            }
        };
        t2.subscribe(o, error -> e2.invoke(error));
    }

    // Import type 0 is the one started after connectDropbox.
    public final void startDropboxImport() {
        Completable h = getAccountsRepository().startImport(0);
        BaseView baseView = getView();
        Intrinsics.checkNotNullExpressionValue(baseView, "getViewState(...)");
        Completable t2 = h.compose(new ViewStateCompletableObserver((BaseFragmentView) baseView));
        ThrowingRunnable o = new ThrowingRunnable() {
            public final void run() {
                // On success only the view is told. This method does not start the progress poll;
                // only loadAccounts and refreshSocialImport start it.
                ConnectedAccountsPresenter.this.getView().onDropboxImportStarted();
            }
        };
        Function1 e2 = new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable e3) {
                BaseFragmentView view = ConnectedAccountsPresenter.this.getView();
                Intrinsics.checkNotNull(e3);
                view.showError(e3);
                return Unit.INSTANCE;
            }
        };
        t2.subscribe(o, error -> e2.invoke(error));
    }

    // Import type 1 is the one started after connectSocial. The view flag is set true on success
    // and reset to false on failure.
    public final void startInstagramImport() {
        Completable h = getAccountsRepository().startImport(1);
        BaseView baseView = getView();
        Intrinsics.checkNotNullExpressionValue(baseView, "getViewState(...)");
        Completable t2 = h.compose(new ViewStateCompletableObserver((BaseFragmentView) baseView));
        ThrowingRunnable o = new ThrowingRunnable() {
            public final void run() {
                ConnectedAccountsPresenter.this.getView().setInstagramImportStarted(true);
            }
        };
        Function1 e2 = new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable e3) {
                // The flag is reset before the error is shown, so the view's import state is
                // already false when the error appears.
                ConnectedAccountsPresenter.this.getView().setInstagramImportStarted(false);
                BaseFragmentView view = ConnectedAccountsPresenter.this.getView();
                Intrinsics.checkNotNull(e3);
                view.showError(e3);
                return Unit.INSTANCE;
            }
        };
        t2.subscribe(o, error -> e2.invoke(error));
    }

    // toSingle echoes the requested option once the save completes, so the view shows the value
    // that was sent, not one read back.
    public final void changeImportOption(int option) {
        Single single = getAccountsRepository().setImportOption(option).toSingle(() -> option);
        BaseView baseView = getView();
        Intrinsics.checkNotNullExpressionValue(baseView, "getViewState(...)");
        Single c = single.compose(new ViewStateConsumer<>((BaseFragmentView) baseView));
        Function1 e1 = new Function1<Integer, Unit>() {
            @Override
            public final Unit invoke(Integer integer) {
                ConnectedAccountsView view = ConnectedAccountsPresenter.this.getView();
                Intrinsics.checkNotNull(integer);
                // Example: changeImportOption(2) saves option 2 and, once the save completes,
                // calls showImportOption(2); a failed save calls showError and never calls
                // showImportOption.
                view.showImportOption(integer);
                return Unit.INSTANCE;
            }
        };
        ThrowingConsumer sp = value -> e1.invoke(value);
        Function1 e2 = new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable e3) {
                BaseFragmentView view = ConnectedAccountsPresenter.this.getView();
                Intrinsics.checkNotNull(e3);
                view.showError(e3);
                return Unit.INSTANCE;
            }
        };
        c.subscribe(sp, error -> e2.invoke(error));
    }

    // There is no ViewStateConsumer here and errors are ignored, so a failed token request gives
    // the view no feedback.
    public final void requestAppleToken(@NotNull String idToken) {
        Intrinsics.checkNotNullParameter(idToken, "idToken");
        Single appleToken = getAccountsRepository().getAppleToken(idToken);
        Function1 e1 = new Function1<AppleTokenEntity, Unit>() {
            @Override
            public final Unit invoke(AppleTokenEntity entity) {
                // Only the token string of the entity is passed to the view.
                ConnectedAccountsPresenter.this.getView().onAppleTokenReceived(entity.getToken());
                return Unit.INSTANCE;
            }
        };
        ThrowingConsumer sp = value -> e1.invoke(value);
        Function1 e2 = new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable obj) {
                return Unit.INSTANCE;
            }
        };
        appleToken.subscribe(sp, error -> e2.invoke(error));
    }

    // After the update, the import status is read again so the message reflects the server state
    // after the change.
    public final void setInstaPickEnabled(boolean enabled) {
        // getImportStatus is subscribed only after updateInstaPickStatus completes; if the update
        // fails, the status is never read and the view gets showError.
        Single single = getImportRepository().updateInstaPickStatus(enabled).andThen(getAccountsRepository().getImportStatus());
        BaseView baseView = getView();
        Intrinsics.checkNotNullExpressionValue(baseView, "getViewState(...)");
        Single c = single.compose(new ViewStateConsumer<>((BaseFragmentView) baseView));
        Function1 e1 = new Function1<ImportStatusEntity, Unit>() {
            @Override
            public final Unit invoke(ImportStatusEntity entity) {
                ConnectedAccountsPresenter.this.getView().showMessage(entity.isInstagramConnected(), entity.getInstagramUsername());
                return Unit.INSTANCE;
            }
        };
        ThrowingConsumer sp = value -> e1.invoke(value);
        Function1 e2 = new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable e3) {
                BaseFragmentView view = ConnectedAccountsPresenter.this.getView();
                Intrinsics.checkNotNull(e3);
                view.showError(e3);
                return Unit.INSTANCE;
            }
        };
        c.subscribe(sp, error -> e2.invoke(error));
    }

    public final void refreshSocialImport() {
        // This is the only public way to start the poll, and it always passes refresh false.
        startSocialImport(false);
    }

    // Only one poll may run at a time. A call made while a previous poll is still live returns
    // without doing anything.
    private final void startSocialImport(final boolean refresh) {
        // The field is copied to a local only for this check. The callback below reads the field
        // itself, so it sees the handle stored by the subscribe at the end of this method.
        Disposable disposable = this.disposable;
        if (!RxUtils.isDisposed(disposable)) {
            return;
        }
        // A null or disposed field means no poll is active.
        Single status = getAccountsRepository().getDropboxMigrationStatus();
        Function1 e1 = new Function1<SocialImportStatusEntity, Unit>() {
            @Override
            public final Unit invoke(SocialImportStatusEntity obj) {
                // Every status, including the first one, updates the count shown before any stop
                // check.
                int progress = obj.getProgressValue();
                // Example: statuses of 40, 70 and 100 show counts 40, 70 and 100. The poll waits
                // five seconds after 40 and after 70, then at 100 calls setRange and stops.
                ConnectedAccountsPresenter.this.getView().showCount(progress);
                // At 100% the poll disposes itself and shows the final date and success count. The
                // isDisposed check keeps this from running twice.
                if (progress == 100) {
                    Disposable p = ConnectedAccountsPresenter.this.disposable;
                    Intrinsics.checkNotNull(p);
                    if (!p.isDisposed()) {
                        RxUtils.dispose(ConnectedAccountsPresenter.this.disposable);
                        ConnectedAccountsPresenter.this.getView().setRange(obj.getDateValue(),
                                obj.getSuccessCountValue());
                    }
                }
                // An invalid quota also stops polling. The quota error is shown only when refresh
                // is false; refreshSocialImport passes false, while the automatic start from
                // loadSocialImportStatus passes true.
                if (!obj.isQuotaValidValue()) {
                    ConnectedAccountsPresenter.this.getView().setRange(obj.getDateValue(),
                            obj.getSuccessCountValue());
                    // Disposing ends the poll; a status below 100 still passes the filter, but its
                    // delayed next round never starts.
                    RxUtils.dispose(ConnectedAccountsPresenter.this.disposable);
                    if (!refresh) {
                        ConnectedAccountsPresenter.this.getView()
                                .showError(new DropboxImportExceedsQuotaException());
                    }
                }
                return Unit.INSTANCE;
            }
        };
        // Statuses at 100% are filtered out, so they get no 5-second delay and the subscriber
        // never sees them.
        Function1 e2 = new Function1<SocialImportStatusEntity, Boolean>() {
            @Override
            public final Boolean invoke(SocialImportStatusEntity it) {
                // At 100 the filter yields nothing, but the callback above has already disposed
                // the poll in the same pass, so repeat does not start another round.
                return it.getProgressValue() < 100;
            }
        };
        // polls the status every 5 seconds while the import is below 100%
        ImportStream streamK4 = status.doOnSuccess(value -> e1.invoke(value)).filter(value -> (Boolean) e2.invoke(value))
                .delay(5L, TimeUnit.SECONDS).repeat().observeOn(getScheduler());
        // Results are consumed in the side-effect step above; the subscriber itself does nothing
        // with them.
        Function1 e3 = new Function1<SocialImportStatusEntity, Unit>() {
            @Override
            public final Unit invoke(SocialImportStatusEntity it) {
                return Unit.INSTANCE;
            }
        };
        ThrowingConsumer sp = value -> e3.invoke(value);
        Function1 e4 = new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable e5) {
                BaseFragmentView view = ConnectedAccountsPresenter.this.getView();
                Intrinsics.checkNotNull(e5);
                view.showError(e5);
                return Unit.INSTANCE;
            }
        };
        // The handle is stored so the callback above, refreshSocialImport and onDestroy can all
        // see and end this poll.
        this.disposable = streamK4.subscribe(sp, error -> e4.invoke(error));
    }

    // This sets only the sync flag on the shared object and then passes that object on unchanged.
    private static SingleSource2 loadDropboxStatus(
            final ConnectedAccountsPresenter presenter,
            final ConnectedAccountsVo connectedAccountsVo) {
        Intrinsics.checkNotNullParameter(connectedAccountsVo, "connectedAccountsVo");
        // This step has no error handling of its own, so a failed sync read fails the whole
        // loadAccounts chain.
        Single syncStatus = presenter.getAccountsRepository().getSyncStatus();
        Function1 e1 = new Function1<Boolean, Unit>() {
            @Override
            public final Unit invoke(Boolean it) {
                // Every step writes through the captured VO reference rather than a copy, so all
                // writes land on the object that loadAccounts finally shows.
                connectedAccountsVo.setSyncEnabled(it);
                return Unit.INSTANCE;
            }
        };
        Function1 e2 = new Function1<Boolean, ConnectedAccountsVo>() {
            @Override
            public final ConnectedAccountsVo invoke(Boolean it) {
                // The Boolean is discarded here; only the VO moves on.
                return connectedAccountsVo;
            }
        };
        return syncStatus.doOnSuccess(value -> e1.invoke(value)).map(value -> (ConnectedAccountsVo) e2.invoke(value));
    }

    // When the remote config flag "lifebox_facebook_enable" is off, the object passes through
    // untouched and no request is made.
    private static SingleSource2 loadFacebookImport(
            final ConnectedAccountsPresenter presenter,
            final ConnectedAccountsVo connectedAccountsVo) {
        Intrinsics.checkNotNullParameter(connectedAccountsVo, "connectedAccountsVo");
        if (!presenter.getRemoteConfig().getBoolean("lifebox_facebook_enable")) {
            return Single.just(connectedAccountsVo);
        }
        Single migrationStatus = presenter.getAccountsRepository().getFacebookMigrationStatus();
        Function1 e1 = new Function1<SocialImportStatusEntity, Unit>() {
            @Override
            public final Unit invoke(SocialImportStatusEntity it) {
                // Runs only on success; when the request fails, the Facebook flag keeps whatever
                // value TypeMapper gave the VO.
                connectedAccountsVo.setFacebookEnabled(it.isSyncEnabledValue());
                return Unit.INSTANCE;
            }
        };
        Function1 e2 = new Function1<SocialImportStatusEntity, ConnectedAccountsVo>() {
            @Override
            public final ConnectedAccountsVo invoke(SocialImportStatusEntity it) {
                return connectedAccountsVo;
            }
        };
        // doOnSuccess writes the flag before map passes the VO on, so the next step already sees
        // it.
        Single rxSingleS0 = migrationStatus.doOnSuccess(value -> e1.invoke(value)).map(value -> (ConnectedAccountsVo) e2.invoke(value));
        // Any failure in the Facebook status request is replaced by the unchanged object, so it
        // never fails loadAccounts.
        Function1 function1 = new Function1<Throwable, SingleSource2>() {
            @Override
            public final SingleSource2 invoke(Throwable it) {
                // Example: with the flag on and a failed Facebook request, the load continues to
                // the social import step with the VO unchanged.
                return Single.just(connectedAccountsVo);
            }
        };
        return rxSingleS0.onErrorResumeNext(error -> (SingleSource2) function1.invoke(error));
    }

    // This reads from the InstaPick model, not the accounts repository, and its Boolean result
    // sets the InstaPick flag.
    private static SingleSource2 loadFacebookToggle(
            final ConnectedAccountsPresenter presenter,
            final ConnectedAccountsVo connectedAccountsVo) {
        Intrinsics.checkNotNullParameter(connectedAccountsVo, "connectedAccountsVo");
        Single migrationStatus = presenter.getImportRepository().getFacebookMigrationStatus();
        Function1 e1 = new Function1<Boolean, Unit>() {
            @Override
            public final Unit invoke(Boolean it) {
                // Errors are not caught here, so a failed InstaPick read fails the whole load
                // before the sync step runs.
                connectedAccountsVo.setInstaPickEnabled(it);
                return Unit.INSTANCE;
            }
        };
        Function1 e2 = new Function1<Boolean, ConnectedAccountsVo>() {
            @Override
            public final ConnectedAccountsVo invoke(Boolean it) {
                return connectedAccountsVo;
            }
        };
        return migrationStatus.doOnSuccess(value -> e1.invoke(value)).map(value -> (ConnectedAccountsVo) e2.invoke(value));
    }

    // At 100% this stores the final count and date and clears the progress flag. Below 100% on a
    // connected account, it stores the progress, sets the flag and starts polling with refresh
    // true. A disconnected account below 100% only gets the connected flag.
    private static SingleSource2 loadSocialImportStatus(
            final ConnectedAccountsPresenter presenter,
            final ConnectedAccountsVo connectedAccountsVo) {
        Intrinsics.checkNotNullParameter(connectedAccountsVo, "connectedAccountsVo");
        // This step reads the same Dropbox migration status that the poll fetches again every five
        // seconds.
        Single migrationStatus = presenter.getAccountsRepository().getDropboxMigrationStatus();
        Function1 e1 = new Function1<SocialImportStatusEntity, Unit>() {
            @Override
            public final Unit invoke(SocialImportStatusEntity it) {
                // The connected flag is written first, for every progress value, so the view gets
                // it in all three cases.
                connectedAccountsVo.setDropboxConnected(it.isConnectedValue());
                int progressValue = it.getProgressValue();
                // Example: a status at 100 stores the success count and date and turns progress
                // off, whether or not the account is connected; nothing is polled.
                if (progressValue == 100) {
                    connectedAccountsVo.setSuccessCount(it.getSuccessCountValue());
                    connectedAccountsVo.setLastUpdateDate(it.getDateValue());
                    connectedAccountsVo.setProgress(false);
                } else if (it.isConnectedValue()) {
                    connectedAccountsVo.setProgressDropbox(progressValue);
                    connectedAccountsVo.setProgress(true);
                    // Example: a connected account at 35 stores 35, sets progress and starts the
                    // poll before showAccounts runs. A second loadAccounts while that poll is live
                    // starts no other, because startSocialImport returns early.
                    presenter.startSocialImport(true);
                }
                return Unit.INSTANCE;
            }
        };
        Function1 e2 = new Function1<SocialImportStatusEntity, ConnectedAccountsVo>() {
            @Override
            public final ConnectedAccountsVo invoke(SocialImportStatusEntity it) {
                return connectedAccountsVo;
            }
        };
        return migrationStatus.doOnSuccess(value -> e1.invoke(value)).map(value -> (ConnectedAccountsVo) e2.invoke(value));
    }

    // This sets only the Apple login flag; its errors fail the whole loadAccounts chain.
    private static SingleSource2 loadAppleStatus(
            final ConnectedAccountsPresenter presenter,
            final ConnectedAccountsVo connectedAccountsVo) {
        Intrinsics.checkNotNullParameter(connectedAccountsVo, "connectedAccountsVo");
        Single loginStatus = presenter.getAccountsRepository().getAppleLoginStatusAsync();
        Function1 e1 = new Function1<AppleLoginStatus, Unit>() {
            @Override
            public final Unit invoke(AppleLoginStatus it) {
                // Only isLoggedIn is copied; the rest of the Apple status is dropped.
                connectedAccountsVo.setAppleLogin(it.isLoggedIn());
                return Unit.INSTANCE;
            }
        };
        Function1 e2 = new Function1<AppleLoginStatus, ConnectedAccountsVo>() {
            @Override
            public final ConnectedAccountsVo invoke(AppleLoginStatus it) {
                return connectedAccountsVo;
            }
        };
        return loginStatus.doOnSuccess(value -> e1.invoke(value)).map(value -> (ConnectedAccountsVo) e2.invoke(value));
    }

    // This sets only the Google login flag; its errors fail the whole loadAccounts chain.
    private static SingleSource2 loadGoogleStatus(
            final ConnectedAccountsPresenter presenter,
            final ConnectedAccountsVo connectedAccountsVo) {
        Intrinsics.checkNotNullParameter(connectedAccountsVo, "connectedAccountsVo");
        Single loginStatus = presenter.getAccountsRepository().getGoogleLoginStatus();
        Function1 e1 = new Function1<GoogleLoginStatus, Unit>() {
            @Override
            public final Unit invoke(GoogleLoginStatus status) {
                // Only isLoggedIn is copied from the Google status. This is the next-to-last step,
                // so a failure here also skips the Apple step.
                connectedAccountsVo.setGoogleLogin(status.isLoggedIn());
                return Unit.INSTANCE;
            }
        };
        Function1 e2 = new Function1<GoogleLoginStatus, ConnectedAccountsVo>() {
            @Override
            public final ConnectedAccountsVo invoke(GoogleLoginStatus it) {
                return connectedAccountsVo;
            }
        };
        return loginStatus.doOnSuccess(value -> e1.invoke(value)).map(value -> (ConnectedAccountsVo) e2.invoke(value));
    }
}
