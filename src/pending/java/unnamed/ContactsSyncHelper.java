/*
 * Wraps the contact sync library's static, callback-based API in RxJava streams for backup,
 * restore, attaching to a running sync, duplicate analysis and removal, and listing backup
 * versions. Each stream-returning method except cancelAnalyze first refreshes the auth token,
 * which saves it to the session and reconfigures the library through setUpEnvironment, and only
 * then registers listeners and starts library work. Inner subscriber classes bridge the library's
 * listeners and callbacks, which are set through static ContactSyncConfig setters, to an Rx
 * emitter. The shared syncProgress field lets a later subscriber resume from the last reported
 * step, and library failure states become ContactException codes through mapStatusToErrorCode.
 */
package unnamed;

import tr.com.sysabex.util.rx.RxUtils;

import tr.com.sysabex.util.ErrorHandler;

import android.content.Context;

import com.sysabex.contactsync.AnalyzeService;
import com.sysabex.contactsync.AnalyzeState;
import com.sysabex.contactsync.ApiClient;
import com.sysabex.contactsync.ContactSyncConfig;
import com.sysabex.contactsync.SyncManager2;
import com.sysabex.contactsync.SyncProgressTracker;
import com.sysabex.contactsync.SyncService;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;

import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.data.contacts.ContactSyncProgress;
import tr.com.sysabex.data.contacts.DuplicatesAnalyzeProgress;
import tr.com.sysabex.exceptions.ContactException;
import timber.log.Timber;

public final class ContactsSyncHelper {
    @NotNull
    private static final String TEST_ENVIRONMENT = "TEST";
    @NotNull
    private static final String PRODUCTION_ENVIRONMENT = "PROD";
    private static final int DEFAULT_BATCH_SIZE = 1000;
    /**
     * Substrings searched for in a server error message by mapStatusToErrorCode; they are matched
     * with contains, not equality.
     */
    @NotNull
    private static final String errorCode1101 = "1101";
    @NotNull
    private static final String errorCode2000 = "2000";
    @NotNull
    private static final String errorCode3000 = "3000";
    @NotNull
    private static final String errorCode4000 = "4000";
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Holds the subscription of the running duplicate analysis so cancelAnalyze can dispose it;
     * only analyzeDuplicates sets it.
     */
    @Nullable
    private Disposable pendingDispose;
    /**
     * Last progress reported by any sync or analyze step, shared by all subscribers; completion
     * handlers reset it to 0 so a new subscriber does not replay a finished run.
     */
    private double syncProgress;
    @NotNull
    private final Context context;
    @NotNull
    private final UserSessionStorage userSessionStorage;
    @NotNull
    private final AuthenticationModelImpl authenticationModel;
    @NotNull
    private final Scheduler subscribeOn;
    @NotNull
    private final Scheduler observeOn;
    @NotNull
    private final ErrorHandler errorHandler;

    public ContactsSyncHelper(@NotNull Context context, @NotNull UserSessionStorage userSessionStorage,
            @NotNull AuthenticationModelImpl authenticationModel, @NotNull Scheduler subscribeOn,
            @NotNull Scheduler observeOn, @NotNull ErrorHandler errorHandler) {
        this.context = context;
        this.userSessionStorage = userSessionStorage;
        this.authenticationModel = authenticationModel;
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
        this.errorHandler = errorHandler;
        // The library is configured at construction only when an account exists; otherwise the
        // first token refresh does it.
        if (userSessionStorage.getAccount() != null) {
            setUpEnvironment(userSessionStorage.getUserToken());
        }
        // The sync library asks for a fresh token whenever its current one is rejected
        ContactSyncConfig.setTokenProvider(callback -> authenticationModel.requestAuthToken(userSessionStorage.getAdId())
                .subscribe(token -> {
                    userSessionStorage.setUserToken(token);
                    setUpEnvironment(token);
                    callback.onResult(true, token);
                }, throwable -> {
                    errorHandler.handleError(throwable, null);
                    callback.onResult(false, null);
                }));
    }

