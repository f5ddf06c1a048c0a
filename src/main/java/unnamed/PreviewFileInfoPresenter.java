/*
 * Presenter for a file-details screen: it loads a file's shared info, thumbnails, sharing
 * contacts, people found in the photo and face-recognition settings, and saves renames and
 * description edits, pushing each result to the FileDetailsView. Every dependency is a Koin lazy
 * delegate resolved on first use, including two named Schedulers: view updates are moved to the
 * "observe" scheduler and member contact lookups run on the "io" one. Most public entry points
 * build an RxJava chain, subscribe at once and send errors to the view's handleError.
 * fetchSharedFileInfo is the shared core: it fetches shared details, builds the contact list, maps
 * to FileInfoEntity and, on a 404 for the current account, falls back to a retried plain details
 * fetch.
 */
package unnamed;

import com.arellomobile.mvp.InjectViewState;

import com.arellomobile.mvp.MvpPresenter;

import java.io.UnsupportedEncodingException;
import kotlin.collections.CollectionsKt;
import org.koin.core.qualifier.Qualifier;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

import tr.com.sysabex.data.ContactEntity;
import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.network.AccountSettingEntity;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.FileMemberEntity;
import tr.com.sysabex.data.network.MetadataEntity;
import tr.com.sysabex.data.network.PeopleItemEntity;
import tr.com.sysabex.data.network.PermissionEntity;
import tr.com.sysabex.data.network.SharedFileInfoEntity;
import tr.com.sysabex.data.ui.BottomSheetFileInfoVo;
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.data.ui.PeopleItemVo;
import tr.com.sysabex.data.ui.SharingContactVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import tr.com.sysabex.api.model.AccountModel;
import org.koin.core.Koin;
import tr.com.sysabex.api.model.ShareModel;
import tr.com.sysabex.api.model.FacesModel;
import tr.com.sysabex.api.model.FileSystemModel;
import tr.com.sysabex.util.ContactsResolverHelper;
import org.koin.core.qualifier.QualifierKt;
import org.koin.java.KoinJavaComponent;
import io.reactivex.MaybeEmitter;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.ObservableSource;
import io.reactivex.CompletableSource;
import org.koin.core.KoinComponent;

/**
 * getViewState() returns the view-state object that the MVP library provides for this annotated
 * presenter; every view call below goes through it rather than through a view reference held here.
 */
@InjectViewState
@SourceDebugExtension("SMAP\nPreviewFileInfoPresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PreviewFileInfoPresenter.kt\ntr/com/sysabex/ui/preview/PreviewFileInfoPresenter\n+ 2 KoinComponent.kt\norg/koin/core/component/KoinComponentKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,386:1\n58#2,6:387\n58#2,6:393\n58#2,6:399\n58#2,6:405\n58#2,6:411\n58#2,6:417\n58#2,6:423\n58#2,6:429\n1755#3,3:435\n*S KotlinDebug\n*F\n+ 1 PreviewFileInfoPresenter.kt\ntr/com/sysabex/ui/preview/PreviewFileInfoPresenter\n*L\n43#1:387,6\n44#1:393,6\n45#1:399,6\n46#1:405,6\n47#1:411,6\n48#1:417,6\n49#1:423,6\n50#1:429,6\n94#1:435,3\n*E\n")
public final class PreviewFileInfoPresenter extends MvpPresenter<FileDetailsView> implements KoinComponent {

    /**
     * Holder with no members; it exists only through its constructors.
     */
    @NotNull
    public static final PreviewFileInfoPresenter.Companion COMPANION = new PreviewFileInfoPresenter.Companion(null);
    /**
     * Metadata key sent with every description update in updateDescription.
     */
    @NotNull
    public static final String DESCRIPTION_KEY = "Description";

    /**
     * Each Lazy below is filled in the constructor by a Koin injection; the instance is looked up
     * only when its getter first calls getValue, so constructing the presenter resolves nothing.
     */
    @NotNull
    private final Lazy accessChecker$delegate;
    @NotNull
    private final Lazy accountRepository$delegate;
    @NotNull
    private final Lazy contactRepository$delegate;
    @NotNull
    private final Lazy fileUpdater$delegate;
    @NotNull
    private final Lazy ioScheduler$delegate;
    @NotNull
    private final Lazy observeScheduler$delegate;
    @NotNull
    private final Lazy remoteFileRepository$delegate;
    @NotNull
    private final Lazy sessionStorage$delegate;

    /**
     * Binds each delegate to a type in the global Koin context; the two Scheduler delegates share
     * one type and are told apart only by the qualifiers observe and io, so each name must match
     * the name the scheduler is bound under.
     */
    public PreviewFileInfoPresenter() {
        accountRepository$delegate = KoinJavaComponent.inject(FacesModel.class);
        remoteFileRepository$delegate = KoinJavaComponent.inject(ShareModel.class);
        sessionStorage$delegate = KoinJavaComponent.inject(UserSessionStorage.class);
        accessChecker$delegate = KoinJavaComponent.inject(AccountModel.class);
        fileUpdater$delegate = KoinJavaComponent.inject(FileSystemModel.class);
        contactRepository$delegate = KoinJavaComponent.inject(ContactsResolverHelper.class);
        Qualifier observeQualifier = QualifierKt.named("observe");
        observeScheduler$delegate = KoinJavaComponent.inject(Scheduler.class, observeQualifier);
        Qualifier ioQualifier = QualifierKt.named("io");
        ioScheduler$delegate = KoinJavaComponent.inject(Scheduler.class, ioQualifier);
    }

    /**
     * Each getter unwraps its Lazy and casts it to the expected type; the first call triggers the
     * Koin lookup.
     */
    private final FileSystemModel getFileUpdater() {
        return (FileSystemModel) this.fileUpdater$delegate.getValue();
    }

    private final ContactsResolverHelper getContactRepository() {
        return (ContactsResolverHelper) this.contactRepository$delegate.getValue();
    }

    private final Scheduler getObserveScheduler() {
        return (Scheduler) this.observeScheduler$delegate.getValue();
    }

    private final AccountModel getAccessChecker() {
        return (AccountModel) this.accessChecker$delegate.getValue();
    }

    private final Scheduler getIoScheduler() {
        return (Scheduler) this.ioScheduler$delegate.getValue();
    }

    private final FacesModel getAccountRepository() {
        return (FacesModel) this.accountRepository$delegate.getValue();
    }

    private final ShareModel getRemoteFileRepository() {
        return (ShareModel) this.remoteFileRepository$delegate.getValue();
    }

    private final UserSessionStorage getSessionStorage() {
        return (UserSessionStorage) this.sessionStorage$delegate.getValue();
    }

