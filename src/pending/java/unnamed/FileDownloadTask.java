/*
 * Runs a download on an AsyncTask worker thread. doInBackground turns its parameters into strings
 * and calls download, which copies the response body of the stored URL into the destination file
 * in 8192-byte chunks and reports success as a Boolean. onPostExecute passes that result to
 * deliverResult, which calls the callback with the destination file only on success. Each entry
 * point checks CrashShield first and hands any Throwable to CrashShield.handleThrowable instead of
 * letting it escape.
 */
package unnamed;

import android.os.AsyncTask;

import androidx.annotation.VisibleForTesting;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import org.jetbrains.annotations.NotNull;

/**
 * Downloads a file and writes it to the given destination.
 * On success the specified {@link DownloadCallback} is invoked with the file.
 */
public final class FileDownloadTask extends AsyncTask {

    // the download url
    @NotNull
    private final String url;

    // the destination where to save the file
    @NotNull
    private final File destination;

    /**
     * After a successful download, a {@link DownloadCallback} is invoked on the UI thread with that file
     */
    @NotNull
    private final DownloadCallback callback;

    public FileDownloadTask(@NotNull String uriStr, @NotNull File destFile, @NotNull DownloadCallback onSuccess) {
        Intrinsics.p(uriStr, "uriStr");
        Intrinsics.p(destFile, "destFile");
        Intrinsics.p(onSuccess, "onSuccess");
        this.url = uriStr;
        this.destination = destFile;
        this.callback = onSuccess;
    }

    @NotNull
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public Boolean download(@NotNull String ... args) {
        // Returns null without doing any work when CrashShield reports this object; the outer
        // catch also returns null.
        if (CrashShield.isObjectCrashing(this)) {
            return null;
        }
        try {
            // args is only checked, never read; the URL comes from the constructor.
            Intrinsics.p(args, "args");

            try {
                URL url = new URL(this.url);

                // This connection is used only to read the declared content length; the bytes come
                // from a stream opened separately on the same URL.
                URLConnection conn = (URLConnection) FirebasePerfUrlConnection.instrument(
                        url.openConnection());
                // getContentLength returns -1 when the length is unknown, which makes the loop
                // below read until end of stream.
                long size = conn.getContentLength();

                try (DataInputStream inputStream = new DataInputStream(FirebasePerfUrlConnection.openStream(url));
                     DataOutputStream outputStream = new DataOutputStream(new FileOutputStream(this.destination))) {
                    byte[] chunk = new byte[8192];
                    long total = 0;
                    // With a known size the loop stops once total reaches it; with size -1 it runs
                    // until read returns -1.
                    while (size < 0 || total < size) {
                        // Never asks for more than the remaining bytes: for size 10000 the first
                        // read requests 8192 and the second min(8192, 1808) = 1808.
                        int toRead = size < 0 ? chunk.length : (int) Math.min(chunk.length, size - total);
                        int read = inputStream.read(chunk, 0, toRead);
                        if (read == -1) {
                            break;
                        }
                        outputStream.write(chunk, 0, read);
                        total += read;
                    }
                    outputStream.flush();
                    // A stream that ended before the declared length counts as failure, though the
                    // partial bytes remain written in the file.
                    if (size >= 0 && total < size) {
                        return Boolean.FALSE;
                    }
                }

                return Boolean.TRUE;
            } catch (Exception e) {
                return Boolean.FALSE;
            }
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, this);
            return null;
        }
    }

    /**
     * A false result skips the callback, so failures are not reported to it.
     */
    protected void deliverResult(boolean success) {
        if (CrashShield.isObjectCrashing(this)) {
            return;
        }
        try {
            if (success) {
                this.callback.onDownloaded(this.destination);
            }
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, this);
        }
    }

    @Override
    public Object doInBackground(Object[] params) {
        if (CrashShield.isObjectCrashing(this)) {
            return null;
        }
        try {
            // Arrays.copyOf into String[] throws ArrayStoreException if a parameter is not a
            // String, and the catch turns that into a null result.
            return download(Arrays.copyOf(params, params.length, String[].class));
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, this);
            return null;
        }
    }

    @Override
    public void onPostExecute(Object result) {
        if (CrashShield.isObjectCrashing(this)) {
            return;
        }
        try {
            // Unboxing a null result, as returned by the shielded paths, throws
            // NullPointerException, which the catch hands to CrashShield.
            deliverResult((Boolean) result);
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, this);
        }
    }

    /**
     * Called once the file has been downloaded successfully.
     */
    public interface DownloadCallback {

        /**
         * Called with the file after a successful download on the UI thread.
         * @param file The destination of the file
         */
        void onDownloaded(@NotNull File file);
    }
}