    /**
     * Only BACKUP and RESTORE have codes (0 and 1); a null operation and any other value, such as
     * RESTORE_WITHOUT_UPLOAD, give -1.
     */
    private final int getSyncModeCode() {
        ContactSyncConfig.Operation operation = ContactSyncConfig.getOperation();
        if (operation == null) {
            return -1;
        }
        switch (operation) {
            case BACKUP:
                return 0;
            case RESTORE:
                return 1;
            default:
                return -1;
        }
    }

    private final Observable<ContactSyncProgress> restore(ContactSyncConfig.Operation syncMode) {
        // The defer builds a new SyncModeSubscriber for each subscription, and it runs only after
        // the token refresh completes, so the sync never starts with a stale token.
        return refreshToken()
                .andThen(Observable.defer(() -> Observable.create(new SyncModeSubscriber(syncMode))))
                .subscribeOn(subscribeOn)
                .observeOn(observeOn);
    }

    // Maps the library's failure state and the server message to the app's contact error codes
    private final int mapStatusToErrorCode(SyncProgressTracker.SyncState status, String stack) {
        // For SERVER_ERROR the checks run in a fixed order, so a message holding both "3000" and
        // "1101" yields 0; a message matching none, for example "null", yields -1. Any status not
        // listed also yields -1.
        switch (status) {
            case SERVER_ERROR:
                if (stack.contains(errorCode3000)) {
                    return 0;
                }
                if (stack.contains(errorCode1101)) {
                    return 1;
                }
                if (stack.contains(errorCode2000)) {
                    return 2;
                }
                if (stack.contains(errorCode4000)) {
                    return 3;
                }
                return -1;
            case NETWORK_ERROR:
                return 4;
            case INTERNAL_ERROR:
                return 5;
            case PERMISSION_DENIED:
                return 6;
            case DEPO_ERROR:
                return 7;
            default:
                return -1;
        }
    }

    private final Completable refreshToken() {
        // A network failure while fetching the token is replaced by a ContactException whose first
        // code, 4, is the same one mapStatusToErrorCode gives for NETWORK_ERROR; other failures
        // pass through unchanged.
        return authenticationModel.requestAuthToken(userSessionStorage.getAdId())
                .onErrorResumeNext(throwable -> {
                    if (NetworkErrors.isNetworkError(throwable)) {
                        return Single.<String>error(new ContactException(4, null, 2, null));
                    }
                    return Single.<String>error(throwable);
                })
                .doOnSuccess(token -> userSessionStorage.setUserToken(token))
                .doOnSuccess(token -> setUpEnvironment(token))
                .ignoreElement();
    }

    // Picks the first version with a positive count, or an empty one if there is none
    private static final ItemMetadata findLatestVersion(List<ItemMetadata> versions) {
        // Goes by list order, not by any date: for counts [0, 12, 30] the entry with 12 is
        // returned.
        if (versions.isEmpty()) {
            return new ItemMetadata();
        }
        for (ItemMetadata version : versions) {
            if (version.getContactCount() > 0L) {
                return version;
            }
        }
        return new ItemMetadata();
    }

    @NotNull
    public final Observable<DuplicatesAnalyzeProgress> analyzeDuplicates() {
        // cancelAnalyze() is called while this chain is assembled, so listeners are cleared and
        // any earlier analysis subscription is disposed at once; its Completable, which cancels a
        // running service, runs after the token refresh.
        return refreshToken()
                .andThen(cancelAnalyze())
                .andThen(Observable.create(new DuplicatesAnalyzeSubscriber())
                        .doOnSubscribe(disposable -> {
                            // The disposable is kept before the analysis starts so a later
                            // cancelAnalyze can tear this subscription down.
                            pendingDispose = disposable;
                            SyncManager2.analyzeDuplicates(context);
                        }))
                .subscribeOn(subscribeOn)
                .observeOn(observeOn);
    }