    /**
     * Delegates to KoinComponent's default implementation.
     */
    @Override
    @NotNull
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Asks the account model for isPremium and passes the boolean to onFaceRecognitionToggled;
     * errors go to handleError.
     */
    public final void accessCheck() {
        Single lock = getAccessChecker().isPremium();
        FileDetailsView view = getViewState();
        Intrinsics.checkNotNullExpressionValue(view, "getViewState(...)");
        // The cast holds because FileDetailsView is assignable to BaseFragmentView, as the error
        // handlers below also rely on.
        BaseFragmentView baseView = (BaseFragmentView) view;
        // Progress is shown on subscribe and hidden in doFinally, which runs after success, after
        // error and on disposal, so the indicator cannot stay on after the request ends.
        Single locked = lock.doOnSubscribe(d -> baseView.setProgressVisible(true)).doFinally(() -> baseView.setProgressVisible(false));
        PreviewFileInfoPresenter presenter = this;
        Function1<Boolean, Unit> lockFunction = (Boolean b1) -> applyLockState(presenter, b1);
        Consumer<Boolean> success = o -> acceptLockState(lockFunction, o);
        Function1<Throwable, Unit> errorFunction = (Throwable e3) -> handleLockError(presenter, e3);
        locked.subscribe(success, o -> acceptFileInfoSearch(errorFunction, o));
    }

    /**
     * Reports the face-image feature flag to the view, then fetches the people for uuid, maps each
     * PeopleItemEntity to PeopleItemVo and hands the whole list to onPeopleLoaded. An empty server
     * list reaches the view as an empty list; no progress indicator is shown here.
     */
    public final void loadPeople(@NotNull String uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Single authority = getAccessChecker().isFaceImageFeatureAllowed();
        PreviewFileInfoPresenter presenter = this;
        Function1<Boolean, Unit> flagFunction = (Boolean b1) -> applyMediaFlag(presenter, b1);
        // doOnSuccess updates the view with the flag before the people query starts.
        Single flag = authority.doOnSuccess(item -> acceptMediaFlag(flagFunction, item));
        // queryFileInfoFromFlag ignores the boolean, so a false flag still leads to the people
        // fetch.
        Function1<Boolean, SingleSource> queryFunction = (Boolean b1) -> queryFileInfoFromFlag(presenter, uuid, b1);
        Single query = flag.flatMap(item -> invokeQueryFlag(queryFunction, item));
        Function1<List, ObservableSource> peopleFunction = (List list) -> mapPeopleList(list);
        // flatMapObservable spreads the list into single items, each mapped to PeopleItemVo, and
        // toList gathers them back into one emission.
        Single joined = query.flatMapObservable(item -> invokeFlatMapPeopleAgain(peopleFunction, item)).toList();
        Function1<List, Unit> applyFunction = (List list) -> applyPeopleList(presenter, list);
        Consumer<List> success = o -> acceptPeopleSet(applyFunction, o);
        Function1<Throwable, Unit> errorFunction = (Throwable e6) -> handlePeopleError(presenter, e6);
        joined.subscribe(success, o -> acceptPeopleError(errorFunction, o));
    }

