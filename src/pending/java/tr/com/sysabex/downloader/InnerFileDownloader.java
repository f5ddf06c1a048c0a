/*
 * Downloads a URL into an app-owned temp_ext folder and emits the file's content Uri when the
 * transfer ends successfully. download gets a token through rememberMeLogin, passed through a
 * DebounceOperator, saves it to the session, then creates an empty target file, enqueues it with
 * DownloadService and hands back a PublishSubject. Two maps keyed by download id tie each transfer
 * to its subject and Uri until onDownloadEnded completes or fails the subject and removes both
 * entries; cancelAll cancels every pending id and clears both maps.
 */
package tr.com.sysabex.downloader;

import android.content.Context;
import android.net.Uri;
import android.util.LongSparseArray;

import androidx.core.util.LongSparseArrayKt;

import java.io.File;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.providers.LifeboxFilesProvider;

import unnamed.AuthRepository;
import unnamed.DownloadCallback;
import unnamed.DownloadComponent;
import unnamed.DownloadStatus;
import unnamed.ErrorLogger;
import unnamed.DebounceOperator;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;
import unnamed.MediaFileUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Single;
import kotlin.Unit;

public final class InnerFileDownloader implements DownloadCallback {
   private final Context appContext;
   private final AuthRepository authenticationModel;
   private final UserSessionStorage userSessionStorage;
   /**
    * Keyed by the id DownloadService returns; holds the subject a caller waits on until
    * onDownloadEnded removes it.
    */
   private final LongSparseArray<PublishSubject<Uri>> pendingUris;
   /**
    * Same keys as pendingUris, mapped to the target Uri; onProgress logs only ids found here.
    */
   private final LongSparseArray<Uri> downloadUris;
   private final DebounceOperator<String> adIdCache;

   public InnerFileDownloader(Context context, AuthRepository authenticationModel, UserSessionStorage userSessionStorage) {
      this.appContext = context;
      this.authenticationModel = authenticationModel;
      this.userSessionStorage = userSessionStorage;
      this.pendingUris = new LongSparseArray<>();
      this.downloadUris = new LongSparseArray<>();
      // Built with a 30-minute span and a supplier reading the stored auth token type; download
      // composes the login Single through it.
      this.adIdCache = new DebounceOperator<>(30L, TimeUnit.MINUTES, () -> adIdCache$lambda$0(this));
   }

   private static final String adIdCache$lambda$0(InnerFileDownloader this$0) {
      String authTokenType = this$0.userSessionStorage.getAuthTokenType();
      // A null token type throws NullPointerException here rather than flowing on as null.
      Objects.requireNonNull(authTokenType);
      return authTokenType;
   }

   private final void ensureDirectory(File path) {
      // exists is checked first because mkdirs returns false for a directory that already exists.
      if (!path.exists() && !path.mkdirs()) {
         throw new RuntimeException("Can't create directory");
      }
   }

   private static final Unit applyAdId$lambda$3(InnerFileDownloader this$0, String value) {
      this$0.userSessionStorage.updateAuthToken(value);
      return Unit.INSTANCE;
   }

   private static final void download$lambda$8(Function1 function, Object p0) {
      function.invoke(p0);
   }

   /**
    * Runs once per token: prepares an empty file, enqueues it with this object as callback, then
    * registers a new subject and Uri under the returned id.
    */
   private static final ObservableSource download$lambda$15(InnerFileDownloader this$0, String fileName, String url, String token) {
      try {
         String tempPath = this$0.getTempPath(fileName);
         File file = new File(tempPath, fileName);
         if (!file.exists()) {
            file.createNewFile();
         }

         Uri uri = LifeboxFilesProvider.Companion.createFileUri(this$0.appContext, file);
         long downloadId = DownloadService.Companion.enqueue(this$0.appContext, url, token, uri, this$0);
         PublishSubject<Uri> subject = PublishSubject.create();
         this$0.pendingUris.put(downloadId, subject);
         this$0.downloadUris.put(downloadId, uri);
         return subject;
      } catch (Throwable throwable) {
         // Lets createNewFile's IOException leave the lambda; RxJava reports a throwing mapper as
         // onError on the returned Observable.
         throw rethrow$(throwable);
      }
   }