    @NotNull
    public final Observable<ContactSyncProgress> backup() {
        return restore(ContactSyncConfig.Operation.BACKUP);
    }

    @NotNull
    public final Completable cancelAnalyze() {
        // Clearing the listeners first stops an analysis that is still winding down from emitting
        // into a stale subscriber.
        ContactSyncConfig.setAnalyzeProgressListener(null);
        ContactSyncConfig.setAnalyzeCompleteListener(null);
        RxUtils.dispose(pendingDispose);
        // Whether the service runs is checked when this method is called, not when the returned
        // Completable is subscribed.
        if (AnalyzeService.isRunning()) {
            return Completable.fromAction(() -> SyncManager2.cancelAnalyze(context))
                    .subscribeOn(subscribeOn)
                    .observeOn(observeOn);
        }
        return Completable.complete();
    }

    @Nullable
    public final Observable<ContactSyncProgress> sync() {
        // Only attaches to a sync that is already running and never starts one; the caller must
        // handle the null returned when none runs. No schedulers are applied on this path.
        if (SyncService.isRunning()) {
            return refreshToken().andThen(Observable.create(new SyncSubscriber()));
        }
        return null;
    }

    @NotNull
    public final Observable<DuplicatesAnalyzeProgress> removeDuplicates() {
        return refreshToken()
                .andThen(Observable.create(new DuplicatesAnalyzeSubscriber())
                        .doOnSubscribe(disposable -> SyncManager2.removeDuplicates(context)))
                .subscribeOn(subscribeOn)
                .observeOn(observeOn);
    }

    @NotNull
    public final Single<List<ItemMetadata>> fetchBackupVersions() {
        return refreshToken()
                .andThen(Single.create(new BackupVersionsSubscriber(context)))
                .subscribeOn(subscribeOn)
                .observeOn(observeOn);
    }

    @NotNull
    public final Single<ItemMetadata> fetchLatestBackupVersion() {
        return refreshToken()
                .andThen(Single.create(new BackupVersionsSubscriber(context)))
                .map(versions -> findLatestVersion(versions))
                .subscribeOn(subscribeOn)
                .observeOn(observeOn);
    }

    public final boolean isPeriodicBackupEnabled() {
        return SyncManager2.isPeriodicBackupScheduled(context);
    }

    @NotNull
    public final Observable<ContactSyncProgress> restore() {
        return restore(ContactSyncConfig.Operation.RESTORE);
    }

    @NotNull
    public final Observable<ContactSyncProgress> restoreWithoutPurge() {
        return restore(ContactSyncConfig.Operation.RESTORE_WITHOUT_UPLOAD);
    }

    public final void setPeriodicBackup(boolean isActive) {
        if (isActive) {
            // The period comes from the library config, which checkAutoBackupSettings fills from
            // the user's auto-sync setting.
            ContactSyncConfig.Period period = ContactSyncConfig.getPeriod(context);
            SyncManager2.schedulePeriodicBackup(context, period);
            return;
        }
        SyncManager2.cancelPeriodicBackup(context);
    }

    public final void checkAutoBackupSettings() {
        ContactSyncConfig.Period period = ContactSyncConfig.Period.fromValue(userSessionStorage.getContactsAutoSync());
        ContactSyncConfig.setPeriod(context, period);
    }

    /**
     * Runs from the constructor, the token provider and every token refresh, so each new token
     * also reapplies URLs, ad id, environment, a batch size of 1000 and the auto-backup period.
     */
    public final void setUpEnvironment(@Nullable String authToken) {
        ContactSyncConfig.setLoggingEnabled(false);
        ContactSyncConfig.setSyncUrl(context, ServerConfig.Companion.getSyncUrl());
        ContactSyncConfig.setBaseUrl(context, ServerConfig.Companion.getBaseUrl());
        SyncManager2.setAdId(context, userSessionStorage.getAdId());
        // The fixed "PROD" string always maps to the PRODUCTION environment.
        ContactSyncConfig.setEnvironment(Companion.parseEnvironment(PRODUCTION_ENVIRONMENT));
        ContactSyncConfig.setAuthToken(context, authToken);
        ContactSyncConfig.setBatchSize(context, DEFAULT_BATCH_SIZE);
        checkAutoBackupSettings();
    }

