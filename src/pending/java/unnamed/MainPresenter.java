/*
 * Runs the main screen's work: it pulls its collaborators lazily from Koin, runs RxJava chains
 * against repositories and managers, writes the results into UserSessionStorage and sends them to
 * the PayloadActionView view state. Startup goes through initialize, which checks the EULA first.
 * Once that check completes, it loads account info and starts a group of independent loaders in
 * parallel. Uploads turn picked Uris into SyncDbo items, drop files of 4 GiB or more, and pass the
 * rest to the sync layer. Many public methods subscribe at once and report failures either to the
 * view or only to ErrorLogger. The session storage is the state these chains share, and some
 * flows, such as the over-quota status and the deferred deeplink, depend on one step writing it
 * before another step reads it.
 */
package unnamed;

import tr.com.sysabex.util.LocaleUtils;

import android.net.Uri;
import kotlin.collections.CollectionsKt;
import org.koin.core.scope.Scope;

import com.android.billingclient.api.Purchase;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.data.database.SyncDbo;
import tr.com.sysabex.data.error.FilesExceedUploadLimitException;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.network.AccountFeaturesEntity;
import tr.com.sysabex.data.network.AccountInfoEntity;
import tr.com.sysabex.data.network.AccountPermissionEntity;
import tr.com.sysabex.data.network.AccountQuotaInfoEntity;
import tr.com.sysabex.data.network.AiPhotoQuotaEntity;
import tr.com.sysabex.data.network.AuthenticationSettingsEntity;
import tr.com.sysabex.data.network.ContentEntity;
import tr.com.sysabex.data.network.DeeplinkResponseEntity;
import tr.com.sysabex.data.network.EulaEntity;
import tr.com.sysabex.data.network.HttpResponseEntity;
import tr.com.sysabex.data.network.InstaPickCountEntity;
import tr.com.sysabex.data.network.PhotoPickCampaignEntity;
import tr.com.sysabex.data.network.SubscriptionEntity;
import tr.com.sysabex.data.ui.AiPhotoQuotaVo;
import tr.com.sysabex.data.ui.SubscriptionItemVo;
import tr.com.sysabex.synchronization.SyncManager;
import tr.com.sysabex.widget.WidgetManager;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import tr.com.sysabex.api.model.InstaPickModel;
import timber.log.Timber;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.CompletableSource;

/**
 * Presenter whose view state is a PayloadActionView. As a KoinScopeOwner it provides the scope
 * that getScope returns. It keeps no mutable fields of its own: every field is a lazily resolved
 * collaborator, and any state that lasts beyond one call lives in UserSessionStorage.
 */
@MetadataAnnotation
@SourceDebugExtension("SMAP\nMainPresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MainPresenter.kt\ntr/com/sysabex/ui/main/MainPresenter\n+ 2 KoinComponent.kt\norg/koin/core/component/KoinComponentKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 4 Uri.kt\nandroidx/core/net/UriKt\n*L\n1#1,512:1\n58#2,6:513\n58#2,6:519\n58#2,6:525\n58#2,6:531\n58#2,6:537\n58#2,6:543\n58#2,6:549\n58#2,6:555\n58#2,6:561\n58#2,6:567\n58#2,6:573\n58#2,6:579\n58#2,6:585\n58#2,6:591\n58#2,6:597\n58#2,6:603\n58#2,6:609\n58#2,6:615\n774#3:621\n865#3,2:622\n1557#3:624\n1628#3,3:625\n1863#3,2:628\n626#3,12:631\n29#4:630\n*S KotlinDebug\n*F\n+ 1 MainPresenter.kt\ntr/com/sysabex/ui/main/MainPresenter\n*L\n62#1:513,6\n63#1:519,6\n64#1:525,6\n65#1:531,6\n66#1:537,6\n67#1:543,6\n68#1:549,6\n69#1:555,6\n70#1:561,6\n71#1:567,6\n72#1:573,6\n73#1:579,6\n74#1:585,6\n75#1:591,6\n76#1:597,6\n77#1:603,6\n78#1:609,6\n79#1:615,6\n118#1:621\n118#1:622,2\n347#1:624\n347#1:625,3\n353#1:628,2\n261#1:631,12\n376#1:630\n*E\n")
public class MainPresenter extends BasePresenter<PayloadActionView> implements KoinScopeOwner {

