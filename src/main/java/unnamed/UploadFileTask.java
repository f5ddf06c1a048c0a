/*
 * Prepares and finishes the upload of one file entity. buildUploadRequest yields a deferred
 * multipart PUT request that carries the file, its chunking choice, a batch progress notification
 * and metadata headers. completeUpload later looks up the uploaded file's details, marks its hash
 * uploaded in the sync repository and emits those details. Each instance gets a random task id at
 * construction; it names the request and lets notifyProgress update that request's notification.
 * onUploadError removes the entity's record only when the file was missing, and the paused flag
 * and uploaded byte count are plain fields that callers set and read.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Observable;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.WorkerThread;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tr.com.sysabex.LifeBoxApplication;
import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.UploadFileEntity;
import tr.com.sysabex.exceptions.TooLongContentNameException;
import tr.com.sysabex.synchronization.UploadProgressInfoEvent;
import io.reactivex.SingleSource;
import tr.com.sysabex.akillidepo.R;

@SourceDebugExtension("SMAP\nUploadFileTask.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UploadFileTask.kt\ntr/com/sysabex/synchronization/UploadFileTask\n+ 2 Uri.kt\nandroidx/core/net/UriKt\n*L\n1#1,268:1\n29#2:269\n29#2:270\n*S KotlinDebug\n*F\n+ 1 UploadFileTask.kt\ntr/com/sysabex/synchronization/UploadFileTask\n*L\n200#1:269\n210#1:270\n*E\n")
public final class UploadFileTask {

    private static final String RESUMABLE_UPLOAD_TYPE = "resumable";
    private static final String COLLAGES_FOLDER = "COLLAGES";
    private static final String PRINTED_PHOTOS_FOLDER = "PRINTED-PHOTOS";
    private static final int MAX_CONTENT_NAME_LENGTH = 255;
    private static final int MAX_RETRY_COUNT = 3;
    private static final String MOBILE_UPLOAD_FOLDER = "MOBILE_UPLOAD";
    private static final String GZIP_ENCODING = "gzip";
    private static final String EXPECT_CONTINUE = "100-continue";
    private static final String STRATEGY_VALUE = "1";
    private static final String MOBILE_NETWORK_CONN_TYPE = "MOBILE_NETWORK";
    private static final String WIFI_CONN_TYPE = "WIFI";
    private static final String FOREGROUND_TYPE = "FG";
    private static final String BACKGROUND_TYPE = "BG";
    private static final String MANUAL_SYNC_TYPE = "MANUAL";
    private static final String AUTO_SYNC_TYPE = "AUTO_SYNC";
    private static final String UPLOAD_TYPE_KEY = "upload-type";

    public static final Companion Companion = new Companion();

    /**
     * Random UUID string made once per task and used as the upload request id, so notifyProgress
     * can find the running upload by it.
     */
    @NotNull
    private final String taskId;

    @NotNull
    private final UploadFileEntity uploadFileEntity;

    /**
     * Resolved with getValue only in completeUpload and onUploadError; building a request never
     * touches the repository.
     */
    @NotNull
    private final Lazy<SyncRepository> syncRepository;

    @NotNull
    private final Context context;

    @NotNull
    private final UserSessionStorage userSessionStorage;

    private final boolean mobileDataAllowed;

    /**
     * Fixed at construction; getConnectionType reports it in a header without checking the network
     * again.
     */
    private final boolean usingMobileNetwork;

    @NotNull
    private final net.gotev.uploadservice.UploadStatusDelegate uploadStatusDelegate;

    // Mutable
    private long uploadedBytes;

    /**
     * Set and read only through setPaused and isPaused, as uploadedBytes is through its accessors;
     * no method in this class acts on either.
     */
    private boolean paused;

    @NotNull
    private final ContentResolverHelper contentResolverHelper;

    @NotNull
    private final tr.com.sysabex.api.model.FileSystemModel fileSystemModel;

	public UploadFileTask(@NotNull UploadFileEntity uploadFileEntity, @NotNull Lazy<SyncRepository> syncRepository, @NotNull Context context,
		@NotNull UserSessionStorage userSessionStorage, boolean mobileDataAllowed, boolean usingMobileNetwork,
		@NotNull net.gotev.uploadservice.UploadStatusDelegate uploadStatusDelegate, @NotNull ContentResolverHelper contentResolverHelper,
		@NotNull tr.com.sysabex.api.model.FileSystemModel fileSystemModel) {
        String uuidString;

		Intrinsics.checkNotNullParameter(uploadFileEntity, "uploadFileEntity");
		Intrinsics.checkNotNullParameter(syncRepository, "syncRepository");
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(userSessionStorage, "userSessionStorage");
		Intrinsics.checkNotNullParameter(uploadStatusDelegate, "uploadStatusDelegate");
		Intrinsics.checkNotNullParameter(contentResolverHelper, "contentResolverHelper");
		Intrinsics.checkNotNullParameter(fileSystemModel, "fileSystemModel");
		this.uploadFileEntity = uploadFileEntity;
		this.syncRepository = syncRepository;
		this.context = context;
		this.userSessionStorage = userSessionStorage;
		this.mobileDataAllowed = mobileDataAllowed;
		this.usingMobileNetwork = usingMobileNetwork;
		this.uploadStatusDelegate = uploadStatusDelegate;
		this.contentResolverHelper = contentResolverHelper;
		this.fileSystemModel = fileSystemModel;
		// A new random id per instance, so two tasks for the same entity still get separate upload
		// ids.
		Object randomObj = UUID.randomUUID();
		uuidString = randomObj.toString();

        Intrinsics.checkNotNullExpressionValue(uuidString, "toString(...)");
		this.taskId = uuidString;
	}

	/**
	 * Adapts a Kotlin function to the flatMap mapper; p0 must be non-null and the result is cast
	 * to SingleSource.
	 */
	private static final SingleSource invokeFlatMap(Function1 function, Object p0) {
		Intrinsics.checkNotNullParameter(p0, "p0");
		return (SingleSource) function.invoke(p0);
	}

    private final Single<FileInfoEntity> uploadAndMarkComplete(FileInfoEntity fileInfoEntity) {
        // The repository call completes first; only on its success does doOnComplete set the
        // uploaded flag and andThen emit the same fileInfoEntity. If marking fails, the flag stays
        // unset and the Single errors.
        Single single = this.syncRepository.getValue().markFileUploaded(uploadFileEntity.getHash())
            .doOnComplete(() -> markEntityUploading(UploadFileTask.this))
            .andThen(Single.just(fileInfoEntity));
        Intrinsics.checkNotNullExpressionValue(single, "andThen(...)");
		return single;
	}

	/**
	 * Sets the entity's uploaded flag; it is reached only from the completion of markFileUploaded.
	 */
	private static final void markEntityUploading(UploadFileTask task) {
		task.uploadFileEntity.setUploaded(true);
	}

	/**
	 * Adds folder, date, album, auth, size, name and device headers, and returns the builder from
	 * the last addHeader call.
	 */
	private final net.gotev.uploadservice.MultipartUploadRequest addHeaders(net.gotev.uploadservice.MultipartUploadRequest builder, UploadFileEntity uploadFileEntity) {
		String fileNameEnc = uploadFileEntity.getName();
		try {
			// keeps the checked catch below compilable
			if (false) {
				throw (UnsupportedEncodingException) null;
			}
			// Percent-encodes the name for the header; if an UnsupportedEncodingException is
			// caught, it is logged and the raw name read above is sent.
			fileNameEnc = Uri.encode(uploadFileEntity.getName(), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			ErrorLogger.INSTANCE.logError(e);
		}
		String str1 = uploadFileEntity.getParentFolderUuid();
		// A known parent takes precedence over special folders: with a parent uuid no
		// special-folder header is set, and the value ROOT_FOLDER adds no parent header at all.
		if (str1 != null) {
			if (!Intrinsics.areEqual(str1, "ROOT_FOLDER")) {
				builder.addHeader("X-Object-Meta-Parent-Uuid", str1);
			}
            Unit unit = Unit.INSTANCE;

        } else if (uploadFileEntity.isPhotoPrintUpload()) {
			// Without a parent, photo print is checked before collage, and anything else goes to
			// the mobile-upload folder with no folder label.
			builder.addHeader("X-Object-Meta-Special-Folder", PRINTED_PHOTOS_FOLDER);
			builder.addHeader("X-Object-Meta-Folder-Label", PRINTED_PHOTOS_FOLDER);
		} else if (uploadFileEntity.isCollageUpload()) {
			builder.addHeader("X-Object-Meta-Special-Folder", COLLAGES_FOLDER);
			builder.addHeader("X-Object-Meta-Folder-Label", COLLAGES_FOLDER);
		} else {
			builder.addHeader("X-Object-Meta-Special-Folder", MOBILE_UPLOAD_FOLDER);
		}
		// FG when running in the application's main process, BG otherwise.
		String sUploadType = LifeBoxApplication.Companion.isMainProcess(this.context) ? FOREGROUND_TYPE : BACKGROUND_TYPE;
		String uploadSyncType = uploadFileEntity.isAutoSyncUpload() ? AUTO_SYNC_TYPE : MANUAL_SYNC_TYPE;
		long eFileLengthLong = uploadFileEntity.getContentLength();
		String isFavourite = String.valueOf(uploadFileEntity.isAddToFavourite());
		long takenDate = uploadFileEntity.getTakenDate();
		// Zero or negative taken dates count as unknown and are sent without the header.
		if (takenDate > 0) {
			builder.addHeader("X-Object-Meta-Taken-Date", String.valueOf(takenDate));
		}
		String str3 = uploadFileEntity.getAlbumId();
		if (str3 != null) {
			builder.addHeader("X-Object-Meta-Album-Uuid", str3);
		}
		String authTokenType = this.userSessionStorage.getAuthTokenType();
		// Throws when the session has no auth token type; inside buildRequest this becomes the
		// Single's error.
		Intrinsics.checkNotNull(authTokenType);
		net.gotev.uploadservice.MultipartUploadRequest headersBuilder = builder.addHeader("X-Auth-Token", authTokenType)
			.addHeader("Content-Length", String.valueOf(eFileLengthLong))
			.addHeader("X-Meta-Strategy", STRATEGY_VALUE)
			.addHeader("X-Object-Meta-Favourite", isFavourite);
		// Fails with a NullPointerException when no name was available to encode or fall back to.
		Intrinsics.checkNotNull(fileNameEnc);
		return headersBuilder.addHeader("X-Object-Meta-File-Name", fileNameEnc)
			.addHeader("Expect", EXPECT_CONTINUE)
			.addHeader("Content-Type", uploadFileEntity.getMimeType())
			.addHeader("X-Object-Meta-Device-UUID", this.userSessionStorage.getOrCreateAdId())
			.addHeader("X-Object-Meta-Device-Type", "ANDROID")
			.addHeader("Accept", "application/json")
			.addHeader("Accept-Encoding", GZIP_ENCODING)
			.addHeader("X-Object-Meta-Upload-Conn-Type", getConnectionType())
			.addHeader("X-Object-Meta-Upload-Sync-Type", uploadSyncType)
			.addHeader("X-Object-Meta-Upload-XG-Type", sUploadType);
	}

	/**
	 * Single.fromCallable builds the request only on subscription, on the subscriber's thread.
	 * Anything buildRequest throws, such as TooLongContentNameException, arrives as the Single's
	 * error instead of being thrown here.
	 */
	private final Single<net.gotev.uploadservice.MultipartUploadRequest> buildRequestSingle(UploadFileEntity uploadFileEntity, String serverUrl, UploadProgressInfoEvent uploadProgressInfoEvent) {
		Single<net.gotev.uploadservice.MultipartUploadRequest> st;
		try {
			// keep the checked catches below compilable
			if (false) {
				throw (FileNotFoundException) null;
			}
			if (false) {
				throw (MalformedURLException) null;
			}
            Single requestSingle = Single.fromCallable(() -> buildRequest(uploadFileEntity, UploadFileTask.this, serverUrl, uploadProgressInfoEvent));

            Intrinsics.checkNotNull(requestSingle);
            return requestSingle;
		} catch (FileNotFoundException fileNotFoundException) {
			st = Single.error(fileNotFoundException);

			Intrinsics.checkNotNull(st);
		} catch (MalformedURLException malformedURLException) {
			st = Single.error(malformedURLException);

			Intrinsics.checkNotNull(st);
		}
		return st;
    }

	private static final net.gotev.uploadservice.MultipartUploadRequest buildRequest(UploadFileEntity uploadFileEntity, UploadFileTask task, String serverUrl, UploadProgressInfoEvent uploadProgressInfoEvent) throws FileNotFoundException, java.net.MalformedURLException {
		// The limit applies to the encoded name, so escaping counts: a name of 100 spaces encodes
		// to 300 characters, each space becoming %20, and is rejected as over 255.
		if (Uri.encode(uploadFileEntity.getName()).length() > MAX_CONTENT_NAME_LENGTH) {
			throw new TooLongContentNameException();
		}
		long chunkSize = task.userSessionStorage.getResumableUploadChunkSize();
		// Resumable only when the session enables it, the file is bigger than one chunk and the
		// entity has no project id. With a chunk size of 5,000,000 bytes, a 12,000,000-byte file
		// is resumable; a 5,000,000-byte file is not, since the comparison is strict.
		boolean isResumableUpload = task.userSessionStorage.isResumableUploadEnabled() && chunkSize < uploadFileEntity.getContentLength() && !task.isEntityFlagged();
		// The task id ties this request to later notifyProgress updates; the method is PUT and
		// retries are capped at 3.
		net.gotev.uploadservice.MultipartUploadRequest multipartRequest = new net.gotev.uploadservice.MultipartUploadRequest(task.context, task.taskId, serverUrl).setDelegate(task.uploadStatusDelegate)
			.setMaxRetries(3)
			.addFileToUpload(uploadFileEntity.getPath(), chunkSize, isResumableUpload)
			.setNotificationConfig(task.buildNotification(uploadProgressInfoEvent))
			.setMethod("PUT");
		// Only resumable requests carry the upload-type parameter; others send none.
		if (isResumableUpload) {
			multipartRequest.addParameter(UPLOAD_TYPE_KEY, RESUMABLE_UPLOAD_TYPE);
		}
		return task.addHeaders(multipartRequest, uploadFileEntity);
	}

    /**
     * Chooses the lookup by URI kind, then in both cases stamps the result as uploaded. The media
     * branch queries with the entity path parsed again, not with uri.
     */
    private final Single<FileInfoEntity> fetchFileInfo(Uri uri) {
        Single fileInfo;

        if (MediaFileUtils.isExternalMediaUri(uri)) {
			Observable fileInfoObservable = this.contentResolverHelper.getFileInfoByUri(Uri.parse(this.uploadFileEntity.getPath()));
            Function1 function1 = (Function1<FileInfoEntity, Unit>) entity -> populateFileInfo(UploadFileTask.this, entity);
            // singleOrError turns an empty result, or more than one result, into an error, so
            // exactly one match is needed.
            fileInfo = fileInfoObservable.doOnNext(p0 -> invokeNextConsumer(function1, p0)).singleOrError();

		}
        else {

			tr.com.sysabex.api.model.FileSystemModel s = this.fileSystemModel;
			String str = this.uploadFileEntity.getUploadUuid();
            // Throws if the entity has no upload uuid, so non-media uploads need one to complete.
            Intrinsics.checkNotNull(str);
            fileInfo = s.getFileDetails(str);
        }

        Single st = fileInfo;
        Function1 function1 = (Function1<FileInfoEntity, Unit>)entity -> applyMetadata(UploadFileTask.this, entity);


        // applyMetadata runs on the entity from either branch before flatMap in completeUpload
        // sees it.
        Single result = st.doOnSuccess(p0 -> invokeSuccessConsumer(function1, p0));

        Intrinsics.checkNotNullExpressionValue(result, "doOnSuccess(...)");
        return result;
	}

	private static final Unit populateFileInfo(UploadFileTask task, FileInfoEntity fileInfoEntity) {
		fileInfoEntity.setUuid(task.uploadFileEntity.getId());
		// Negates the media store id, so id 42 becomes -42; the uuid is taken from the entity's
		// own id.
		fileInfoEntity.setId(-task.uploadFileEntity.getMediaStoreId());
		return Unit.INSTANCE;
	}

	private static final void invokeNextConsumer(Function1 function, Object p0) {
		function.invoke(p0);
	}

	/**
	 * Marks the record as remote with status UPLOADED, copies the parent folder and stores the
	 * favourite flag as the string true or false.
	 */
	private static final Unit applyMetadata(UploadFileTask task, FileInfoEntity fileInfoEntity) {
		fileInfoEntity.setLocal(false);
		fileInfoEntity.setStatus("UPLOADED");
		fileInfoEntity.setParent(task.uploadFileEntity.getParentFolderUuid());
		fileInfoEntity.getOrCreateMetadata().setXObjectMetaFavourite$turkcellakillidepo_redesign_googleSysabexRelease(String.valueOf(task.uploadFileEntity.isAddToFavourite()));
		return Unit.INSTANCE;
	}

	private static final void invokeSuccessConsumer(Function1 function, Object p0) {
		function.invoke(p0);
	}

	private final String getConnectionType() {
		return this.usingMobileNetwork ? MOBILE_NETWORK_CONN_TYPE : WIFI_CONN_TYPE;
	}

	private final net.gotev.uploadservice.UploadNotificationConfig buildNotification(UploadProgressInfoEvent uploadProgressInfoEvent) {
		// Title and message come from string resources; the message is formatted with the uploaded
		// and total file counts, in that order.
		String title = this.context.getString(2131951837);
		Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
		String string = this.context.getString(R.string.upload_file_task_text, Integer.valueOf(uploadProgressInfoEvent.getUploadedCount()), Integer.valueOf(uploadProgressInfoEvent.getTotalFilesCount()));
		Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
		// one notification for the whole batch, with the uploaded/total counts
		net.gotev.uploadservice.UploadNotificationConfig config = new net.gotev.uploadservice.UploadNotificationConfig()
			.setSingleNotificationMode(true)
			.setIconForAllStatuses(R.drawable.ic_sync_manager)
			.setLargeIconForAllStatuses(R.mipmap.ic_launcher)
			.setRingToneEnabled(false)
			.setTitleForAllStatuses(title)
			.setNotificationChannelId("UPLOAD_NOTIFICATION_CHANEL_ID")
			.setUploadedCount(uploadProgressInfoEvent.getUploadedCount())
			.setTotalCount(uploadProgressInfoEvent.getTotalFilesCount());
		config.getProgress().message = string;
		// Keeps the progress notification on screen instead of clearing it automatically.
		config.getProgress().setAutoClear(false);
		return config;
	}

	private static final SingleSource flatMapFileInfo(UploadFileTask task, FileInfoEntity fileInfoEntity) {
		Intrinsics.checkNotNullParameter(fileInfoEntity, "fileInfoEntity");
		return task.uploadAndMarkComplete(fileInfoEntity);
	}

	@NotNull
	public final Single<FileInfoEntity> completeUpload() {
		// subscribeOn moves the subscription, and with it the lookup, onto the io scheduler.
		Single<FileInfoEntity> fileInfo = fetchFileInfo(Uri.parse(this.uploadFileEntity.getPath())).subscribeOn(Schedulers.io());
		Function1 function1 = (Function1<FileInfoEntity, SingleSource>) entity -> flatMapFileInfo(UploadFileTask.this, entity);
		Single result = fileInfo.flatMap(p0 -> invokeFlatMap(function1, p0));
		Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
		return result;
	}

	@NotNull
	public final Completable onUploadError(@Nullable Exception exception) {
		// Only a missing file deletes the entity record by id; any other exception, or null,
		// completes without doing anything.
		if (exception instanceof FileNotFoundException) {
			return syncRepository.getValue().deleteById(uploadFileEntity.getId());
		}
		Completable completable = Completable.complete();
		Intrinsics.checkNotNullExpressionValue(completable, "complete(...)");
		return completable;
	}

	public final void setPaused(boolean z) {
		this.paused = z;
	}

	public final void setUploadedBytes(long j) {
		this.uploadedBytes = j;
	}

	/**
	 * Hands the batch counts to the running upload with this task id, which keeps one notification.
	 */
	public final void notifyProgress(@NotNull UploadProgressInfoEvent uploadProgressInfo) {
		Intrinsics.checkNotNullParameter(uploadProgressInfo, "uploadProgressInfo");
		net.gotev.uploadservice.UploadService.updateNotificationConfigForTask(this.taskId, buildNotification(uploadProgressInfo));
	}

	/**
	 * Entry point for request building; baseUrl is used unchanged as the request's server URL, and
	 * nothing is built until the returned Single is subscribed.
	 */
	@NotNull
    @WorkerThread
    public final Single<net.gotev.uploadservice.MultipartUploadRequest> buildUploadRequest(@NotNull String baseUrl, @NotNull UploadProgressInfoEvent uploadProgressInfo) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(uploadProgressInfo, "uploadProgressInfo");
        return buildRequestSingle(uploadFileEntity, baseUrl, uploadProgressInfo);
	}

	@NotNull
	public final String getTaskId() {
		return this.taskId;
	}

	@NotNull
	public final UploadFileEntity getUploadFileEntity() {
		return this.uploadFileEntity;
	}

	@Override
	@NotNull
	public String toString() {
		// Prints as UploadFileTask{taskId='<uuid>' fileUuid=<entity id>}, with quotes only around
		// the task id.
		return "UploadFileTask{taskId='" + this.taskId + "' fileUuid=" + this.uploadFileEntity.getId() + "}";
	}

	public final long getUploadedBytes() {
		return this.uploadedBytes;
	}

	public final boolean isMobileDataAllowed() {
		return this.mobileDataAllowed;
	}

	public final boolean isPaused() {
		return this.paused;
	}

	/**
	 * True when the entity has a project id; such entities never use resumable upload.
	 */
	public final boolean isEntityFlagged() {
		return this.uploadFileEntity.hasProjectId();
	}

	/**
	 * Holds no members; its private constructor leaves the static Companion field as the only
	 * instance.
	 */
	public static final class Companion {
		private Companion() {
		}
	}
}
