/*
 * Runs a download queue one entity at a time. enqueue adds entities that are not already queued
 * and attaches a PublishSubject for each call; that subject later receives completed entities,
 * errors and completion. startNext takes the first pending entity when none is current and the
 * network is up. It copies content URIs through the ContentResolver, or for http(s) refreshes a
 * token and hands off to DownloadService, which reports back through the DownloadCallback methods.
 * onDownloadEnded records the outcome, clears currentEntity and calls startNext again, so
 * currentEntity serialises transfers, and progress goes out as a sticky DownloadProgressEvent.
 */
package tr.com.sysabex.downloader;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.data.bus.DownloadProgressEvent;
import tr.com.sysabex.data.network.DownloadFileEntity;
import tr.com.sysabex.exceptions.NoSpaceLeftOnDeviceException;

import unnamed.AuthRepository;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.collections.CollectionsKt;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DownloadCallback;
import unnamed.DownloadManager;
import unnamed.DownloadNotifier;
import unnamed.DownloadQueue;
import unnamed.DownloadStatus;
import tr.com.sysabex.util.ErrorHandler;
import org.greenrobot.eventbus.EventBus;
import tr.com.sysabex.filepicker.FilesStorage;
import kotlin.jvm.functions.Function1;
import unnamed.Intrinsics;
import timber.log.Timber;
import tr.com.sysabex.util.network.NetworkUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.SourceDebugExtension;
import unnamed.StringsKt;
import unnamed.DebounceOperator;
import kotlin.Unit;

@SourceDebugExtension({"SMAP\nFileDownloader.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FileDownloader.kt\ntr/com/sysabex/downloader/FileDownloader\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Uri.kt\nandroidx/core/net/UriKt\n*L\n1#1,220:1\n774#2:221\n865#2,2:222\n1734#2,3:224\n1863#2,2:227\n1863#2,2:230\n1863#2,2:232\n29#3:229\n29#3:234\n*S KotlinDebug\n*F\n+ 1 FileDownloader.kt\ntr/com/sysabex/downloader/FileDownloader\n*L\n75#1:221\n75#1:222,2\n76#1:224,3\n77#1:227,2\n204#1:230,2\n210#1:232,2\n145#1:229\n186#1:234\n*E\n"})
public final class FileDownloader implements DownloadCallback {
    @NotNull
    private static final String HTTP_SCHEME = "http";
    @NotNull
    private static final String HTTPS_SCHEME = "https";
    @NotNull
    private static final Companion COMPANION = new Companion(null);
    // The entity in transfer; while it is non-null startNext starts nothing, and progress for
    // other download ids is ignored.
    @Nullable
    private DownloadFileEntity currentEntity;
    @NotNull
    private final Context context;
    @NotNull
    private final AuthRepository authModel;
    @NotNull
    private final UserSessionStorage userSession;
    @NotNull
    private final FilesStorage filesStorage;
    // Together with observeOn, used by every Rx chain in this class.
    @NotNull
    private final Scheduler subscribeOn;
    @NotNull
    private final Scheduler observeOn;
    @NotNull
    private final ErrorHandler errorHandler;
    @NotNull
    private final DownloadQueue queue;
    // Transformer applied to the token refresh in createHttpSource, built with a 30-minute window
    // and a key supplier that reads the user id.
    @NotNull
    private final DebounceOperator<String> adIdCache;

    public FileDownloader(@NotNull Context context, @NotNull AuthRepository authenticationModel,
            @NotNull UserSessionStorage userSessionStorage, @NotNull FilesStorage filesStorage,
            @NotNull Scheduler subscribeOn, @NotNull Scheduler observeOn, @NotNull ErrorHandler errorHandler) {
        super();
        this.context = context;
        this.authModel = authenticationModel;
        this.userSession = userSessionStorage;
        this.filesStorage = filesStorage;
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
        this.errorHandler = errorHandler;
        this.queue = new DownloadQueue();
        this.adIdCache = new DebounceOperator<>(30L, TimeUnit.MINUTES, () -> {
            String key = this.userSession.getUserId();
            // Throws if the session has no user id at the moment the key is requested.
            Intrinsics.checkNotNull(key);
            return key;
        });
    }

    // Returns the subject before the batching chain runs on subscribeOn; a PublishSubject does not
    // replay, so only subscribers attached before an emission see it.
    @NotNull
    public final Observable<DownloadFileEntity> enqueue(@NotNull List<DownloadFileEntity> items) {
        PublishSubject<DownloadFileEntity> subject = PublishSubject.create();
        Function1 onError = new ErrorHandlerBridgeOne(errorHandler);
        // Entities already in the queue are dropped; the rest share the new subject, are added as
        // one batch, and then startNext is called.
        Observable.fromIterable(items)
                .filter(entity -> !queue.contains(entity))
                .doOnNext(entity -> entity.setSubject(subject))
                .toList()
                .doOnSuccess(list -> {
                    Intrinsics.checkNotNull(list);
                    queue.addAll(list);
                    startNext();
                })
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(list -> {
                }, throwable -> onError.invoke(throwable));
        return subject;
    }