    /**
     * Fetches the shared info with isRecycle false, shows thumbnails when projectId names another
     * account, converts the entity to MediaItemVo and shows it. Results arrive on the observe
     * scheduler set inside fetchSharedFileInfo.
     */
    public final void loadMediaItem(@NotNull String uuid, @Nullable String projectId) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Single preview = fetchSharedFileInfo$default(this, uuid, projectId, false, 4, null);
        PreviewFileInfoPresenter presenter = this;
        Function1<FileInfoEntity, Unit> applyFunction = (FileInfoEntity entity) -> applyFileInfoFromSearch(presenter, projectId, entity);
        // Thumbnails are shown before the mapping step, so they appear even if the conversion to
        // MediaItemVo then fails.
        Single applied = preview.doOnSuccess(item -> acceptMediaPreview(applyFunction, item));
        Function1<FileInfoEntity, MediaItemVo> mapFunction = (FileInfoEntity entity) -> mapToMediaItem(entity);
        Single mapped = applied.map(item -> invokeMapMedia(mapFunction, item));
        Function1<MediaItemVo, Unit> addFunction = (MediaItemVo vo) -> addMediaItem(presenter, vo);
        Consumer<MediaItemVo> success = o -> acceptMediaItem(addFunction, o);
        Function1<Throwable, Unit> errorFunction = (Throwable e5) -> handleMediaError(presenter, e5);
        mapped.subscribe(success, o -> acceptMediaError(errorFunction, o));
    }

    /**
     * Refreshes the file from the server, falling back to the caller's fileInfoEntity when the
     * fetch ends in NoSuchElementException, then shows thumbnails and the media item, reads
     * account settings and, if face recognition is allowed, reloads people for uuid. The steps run
     * strictly in that order; an error at any step skips the rest and goes to handleError.
     */
    public final void updateFileInfo(@NotNull String uuid, @Nullable String projectId, @NotNull FileInfoEntity fileInfoEntity) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(fileInfoEntity, "fileInfoEntity");
        Single preview = fetchSharedFileInfo$default(this, uuid, projectId, false, 4, null);
        Function1<Throwable, SingleSource> fallbackFunction = (Throwable e8) -> fallbackToEntity(fileInfoEntity, e8);
        // Only NoSuchElementException is replaced, for example when the 404 recovery in
        // fetchSharedFileInfo fails on its third attempt; an HTTP 500 still fails the chain.
        Single fallback = preview.onErrorResumeNext(item -> invokeFallback(fallbackFunction, item));
        PreviewFileInfoPresenter presenter = this;
        Function1<FileInfoEntity, Unit> saveFunction = (FileInfoEntity entity) -> applyFileInfoSave(presenter, projectId, entity);
        Single saved = fallback.doOnSuccess(item -> acceptFileInfoSave(saveFunction, item));
        Function1<FileInfoEntity, MediaItemVo> mediaFunction = (FileInfoEntity entity) -> mapToMediaItemVo(entity);
        Single media = saved.map(item -> invokeMediaMap(mediaFunction, item));
        Function1<MediaItemVo, Unit> addFunction = (MediaItemVo vo) -> addMediaItemResult(presenter, vo);
        // The item is shown before the account settings are read, so it stays visible even if the
        // settings request fails.
        Single added = media.doOnSuccess(item -> acceptMediaAdd(addFunction, item));
        Function1<MediaItemVo, SingleSource> accountFunction = (MediaItemVo vo) -> loadAccountForMedia(presenter, vo);
        // loadAccountForMedia uses the media item only as a trigger, so settings are fetched after
        // the item is shown.
        Single chained = added.flatMap(item -> invokeToSingleAgain(accountFunction, item));
        Function1<AccountSettingEntity, CompletableSource> settingsFunction = (AccountSettingEntity entity) -> loadSettingsIfAccountEnabled(presenter, uuid, entity);
        // flatMapCompletable ends the chain in the people load or in an immediate completion,
        // depending on the recognition flag.
        Completable syncFlow = chained.flatMapCompletable(item -> invokeAccountCompletable(settingsFunction, item));
        // Completion needs no action because every visible result has already been pushed to the
        // view in doOnSuccess steps.
        Action runnable = () -> doNothing();
        Function1<Throwable, Unit> errorFunction = (Throwable e7) -> handleUpdateError(presenter, e7);
        syncFlow.subscribe(runnable, o -> acceptUpdateError(errorFunction, o));
    }

    /**
     * These five click handlers each issue exactly one view command and make no request; go by
     * each body for the command, for example onCloseClicked asks the view for the delete
     * confirmation.
     */
    public final void onCloseClicked() {
        getViewState().showDeleteConfirmation();
    }

    public final void onEditClicked() {
        getViewState().enableNameEdit();
    }

    public final void onDeleteClicked() {
        getViewState().cancelDescriptionEdit();
    }

    public final void onMoveClicked() {
        getViewState().enableDescriptionEdit();
    }

    public final void onRetryClicked() {
        getViewState().cancelNameEdit();
    }

    /**
     * Renames only when the VO reports a changed name, otherwise it just turns name editing off.
     * The new name is URL-encoded as UTF-8 before sending, so "my photo.jpg" goes out as
     * "my+photo.jpg", while the view later receives the unencoded name through toSingleDefault.
     */
    public final void renameFile(@NotNull BottomSheetFileInfoVo bottomSheetFileInfoVo) {
        Intrinsics.checkNotNullParameter(bottomSheetFileInfoVo, "bottomSheetFileInfoVo");
        if (!bottomSheetFileInfoVo.isChangeName()) {
            bottomSheetFileInfoVo.setNameEditEnabled(false);
            return;
        }

        String encodedFileName;
        try {
            encodedFileName = URLEncoder.encode(bottomSheetFileInfoVo.getFileName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ErrorLogger.INSTANCE.log(e);
            return;
        }

        // changedProject is true only for a non-null projectId that differs from the current
        // account name: a null projectId gives false, a projectId equal to the account name gives
        // false, any other value gives true. The flag is passed on to onFileRenamed.
        String projectId = bottomSheetFileInfoVo.getProjectId();
        boolean changedProject = false;
        if (projectId != null) {
            changedProject = !Intrinsics.areEqual(projectId, getSessionStorage().getCurrentAccountName());
        }

        FileSystemModel fileUpdater = getFileUpdater();
        String uuid = bottomSheetFileInfoVo.getUuid();
        Intrinsics.checkNotNullExpressionValue(uuid, "getUuid(...)");
        Completable renameCompletable = fileUpdater.renameFileOrFolder(
                uuid,
                encodedFileName,
                projectId
        );

        // toSingleDefault turns the Completable into a Single of the original name so the success
        // handler has a value to show; observeOn moves that callback to the observe scheduler
        // before the view is touched.
        Single loading = renameCompletable.toSingleDefault(bottomSheetFileInfoVo.getFileName())
                .observeOn(getObserveScheduler());

        FileDetailsView view = getViewState();
        Intrinsics.checkNotNullExpressionValue(view, "getViewState(...)");
        BaseFragmentView baseView = (BaseFragmentView) view;
        // Progress is wrapped around the request the same way as in accessCheck.
        Single withState = loading.doOnSubscribe(d -> baseView.setProgressVisible(true)).doFinally(() -> baseView.setProgressVisible(false));

        PreviewFileInfoPresenter presenter = this;
        // Copied into a final local so the lambda below can capture it.
        boolean changed = changedProject;
        Function1<String, Unit> success = (name) -> renameFileCall(presenter, changed, name);
        Consumer<String> onSuccess = o -> acceptRename(success, o);
        Function1<Throwable, Unit> errorFunction = (Throwable e3) -> handleRenameError(presenter, e3);

        withState.subscribe(onSuccess, o -> acceptRenameCompletion(errorFunction, o));
    }

    /**
     * Saves the description under DESCRIPTION_KEY only when the VO reports a change, otherwise it
     * turns description editing off. On success the view gets the sent text through
     * onDescriptionSaved, on error handleError.
     */
    public final void updateDescription(@NotNull BottomSheetFileInfoVo bottomSheetFileInfoVo) {
        Intrinsics.checkNotNullParameter(bottomSheetFileInfoVo, "bottomSheetFileInfoVo");
        if (!bottomSheetFileInfoVo.isChangeDescription()) {
            bottomSheetFileInfoVo.setDescriptionEditEnabled(false);
            return;
        }

        // get() may return null; the checkNotNull below then throws NullPointerException on the
        // calling thread before any request is built, so the text must be set before this call.
        String description = bottomSheetFileInfoVo.getDescription().get();
        FileSystemModel fileUpdater = getFileUpdater();
        String uuid = bottomSheetFileInfoVo.getUuid();
        Intrinsics.checkNotNullExpressionValue(uuid, "getUuid(...)");
        Intrinsics.checkNotNull(description);

        Completable updateCompletable = fileUpdater.updateDescription(
                uuid,
                DESCRIPTION_KEY,
                description
        );

        // toSingleDefault emits the sent text on completion so the success handler can echo it to
        // the view.
        Single loading = updateCompletable.toSingleDefault(description)
                .observeOn(getObserveScheduler());

        FileDetailsView view = getViewState();
        Intrinsics.checkNotNullExpressionValue(view, "getViewState(...)");
        BaseFragmentView baseView = (BaseFragmentView) view;
        Single withState = loading.doOnSubscribe(d -> baseView.setProgressVisible(true)).doFinally(() -> baseView.setProgressVisible(false));

        PreviewFileInfoPresenter presenter = this;
        Function1<String, Unit> success = (text) -> saveDescription(presenter, text);
        Consumer<String> onSuccess = o -> acceptDescriptionUpdate(success, o);
        Function1<Throwable, Unit> errorFunction = (Throwable e3) -> handleDescriptionError(presenter, e3);

        withState.subscribe(onSuccess, o -> acceptRenameResult(errorFunction, o));
    }

    /**
     * Fetches the people detected in the photo with this uuid, maps each to PeopleItemVo and
     * delivers the list through onPeopleLoaded; an empty server list arrives as an empty list. The
     * chain has no observeOn, so the view call runs on the thread the repository emits on.
     */
    public final void loadSharingContacts(@NotNull String uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Single faceAlbum = getAccountRepository().getPeopleByPhotoUuid(uuid);

        Function1<List, ObservableSource> flatten = (List list) -> flattenList(list);
        Observable flattened = faceAlbum.flatMapObservable(item -> invokeFlattenList(flatten, item));

        Function1<PeopleItemEntity, PeopleItemVo> mapPeople = (PeopleItemEntity entity) -> mapPeopleItem(entity);
        // map runs per item and toList collects all of them, so the view receives one list, not
        // one call per person.
        Single contacts = flattened.map(item -> invokeMapPeople(mapPeople, item))
                .toList();

        PreviewFileInfoPresenter presenter = this;
        Function1<List, Unit> showFunction = (List list) -> showSharingContacts(presenter, list);
        Consumer<List> success = o -> acceptContacts(showFunction, o);
        Function1<Throwable, Unit> errorFunction = (Throwable e5) -> handleContactsError(presenter, e5);

        contacts.subscribe(success, o -> acceptFileInfo(errorFunction, o));
    }

    /**
     * Writes an AccountSettingEntity with face-image recognition and tagging both set to true,
     * showing progress meanwhile, and calls onFaceRecognitionEnabled once the write completes;
     * fields not set here keep the defaults of a new AccountSettingEntity.
     */
    public final void loadAccountSettings() {
        AccountSettingEntity settings = new AccountSettingEntity();
        settings.setFaceImageRecognitionAllowed(true);
        settings.setFacebookTaggingEnabled(true);

        Completable updateCompletable = getAccountRepository().setAccountSettings(settings);
        FileDetailsView view = getViewState();
        Intrinsics.checkNotNullExpressionValue(view, "getViewState(...)");
        BaseFragmentView baseView = (BaseFragmentView) view;
        // doFinally hides progress on completion and on error alike.
        Completable loading = updateCompletable.doOnSubscribe(d -> baseView.setProgressVisible(true)).doFinally(() -> baseView.setProgressVisible(false));
        PreviewFileInfoPresenter presenter = this;
        Action onComplete = () -> dismissSheet(presenter);
        Function1<Throwable, Unit> errorFunction = (Throwable e2) -> handleAccountError(presenter, e2);

        loading.subscribe(onComplete, o -> acceptAccountResult(errorFunction, o));
    }

    /**
     * Combines two optional stages: for a premium user it loads account settings and, if face
     * recognition is allowed, the people for uuid; for a non-folder it fetches shared info and
     * shows thumbnails. With isPremium false and isFolder true both stages are
     * Completable.complete() and nothing reaches the view.
     */
    public final void loadFileInfo(@NotNull String uuid, @Nullable String projectId, boolean isPremium, boolean isFolder, boolean isRecycle) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");

        Completable fetchFileFlow;
        if (!isFolder) {
            // The only caller that passes isRecycle through instead of the default false; it
            // decides whether member contacts are matched against device contacts.
            Single<FileInfoEntity> archive = fetchSharedFileInfo(uuid, projectId, isRecycle);
            PreviewFileInfoPresenter presenter = this;
            Function1<FileInfoEntity, Unit> applyFunction = (FileInfoEntity entity) -> applyFileInfo(presenter, projectId, entity);
            Single applied = archive.doOnSuccess(item -> acceptFileInfoResult(applyFunction, item));
            // ignoreElement keeps only completion or error, since the entity was already used in
            // doOnSuccess.
            fetchFileFlow = applied.ignoreElement();
        } else {
            fetchFileFlow = Completable.complete();
        }

        Completable loadingFlow;
        if (isPremium) {
            Single premium = getAccountRepository().getAccountSettings();
            PreviewFileInfoPresenter presenter = this;
            Function1<AccountSettingEntity, Unit> applyFunction = (AccountSettingEntity entity) -> applyAccountSetting(presenter, entity);
            // The view learns the recognition flag before the decision to load people is made.
            Single applied = premium.doOnSuccess(item -> acceptAccountSettings(applyFunction, item));

            Function1<AccountSettingEntity, CompletableSource> flowFunction = (AccountSettingEntity entity) -> loadSettingsAfterAccount(presenter, uuid, entity);
            loadingFlow = applied.flatMapCompletable(item -> invokeSettingsFlow(flowFunction, item));
        } else {
            loadingFlow = Completable.complete();
        }

        Intrinsics.checkNotNull(loadingFlow);
        // andThen subscribes to the file stage only after the settings stage completes, so the
        // settings stage runs first and an error there also skips the file fetch.
        Completable chained = loadingFlow.andThen(fetchFileFlow);

        Action runnable = () -> doNothingAgain();
        PreviewFileInfoPresenter presenter = this;
        Function1<Throwable, Unit> errorFunction = (Throwable e3) -> handleSaveError(presenter, e3);
        chained.subscribe(runnable, o -> acceptSaveResult(errorFunction, o));
    }

    /**
     * Used on the 404 recovery path, which has no member list: it shows location and description
     * from the entity's metadata.
     */
    private final void updateMetadata(FileInfoEntity fileInfoEntity) {
        Double longitude = fileInfoEntity.getOrCreateMetadata().getLongitude();
        Double latitude = fileInfoEntity.getOrCreateMetadata().getLatitude();
        String description = fileInfoEntity.getOrCreateMetadata().getDescription();

        // Passes a null contact list and true as the final flag; dispatchSharedMetadata passes
        // true there only when SET_ATTRIBUTE is granted.
        updateSharedMetadata(latitude, longitude, description, null, true);
    }

    /**
     * Loads shared details for uuid and projectId, updates the view's sharing section through
     * buildSharingContacts, then converts the same entity to FileInfoEntity. Any error is offered
     * to recoverFromNotFound, which either recovers with a retried plain details fetch or re-emits
     * the error.
     */
    private final Single<FileInfoEntity> fetchSharedFileInfo(String uuid, String projectId, boolean isRecycle) {
        Single archive = getRemoteFileRepository().getFileDetailsV2(uuid, projectId);
        PreviewFileInfoPresenter presenter = this;

        Function1<SharedFileInfoEntity, SingleSource> buildFunction = (SharedFileInfoEntity entity) -> buildSharingContacts(presenter, isRecycle, entity);
        // flatMap waits for the contact list to be built and shown before the entity moves on to
        // the mapping step.
        Single built = archive.flatMap(item -> invokeToSingle(buildFunction, item));

        Function1<SharedFileInfoEntity, FileInfoEntity> mapFunction = (SharedFileInfoEntity entity) -> mapToFileInfo(entity);
        Single mapped = built.map(item -> invokeMapFileInfo(mapFunction, item));

        Function1<Throwable, SingleSource> errorFunction = (Throwable e) -> recoverFromNotFound(presenter, projectId, uuid, e);
        // observeOn at the end makes every doOnSuccess the callers add run on the observe
        // scheduler, whether the value came from the normal path or the recovery path.
        Single result = mapped.onErrorResumeNext(item -> invokeFetchAndSave(errorFunction, item))
                .observeOn(getObserveScheduler());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    // Default-argument bridge: bit 4 of the mask means isRecycle takes its default (false).
    static Single fetchSharedFileInfo$default(PreviewFileInfoPresenter presenter, String uuid, String projectId, boolean isRecycle, int mask, Object marker) {
        return presenter.fetchSharedFileInfo(uuid, projectId, (mask & 4) != 0 ? false : isRecycle);
    }

    /**
     * The one place where sharing info reaches the view; contactList is null on the recovery path
     * and a list, possibly empty, otherwise.
     */
    private final void updateSharedMetadata(Double latitude, Double longitude, String description, List<SharingContactVo> contactList, boolean isPrivate) {
        getViewState().onSharingInfoLoaded(latitude, longitude, description, contactList, isPrivate);
    }

    /**
     * Wraps the synchronous contact lookup in a Maybe that runs at subscription time on the
     * subscribing thread; in buildSharingContacts that is the io scheduler.
     */
    private final Maybe<ContactEntity> createContactObservable(String phoneNumber, String email) {
        PreviewFileInfoPresenter presenter = this;
        Maybe maybe = Maybe.<ContactEntity>create(vp -> subscribeContact(presenter, phoneNumber, email, vp));
        Intrinsics.checkNotNullExpressionValue(maybe, "create(...)");
        return maybe;
    }

    /**
     * With isRecycle false the contact is emitted unchanged. Otherwise device contacts are
     * searched by the member's phone number or email; on a match the contact's userName is
     * overwritten with the local name and the same object is emitted, and with no match toSingle
     * emits the untouched contact, so one item comes out either way unless the lookup fails.
     */
    private final Observable<SharingContactVo> resolveContact(SharingContactVo contact, boolean isRecycle) {
        if (!isRecycle) {
            Observable it = Observable.just(contact);
            Intrinsics.checkNotNull(it);
            return it;
        }

        Maybe<ContactEntity> maybe = createContactObservable(
                contact.getInfo().getPhoneNumber(),
                contact.getInfo().getEmail()
        );

        Function1<ContactEntity, Unit> nameFunction = (ContactEntity entity) -> applyContactName(contact, entity);
        Maybe<ContactEntity> withName = maybe.doOnSuccess(item -> acceptContactName(nameFunction, item));

        Function1<ContactEntity, SharingContactVo> mapFunction = (ContactEntity entity) -> mapContactToVo(contact, entity);
        // toSingle(contact) supplies the fallback value when the Maybe completes empty.
        Single toSingle = withName.map(item -> invokeMapContactVo(mapFunction, item))
                .toSingle(contact);

        Observable it = toSingle.toObservable();
        Intrinsics.checkNotNull(it);
        return it;
    }

    /**
     * Contacts are resolved only when members is non-null and non-empty and the entity is neither
     * a folder nor hidden or trashed. All other cases show an empty contact list. Either way, the same
     * SharedFileInfoEntity is emitted once the view has been updated.
     */
    private static final SingleSource buildSharingContacts(PreviewFileInfoPresenter presenter, boolean isRecycle, SharedFileInfoEntity sharedFileInfoEntity) {
        Intrinsics.checkNotNullParameter(sharedFileInfoEntity, "sharedFileInfoEntity");

        Collection members = sharedFileInfoEntity.getMembers();
        Single contacts;
        if (members != null
                && !members.isEmpty()
                && !sharedFileInfoEntity.isFolder()
                && !sharedFileInfoEntity.getHidden() && !sharedFileInfoEntity.getTrashed()) {

            // Each member becomes one SharingContactVo, in the order getMembers returns them.
            Observable flowable = Observable.fromIterable(sharedFileInfoEntity.getMembers());

            Function1<FileMemberEntity, SharingContactVo> mapMember = (FileMemberEntity member) -> mapMemberToContact(member);
            Observable mapped = flowable.map(item -> invokeMapContact(mapMember, item));

            // Moves the per-member contact lookups below onto the io scheduler; the later
            // observeOn returns to the observe scheduler before the view is updated.
            Observable observed = mapped.observeOn(presenter.getIoScheduler());

            Function1<SharingContactVo, ObservableSource> resolveFunction = (SharingContactVo vo) -> resolveContactStep(presenter, isRecycle, vo);
            Observable flatMapped = observed.flatMap(item -> invokeFlatMapContacts(resolveFunction, item));

            // toList waits for every member to resolve; one failing lookup fails the whole list
            // and with it fetchSharedFileInfo.
            contacts = flatMapped.toList();
        } else {
            // Folders, hidden or trashed entries and entries without members skip the lookups and
            // still update the view, with an empty list.
            contacts = Single.just(CollectionsKt.emptyList());
        }

        Single observedSingle = contacts.observeOn(presenter.getObserveScheduler());

        Function1<List, Unit> resultFunction = (List list) -> applySharingResult(presenter, sharedFileInfoEntity, list);
        // ignoreElement plus toSingleDefault drop the list and re-emit the original entity, so the
        // caller's mapping to FileInfoEntity still receives the server data.
        return observedSingle.doOnSuccess(item -> acceptSharingResult(resultFunction, item))
                .ignoreElement()
                .toSingleDefault(sharedFileInfoEntity);
    }

    /**
     * Same body as applyFileInfoFromSearch and applyFileInfoSave; each lets one chain show
     * thumbnails for its projectId and returns Unit to fit Function1.
     */
    private static final Unit applyFileInfo(PreviewFileInfoPresenter presenter, String projectId, FileInfoEntity fileInfoEntity) {
        Intrinsics.checkNotNull(fileInfoEntity);
        presenter.showThumbnails(fileInfoEntity, projectId);
        return Unit.INSTANCE;
    }

    private static final Unit applyFileInfoFromSearch(PreviewFileInfoPresenter presenter, String projectId, FileInfoEntity fileInfoEntity) {
        Intrinsics.checkNotNull(fileInfoEntity);
        presenter.showThumbnails(fileInfoEntity, projectId);
        return Unit.INSTANCE;
    }

    private static final Unit applyFileInfoSave(PreviewFileInfoPresenter presenter, String projectId, FileInfoEntity fileInfoEntity) {
        Intrinsics.checkNotNull(fileInfoEntity);
        presenter.showThumbnails(fileInfoEntity, projectId);
        return Unit.INSTANCE;
    }

    /**
     * Mutates the contact in place, which is why mapContactToVo can return the same object.
     */
    private static final Unit applyContactName(SharingContactVo contact, ContactEntity resolved) {
        contact.getInfo().setUserName(resolved.getName());
        return Unit.INSTANCE;
    }

    /**
     * Returns the original contact; resolved is only checked for null, since its name was already
     * copied in doOnSuccess.
     */
    private static final SharingContactVo mapContactToVo(SharingContactVo contact, ContactEntity resolved) {
        Intrinsics.checkNotNullParameter(resolved, "it");
        return contact;
    }

    /**
     * TypeMapper.convert builds the view object from the entity; mapToMediaItemVo does the same
     * for updateFileInfo.
     */
    private static final MediaItemVo mapToMediaItem(FileInfoEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return TypeMapper.convert(it, MediaItemVo.class);
    }

    private static final MediaItemVo mapToMediaItemVo(FileInfoEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return TypeMapper.convert(it, MediaItemVo.class);
    }

    /**
     * checkNotNull throws NullPointerException for a null Boolean before the view sees it.
     */
    private static final Unit applyMediaFlag(PreviewFileInfoPresenter presenter, Boolean enabled) {
        FileDetailsView viewState = presenter.getViewState();
        Intrinsics.checkNotNull(enabled);
        viewState.onFaceImageFeatureChanged(enabled);
        return Unit.INSTANCE;
    }

    /**
     * Each accept* helper adapts a Kotlin Function1 to an RxJava Consumer and drops the Unit
     * result; each invoke* helper does the same for RxJava Function and casts the result to the
     * type the operator needs.
     */
    private static final void acceptMediaFlag(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final SingleSource queryFileInfoFromFlag(PreviewFileInfoPresenter presenter, String uuid, Boolean enabled) {
        Intrinsics.checkNotNullParameter(enabled, "it");
        return presenter.getAccountRepository().getPeopleByPhotoUuid(uuid);
    }

    /**
     * checkNotNullParameter rejects a null item with an exception before the function runs.
     */
    private static final SingleSource invokeQueryFlag(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function.invoke(p0);
    }

    /**
     * Turns NoSuchElementException into the caller-supplied entity and re-emits any other error
     * unchanged.
     */
    private static final SingleSource fallbackToEntity(FileInfoEntity fileInfoEntity, Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof NoSuchElementException) {
            return Single.just(fileInfoEntity);
        }
        return Single.error(it);
    }

    private static final SingleSource invokeFallback(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function.invoke(p0);
    }

    private static final void acceptFileInfoSave(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final MediaItemVo invokeMediaMap(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (MediaItemVo) function.invoke(p0);
    }

    /**
     * Shows the converted item; updateFileInfo then continues to the account-settings step with
     * the same item.
     */
    private static final Unit addMediaItemResult(PreviewFileInfoPresenter presenter, MediaItemVo vo) {
        FileDetailsView viewState = presenter.getViewState();
        Intrinsics.checkNotNull(vo);
        viewState.showMediaItem(vo);
        return Unit.INSTANCE;
    }

    private static final void acceptMediaAdd(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final SingleSource invokeToSingleAgain(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function.invoke(p0);
    }

    private static final CompletableSource invokeAccountCompletable(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (CompletableSource) function.invoke(p0);
    }

    private static final void doNothing() {
    }

    /**
     * Each handle*Error helper passes the throwable to the view's handleError; none hides progress
     * itself, which doFinally already does where progress was shown.
     */
    private static final Unit handleUpdateError(PreviewFileInfoPresenter presenter, Throwable it) {
        BaseFragmentView viewState = presenter.getViewState();
        Intrinsics.checkNotNull(it);
        viewState.handleError(it);
        return Unit.INSTANCE;
    }

    private static final void acceptUpdateError(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    /**
     * The conversion runs after buildSharingContacts has already updated the view with the sharing
     * info.
     */
    private static final FileInfoEntity mapToFileInfo(SharedFileInfoEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return TypeMapper.convert(it, FileInfoEntity.class);
    }

    /**
     * Recovers only from HTTP 404 when projectId is null or equals the current account name; a 404
     * for another account's project, or any 500, is re-emitted as is. Recovery re-reads the file
     * through the file-system model, retrying per retryAfterErrors, and pushes the result's
     * location and description to the view before emitting it.
     */
    private static final SingleSource recoverFromNotFound(PreviewFileInfoPresenter presenter, String projectId, String uuid, Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (throwable instanceof HttpException
                && ((HttpException) throwable).code() == 404
                && (Intrinsics.areEqual(presenter.getSessionStorage().getCurrentAccountName(), projectId) || projectId == null)) {

            Observable retry = presenter.getFileUpdater().getFileDetails(uuid)
                    .toObservable();

            Function1<Observable, ObservableSource> retryFunction = (Observable errors) -> retryAfterErrors(errors);
            // singleOrError turns an empty result into NoSuchElementException and more than one
            // item into IllegalArgumentException; observeOn puts the view update that follows on
            // the observe scheduler.
            Single singleOrError = retry.retryWhen(item -> invokeRetryWhen(retryFunction, item))
                    .singleOrError()
                    .observeOn(presenter.getObserveScheduler());

            Function1<FileInfoEntity, Unit> saveFunction = (FileInfoEntity entity) -> applySavedFileInfo(presenter, entity);
            // The recovered entity skips buildSharingContacts, so the view gets no contact list on
            // this path.
            return singleOrError.doOnSuccess(item -> acceptRecoveredInfo(saveFunction, item));
        }
        return Single.error(throwable);
    }

    // Retries twice on NoSuchElementException, waiting 1 and then 2 seconds; any other error is rethrown.
    private static final ObservableSource retryAfterErrors(Observable errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");

        // The range supplies attempt numbers 1, 2 and 3; zipWith pairs the n-th error with n.
        Observable indexes = Observable.range(1, 3);
        Function2<Throwable, Integer, Integer> countFunction = (Throwable error, Integer index) -> shouldRetry(error, index);
        Observable zipped = errors.zipWith(indexes, (item, item1) -> invokeRetryCount(countFunction, item, item1));

        Function1<Integer, ObservableSource> delayFunction = (Integer retryCount) -> delayRetry(retryCount);
        // The timer's single emission tells retryWhen to resubscribe; an error thrown by
        // shouldRetry ends the whole chain with that throwable.
        return zipped.flatMap(item -> invokeFlatMapRetry(delayFunction, item));
    }

    /**
     * Trace: the first NoSuchElementException pairs with 1 and returns 1, the second with 2 and
     * returns 2, the third with 3 fails the check and is thrown; an HttpException at index 1 is
     * thrown at once. The try/catch only routes the throw through rethrow so the method needs no
     * throws clause.
     */
    private static final Integer shouldRetry(Throwable error, Integer retryCount) {
        try {
            Intrinsics.checkNotNullParameter(error, "error");
            Intrinsics.checkNotNullParameter(retryCount, "retryCount");
            if (!(error instanceof NoSuchElementException) || retryCount.intValue() >= 3) {
                throw error;
            }
            return retryCount;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static final Integer invokeRetryCount(Function2 function, Object p0, Object p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return (Integer) function.invoke(p0, p1);
    }

    /**
     * Waits retryCount seconds before the retry, so the waits grow from 1 s to 2 s.
     */
    private static final ObservableSource delayRetry(Integer retryCount) {
        Intrinsics.checkNotNullParameter(retryCount, "retryCount");
        return Observable.timer(retryCount.intValue(), TimeUnit.SECONDS);
    }

    private static final ObservableSource invokeFlatMapRetry(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) function.invoke(p0);
    }

    /**
     * Runs on the observe scheduler because recoverFromNotFound switches there before doOnSuccess.
     */
    private static final Unit applySavedFileInfo(PreviewFileInfoPresenter presenter, FileInfoEntity fileInfoEntity) {
        Intrinsics.checkNotNull(fileInfoEntity);
        presenter.updateMetadata(fileInfoEntity);
        return Unit.INSTANCE;
    }

    /**
     * Same conversion as mapPeopleItem and mapPeopleItemVo; each chain uses its own copy.
     */
    private static final PeopleItemVo mapPeopleItemFromItem(PeopleItemEntity item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return TypeMapper.convert(item, PeopleItemVo.class);
    }

    private static final ObservableSource flattenList(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Observable.fromIterable(it);
    }

    private static final ObservableSource invokeFlattenList(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) function.invoke(p0);
    }

    private static final PeopleItemVo mapPeopleItem(PeopleItemEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return TypeMapper.convert(it, PeopleItemVo.class);
    }

    /**
     * Spreads the list into an Observable and maps each entity to PeopleItemVo; an empty list
     * gives an Observable that completes at once, which toList turns into an empty list.
     */
    private static final ObservableSource mapPeopleList(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Observable items = Observable.fromIterable(it);

        Function1<PeopleItemEntity, PeopleItemVo> mapFunction = (PeopleItemEntity item) -> mapPeopleItemFromItem(item);
        return items.map(item -> invokePeopleMapAgain(mapFunction, item));
    }

    private static final PeopleItemVo invokePeopleMapAgain(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (PeopleItemVo) function.invoke(p0);
    }

    private static final ObservableSource invokeFlatMapPeopleAgain(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) function.invoke(p0);
    }

    private static final Unit addMediaItem(PreviewFileInfoPresenter presenter, MediaItemVo vo) {
        FileDetailsView viewState = presenter.getViewState();
        Intrinsics.checkNotNull(vo);
        viewState.showMediaItem(vo);
        return Unit.INSTANCE;
    }

    private static final SingleSource loadAccountForMedia(PreviewFileInfoPresenter presenter, MediaItemVo it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Single account = presenter.getAccountRepository().getAccountSettings();
        Function1<AccountSettingEntity, Unit> applyFunction = (AccountSettingEntity entity) -> applyAccountLock(presenter, entity);
        return account.doOnSuccess(item -> acceptAccountLock(applyFunction, item));
    }

    /**
     * Forwards the recognition flag from the settings; same body as applyAccountSetting.
     */
    private static final Unit applyAccountLock(PreviewFileInfoPresenter presenter, AccountSettingEntity entity) {
        presenter.getViewState().onFaceImageRecognitionChanged(entity.getFaceImageRecognitionAllowed());
        return Unit.INSTANCE;
    }

    private static final void acceptAccountLock(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final SharingContactVo mapMemberToContact(FileMemberEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return TypeMapper.convert(it, SharingContactVo.class);
    }

    private static final PeopleItemVo mapPeopleItemVo(PeopleItemEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return TypeMapper.convert(it, PeopleItemVo.class);
    }

    /**
     * Adapts resolveContact to the flatMap signature, carrying isRecycle from
     * buildSharingContacts.
     */
    private static final ObservableSource resolveContactStep(PreviewFileInfoPresenter presenter, boolean isRecycle, SharingContactVo it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return presenter.resolveContact(it, isRecycle);
    }

    private static final Unit applyPeopleList(PreviewFileInfoPresenter presenter, List list) {
        FileDetailsView viewState = presenter.getViewState();
        Intrinsics.checkNotNull(list);
        viewState.onPeopleLoaded(list);
        return Unit.INSTANCE;
    }

    private static final void acceptPeopleSet(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final Unit handlePeopleError(PreviewFileInfoPresenter presenter, Throwable it) {
        BaseFragmentView viewState = presenter.getViewState();
        Intrinsics.checkNotNull(it);
        viewState.handleError(it);
        return Unit.INSTANCE;
    }

    private static final void acceptPeopleError(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    /**
     * Runs on the observe scheduler, since buildSharingContacts switches there before this step.
     */
    private static final Unit applySharingResult(PreviewFileInfoPresenter presenter, SharedFileInfoEntity sharedFileInfoEntity, List list) {
        Intrinsics.checkNotNull(sharedFileInfoEntity);
        Intrinsics.checkNotNull(list);
        presenter.dispatchSharedMetadata(sharedFileInfoEntity, list);
        return Unit.INSTANCE;
    }

    /**
     * Reads location and description from the optional metadata, each null when metadata is
     * missing, and sets the last flag only when the granted permissions contain SET_ATTRIBUTE: a
     * list of "READ" and "SET_ATTRIBUTE" gives true, while null permissions, a null list or an
     * empty list give false.
     */
    private final void dispatchSharedMetadata(SharedFileInfoEntity entity, List<SharingContactVo> contacts) {
        MetadataEntity longitudeMetadata = entity.getMetadata();
        Double longitude = longitudeMetadata != null ? longitudeMetadata.getLongitude() : null;
        MetadataEntity latitudeMetadata = entity.getMetadata();
        Double latitude = latitudeMetadata != null ? latitudeMetadata.getLatitude() : null;
        MetadataEntity descriptionMetadata = entity.getMetadata();
        String description = descriptionMetadata != null ? descriptionMetadata.getDescription() : null;

        boolean hasAttribute = false;
        PermissionEntity permissions = entity.getPermissions();
        if (permissions != null) {
            List<String> grantedList = permissions.getGrantedList();
            if (grantedList != null && !grantedList.isEmpty()) {
                Iterator<String> iterator = grantedList.iterator();
                // Stops at the first match; repeated SET_ATTRIBUTE entries change nothing.
                while (iterator.hasNext()) {
                    String item = iterator.next();
                    if (Intrinsics.areEqual(item, "SET_ATTRIBUTE")) {
                        hasAttribute = true;
                        break;
                    }
                }
            }
        }

        updateSharedMetadata(latitude, longitude, description, contacts, hasAttribute);
    }

    /**
     * Used by fetchSettingsFlow; same body as applyPeopleList and showSharingContacts.
     */
    private static final Unit showPeople(PreviewFileInfoPresenter presenter, List it) {
        FileDetailsView viewState = presenter.getViewState();
        Intrinsics.checkNotNull(it);
        viewState.onPeopleLoaded(it);
        return Unit.INSTANCE;
    }

    private static final Unit showSharingContacts(PreviewFileInfoPresenter presenter, List list) {
        FileDetailsView viewState = presenter.getViewState();
        Intrinsics.checkNotNull(list);
        viewState.onPeopleLoaded(list);
        return Unit.INSTANCE;
    }

    private static final Unit applyAccountSetting(PreviewFileInfoPresenter presenter, AccountSettingEntity entity) {
        presenter.getViewState().onFaceImageRecognitionChanged(entity.getFaceImageRecognitionAllowed());
        return Unit.INSTANCE;
    }

    /**
     * Continues with the people load only when face recognition is allowed in the settings,
     * otherwise completes at once; loadSettingsIfAccountEnabled has the same body for
     * updateFileInfo.
     */
    private static final CompletableSource loadSettingsAfterAccount(PreviewFileInfoPresenter presenter, String uuid, AccountSettingEntity accountSettingEntity) {
        Intrinsics.checkNotNullParameter(accountSettingEntity, "accountSettingEntity");
        if (accountSettingEntity.getFaceImageRecognitionAllowed()) {
            return presenter.fetchSettingsFlow(uuid);
        }
        return Completable.complete();
    }

    private static final CompletableSource invokeSettingsFlow(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (CompletableSource) function.invoke(p0);
    }

    private static final CompletableSource loadSettingsIfAccountEnabled(PreviewFileInfoPresenter presenter, String uuid, AccountSettingEntity accountEntity) {
        Intrinsics.checkNotNullParameter(accountEntity, "accountEntity");
        if (accountEntity.getFaceImageRecognitionAllowed()) {
            return presenter.fetchSettingsFlow(uuid);
        }
        return Completable.complete();
    }

    /**
     * Same steps as loadPeople, built as a Completable so it can be chained: report the feature
     * flag, fetch the people for uuid whatever the flag, map them to PeopleItemVo and show the
     * list. Errors are not handled here but reach the caller's subscriber.
     */
    private final Completable fetchSettingsFlow(String uuid) {
        Single access = getAccessChecker().isFaceImageFeatureAllowed();
        PreviewFileInfoPresenter presenter = this;
        Function1<Boolean, Unit> lockFunction = (Boolean b1) -> applyAccessState(presenter, b1);
        Single enabled = access.doOnSuccess(item -> acceptAccessState(lockFunction, item));
        Function1<Boolean, SingleSource> queryFunction = (Boolean b1) -> queryFileInfo(presenter, uuid, b1);
        Single people = enabled.flatMap(item -> invokeQueryFileInfo(queryFunction, item));
        Function1<List, ObservableSource> peopleFunction = (List list) -> flattenPeopleList(list);
        Observable peopleItems = people.flatMapObservable(item -> invokeFlatMapPeople(peopleFunction, item));
        Function1<PeopleItemEntity, PeopleItemVo> mapFunction = (PeopleItemEntity entity) -> mapPeopleItemVo(entity);
        Single mapped = peopleItems.map(c -> invokePeopleMap(mapFunction, c))
                .toList();
        Function1<List, Unit> resultFunction = (List list) -> showPeople(presenter, list);
        // ignoreElement leaves only completion, since the list was already shown in doOnSuccess.
        Completable done = mapped.doOnSuccess(item -> acceptPeopleList(resultFunction, item))
                .ignoreElement();
        return done;
    }

    private static final Unit applyAccessState(PreviewFileInfoPresenter presenter, Boolean enabled) {
        FileDetailsView viewState = presenter.getViewState();
        Intrinsics.checkNotNull(enabled);
        viewState.onFaceImageFeatureChanged(enabled);
        return Unit.INSTANCE;
    }

    private static final void acceptAccessState(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final SingleSource queryFileInfo(PreviewFileInfoPresenter presenter, String uuid, Boolean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return presenter.getAccountRepository().getPeopleByPhotoUuid(uuid);
    }

    private static final SingleSource invokeQueryFileInfo(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function.invoke(p0);
    }

    private static final ObservableSource flattenPeopleList(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Observable.fromIterable(it);
    }

    private static final ObservableSource invokeFlatMapPeople(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) function.invoke(p0);
    }

    private static final void acceptPeopleList(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    /**
     * Shows thumbnails only for a non-null str that differs from the current account name; for
     * null, or a value equal to getCurrentAccountName(), the view gets no call here.
     */
    private final void showThumbnails(FileInfoEntity fileInfoEntity, String str) {
        if (str != null && !Intrinsics.areEqual(str, getSessionStorage().getCurrentAccountName())) {
            MetadataEntity metadata = fileInfoEntity.getOrCreateMetadata();
            getViewState().onThumbnailsLoaded(metadata.getThumbnailSmall(), metadata.getThumbnailMedium(),
                    metadata.getThumbnailLarge(), metadata.getVideoPreview());
        }
    }

    /**
     * Called on completion of the settings write; it only tells the view that face recognition is
     * on.
     */
    private static final void dismissSheet(PreviewFileInfoPresenter presenter) {
        presenter.getViewState().onFaceRecognitionEnabled();
    }

    private static final Unit saveDescription(PreviewFileInfoPresenter presenter, String s) {
        FileDetailsView viewState = presenter.getViewState();
        Intrinsics.checkNotNull(s);
        viewState.onDescriptionSaved(s);
        return Unit.INSTANCE;
    }

    private static final Unit handleDescriptionError(PreviewFileInfoPresenter presenter, Throwable it) {
        BaseFragmentView viewState = presenter.getViewState();
        Intrinsics.checkNotNull(it);
        viewState.handleError(it);
        return Unit.INSTANCE;
    }

    private static final void acceptRenameResult(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final Unit handleLockError(PreviewFileInfoPresenter presenter, Throwable it) {
        BaseFragmentView viewState = presenter.getViewState();
        Intrinsics.checkNotNull(it);
        viewState.handleError(it);
        return Unit.INSTANCE;
    }

    private static final void acceptFileInfoSearch(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final void acceptLockState(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    /**
     * Receives the isPremium result from accessCheck.
     */
    private static final Unit applyLockState(PreviewFileInfoPresenter presenter, Boolean it) {
        FileDetailsView viewState = presenter.getViewState();
        Intrinsics.checkNotNull(it);
        viewState.onFaceRecognitionToggled(it);
        return Unit.INSTANCE;
    }

    private static final void acceptContacts(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final void acceptFileInfo(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final PeopleItemVo invokeMapPeople(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (PeopleItemVo) function.invoke(p0);
    }

    private static final PeopleItemVo invokePeopleMap(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (PeopleItemVo) function.invoke(p0);
    }

    private static final Unit handleContactsError(PreviewFileInfoPresenter presenter, Throwable it) {
        BaseFragmentView viewState = presenter.getViewState();
        Intrinsics.checkNotNull(it);
        viewState.handleError(it);
        return Unit.INSTANCE;
    }

    private static final void acceptAccountResult(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final Unit handleAccountError(PreviewFileInfoPresenter presenter, Throwable it) {
        BaseFragmentView viewState = presenter.getViewState();
        Intrinsics.checkNotNull(it);
        viewState.handleError(it);
        return Unit.INSTANCE;
    }

    private static final void acceptSharingResult(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final SingleSource invokeToSingle(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function.invoke(p0);
    }

    private static final void acceptAccountSettings(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final void acceptFileInfoResult(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final FileInfoEntity invokeMapFileInfo(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (FileInfoEntity) function.invoke(p0);
    }

    private static final SingleSource invokeFetchAndSave(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function.invoke(p0);
    }

    private static final void acceptRecoveredInfo(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final ObservableSource invokeRetryWhen(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) function.invoke(p0);
    }

    private static final void doNothingAgain() {
    }

    private static final void acceptSaveResult(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final Unit handleSaveError(PreviewFileInfoPresenter presenter, Throwable it) {
        BaseFragmentView viewState = presenter.getViewState();
        Intrinsics.checkNotNull(it);
        viewState.handleError(it);
        return Unit.INSTANCE;
    }

    /**
     * Emits the matched contact, or completes empty when the lookup returns null; an exception
     * thrown by the lookup becomes an error through Maybe.create.
     */
    private static final void subscribeContact(PreviewFileInfoPresenter presenter, String phoneNumber, String email, MaybeEmitter<ContactEntity> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ContactEntity matched = presenter.getContactRepository().getContactByPhoneNumberOrEmail(phoneNumber, email);
        if (matched != null) {
            it.onSuccess(matched);
            return;
        }
        it.onComplete();
    }

    private static final void acceptContactName(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final SharingContactVo invokeMapContactVo(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SharingContactVo) function.invoke(p0);
    }

    private static final ObservableSource invokeFlatMapContacts(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) function.invoke(p0);
    }

    private static final SharingContactVo invokeMapContact(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SharingContactVo) function.invoke(p0);
    }

    private static final void acceptMediaItem(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final Unit handleMediaError(PreviewFileInfoPresenter presenter, Throwable it) {
        BaseFragmentView viewState = presenter.getViewState();
        Intrinsics.checkNotNull(it);
        viewState.handleError(it);
        return Unit.INSTANCE;
    }

    private static final void acceptMediaError(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final void acceptMediaPreview(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final MediaItemVo invokeMapMedia(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (MediaItemVo) function.invoke(p0);
    }

    private static final void acceptRename(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final void acceptRenameCompletion(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final Unit handleRenameError(PreviewFileInfoPresenter presenter, Throwable it) {
        BaseFragmentView viewState = presenter.getViewState();
        Intrinsics.checkNotNull(it);
        viewState.handleError(it);
        return Unit.INSTANCE;
    }

    /**
     * s is the unencoded name from toSingleDefault; changedProjectId is the flag worked out in
     * renameFile.
     */
    private static final Unit renameFileCall(PreviewFileInfoPresenter presenter, boolean changedProjectId, String s) {
        FileDetailsView viewState = presenter.getViewState();
        Intrinsics.checkNotNull(s);
        viewState.onFileRenamed(s, changedProjectId);
        return Unit.INSTANCE;
    }

    private static final void acceptDescriptionUpdate(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable object is thrown; no
        // RuntimeException is ever returned, and the return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

    /**
     * Holds no members; the constructor taking DefaultConstructorMarker only calls the private one
     * and is the one used to build COMPANION.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