    /**
     * Receives analysis steps and the final merge/delete result from the library and turns them
     * into DuplicatesAnalyzeProgress items; the same class serves analysis and duplicate removal.
     */
    private final class DuplicatesAnalyzeSubscriber implements ContactSyncConfig.ContactProgressListener,
            ObservableOnSubscribe<DuplicatesAnalyzeProgress>, ContactSyncConfig.AnalyzeCompleteListener {
        @Nullable
        private ObservableEmitter<DuplicatesAnalyzeProgress> emitter;
        @Nullable
        private DuplicatesAnalyzeProgress progress;

        public DuplicatesAnalyzeSubscriber() {
        }

        @Override
        public void subscribe(@NotNull ObservableEmitter<DuplicatesAnalyzeProgress> emitter) {
            this.emitter = emitter;
            ContactSyncConfig.setAnalyzeProgressListener(this);
            ContactSyncConfig.setAnalyzeCompleteListener(this);
        }

        @Override
        public void onStep(@NotNull AnalyzeState.AnalyzeStep step, double progress) {
            // Writing the shared field lets a sync subscriber that attaches later see this value
            // as its starting progress.
            syncProgress = progress;
            this.progress = new DuplicatesAnalyzeProgress(progress);
            emitter.onNext(this.progress);
        }

        @Override
        public void onCompleted(@NotNull HashMap<String, Integer> willMerge, @NotNull List<String> willDelete) {
            // progress is null until the first step arrives, so an empty one is used if no step
            // was delivered.
            if (progress == null) {
                progress = new DuplicatesAnalyzeProgress(0.0);
            }
            // The result lists are attached to the last step's progress object, so the final item
            // keeps the last progress value.
            progress.setWillMerge(willMerge);
            progress.setWillDelete(willDelete);
            emitter.onNext(progress);
            emitter.onComplete();
            syncProgress = 0.0;
        }

        @Override
        public void onComplete() {
            // The emitter is null until subscribe runs and may already be disposed after
            // cancellation, so completion is forwarded only when it can still be delivered.
            if (emitter != null && !emitter.isDisposed()) {
                syncProgress = 0.0;
                emitter.onComplete();
                return;
            }
            Timber.w("Emitter is already disposed, but error message from contact sync received");
        }
    }

    /**
     * Turns the library's fetchBackupVersions callback into a Single that succeeds with the
     * version list or fails with a ContactException.
     */
    private final class BackupVersionsSubscriber implements ApiClient.Callback, SingleOnSubscribe<List<ItemMetadata>> {
        @Nullable
        private SingleEmitter<List<ItemMetadata>> emitter;
        @NotNull
        private final Context context;

        public BackupVersionsSubscriber(@NotNull Context context) {
            this.context = context;
        }

        private final void internalServerError() {
            // Setting the global status before delegating makes onFailure map this case to code 5,
            // since mapStatusToErrorCode reads that status.
            SyncProgressTracker.status = SyncProgressTracker.SyncState.INTERNAL_ERROR;
            onFailure(null, null, 0);
        }

        @Override
        public void onFailure(@Nullable Object response, @Nullable String exception, int statusCode) {
            if (emitter != null && !emitter.isDisposed()) {
                int syncModeCode = getSyncModeCode();
                // A null exception text becomes an empty string, so a SERVER_ERROR without a
                // message maps to -1.
                int errorCode = mapStatusToErrorCode(SyncProgressTracker.status, exception == null ? "" : exception);
                emitter.onError(new ContactException(errorCode, syncModeCode));
                return;
            }
            Timber.w("Emitter is already disposed, but error message from contact sync received");
        }