    // Completes every queued entity's subject, finished ones included, so callers see completion
    // rather than an error; clearing currentEntity lets a later startNext begin again.
    public final void cancelAll() {
        for (DownloadFileEntity entity : queue.getAll()) {
            entity.getSubject().onComplete();
        }
        queue.clear();
        currentEntity = null;
        DownloadManager.getInstance().getDownloads().cancelAll();
    }

    private Completable createContentSource(final DownloadFileEntity entity) {
        // Deferred, so the copy runs only when startNext subscribes, on the subscribeOn scheduler.
        return Completable.create(emitter -> copyContent(entity, emitter));
    }

    // Copies a content:// source into the entity's destination and reports the result to the emitter.
    private void copyContent(DownloadFileEntity entity, CompletableEmitter emitter) {
        try {
            Uri source = Uri.parse(entity.getSourcePath());
            Uri destination = entity.getDestinationUri();
            InputStream input = context.getContentResolver().openInputStream(source);
            OutputStream output = context.getContentResolver().openOutputStream(destination);
            // Stays null if either stream failed to open, which turns into the
            // FileNotFoundException below.
            Unit copied = null;
            if (input != null) {
                Throwable inputError = null;
                try {
                    if (output != null) {
                        Throwable outputError = null;
                        try {
                            // Uses an 8192-byte buffer; onComplete is signalled before the finally
                            // blocks close the streams.
                            ByteStreamsKt.copyTo(input, output, 8192);
                            emitter.onComplete();
                            copied = Unit.INSTANCE;
                        } catch (Throwable t) {
                            outputError = t;
                            throw t;
                        } finally {
                            // closeFinally closes the stream and, when a copy error exists, adds
                            // any close failure to it as suppressed.
                            CloseableKt.closeFinally(output, outputError);
                        }
                    }
                } catch (Throwable t) {
                    inputError = t;
                    throw t;
                } finally {
                    CloseableKt.closeFinally(input, inputError);
                }
            }
            if (copied == null) {
                throw new FileNotFoundException("Could not open content URI: " + source);
            }
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    private Completable createHttpSource(final DownloadFileEntity entity) {
        // Single.defer runs the token refresh anew on each subscription, using the stored ad id.
        return Single.defer(() -> authModel.refreshToken(userSession.getAdId()))
                .compose(adIdCache)
                .doOnError(throwable -> queue.markFailed(entity))
                .doOnSuccess(token -> startDownload(entity, (String) token))
                .ignoreElement();
    }

    // Requires startNext to have set currentEntity; the returned download id is stored on it so
    // that onProgress can match callbacks.
    private void startDownload(DownloadFileEntity entity, String token) {
        userSession.setToken(token);
        DownloadFileEntity current = currentEntity;
        Intrinsics.checkNotNull(current);
        String url = entity.getDownloadUrl();
        Intrinsics.checkNotNull(token);
        current.setDownloadId(DownloadService.Companion.start(context, url, token, entity.getDestinationUri(), this));
    }

    // Reached when nothing is pending: it completes all subjects, empties the queue and posts a
    // zero event, which updateProgress turns into percent -1.
    private void completeAndClear() {
        for (DownloadFileEntity entity : queue.getAll()) {
            entity.getSubject().onComplete();
        }
        queue.clear();
        updateProgress(0L, 0L);
    }

    @Override
    public void onDownloadEnded(@Nullable Long downloadId, @Nullable Uri uri, @NotNull DownloadStatus cause,
            @Nullable Exception exception) {
        DownloadFileEntity current = currentEntity;
        // Drops callbacks that arrive after cancelAll, or when nothing is current; the downloadId
        // argument is not checked here.
        if (current == null) {
            return;
        }
        if (cause != DownloadStatus.COMPLETED) {
            String message;
            RuntimeException error;
            // A message containing "No space left on device" becomes NoSpaceLeftOnDeviceException;
            // any other failure, including a null exception, becomes IllegalStateException with a
            // string-resource message.
            if (exception != null && (message = exception.getMessage()) != null
                    && StringsKt.contains$default(message, "No space left on device", false, 2, null)) {
                error = new NoSpaceLeftOnDeviceException();
            } else {
                error = new IllegalStateException(context.getString(2131952582));
            }
            // On failure currentEntity is cleared and startNext moves on to the next entity.
            current.getSubject().onError(error);
            queue.markFailed(current);
            filesStorage.onDownloadFailed(current.getDestinationUri());
            currentEntity = null;
            startNext();
            return;
        }
        queue.markCompleted(current);
        filesStorage.onDownloadCompleted(current.getDestinationUri());
        current.getSubject().onNext(current);
        // The caller's stream completes once every entity sharing its subject is downloaded.
        List<DownloadFileEntity> group = new ArrayList<>();
        // Entities share a subject when they were enqueued in the same call. For example, with [a,
        // b], a finishing emits a only, and b finishing then completes the subject; a
        // PublishSubject ignores the repeated onComplete calls.
        for (DownloadFileEntity entity : queue.getAll()) {
            if (Intrinsics.areEqual(entity.getSubject(), current.getSubject())) {
                group.add(entity);
            }
        }
        boolean allDownloaded = true;
        for (DownloadFileEntity entity : group) {
            if (!entity.isDownloaded()) {
                allDownloaded = false;
                break;
            }
        }
        if (allDownloaded) {
            for (DownloadFileEntity entity : group) {
                entity.getSubject().onComplete();
            }
        }
        currentEntity = null;
        startNext();
    }

    @Override
    public void onProgress(long downloadId, long bytesProgress, long total) {
        // Logged before the id check, so progress for stale downloads still appears in the log.
        Timber.d("onProgress id=" + downloadId + " bytes=" + bytesProgress);
        DownloadFileEntity current = currentEntity;
        if (current == null || downloadId != current.getDownloadId()) {
            return;
        }
        updateProgress(bytesProgress, total);
    }

    private void startNext() {
        // Re-entered only from enqueue and onDownloadEnded, so a queue left idle while offline
        // stays idle until one of those runs.
        if (currentEntity != null || !NetworkUtils.isConnected(context)) {
            return;
        }
        if (queue.getPending().isEmpty()) {
            completeAndClear();
            return;
        }
        // Marked current before any async work starts, so concurrent callers of startNext return
        // early.
        DownloadFileEntity entity = CollectionsKt.first(queue.getPending());
        currentEntity = entity;
        // The destination is created before the scheme is checked, so the content copy and
        // DownloadService both write to an existing URI.
        entity.createDestination(filesStorage);
        updateProgress(0L, 0L);
        String scheme = Uri.parse(entity.getSourcePath()).getScheme();
        Completable source;
        if ("content".equals(scheme)) {
            // Content copies report success through onDownloadEnded with COMPLETED, reusing the
            // same completion path as service downloads.
            source = createContentSource(entity).doOnComplete(() -> DownloadCallback.onDownloadEnded$default(
                    this, null, entity.getDestinationUri(), DownloadStatus.COMPLETED, null, 9, null));
        } else if (HTTPS_SCHEME.equals(scheme) || HTTP_SCHEME.equals(scheme)) {
            source = createHttpSource(entity);
        } else {
            // Other schemes, including a null scheme, fail here and reach errorHandler through
            // ErrorHandlerBridgeTwo.
            source = Completable.error(new IllegalArgumentException("Unsupported URI scheme: " + scheme));
        }
        Function1 onError = new ErrorHandlerBridgeTwo(errorHandler);
        source.subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(() -> {
                }, throwable -> onError.invoke(throwable));
    }

    @Override
    public void notifyProgress(@NotNull Uri uri, long bytesProgress) {
        // The int cast wraps byte counts above Integer.MAX_VALUE.
        DownloadNotifier.INSTANCE.showProgress(context, uri, (int) bytesProgress);
    }

    private void updateProgress(long bytesProgress, long total) {
        // Removing the old sticky event first leaves only the latest progress for late
        // subscribers.
        EventBus.getDefault().removeStickyEvent(DownloadProgressEvent.class);
        int percent;
        // For example, 512 bytes of 2048 gives 51200 / 2048 = 25 percent; the multiplication is
        // done in long. The value is -1 when total is 0 or the current entity is already
        // downloaded.
        if (total != 0L) {
            DownloadFileEntity current = currentEntity;
            if (current == null || !current.isDownloaded()) {
                percent = (int) (bytesProgress * 100 / total);
            } else {
                percent = -1;
            }
        } else {
            percent = -1;
        }
        // One-based index of the item in progress, capped at the queue size. With 2 of 5 done it
        // is 3; after all 5 are done, min(6, 5) gives 5.
        int position = Math.min(queue.getCompleted().size() + 1, queue.getAll().size());
        EventBus.getDefault().postSticky(
                new DownloadProgressEvent(queue.getPending().isEmpty(), percent, position, queue.getAll().size()));
    }

    // Has no members; COMPANION is its only instance, created through the marker constructor.
    private static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