   private static final ObservableSource download$lambda$16(Function1 function, Object p0) {
      return (ObservableSource)function.invoke(p0);
   }

   private final String getTempPath(String fileName) {
      // getExternalFilesDir returns null when shared storage is unavailable, so the internal files
      // directory is the fallback.
      File externalFilesDir = this.appContext.getExternalFilesDir((String)null);
      File path;
      if (externalFilesDir != null) {
         path = new File(externalFilesDir, "temp_ext");
      } else {
         path = new File(this.appContext.getFilesDir(), "temp_ext");
      }

      this.ensureDirectory(path);
      // Removes a leftover file of the same name so each download starts empty; a failed delete
      // throws.
      this.deleteExistingFile(path, fileName);
      return path.getAbsolutePath();
   }

   private final void deleteExistingFile(File path, String fileName) {
      File existingFile = new File(path, fileName);
      if (existingFile.exists() && !existingFile.delete()) {
         throw new RuntimeException("Can't delete file");
      }
   }

   @Override
   public void notifyProgress(Uri uri, long progress) {
      // Progress is narrowed to int, so a value above 2147483647 wraps to a negative size.
      MediaFileUtils.INSTANCE.updateMediaSize(this.appContext, uri, (int)progress);
   }

   @Override
   public void onDownloadEnded(Long downloadId, Uri uri, DownloadStatus cause, Exception exception) {
      Objects.requireNonNull(downloadId);
      PublishSubject<Uri> pendingPromise = this.pendingUris.get(downloadId);
      // Unknown ids, including ones already finished or cleared by cancelAll, are ignored.
      if (pendingPromise == null) {
         return;
      }

      // A completed status with a null Uri takes the failure branch.
      if (cause == DownloadStatus.COMPLETED && uri != null) {
         this.pendingUris.remove(downloadId);
         this.downloadUris.remove(downloadId);
         pendingPromise.onNext(uri);
         pendingPromise.onComplete();
      } else {
         ErrorLogger.INSTANCE.log(exception, "Download EndCause: " + cause.name());
         String errorText = this.appContext.getString(2131952582);
         // The app's error string, plus ": " and the exception's message when an exception is
         // given.
         String message = exception != null ? errorText + ": " + exception.getMessage() : errorText;
         pendingPromise.onError(new IllegalStateException(message, exception));
         this.pendingUris.remove(downloadId);
         this.downloadUris.remove(downloadId);
      }
   }

   public final void cancelAll() {
      Iterator iterator = LongSparseArrayKt.keyIterator(this.pendingUris);

      while(iterator.hasNext()) {
         long downloadId = ((Number)iterator.next()).longValue();
         DownloadComponent.getInstance().getDownloadManager().cancel((int)downloadId);
      }

      // Clearing drops the subjects without a terminal event, so their observers get neither a
      // value nor an error.
      this.downloadUris.clear();
      this.pendingUris.clear();
   }

   public final Observable<Uri> download(String url, String filename) {
      AuthRepository authRepository = this.authenticationModel;
      String adId = this.userSessionStorage.getAdId();
      // The token is saved with updateAuthToken before the download is enqueued; a failed token
      // Single ends the Observable with that error and no file is created.
      Single tokenSingle = authRepository.rememberMeLogin(adId).compose(this.adIdCache);
      Function1 saveToken = (Function1<String, Unit>) value -> applyAdId$lambda$3(this, value);
      Single savedTokenSingle = tokenSingle.doOnSuccess(value -> download$lambda$8(saveToken, value));
      Function1 startDownload = (Function1<String, ObservableSource>) token -> download$lambda$15(this, filename, url, token);
      Observable<Uri> result = savedTokenSingle.flatMapObservable(value -> download$lambda$16(startDownload, value));
      return result;
   }

   @Override
   public void onProgress(long downloadId, long currentOffset, long totalLength) {
      Uri uri = this.downloadUris.get(downloadId);
      if (uri != null) {
         Timber.d("InnerFileDownloader downloadId=" + downloadId + " currentOffset=" + currentOffset + " totalLength=" + totalLength);
      }

   }

   // Rethrows checked exceptions unchanged without declaring them.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