        @Override
        public void subscribe(@NotNull SingleEmitter<List<ItemMetadata>> emitter) {
            this.emitter = emitter;
            SyncManager2.fetchBackupVersions(context, this);
        }

        @Override
        public void onSuccess(@Nullable Object response) {
            // Any response that is not a List, or a call before subscribe set the emitter, is
            // reported as an internal error instead of a success.
            List list = response instanceof List ? (List) response : null;
            if (list != null && emitter != null) {
                emitter.onSuccess(list);
                return;
            }
            internalServerError();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * "TEST" gives TEST, "PROD" gives PRODUCTION, and any other string, including null, gives
         * DEVELOPMENT.
         */
        private final ContactSyncConfig.Environment2 parseEnvironment(String environment) {
            if (TEST_ENVIRONMENT.equals(environment)) {
                return ContactSyncConfig.Environment2.TEST;
            }
            if (PRODUCTION_ENVIRONMENT.equals(environment)) {
                return ContactSyncConfig.Environment2.PRODUCTION;
            }
            return ContactSyncConfig.Environment2.DEVELOPMENT;
        }
    }

    private final class SyncModeSubscriber extends SyncSubscriber {
        @NotNull
        private final ContactSyncConfig.Operation operation;

        public SyncModeSubscriber(@NotNull ContactSyncConfig.Operation operation) {
            super();
            this.operation = operation;
        }

        @Override
        public void subscribe(@NotNull ObservableEmitter<ContactSyncProgress> emitter) {
            // Listeners are registered by the parent before the sync starts, so the first steps
            // reported by the library reach the emitter.
            super.subscribe(emitter);
            SyncManager2.startSync(context, operation);
        }
    }

    /**
     * Feeds library sync steps and the final result into ContactSyncProgress items; used as is to
     * attach to a running sync and, through SyncModeSubscriber, to start one.
     */
    private class SyncSubscriber implements ObservableOnSubscribe<ContactSyncProgress>,
            ContactSyncConfig.StepListener, ContactSyncConfig.JsonCallback {
        @Nullable
        private ObservableEmitter<ContactSyncProgress> emitter;

        public SyncSubscriber() {
        }

        @Override
        public void subscribe(@NotNull ObservableEmitter<ContactSyncProgress> emitter) {
            this.emitter = emitter;
            // Resume from the last known progress when attaching to a running sync
            if (syncProgress > 0.0) {
                emitter.onNext(new ContactSyncProgress(syncProgress));
            }
            ContactSyncConfig.setStepListener(this);
            ContactSyncConfig.setCompletionCallback(this);
        }

        @Override
        public void onStep(@NotNull SyncProgressTracker.SyncStep step, double progress) {
            ContactSyncProgress syncStepProgress = new ContactSyncProgress(progress);
            // Kept in the shared field so a subscriber attaching mid-run through sync() can start
            // from this value.
            syncProgress = progress;
            emitter.onNext(syncStepProgress);
        }

        @Override
        public void onCompleted(@Nullable JSONArray response) {
            // Reset before the emitter check so the next subscriber does not replay a finished run
            // even if this one is gone.
            syncProgress = 0.0;
            if (emitter != null && !emitter.isDisposed()) {
                int errorCode = mapStatusToErrorCode(SyncProgressTracker.status, String.valueOf(response));
                // A null response counts as success unless the status maps to 4: with
                // NETWORK_ERROR it fails, while with SERVER_ERROR the text "null" matches no code,
                // gives -1, and ends in success at 100. Any non-null response is reported as an
                // error carrying the mapped code.
                if (response == null && errorCode != 4) {
                    ContactSyncProgress progress = new ContactSyncProgress(100.0);
                    emitter.onNext(progress);
                    emitter.onComplete();
                    return;
                }
                int syncModeCode = getSyncModeCode();
                emitter.onError(new ContactException(errorCode, Integer.valueOf(syncModeCode)));
                return;
            }
            Timber.w("Emitter is already disposed, but error message from contact sync received");
        }
    }
}