    /**
     * Each dependency is resolved from Koin on first use, not when the presenter is built.
     */
    @NotNull
    private final Lazy uploadManager = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new MainPresenter$n(this, null, null));

    /**
     * UserSessionStorage is the state shared across this presenter. Flags, quotas, deeplink data
     * and timestamps written by one chain are read by others, as with the over-quota status that
     * checkOverQuota writes and onAccountInfo reads.
     */
    @NotNull
    private final Lazy userSession = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new MainPresenter$o(this, null, null));

    /**
     * The account repository serves most account flows here: account info, permissions, quota,
     * cancelling deletion, the account setting, account requests and deeplink resolution.
     */
    @NotNull
    private final Lazy accountRepository = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new MainPresenter$p(this, null, null));

    /**
     * Read only through checkEula, which both verifyEula and initialize call.
     */
    @NotNull
    private final Lazy eulaRepository = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new MainPresenter$q(this, null, null));

    /**
     * Used only by loadAiPhotoQuota, one of the loaders that loadData merges.
     */
    @NotNull
    private final Lazy aiPhotoQuotaRepository = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new MainPresenter$r(this, null, null));

    /**
     * Used only by updateWidget.
     */
    @NotNull
    private final Lazy widgetManager = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new MainPresenter$s(this, null, null));

    /**
     * Triggers sync and runs both kinds of upload: startUpload for the plain uri paths and
     * uploadToProject for project files.
     */
    @NotNull
    private final Lazy synchronizationManager = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new MainPresenter$t(this, null, null));

    /**
     * Serves both the photo pick campaign, shown to the view, and the used and total counts that
     * loadData sends to analytics.
     */
    @NotNull
    private final Lazy instaPickRepository = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new MainPresenter$u(this, null, null));

    /**
     * Used only in uploadLog's chain, where it receives the log text together with the file from
     * cacheDirProvider.
     */
    @NotNull
    private final Lazy logUploader = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new MainPresenter$v(this, null, null));

    /**
     * Its only use is createLogFile, which runs lazily inside uploadLog's chain.
     */
    @NotNull
    private final Lazy cacheDirProvider = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new MainPresenter$e(this, null, null));

    /**
     * Typed as FaceAlbumSource. Its only use here is the face image recognition flag that
     * observeFlag reads.
     */
    @NotNull
    private final Lazy billingManager = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new MainPresenter$f(this, null, null));

    /**
     * Supplies the gallery settings sync and the authentication settings. Both run as loaders
     * inside loadData.
     */
    @NotNull
    private final Lazy quotaRepository = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new MainPresenter$g(this, null, null));

    /**
     * The io and observe schedulers are the ones bound under those names.
     */
    @NotNull
    private final Lazy ioScheduler = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new MainPresenter$h(this, QualifierKt.named("io"), null));

    /**
     * The chains that need their results on a set thread end with observeOn on this scheduler. The
     * io scheduler is applied with subscribeOn only in checkClipboard and loadPhotoPickCampaign.
     */
    @NotNull
    private final Lazy observeScheduler = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new MainPresenter$i(this, QualifierKt.named("observe"), null));

    /**
     * Used both to restore purchases one by one and to list subscriptions for the view.
     */
    @NotNull
    private final Lazy subscriptionRepository = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new MainPresenter$j(this, null, null));

    /**
     * Only started, through startDataSync. Nothing else in this class calls it.
     */
    @NotNull
    private final Lazy dataSyncManager = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new MainPresenter$k(this, null, null));

    /**
     * Typed as ClipboardHelper. checkClipboard reads hasContent from it on the io scheduler.
     */
    @NotNull
    private final Lazy galleryRepository = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new MainPresenter$l(this, null, null));

    /**
     * Reached only from onInstaPickCount, to set analytics user properties.
     */
    @NotNull
    private final Lazy analyticsManager = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new MainPresenter$m(this, null, null));

    @Override
    @NotNull
    public Scope getScope() {
        return KoinScopeOwner.DefaultImpls.getScope(this);
    }

    /**
     * Each getter casts its Lazy value to the expected type. The first call resolves the
     * dependency, and later calls return the same cached instance, so repeated getUserSession
     * calls in one method all hit the same storage object.
     */
    private final UserSessionStorage getUserSession() {
        return (UserSessionStorage) this.userSession.getValue();
    }

    private final SyncRepository getUploadManager() {
        return (SyncRepository) this.uploadManager.getValue();
    }

    private final AccountRepository getAccountRepository() {
        return (AccountRepository) this.accountRepository.getValue();
    }

    private final EulaRepository getEulaRepository() {
        return (EulaRepository) this.eulaRepository.getValue();
    }

    private final AiPhotoQuotaRepository getAiPhotoQuotaRepository() {
        return (AiPhotoQuotaRepository) this.aiPhotoQuotaRepository.getValue();
    }

    private final WidgetManager getWidgetManager() {
        return (WidgetManager) this.widgetManager.getValue();
    }

    private final SyncManager getSynchronizationManager() {
        return (SyncManager) this.synchronizationManager.getValue();
    }

    private final InstaPickModel getInstaPickRepository() {
        return (InstaPickModel) this.instaPickRepository.getValue();
    }

    private final LogUploader getLogUploader() {
        return (LogUploader) this.logUploader.getValue();
    }

    private final CacheDirProvider getCacheDirProvider() {
        return (CacheDirProvider) this.cacheDirProvider.getValue();
    }

    private final FaceAlbumSource getBillingManager() {
        return (FaceAlbumSource) this.billingManager.getValue();
    }

    private final QuotaRepository getQuotaRepository() {
        return (QuotaRepository) this.quotaRepository.getValue();
    }

    private final Scheduler getIoScheduler() {
        return (Scheduler) this.ioScheduler.getValue();
    }

    private final Scheduler getObserveScheduler() {
        return (Scheduler) this.observeScheduler.getValue();
    }

    private final SubscriptionRepository getSubscriptionRepository() {
        return (SubscriptionRepository) this.subscriptionRepository.getValue();
    }

    private final DataSyncManager getDataSyncManager() {
        return (DataSyncManager) this.dataSyncManager.getValue();
    }

    private final ClipboardHelper getGalleryRepository() {
        return (ClipboardHelper) this.galleryRepository.getValue();
    }

    private final AnalyticsTracker getAnalyticsManager() {
        return (AnalyticsTracker) this.analyticsManager.getValue();
    }

    /**
     * The account name and user name must be non-null, or this throws before the later fields are
     * stored. Fields stored before the throw stay stored.
     */
    private final void saveAccountInfo(AccountInfoEntity accountInfoEntity) {
        UserSessionStorage storage = getUserSession();
        String accountName = accountInfoEntity.getAccountName();
        Intrinsics.checkNotNull(accountName);
        storage.setCurrentAccountName(accountName);
        UserSessionStorage storage1 = getUserSession();
        String userName = accountInfoEntity.getUserName();
        Intrinsics.checkNotNull(userName);
        storage1.setUserName(userName);
        // The gap id, the flag and the phone number are stored without any null check here, unlike
        // the two names above.
        getUserSession().setGapId(accountInfoEntity.getGapId());
        getUserSession().setSysabex(accountInfoEntity.isSysabex());
        // "90" is the country calling code of Turkey
        getUserSession().setTurkishAccount(Intrinsics.areEqual("90", accountInfoEntity.getCountryCode()));
        getUserSession().setUserPhoneNumber(accountInfoEntity.getPhoneNumber());
    }

    /**
     * Drops files at or above the upload limit from the list and returns the same list instance,
     * so the caller must pass a mutable list. If only some files are too big, the error is shown
     * and the rest go on. If all of them are too big, it throws instead. An empty list passes
     * through unchanged.
     */
    private final List<SyncDbo> filterOversizedFiles(List<SyncDbo> list) throws FilesExceedUploadLimitException {
        // Oversized entries are gathered into a separate list first. The exception count and the
        // removeAll below then use exactly the same set of entries.
        ArrayList oversized = new ArrayList<>();
        Iterator<SyncDbo> iterator = list.iterator();
        while (iterator.hasNext()) {
            SyncDbo syncDbo = iterator.next();
            // files of 4 GiB or more exceed the upload limit
            if (syncDbo.getSize() >= 4294967296L) {
                oversized.add(syncDbo);
            }
        }
        // For example, three files where one is 5 GiB give an exception with count 1 that is only
        // shown, and a two-item list goes on. Two files of exactly 4294967296 bytes each give
        // count 2, equal to the list size, so the exception is thrown.
        if (!oversized.isEmpty()) {
            FilesExceedUploadLimitException filesExceedUploadLimitException = new FilesExceedUploadLimitException(oversized.size());
            // When every file is too big, throwing ends the chain in its onError handler, so
            // nothing is inserted or uploaded. The error then reaches the view once through that
            // handler rather than through the showError call below.
            if (list.size() == oversized.size()) {
                throw filesExceedUploadLimitException;
            }
            // This view call runs inside the chain's map step, before its observeOn is reached, so
            // it is made on whatever thread the map runs on. The upload of the remaining files
            // then goes on.
            getViewState().showError(filesExceedUploadLimitException);
        }
        // removeAll matches by equals, so any other entry equal to an oversized one is removed as
        // well.
        list.removeAll(oversized);
        return list;
    }

    /**
     * Runs checkEula on its own, without the account and data loads that initialize chains after a
     * successful check.
     */
    public final void verifyEula() {
        Completable completable = checkEula();
        // Success needs no work here, because onEulaChecked has already told the view whether to
        // show the EULA or treat it as accepted.
        ThrowingRunnable onComplete = () -> onEulaVerified();
        // A failed EULA check is treated as accepted, and the view is told so.
        Function1 onError = (Function1<Throwable, Unit>) error -> onEulaVerifyError(this, error);
        completable.subscribe(onComplete, item -> acceptEulaVerifyError(onError, item));
    }

    private static final void onEulaVerified() {
    }

    private static final Unit onEulaVerifyError(MainPresenter mainPresenter, Throwable error) {
        mainPresenter.getViewState().onEulaAccepted();
        return Unit.INSTANCE;
    }

    private static final void acceptEulaVerifyError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    public final void cancelAccountDeletion() {
        Completable completable = getAccountRepository().cancelAccountDeletion();
        BaseView viewState = getViewState();
        Intrinsics.checkNotNullExpressionValue(viewState, "getViewState(...)");
        // LoadingTransformer needs an ErrorView. If the view state does not implement it, the cast
        // throws before the Completable is subscribed, so no request is sent.
        ErrorView errorView = (ErrorView) viewState;
        // LoadingTransformer ties a loading state on the view to this call.
        Completable withLoading = completable.compose(new LoadingTransformer(errorView));
        ThrowingRunnable onComplete = () -> onAccountDeletionCancelled(this);
        Function1 onError = (Function1<Throwable, Unit>) error -> onCancelAccountDeletionError(this, error);
        withLoading.subscribe(onComplete, item -> acceptCancelAccountDeletionError(onError, item));
    }

    private static final void onAccountDeletionCancelled(MainPresenter mainPresenter) {
        // The local deleted flag is cleared only after the server call succeeds.
        mainPresenter.getUserSession().setAccountDeleted(false);
        mainPresenter.getViewState().onAccountDeletionCancelled();
    }

    /**
     * On failure the error goes to the view, and the local deleted flag keeps whatever value it
     * had.
     */
    private static final Unit onCancelAccountDeletionError(MainPresenter mainPresenter, Throwable error) {
        ErrorView errorView = mainPresenter.getViewState();
        Intrinsics.checkNotNull(error);
        errorView.showError(error);
        return Unit.INSTANCE;
    }

    private static final void acceptCancelAccountDeletionError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    public final void openGallerySettings() {
        // The three values are read from the session at call time. They are the same values that
        // syncGallery sends to the server during loadData.
        getViewState().openGallerySettings(getUserSession().getAutoSyncStatus(), getUserSession().getPhotoSyncType(), getUserSession().getVideoSyncType());
    }

    public final void triggerSync() {
        getSynchronizationManager().triggerSync();
    }

    public final void handlePendingActions() {
        // Pending actions run only for a logged-in user.
        if (getUserSession().isLoggedIn()) {
            // The stored link is only passed to the view. Nothing here clears it, so each call
            // while it is still stored opens it again.
            Uri uri = getUserSession().getPaycellDynamicLinkUrl();
            if (uri != null) {
                getViewState().openPaycellLink(uri);
            }
            // The stored version code is compared against 535 as given.
            if (getUserSession().getStoredVersionCode() >= 535) {
                getViewState().showUpdateInfo();
            }
        }
    }

    /**
     * folderUuid and hidden go to UriToSyncDboTransformer. Unlike uploadUris, no uuid is given to
     * the transformer here.
     */
    public final void uploadSelectedUris(@NotNull List<? extends Uri> uris, @Nullable String folderUuid, boolean hidden) {
        Intrinsics.checkNotNullParameter(uris, "uris");
        // Selected uris go through filtering, then insertion, then upload. An error at any step
        // stops the later ones and reaches the view.
        Single single = Observable.fromIterable(uris).compose(new UriToSyncDboTransformer(folderUuid, hidden, null, 4, null)).toList();
        Function1 filter = (Function1<List, List>) list -> filterSelectedUris(this, list);
        Single filtered = single.map(item -> mapSelectedUris(filter, item));
        Function1 insert = (Function1<List, SingleSource>) list -> insertSelectedUris(this, list);
        Single inserted = filtered.flatMap(item -> flatMapSelectedUris(insert, item));
        Function1 upload = (Function1<List, CompletableSource>) list -> startSelectedUpload(this, list);
        // Only the end of the chain moves to the observe scheduler. Conversion, filtering,
        // insertion and upload run on whatever threads their own sources use.
        Completable completable = inserted.flatMapCompletable(item -> flatMapStartSelectedUpload(upload, item)).observeOn(getObserveScheduler());
        // Completion needs no view update. Only errors reach the view.
        ThrowingRunnable onComplete = () -> onSelectedUploadComplete();
        Function1 onError = (Function1<Throwable, Unit>) error -> onSelectedUploadError(this, error);
        completable.subscribe(onComplete, item -> acceptSelectedUploadError(onError, item));
    }

    /**
     * filterOversizedFiles declares a checked exception that a lambda cannot declare. sneakyThrow
     * rethrows it unwrapped, so onError receives the FilesExceedUploadLimitException itself and
     * not a wrapper.
     */
    private static final List filterSelectedUris(MainPresenter mainPresenter, List it) {
        try {
            Intrinsics.checkNotNullParameter(it, "it");
            return mainPresenter.filterOversizedFiles(it);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adapts the typed Function1 to the map operator by casting its result. The same adapter
     * pattern, a typed lambda plus a small static wrapper, repeats for every operator in this
     * class.
     */
    private static final List mapSelectedUris(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    private static final SingleSource insertSelectedUris(MainPresenter mainPresenter, List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The value of the returned Single, not the filtered input, is the list that startUpload
        // receives next.
        return mainPresenter.getUploadManager().insertSyncItems(it);
    }

    private static final SingleSource flatMapSelectedUris(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    private static final CompletableSource startSelectedUpload(MainPresenter mainPresenter, List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the items are supplied. Mask 2 leaves the second startUpload parameter at its
        // default.
        return SyncManager.startUpload$default(mainPresenter.getSynchronizationManager(), it, null, 2, null);
    }

    private static final CompletableSource flatMapStartSelectedUpload(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (CompletableSource) function1.invoke(obj);
    }

    private static final void onSelectedUploadComplete() {
    }

    /**
     * An error from conversion, the size check, insertion or upload ends the chain here and
     * reaches the view once.
     */
    private static final Unit onSelectedUploadError(MainPresenter mainPresenter, Throwable error) {
        ErrorView errorView = mainPresenter.getViewState();
        Intrinsics.checkNotNull(error);
        errorView.showError(error);
        return Unit.INSTANCE;
    }

    private static final void acceptSelectedUploadError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Same pipeline as uploadSelectedUris, but with no folder, hidden set to false, and the given
     * uuid passed to the transformer.
     */
    public final void uploadUris(@NotNull List<? extends Uri> uris, @NotNull String uuid) {
        Intrinsics.checkNotNullParameter(uris, "uris");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        // The uuid goes to the transformer, and the items are inserted before the upload starts.
        Single single = Observable.fromIterable(uris).compose(new UriToSyncDboTransformer(null, false, uuid, 3, null)).toList();
        Function1 filter = (Function1<List, List>) list -> filterUploadUris(this, list);
        Single filtered = single.map(item -> mapUploadUris(filter, item));
        Function1 insert = (Function1<List, SingleSource>) list -> insertUploadUris(this, list);
        Single inserted = filtered.flatMap(item -> flatMapUploadUris(insert, item));
        Function1 upload = (Function1<List, CompletableSource>) list -> startUploadUris(this, list);
        Completable completable = inserted.flatMapCompletable(item -> flatMapStartUploadUris(upload, item)).observeOn(getObserveScheduler());
        ThrowingRunnable onComplete = () -> onUploadUrisComplete();
        Function1 onError = (Function1<Throwable, Unit>) error -> onUploadUrisError(this, error);
        completable.subscribe(onComplete, item -> acceptUploadUrisError(onError, item));
    }

    /**
     * Same oversize check as the selected-uri path. A list made up only of oversized files ends
     * the chain with the unwrapped exception.
     */
    private static final List filterUploadUris(MainPresenter mainPresenter, List it) {
        try {
            Intrinsics.checkNotNullParameter(it, "it");
            return mainPresenter.filterOversizedFiles(it);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static final List mapUploadUris(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    private static final SingleSource insertUploadUris(MainPresenter mainPresenter, List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return mainPresenter.getUploadManager().insertSyncItems(it);
    }

    private static final SingleSource flatMapUploadUris(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    private static final CompletableSource startUploadUris(MainPresenter mainPresenter, List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Same default handling of startUpload's second parameter as in the selected-uri path.
        return SyncManager.startUpload$default(mainPresenter.getSynchronizationManager(), it, null, 2, null);
    }

    private static final CompletableSource flatMapStartUploadUris(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (CompletableSource) function1.invoke(obj);
    }

    private static final void onUploadUrisComplete() {
    }

    private static final Unit onUploadUrisError(MainPresenter mainPresenter, Throwable error) {
        ErrorView errorView = mainPresenter.getViewState();
        Intrinsics.checkNotNull(error);
        errorView.showError(error);
        return Unit.INSTANCE;
    }

    private static final void acceptUploadUrisError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * folderUuid goes to the transformer with hidden set to false. projectId is captured by the
     * upload lambda and used only at the last step.
     */
    public final void uploadFiles(@NotNull List<? extends Uri> uris, @Nullable String folderUuid, @NotNull String projectId) {
        Intrinsics.checkNotNullParameter(uris, "uris");
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Observable observable = Observable.fromIterable(uris).compose(new UriToSyncDboTransformer(folderUuid, false, null, 4, null));
        Function1 assignUuid = (Function1<SyncDbo, Unit>) dbo -> assignUuid(dbo);
        // doOnNext runs for each item as it is emitted, before toList collects them. Every item in
        // the filtered list therefore already carries its new uuid when uploadToProject receives
        // it.
        Single single = observable.doOnNext(item -> acceptAssignUuid(assignUuid, item)).toList();
        Function1 filter = (Function1<List, List>) list -> filterProjectFiles(this, list);
        Single filtered = single.map(item -> mapProjectFiles(filter, item));
        // Project uploads go straight to uploadToProject and skip insertSyncItems, unlike the
        // other upload paths.
        Function1 upload = (Function1<List, CompletableSource>) list -> startFilesUpload(this, projectId, list);
        // As in the other upload paths, only the completion or error signal is moved to the
        // observe scheduler.
        Completable completable = filtered.flatMapCompletable(item -> flatMapProjectUpload(upload, item)).observeOn(getObserveScheduler());
        ThrowingRunnable onComplete = () -> onProjectUploadComplete();
        Function1 onError = (Function1<Throwable, Unit>) error -> onProjectUploadError(this, error);
        completable.subscribe(onComplete, item -> acceptProjectUploadError(onError, item));
    }

    private static final Unit assignUuid(SyncDbo dbo) {
        // Each item gets a fresh random UUID before filtering, so oversized items also receive one
        // before they are dropped.
        dbo.setUuid(UUID.randomUUID().toString());
        return Unit.INSTANCE;
    }

    private static final void acceptAssignUuid(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final List filterProjectFiles(MainPresenter mainPresenter, List it) {
        try {
            Intrinsics.checkNotNullParameter(it, "it");
            return mainPresenter.filterOversizedFiles(it);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static final List mapProjectFiles(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    private static final CompletableSource startFilesUpload(MainPresenter mainPresenter, String projectId, List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // uploadToProject receives the filtered list and the project id. The Completable it
        // returns decides when this chain completes or fails.
        return mainPresenter.getSynchronizationManager().uploadToProject(it, projectId);
    }

    private static final CompletableSource flatMapProjectUpload(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (CompletableSource) function1.invoke(obj);
    }

    private static final void onProjectUploadComplete() {
    }

    private static final Unit onProjectUploadError(MainPresenter mainPresenter, Throwable error) {
        ErrorView errorView = mainPresenter.getViewState();
        Intrinsics.checkNotNull(error);
        errorView.showError(error);
        return Unit.INSTANCE;
    }

    private static final void acceptProjectUploadError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Nothing happens for a logged-out user. Neither the duplicate check nor any request runs, and
     * the stored set is left unchanged.
     */
    public final void restoreSubscriptions(@NotNull List<? extends Purchase> purchases) {
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        if (getUserSession().isLoggedIn()) {
            // The capacity equals the purchase count, since collectionSizeOrDefault returns a
            // collection's size and uses 10 only for other iterables.
            Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(purchases, 10));
            Iterator<? extends Purchase> iterator = purchases.iterator();
            while (iterator.hasNext()) {
                // Only the first product id of each purchase is used. A purchase whose product
                // list is empty throws here, before anything is stored or sent.
                collection.add((String) iterator.next().getProducts().get(0));
            }
            // The check compares sets, so order and duplicate purchases make no difference. The
            // same products in another order count as already restored.
            Set productIds = CollectionsKt.toSet(collection);
            // For example, purchases for products A, B and A give the set {A, B}. If {A, B} is
            // already stored, the method logs and returns. If {A} is stored, the set is replaced
            // and requests are sent.
            if (Intrinsics.areEqual(getUserSession().getValidatedPurchases(), productIds)) {
                ErrorLogger.INSTANCE.log("Subscriptions already restored, no action needed.");
                return;
            }
            // The new set is stored before any restore request has finished. Failures are only
            // logged, so a later call with the same purchases returns early and does not send them
            // again.
            getUserSession().setValidatedPurchases(productIds);
            // This loop walks the original list, not the set, so a product id that appears in two
            // purchases gets two restore requests, each with its own token.
            Iterator<? extends Purchase> purchaseIterator = purchases.iterator();
            while (purchaseIterator.hasNext()) {
                Object[] args = new Object[1];
                Purchase purchase = purchaseIterator.next();
                String productId = (String) purchase.getProducts().get(0);
                args[0] = productId;
                Timber.d("restoreSubscriptions %s", args);
                SubscriptionRepository subscriptionRepository = getSubscriptionRepository();
                Intrinsics.checkNotNull(productId);
                String purchaseToken = purchase.getPurchaseToken();
                Intrinsics.checkNotNullExpressionValue(purchaseToken, "getPurchaseToken(...)");
                // One restore request is made per purchase. The results are ignored and errors go
                // only to the logger.
                Single single = SubscriptionRepository.restorePurchase$default(subscriptionRepository, productId, purchaseToken, null, 4, null);
                Function1 onRestored = (Function1<HttpResponseEntity, Unit>) entity -> onPurchaseRestored(entity);
                ThrowingConsumer consumer = item -> acceptPurchaseRestored(onRestored, item);
                Function1 onError = new MainPresenter$c(ErrorLogger.INSTANCE);
                single.subscribe(consumer, item -> acceptPurchaseRestoreError(onError, item));
            }
        }
    }

    private static final Unit onPurchaseRestored(HttpResponseEntity entity) {
        return Unit.INSTANCE;
    }

    private static final void acceptPurchaseRestored(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void acceptPurchaseRestoreError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * The clipboard state is a single Boolean per call. Calling again re-reads hasContent and
     * sends the view the newer value.
     */
    public final void checkClipboard() {
        // defer makes hasContent run on the io scheduler instead of on the calling thread.
        Single single = Single.defer(() -> clipboardState(this)).subscribeOn(getIoScheduler()).observeOn(getObserveScheduler());
        Function1 onState = (Function1<Boolean, Unit>) state -> onClipboardState(this, state);
        ThrowingConsumer consumer = item -> acceptClipboardState(onState, item);
        Function1 onError = (Function1<Throwable, Unit>) error -> onClipboardError(this, error);
        single.subscribe(consumer, item -> acceptClipboardError(onError, item));
    }

    private static final SingleSource clipboardState(MainPresenter mainPresenter) {
        // hasContent is read when the deferred Single is subscribed, which happens on the io
        // scheduler, and the value is wrapped with just.
        return Single.just(mainPresenter.getGalleryRepository().hasContent());
    }

    private static final Unit onClipboardState(MainPresenter mainPresenter, Boolean state) {
        PayloadActionView view = mainPresenter.getViewState();
        Intrinsics.checkNotNull(state);
        view.setClipboardAvailable(state);
        return Unit.INSTANCE;
    }

    private static final void acceptClipboardState(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * On error the clipboard is reported as unavailable, so the view never keeps a stale true.
     */
    private static final Unit onClipboardError(MainPresenter mainPresenter, Throwable error) {
        ErrorLogger.INSTANCE.logError(error);
        mainPresenter.getViewState().setClipboardAvailable(false);
        return Unit.INSTANCE;
    }

    private static final void acceptClipboardError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * logText is passed through to the uploader with the file. This method does not write it
     * anywhere itself.
     */
    public final void uploadLog(@NotNull String logText) {
        Intrinsics.checkNotNullParameter(logText, "logText");
        // Both login and a pending silent-push request are needed. The pending flag is cleared
        // only after a successful upload, so a failed upload is tried again on the next call.
        if (getUserSession().isLoggedIn() && getUserSession().hasPendingSilentPushRequest()) {
            // fromCallable creates the log file only when the chain is subscribed.
            Single single = Single.fromCallable(() -> logFile(this));
            // The file is created first and the upload waits for it. If createLogFile throws, the
            // upload never starts, the error is handled by the logger, and the pending flag stays
            // set.
            Function1 upload = (Function1<File, CompletableSource>) file -> uploadLogFile(this, logText, file);
            Completable completable = single.flatMapCompletable(item -> flatMapLogFile(upload, item));
            ThrowingRunnable onComplete = () -> onLogUploaded(this);
            Function1 onError = new MainPresenter$a(ErrorLogger.INSTANCE);
            completable.subscribe(onComplete, item -> acceptLogUploadError(onError, item));
        }
    }

    private static final File logFile(MainPresenter mainPresenter) {
        return mainPresenter.getCacheDirProvider().createLogFile();
    }

    private static final CompletableSource uploadLogFile(MainPresenter mainPresenter, String logText, File it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return mainPresenter.getLogUploader().upload(logText, it);
    }

    private static final CompletableSource flatMapLogFile(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (CompletableSource) function1.invoke(obj);
    }

    /**
     * Runs only on success. Afterward hasPendingSilentPushRequest is false, and later uploadLog
     * calls do nothing until that flag is set true again.
     */
    private static final void onLogUploaded(MainPresenter mainPresenter) {
        mainPresenter.getUserSession().setHasPendingSilentPushRequest(false);
        mainPresenter.getViewState().onLogUploaded();
    }

    private static final void acceptLogUploadError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    public final void updateWidget() {
        getWidgetManager().update();
    }

    public final void loadPhotoPickCampaign() {
        // Nothing is loaded while photo pick is disabled.
        if (!getUserSession().isPhotoPickEnabled()) {
            return;
        }
        // A Maybe that completes empty calls neither handler, so the view gets no campaign and no
        // error.
        Maybe maybe = getInstaPickRepository().getPhotoPickCampaign().subscribeOn(getIoScheduler()).observeOn(getObserveScheduler());
        Function1 onCampaign = (Function1<PhotoPickCampaignEntity, Unit>) entity -> onPhotoPickCampaign(this, entity);
        ThrowingConsumer consumer = item -> acceptPhotoPickCampaign(onCampaign, item);
        Function1 onError = new MainPresenter$d(getViewState());
        maybe.subscribe(consumer, item -> acceptPhotoPickCampaignError(onError, item));
    }

    private static final Unit onPhotoPickCampaign(MainPresenter mainPresenter, PhotoPickCampaignEntity entity) {
        ContentEntity content = entity.getContent();
        // The campaign counts as from the backend only when content exists and its source is
        // exactly "BACKEND". Null content gives false.
        boolean fromBackend = content != null && Intrinsics.areEqual(content.getSource(), "BACKEND");
        mainPresenter.getViewState().showPhotoPickCampaign(entity.getDetails(), fromBackend);
        return Unit.INSTANCE;
    }

    private static final void acceptPhotoPickCampaign(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void acceptPhotoPickCampaignError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    public final void checkReminder(boolean periodic) {
        // This only reads the time. saveReminderTime has to record a new time, or a periodic check
        // keeps showing. For example, a last time 16 days ago exceeds 15 days (1296000000 ms), so
        // the reminder shows, while 14 days ago does not. A nonzero time with periodic false never
        // shows it.
        long lastReminderTime = getUserSession().getLastReminderTime();
        // shown once when never shown before, or again every 15 days in periodic mode
        if (lastReminderTime == 0L && !periodic || periodic && System.currentTimeMillis() - lastReminderTime >= TimeUnit.DAYS.toMillis(15L)) {
            getViewState().showReminder();
        }
    }

    /**
     * Unlike the upload chains, no scheduler is applied here, so onAccountInfo and the permission
     * prompt run on the thread the repository emits on.
     */
    public final void loadAccountInfo() {
        Single accountInfo = getAccountRepository().getAccountInfo();
        Function1 overQuotaCheck = (Function1<AccountInfoEntity, SingleSource>) entity -> checkOverQuota(this, entity);
        Single checked = accountInfo.flatMap(item -> flatMapAccountInfo(overQuotaCheck, item));
        Function1 accountInfoHandler = (Function1<AccountInfoEntity, Unit>) entity -> onAccountInfo(this, entity);
        Single handled = checked.doOnSuccess(item -> acceptAccountInfo(accountInfoHandler, item));
        Function1 mobilePaymentCheck = (Function1<AccountInfoEntity, Boolean>) entity -> isMobilePaymentAvailable(entity);
        // filter turns the Single into a Maybe. When mobile payment is unavailable, the chain
        // completes after onAccountInfo has already run, and no permissions are requested.
        Maybe filtered = handled.filter(item -> testAccountInfo(mobilePaymentCheck, item));
        Function1 permissionsLoader = (Function1<AccountInfoEntity, SingleSource>) entity -> loadPermissions(this, entity);
        // flatMapSingle fetches permissions only for an account that passed the filter above.
        Single permissions = filtered.flatMapSingle(item -> flatMapPermissions(permissionsLoader, item));
        Function1 permissionFinder = (Function1<List, AccountPermissionEntity>) list -> findMobilePaymentPermission(list);
        Single permission = permissions.map(item -> mapMobilePaymentPermission(permissionFinder, item));
        Function1 allowedCheck = (Function1<AccountPermissionEntity, Boolean>) entity -> isPermissionAllowed(entity);
        // The permission prompt appears only when mobile payment is available, the permission is
        // allowed, and it is still pending. Any of these filters being false completes the chain
        // quietly.
        Maybe allowed = permission.filter(item -> testPermissionAllowed(allowedCheck, item));
        Function1 pendingCheck = (Function1<AccountPermissionEntity, Boolean>) entity -> isPermissionPending(entity);
        Maybe pending = allowed.filter(item -> testPermissionPending(pendingCheck, item));
        Function1 permissionHandler = (Function1<AccountPermissionEntity, Unit>) entity -> onMobilePaymentPermission(this, entity);
        // ignoreElement drops the permission, so completion alone ends the chain, and
        // onAccountInfoLoaded does nothing.
        Completable completable = pending.doOnSuccess(item -> acceptMobilePaymentPermission(permissionHandler, item)).ignoreElement();
        ThrowingRunnable onComplete = () -> onAccountInfoLoaded();
        Function1 onError = (Function1<Throwable, Unit>) error -> onAccountInfoError(error);
        completable.subscribe(onComplete, item -> acceptAccountInfoError(onError, item));
    }

    /**
     * For an over-quota account, the status is fetched and saved before the chain goes on. If that
     * fetch fails, the account info is still passed through, and the stored status keeps whatever
     * value it had before.
     */
    private static final SingleSource checkOverQuota(MainPresenter mainPresenter, AccountInfoEntity accountInfo) {
        Intrinsics.checkNotNullParameter(accountInfo, "accountInfo");
        if (accountInfo.isOverQuota()) {
            Single status = mainPresenter.getAccountRepository().getOverQuotaStatus(true);
            Function1 statusSaver = (Function1<String, Unit>) value -> saveOverQuotaStatus(mainPresenter, value);
            Single saved = status.doOnSuccess(item -> acceptOverQuotaStatus(statusSaver, item));
            // The status string is discarded here. Only the original account info flows on to
            // onAccountInfo.
            Function1 toAccountInfo = (Function1<String, SingleSource>) value -> overQuotaToAccountInfo(accountInfo, value);
            Single mapped = saved.flatMap(item -> flatMapOverQuota(toAccountInfo, item));
            Function1 errorToAccountInfo = (Function1<Throwable, SingleSource>) error -> overQuotaErrorToAccountInfo(accountInfo, error);
            return mapped.onErrorResumeNext(item -> resumeOverQuotaError(errorToAccountInfo, item));
        }
        // "NON_OVER_QUOTA" is the value onAccountInfo compares against. Any other stored value
        // makes the view show over-quota.
        mainPresenter.getUserSession().setOverQuotaStatus("NON_OVER_QUOTA");
        return Single.just(accountInfo);
    }

    private static final Unit saveOverQuotaStatus(MainPresenter mainPresenter, String status) {
        mainPresenter.getUserSession().setOverQuotaStatus(status);
        return Unit.INSTANCE;
    }

    private static final void acceptOverQuotaStatus(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final SingleSource overQuotaToAccountInfo(AccountInfoEntity accountInfoEntity, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Single.just(accountInfoEntity);
    }

    private static final SingleSource flatMapOverQuota(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    private static final SingleSource overQuotaErrorToAccountInfo(AccountInfoEntity accountInfoEntity, Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Single.just(accountInfoEntity);
    }

    private static final SingleSource resumeOverQuotaError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    private static final SingleSource flatMapAccountInfo(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    private static final Unit onAccountInfo(MainPresenter mainPresenter, AccountInfoEntity accountInfoEntity) {
        // This reads the status that checkOverQuota stored earlier in the same chain. The flatMap
        // must therefore stay ahead of doOnSuccess.
        mainPresenter.getViewState().setOverQuota(!Intrinsics.areEqual(mainPresenter.getUserSession().getOverQuotaStatus(), "NON_OVER_QUOTA"));
        // The contact prompt is independent of the email and pending-action branches below, so it
        // can appear together with one of them in the same call.
        if (accountInfoEntity.isContactUpdateNeeded()) {
            PayloadActionView view = mainPresenter.getViewState();
            String email = accountInfoEntity.getEmail();
            // A missing email or phone number is passed to the view as an empty string.
            String emailOrEmpty = email == null ? "" : email;
            String phoneNumber = accountInfoEntity.getPhoneNumber();
            view.showContactUpdate(emailOrEmpty, phoneNumber != null ? phoneNumber : "");
        }
        // The account status reaches the view on every successful load, before the deeplink and
        // email prompts.
        mainPresenter.getViewState().setAccountStatus(accountInfoEntity.getAccountStatus());
        // The deferred deeplink is handed to the view once and then cleared. A later account-info
        // load does not open it again.
        String deferredAction = mainPresenter.getUserSession().getDeferredDeeplinkAction();
        if (deferredAction != null) {
            // The uri data is read before both fields are cleared, so the view receives the action
            // together with its data.
            mainPresenter.getViewState().handleDeferredDeeplink(deferredAction, mainPresenter.getUserSession().getDeferredDeeplinkUriData());
            mainPresenter.getUserSession().setDeferredDeeplinkAction(null);
            mainPresenter.getUserSession().setDeferredDeeplinkUriData(null);
        }
        // The branches are exclusive. An unverified email wins over an unconfirmed one, and both
        // win over a pending action.
        if (!accountInfoEntity.isEmailVerified()) {
            PayloadActionView view = mainPresenter.getViewState();
            String email = accountInfoEntity.getEmail();
            // This throws if the email is null while it is unverified. That error ends the
            // account-info chain in its logging handler, before saveAccountInfo runs.
            Intrinsics.checkNotNull(email);
            view.showEmailVerification(email, accountInfoEntity.getVerificationInfo());
        } else if (!accountInfoEntity.isEmailConfirmed()) {
            PayloadActionView view = mainPresenter.getViewState();
            String email = accountInfoEntity.getEmail();
            Intrinsics.checkNotNull(email);
            view.showEmailConfirmation(email, accountInfoEntity.getVerificationInfo());
        } else if (!accountInfoEntity.isActionCompleted() && !accountInfoEntity.isActionSkipped() && accountInfoEntity.getPendingAction() != null) {
            mainPresenter.getViewState().showPendingAction(accountInfoEntity.getPendingAction(), accountInfoEntity.getPendingActionData());
        }
        Intrinsics.checkNotNull(accountInfoEntity);
        // Account info is saved after the prompts above. Any earlier throw skips saving it.
        mainPresenter.saveAccountInfo(accountInfoEntity);
        // The view gets the account info only after the session holds the new names and flags.
        mainPresenter.getViewState().showAccountInfo(accountInfoEntity);
        return Unit.INSTANCE;
    }

    private static final void acceptAccountInfo(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final boolean isMobilePaymentAvailable(AccountInfoEntity accountInfoEntity) {
        Intrinsics.checkNotNullParameter(accountInfoEntity, "it");
        return accountInfoEntity.isMobilePaymentAvailable();
    }

    private static final boolean testAccountInfo(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Boolean) function1.invoke(obj);
    }

    /**
     * getPermissions takes no argument, so the account info serves only as the trigger for the
     * fetch.
     */
    private static final SingleSource loadPermissions(MainPresenter mainPresenter, AccountInfoEntity accountInfoEntity) {
        Intrinsics.checkNotNullParameter(accountInfoEntity, "it");
        return mainPresenter.getAccountRepository().getPermissions();
    }

    private static final SingleSource flatMapPermissions(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    /**
     * Requires exactly one permission of type "MOBILE_PAYMENT". With none it throws
     * NoSuchElementException, and with two or more it throws IllegalArgumentException. Either way
     * loadAccountInfo ends in its error handler, which only logs.
     */
    private static final AccountPermissionEntity findMobilePaymentPermission(List permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Iterator iterator = permissions.iterator();
        Object match = null;
        boolean found = false;
        // For example, types OTHER then MOBILE_PAYMENT return the second entry. Two MOBILE_PAYMENT
        // entries throw at the second match, and an empty list reaches the not-found throw.
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (Intrinsics.areEqual(((AccountPermissionEntity) element).getType(), "MOBILE_PAYMENT")) {
                if (found) {
                    throw new IllegalArgumentException("Collection contains more than one matching element.");
                }
                found = true;
                match = element;
            }
        }
        if (!found) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        return (AccountPermissionEntity) match;
    }

    private static final AccountPermissionEntity mapMobilePaymentPermission(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (AccountPermissionEntity) function1.invoke(obj);
    }

    private static final boolean isPermissionAllowed(AccountPermissionEntity accountPermissionEntity) {
        Intrinsics.checkNotNullParameter(accountPermissionEntity, "it");
        return accountPermissionEntity.isAllowed();
    }

    private static final boolean testPermissionAllowed(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Boolean) function1.invoke(obj);
    }

    private static final boolean isPermissionPending(AccountPermissionEntity accountPermissionEntity) {
        Intrinsics.checkNotNullParameter(accountPermissionEntity, "it");
        // A permission counts as pending unless it is both granted and approved. For example,
        // granted but not approved is pending.
        return !accountPermissionEntity.isGranted() || !accountPermissionEntity.isApproved();
    }

    private static final boolean testPermissionPending(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Boolean) function1.invoke(obj);
    }

    private static final Unit onMobilePaymentPermission(MainPresenter mainPresenter, AccountPermissionEntity accountPermissionEntity) {
        // Only the permission's description reaches the view.
        mainPresenter.getViewState().showMobilePaymentPermission(accountPermissionEntity.getDescription());
        return Unit.INSTANCE;
    }

    private static final void acceptMobilePaymentPermission(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void onAccountInfoLoaded() {
    }

    /**
     * Errors are only logged. The view is not told, and prompts already shown by onAccountInfo
     * stay on screen.
     */
    private static final Unit onAccountInfoError(Throwable error) {
        ErrorLogger.INSTANCE.logError(error);
        return Unit.INSTANCE;
    }

    private static final void acceptAccountInfoError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Reads the same quota info as loadAccountQuota, but computes the percent here with doubles
     * and shows parse errors on the view, whereas that loader swallows them.
     */
    public final void loadQuotaPercent() {
        Single quotaInfo = getAccountRepository().getQuotaInfo();
        Function1 toPercent = (Function1<AccountQuotaInfoEntity, Integer>) entity -> toQuotaPercent(entity);
        Single percent = quotaInfo.map(item -> mapQuotaPercent(toPercent, item));
        Function1 onPercent = (Function1<Integer, Unit>) value -> onQuotaPercent(this, value);
        ThrowingConsumer consumer = item -> acceptQuotaPercent(onPercent, item);
        Function1 onError = (Function1<Throwable, Unit>) error -> onQuotaPercentError(this, error);
        percent.subscribe(consumer, item -> acceptQuotaPercentError(onError, item));
    }

    /**
     * Both values are parsed as decimal strings, and the result is cut toward zero. For example,
     * quota "1000" and used "250" give 25, and used "999" gives 99. A quota of "0" gives Infinity
     * or NaN, which the int cast turns into Integer.MAX_VALUE or 0. A non-numeric string throws
     * NumberFormatException, and the view shows that error.
     */
    private static final Integer toQuotaPercent(AccountQuotaInfoEntity accountQuotaInfoEntity) {
        Intrinsics.checkNotNullParameter(accountQuotaInfoEntity, "<destruct>");
        // The first component is the quota and the second the used amount, as the division below
        // shows.
        String quota = accountQuotaInfoEntity.component1();
        String used = accountQuotaInfoEntity.component2();
        double parseDouble = Double.parseDouble(quota);
        return (int) (100 * Double.parseDouble(used) / parseDouble);
    }

    private static final Integer mapQuotaPercent(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Integer) function1.invoke(obj);
    }

    private static final Unit onQuotaPercent(MainPresenter mainPresenter, Integer percent) {
        PayloadActionView view = mainPresenter.getViewState();
        Intrinsics.checkNotNull(percent);
        view.showQuotaPercent(percent);
        return Unit.INSTANCE;
    }

    private static final void acceptQuotaPercent(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final Unit onQuotaPercentError(MainPresenter mainPresenter, Throwable error) {
        ErrorView errorView = mainPresenter.getViewState();
        Intrinsics.checkNotNull(error);
        errorView.showError(error);
        return Unit.INSTANCE;
    }

    private static final void acceptQuotaPercentError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * The EULA check is requested in the language that LocaleUtils reports at call time.
     */
    private final Completable checkEula() {
        Single eula = getEulaRepository().checkEula(LocaleUtils.INSTANCE.getLanguage());
        Function1 onEula = (Function1<EulaEntity, Unit>) entity -> onEulaChecked(this, entity);
        // ignoreElement reduces the result to completion, so callers learn only success or
        // failure. The view has already been updated by onEulaChecked.
        Completable ignoreElement = eula.doOnSuccess(item -> acceptEula(onEula, item)).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(ignoreElement, "ignoreElement(...)");
        return ignoreElement;
    }

    private static final Unit onEulaChecked(MainPresenter mainPresenter, EulaEntity eulaEntity) {
        // The view either shows the EULA or reports it accepted, never both.
        if (eulaEntity.shouldShowEula()) {
            mainPresenter.getViewState().showEula();
            return Unit.INSTANCE;
        }
        mainPresenter.getViewState().onEulaAccepted();
        return Unit.INSTANCE;
    }

    private static final void acceptEula(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Stores wall-clock milliseconds, which checkReminder later subtracts from the current time.
     */
    public final void saveReminderTime() {
        getUserSession().setLastReminderTime(System.currentTimeMillis());
    }

    /**
     * galleryAccessLevel is held by the completion lambda until the EULA check finishes, then
     * passed to loadData.
     */
    public final void initialize(@NotNull GalleryAccessLevel galleryAccessLevel) {
        Intrinsics.checkNotNullParameter(galleryAccessLevel, "galleryAccessLevel");
        Completable completable = checkEula();
        // Account info and data load only after the EULA check completes. If the check fails, the
        // view is told the EULA is accepted and neither load runs.
        ThrowingRunnable onComplete = () -> onInitialEulaChecked(this, galleryAccessLevel);
        Function1 onError = (Function1<Throwable, Unit>) error -> onInitialEulaError(this, error);
        completable.subscribe(onComplete, item -> acceptInitialEulaError(onError, item));
    }

    private static final void onInitialEulaChecked(MainPresenter mainPresenter, GalleryAccessLevel galleryAccessLevel) {
        mainPresenter.loadAccountInfo();
        mainPresenter.loadData(galleryAccessLevel);
    }

    /**
     * The error itself is neither logged nor shown. Only the accepted state reaches the view.
     */
    private static final Unit onInitialEulaError(MainPresenter mainPresenter, Throwable error) {
        mainPresenter.getViewState().onEulaAccepted();
        return Unit.INSTANCE;
    }

    private static final void acceptInitialEulaError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private final void loadData(GalleryAccessLevel galleryAccessLevel) {
        // mergeArray subscribes to all loaders at once. Each loader ends with onErrorComplete, so
        // one failing does not cancel the others, and the final onError is reached only by errors
        // thrown outside those loaders.
        Completable completable = Completable.mergeArray(loadAccountFeatures(), loadSubscriptions(), observeFlag(), loadAuthenticationSettings(), loadAccountQuota(), loadAiPhotoQuota(), syncGallery(galleryAccessLevel), loadInstaPickCount());
        ThrowingRunnable onComplete = () -> onDataLoaded();
        Function1 onError = (Function1<Throwable, Unit>) error -> onDataLoadError(error);
        // Because every loader ends in onErrorComplete, completion is reached even when all eight
        // of them fail.
        completable.subscribe(onComplete, item -> acceptDataLoadError(onError, item));
    }

    private static final void onDataLoaded() {
    }

    private static final Unit onDataLoadError(Throwable error) {
        ErrorLogger.INSTANCE.logError(error);
        return Unit.INSTANCE;
    }

    private static final void acceptDataLoadError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private final Completable syncGallery(GalleryAccessLevel galleryAccessLevel) {
        // Sends the three sync settings read from the session now, plus the access level. A
        // failure is swallowed without any log.
        Completable completable = getQuotaRepository().syncGallerySettings(getUserSession().getAutoSyncStatus(), getUserSession().getPhotoSyncType(), getUserSession().getVideoSyncType(), galleryAccessLevel).onErrorComplete();
        Intrinsics.checkNotNullExpressionValue(completable, "onErrorComplete(...)");
        return completable;
    }

    private final Completable loadAccountFeatures() {
        Single features = getAccountRepository().getAccountFeatures();
        Function1 onFeatures = (Function1<AccountFeaturesEntity, Unit>) entity -> onAccountFeatures(this, entity);
        // Errors, including any thrown by the doOnSuccess handler, become completion and are not
        // logged.
        Completable completable = features.doOnSuccess(item -> acceptAccountFeatures(onFeatures, item)).ignoreElement().onErrorComplete();
        Intrinsics.checkNotNullExpressionValue(completable, "onErrorComplete(...)");
        return completable;
    }

    private static final Unit onAccountFeatures(MainPresenter mainPresenter, AccountFeaturesEntity accountFeaturesEntity) {
        // Both feature values are stored only on success, and failure leaves the earlier values.
        mainPresenter.getUserSession().setResumableUploadEnabled(accountFeaturesEntity.isResumableUploadEnabled());
        mainPresenter.getUserSession().setMaxSharingCount(accountFeaturesEntity.getMaxSharingCount());
        return Unit.INSTANCE;
    }

    private static final void acceptAccountFeatures(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private final Completable loadSubscriptions() {
        Single subscriptions = getSubscriptionRepository().getSubscriptions();
        Function1 toObservable = (Function1<List, ObservableSource>) list -> subscriptionsToObservable(list);
        // Each list entry becomes its own emission, and toList gathers the mapped items back in
        // the same order.
        Observable observable = subscriptions.flatMapObservable(item -> flatMapSubscriptions(toObservable, item));
        Function1 toItem = (Function1<SubscriptionEntity, SubscriptionItemVo>) entity -> toSubscriptionItem(entity);
        // An empty subscription response gives an empty list, which is still sent to the view.
        Single items = observable.map(item -> mapSubscription(toItem, item)).toList();
        Function1 onItems = (Function1<List, Unit>) list -> showSubscriptions(this, list);
        // Subscriptions reach the view only after every item is mapped. One failed mapping drops
        // the whole list.
        Completable completable = items.doOnSuccess(item -> acceptSubscriptions(onItems, item)).ignoreElement().onErrorComplete();
        Intrinsics.checkNotNullExpressionValue(completable, "onErrorComplete(...)");
        return completable;
    }

    private static final ObservableSource subscriptionsToObservable(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Observable.fromIterable(it);
    }

    private static final ObservableSource flatMapSubscriptions(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (ObservableSource) function1.invoke(obj);
    }

    private static final SubscriptionItemVo toSubscriptionItem(SubscriptionEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return TypeMapper.convert(it, SubscriptionItemVo.class);
    }

    private static final SubscriptionItemVo mapSubscription(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SubscriptionItemVo) function1.invoke(obj);
    }

    private static final Unit showSubscriptions(MainPresenter mainPresenter, List list) {
        PayloadActionView payloadActionView = mainPresenter.getViewState();
        Intrinsics.checkNotNull(list);
        payloadActionView.showSubscriptions(list);
        return Unit.INSTANCE;
    }

    private static final void acceptSubscriptions(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private final Completable loadAuthenticationSettings() {
        Single settings = getQuotaRepository().getAuthenticationSettings();
        Function1 onSettings = (Function1<AuthenticationSettingsEntity, Unit>) entity -> onAuthenticationSettings(this, entity);
        Completable completable = settings.doOnSuccess(item -> acceptAuthenticationSettings(onSettings, item)).ignoreElement().onErrorComplete();
        Intrinsics.checkNotNullExpressionValue(completable, "onErrorComplete(...)");
        return completable;
    }

    private static final Unit onAuthenticationSettings(MainPresenter mainPresenter, AuthenticationSettingsEntity authenticationSettingsEntity) {
        // The two-factor flag is stored before the view call, so it is kept even if the view call
        // throws.
        mainPresenter.getUserSession().setTwoFactorEnabled(authenticationSettingsEntity.isTwoFactorEnabled());
        // The passcode and touch flags come from the local session, while the other flags come
        // from the response.
        mainPresenter.getViewState().showAuthenticationSettings(authenticationSettingsEntity.isPasswordRequired(), authenticationSettingsEntity.isOtpEnabled(), mainPresenter.getUserSession().hasPasscode(), mainPresenter.getUserSession().hasTouchId(), authenticationSettingsEntity.isTwoFactorEnabled());
        return Unit.INSTANCE;
    }

    private static final void acceptAuthenticationSettings(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private final Completable loadAccountQuota() {
        Single quotaInfo = getAccountRepository().getQuotaInfo();
        Function1 onQuota = (Function1<AccountQuotaInfoEntity, Unit>) entity -> onAccountQuota(this, entity);
        Completable completable = quotaInfo.doOnSuccess(item -> acceptAccountQuota(onQuota, item)).ignoreElement().onErrorComplete();
        Intrinsics.checkNotNullExpressionValue(completable, "onErrorComplete(...)");
        return completable;
    }

    private static final Unit onAccountQuota(MainPresenter mainPresenter, AccountQuotaInfoEntity accountQuotaInfoEntity) {
        // parseLong throws on non-numeric byte counts. loadAccountQuota swallows that error, so
        // neither the session nor the view is updated.
        int usedPercent = DataSizeFormatter.calculateUsedPercent(Long.parseLong(accountQuotaInfoEntity.getUsedBytes()), Long.parseLong(accountQuotaInfoEntity.getQuotaBytes()));
        // The session stores the same percent that the view shows, and it is stored first.
        mainPresenter.getUserSession().setUsedPercentStorage(usedPercent);
        mainPresenter.getViewState().showUsedStoragePercent(usedPercent);
        return Unit.INSTANCE;
    }

    private static final void acceptAccountQuota(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private final Completable loadAiPhotoQuota() {
        Single quota = getAiPhotoQuotaRepository().getQuota();
        Function1 toVo = (Function1<AiPhotoQuotaEntity, AiPhotoQuotaVo>) entity -> toAiPhotoQuotaVo(entity);
        Single mapped = quota.map(item -> mapAiPhotoQuota(toVo, item));
        Function1 onQuota = (Function1<AiPhotoQuotaVo, Unit>) vo -> saveAiPhotoQuota(this, vo);
        Completable completable = mapped.doOnSuccess(item -> acceptAiPhotoQuota(onQuota, item)).ignoreElement().onErrorComplete();
        Intrinsics.checkNotNullExpressionValue(completable, "onErrorComplete(...)");
        return completable;
    }

    private static final AiPhotoQuotaVo toAiPhotoQuotaVo(AiPhotoQuotaEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return TypeMapper.convert(it, AiPhotoQuotaVo.class);
    }

    private static final AiPhotoQuotaVo mapAiPhotoQuota(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (AiPhotoQuotaVo) function1.invoke(obj);
    }

    private static final Unit saveAiPhotoQuota(MainPresenter mainPresenter, AiPhotoQuotaVo aiPhotoQuotaVo) {
        // Both AI quota values are stored together. If the fetch or mapping fails, neither is
        // changed.
        mainPresenter.getUserSession().setAiQuota(aiPhotoQuotaVo.getQuota());
        mainPresenter.getUserSession().setAiUsedQuota(aiPhotoQuotaVo.getUsedQuota());
        return Unit.INSTANCE;
    }

    private static final void acceptAiPhotoQuota(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private final Completable observeFlag() {
        // The flag comes from a Single, so it is read once per loadData run rather than followed
        // over time.
        Single flag = getBillingManager().isFaceImageRecognitionEnabled();
        Function1 onFlag = (Function1<Boolean, Unit>) enabled -> onFaceImageRecognitionFlag(this, enabled);
        Completable completable = flag.doOnSuccess(item -> acceptFaceImageRecognitionFlag(onFlag, item)).ignoreElement().onErrorComplete();
        Intrinsics.checkNotNullExpressionValue(completable, "onErrorComplete(...)");
        return completable;
    }

    private static final Unit onFaceImageRecognitionFlag(MainPresenter mainPresenter, Boolean enabled) {
        PayloadActionView view = mainPresenter.getViewState();
        Intrinsics.checkNotNull(enabled);
        view.setFaceImageRecognitionEnabled(enabled);
        // The view is updated before the session with the same flag.
        mainPresenter.getUserSession().setFaceImageRecognitionEnabled(enabled);
        return Unit.INSTANCE;
    }

    private static final void acceptFaceImageRecognitionFlag(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private final Completable loadInstaPickCount() {
        Single count = getInstaPickRepository().getInstaPickCount();
        Function1 onCount = (Function1<InstaPickCountEntity, Unit>) entity -> onInstaPickCount(this, entity);
        Completable completable = count.doOnSuccess(item -> acceptInstaPickCount(onCount, item)).ignoreElement().onErrorComplete();
        Intrinsics.checkNotNullExpressionValue(completable, "onErrorComplete(...)");
        return completable;
    }

    private static final Unit onInstaPickCount(MainPresenter mainPresenter, InstaPickCountEntity instaPickCountEntity) {
        // Used and total counts are sent as analytics user properties only.
        mainPresenter.getAnalyticsManager().getTracker().getUserProperties().setInstaPickCounts(instaPickCountEntity.getUsedCount(), instaPickCountEntity.getTotalCount());
        return Unit.INSTANCE;
    }

    private static final void acceptInstaPickCount(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Either the dynamic link or the deferred action is saved, never both. A null uri skips the
     * first branch.
     */
    public final void saveDeferredDeeplink(@Nullable Uri uri) {
        String path;
        List parts;
        String paycellPath;
        // The path is split on "paycell/" and the text after the first occurrence is kept. For
        // example, "/a/paycell/x" gives "x". A path without it gives null.
        if (uri != null && (path = uri.getPath()) != null
                && (parts = StringsKt.split$default(path, new String[]{"paycell/"}, false, 0, 6, null)) != null
                && parts.size() > 1) {
            // split keeps every piece, so with two delimiters in a path like a/<d>x/<d>y only the
            // piece x/ is taken.
            paycellPath = (String) parts.get(1);
        } else {
            paycellPath = null;
        }
        // A non-empty result is stored as the Paycell link, and no deferred action is saved. A
        // null or empty result falls through to the deferred deeplink handling.
        if (paycellPath != null && paycellPath.length() != 0) {
            // Uri.parse does not validate the text.
            getUserSession().setPaycellDynamicLinkUrl(Uri.parse(paycellPath));
            return;
        }
        // With a null uri, String.valueOf gives the text "null". When the scheme prefix or '?' is
        // absent, substringAfter and substringBefore return their input unchanged, so that text is
        // saved as the action. For example, the prefix followed by photos?id=7 gives photos.
        String action = StringsKt.substringBefore$default(StringsKt.substringAfter$default(String.valueOf(uri), "akillidepo://", null, 2, null), '?', null, 2, null);
        getUserSession().setDeferredDeeplinkAction(action);
        // The whole uri, query included, is kept as the data that onAccountInfo later hands to the
        // view with the action.
        getUserSession().setDeferredDeeplinkUriData(uri);
    }

    /**
     * In the mask, bit 2 resets source to null and bit 4 resets the view type to DEFAULT. A
     * non-null handler is rejected.
     */
    public static void getDeeplink$default(MainPresenter mainPresenter, String link, String source, SubscriptionsViewType subscriptionsViewType, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDeeplink");
        }
        // link is always taken as passed, since no mask bit resets it.
        if ((mask & 2) != 0) {
            source = null;
        }
        if ((mask & 4) != 0) {
            subscriptionsViewType = SubscriptionsViewType.DEFAULT;
        }
        // For example, mask 6 calls getDeeplink(link, null, DEFAULT), and mask 0 passes all three
        // arguments unchanged.
        mainPresenter.getDeeplink(link, source, subscriptionsViewType);
    }

    public final void getDeeplink(@NotNull String link, @Nullable String source, @NotNull SubscriptionsViewType subscriptionsViewType) {
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(subscriptionsViewType, "subscriptionsViewType");
        // Only the link is sent for resolution. source and the view type are captured and given to
        // the view together with the resolved path.
        Single single = getAccountRepository().resolveDeeplink(link);
        Function1 onResolved = (Function1<DeeplinkResponseEntity, Unit>) entity -> onDeeplinkResolved(this, source, subscriptionsViewType, entity);
        ThrowingConsumer consumer = item -> acceptDeeplink(onResolved, item);
        Function1 onError = new MainPresenter$b(ErrorLogger.INSTANCE);
        single.subscribe(consumer, item -> acceptDeeplinkError(onError, item));
    }

    private static final Unit onDeeplinkResolved(MainPresenter mainPresenter, String source, SubscriptionsViewType subscriptionsViewType, DeeplinkResponseEntity deeplinkResponseEntity) {
        mainPresenter.getViewState().openDeeplink(deeplinkResponseEntity.getPath(), source, subscriptionsViewType);
        return Unit.INSTANCE;
    }

    private static final void acceptDeeplink(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void acceptDeeplinkError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    public final void openPackages() {
        getViewState().openPackages();
    }

    public final void openProfile() {
        getViewState().openProfile();
    }

    public final void startDataSync() {
        getDataSyncManager().start();
    }

    public final void updateAccountSetting(boolean enabled) {
        // enabled is sent to the server and, after success, passed back to the view. On failure
        // the view gets only the error.
        Completable completable = getAccountRepository().updateAccountSetting(enabled);
        BaseView viewState = getViewState();
        Intrinsics.checkNotNullExpressionValue(viewState, "getViewState(...)");
        ErrorView errorView = (ErrorView) viewState;
        Completable withLoading = completable.compose(new LoadingTransformer(errorView));
        ThrowingRunnable onComplete = () -> onAccountSettingUpdated(this, enabled);
        Function1 onError = (Function1<Throwable, Unit>) error -> onUpdateAccountSettingError(this, error);
        withLoading.subscribe(onComplete, item -> acceptUpdateAccountSettingError(onError, item));
    }

    private static final void onAccountSettingUpdated(MainPresenter mainPresenter, boolean enabled) {
        mainPresenter.getViewState().onAccountSettingUpdated(enabled);
    }

    private static final Unit onUpdateAccountSettingError(MainPresenter mainPresenter, Throwable error) {
        ErrorView errorView = mainPresenter.getViewState();
        Intrinsics.checkNotNull(error);
        errorView.showError(error);
        return Unit.INSTANCE;
    }

    private static final void acceptUpdateAccountSettingError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    public final void submitAccountRequest() {
        Completable completable = getAccountRepository().submitAccountRequest();
        BaseView viewState = getViewState();
        Intrinsics.checkNotNullExpressionValue(viewState, "getViewState(...)");
        ErrorView errorView = (ErrorView) viewState;
        // Same loading wrapper as the other account calls. Success calls nothing else in this
        // class.
        Completable withLoading = completable.compose(new LoadingTransformer(errorView));
        ThrowingRunnable onComplete = () -> onAccountRequestSubmitted();
        Function1 onError = (Function1<Throwable, Unit>) error -> onSubmitAccountRequestError(this, error);
        withLoading.subscribe(onComplete, item -> acceptSubmitAccountRequestError(onError, item));
    }

    private static final void onAccountRequestSubmitted() {
    }

    private static final Unit onSubmitAccountRequestError(MainPresenter mainPresenter, Throwable error) {
        ErrorView errorView = mainPresenter.getViewState();
        Intrinsics.checkNotNull(error);
        errorView.showError(error);
        return Unit.INSTANCE;
    }

    private static final void acceptSubmitAccountRequestError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping it, using an unchecked cast to T.
     * It never returns normally; the RuntimeException return type only lets callers write "throw
     * sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to a type variable is erased, so it never throws ClassCastException, and the
        // exact object passed in is the one thrown.
        throw (T) thrown;
    }
}
