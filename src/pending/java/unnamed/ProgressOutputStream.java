package unnamed;

import android.os.Handler;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * OutputStream that writes to the underlying OutputStream and reports its progress
 * to the progress trackers and the request callbacks.
 */
public final class ProgressOutputStream extends FilterOutputStream implements ProgressListener, AutoCloseable {

	@NotNull
	private final RequestBatch requests;
	@NotNull
	private final Map<StreamKey, ProgressTracker> progressMap;
	private final long totalBytes;
	private final long stepSize;
	private long processedBytes;
	private long lastNotifiedBytes;
	@Nullable
	private ProgressTracker currentListener;

	/**
	 * Constructs a new ProgressOutputStream.
	 *
	 * @param out The underlying OutputStream to write to.
	 * @param requests The requests being written.
	 * @param progressMap The progress map associated with the requests.
	 * @param totalBytes The total number of bytes to be written.
	 */
	public ProgressOutputStream(@NotNull OutputStream out, @NotNull RequestBatch requests, @NotNull Map<StreamKey, ProgressTracker> progressMap, long totalBytes) {
		super(out);
		Intrinsics.p(out, "out");
		Intrinsics.p(requests, "requests");
		Intrinsics.p(progressMap, "progressMap");
		this.requests = requests;
		this.progressMap = progressMap;
		this.totalBytes = totalBytes;
		stepSize = ServerConfig.getProgressThreshold();
	}

	/**
	 * Writes the specified byte array to this OutputStream and notifies the progress tracker.
	 *
	 * @param buffer The byte array to write.
	 * @throws IOException If an I/O error occurs.
	 */
	@Override
	public void write(@NotNull byte[] buffer) throws IOException {
		Intrinsics.p(buffer, "buffer");
		out.write(buffer);
		notifyProgress(buffer.length);
	}
	/**
	 * Writes a subarray of the specified byte array to this OutputStream and notifies the progress tracker.
	 *
	 * @param buffer The byte array to write.
	 * @param offset The starting position in the array.
	 * @param length The number of bytes to write.
	 * @throws IOException If an I/O error occurs.
	 */
	@Override
	public void write(@NotNull byte[] buffer, int offset, int length) throws IOException {
		Intrinsics.p(buffer, "buffer");
		out.write(buffer, offset, length);
		notifyProgress(length);
	}
	/**
	 * Writes the specified byte to this OutputStream and notifies the progress tracker.
	 *
	 * @param b The byte to write.
	 * @throws IOException If an I/O error occurs.
	 */
	@Override
	public void write(int b) throws IOException {
		out.write(b);
		notifyProgress(1L);
	}
	/**
	 * Notifies the progress tracker of the number of bytes written.
	 *
	 * @param bytes The number of bytes written.
	 */
	private void notifyProgress(long bytes) {
		ProgressTracker progressTracker = currentListener;
		if (progressTracker != null) {
			progressTracker.addBytes(bytes);
		}

		processedBytes += bytes;
		if ((processedBytes >= lastNotifiedBytes + stepSize) || processedBytes >= totalBytes) {
			notifyListeners();
		}
	}
	/**
	 * Notifies all registered progress callbacks of the total progress.
	 */
	private void notifyListeners() {
		if (processedBytes > lastNotifiedBytes) {
			for (RequestBatch.Callback callback : requests.getCallbacks()) {
				if (callback instanceof RequestBatch.OnProgressCallback) {
					Handler handler = requests.getHandler();
					Boolean postResult = (handler == null) ? null : handler.post(() -> invokeCallback(callback, this));
					if (postResult == null) {
						((RequestBatch.OnProgressCallback) callback).onProgress(requests, processedBytes, totalBytes);
					}
				}
			}
			lastNotifiedBytes = processedBytes;
		}
	}

	/**
	 * Invokes the callback.
	 *
	 * @param callback The callback to invoke.
	 * @param outputStream The output stream.
	 */
	private static void invokeCallback(RequestBatch.Callback callback, ProgressOutputStream outputStream) {
		Intrinsics.p(callback, "$callback");
		Intrinsics.p(outputStream, "");
		((RequestBatch.OnProgressCallback) callback).onProgress(outputStream.requests, outputStream.getProcessedBytes(), outputStream.getTotalBytes());
	}
	/**
	 * Sets the current progress tracker.
	 *
	 * @param key The stream key associated with the progress tracker.
	 */
	@Override
	public void setCurrentKey(@Nullable StreamKey key) {
		currentListener = (key != null) ? progressMap.get(key) : null;
	}
	/**
	 * Closes the output stream and notifies the progress tracker of completion.
	 *
	 * @throws IOException If an I/O error occurs.
	 */
	@Override
	public void close() throws IOException {
		super.close();
		for (ProgressTracker progressTracker : progressMap.values()) {
			progressTracker.finish();
		}
		notifyListeners();
	}
	/**
	 * The total number of bytes written so far.
	 */
	public final long getProcessedBytes() {
		return processedBytes;
	}
	/**
	 * The total number of bytes to be written.
	 */
	public final long getTotalBytes() {
		return totalBytes;
	}
}
