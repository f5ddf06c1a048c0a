/*
 * Progress listener that counts records and bytes read and records an expected total, a completion
 * flag and the last error, all in atomic fields, so callbacks may arrive on any thread. Each field
 * is updated on its own, so a reader gets no consistent snapshot across fields.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class ReadProgress implements ReadProgressListener {
    private final AtomicLong totalBytes = new AtomicLong();
    private final AtomicLong recordCount = new AtomicLong();
    private final AtomicLong bytesRead = new AtomicLong();
    private final AtomicBoolean completed = new AtomicBoolean();
    private final AtomicReference<Throwable> error = new AtomicReference<>();

    @Override
    public void onRecordRead() {
        recordCount.incrementAndGet();
    }

    @Override
    public void onBytesRead(int bytes) {
        bytesRead.addAndGet(bytes);
    }

    @Override
    public void onTotalBytes(long total) {
        // Replaces any earlier total instead of adding to it.
        totalBytes.set(total);
    }

    public long getBytesRead() {
        return bytesRead.get();
    }

    public long getTotalBytes() {
        return totalBytes.get();
    }

    public long getRecordCount() {
        return recordCount.get();
    }

    public Optional<Throwable> getError() {
        return Optional.ofNullable(error.get());
    }

    public boolean isCompleted() {
        return completed.get();
    }



    @Override
    public void onComplete() {
        completed.set(true);
    }

    @Override
    public void onError(Throwable throwable) {
        // A later error overwrites an earlier one, and an error does not mark the read completed.
        error.set(throwable);
    }

    @Override
    public String toString() {
        long read = bytesRead.get();
        long total = totalBytes.get();
        // For 512 of 2048 bytes this prints 25.00 %; with a total of 0 the double division gives
        // NaN or Infinity instead of throwing.
        return "Read %,d records and %,d of %,d bytes (%.2f %%)"
                .formatted(recordCount.get(), read, total, (double) read * 100 / total);
    }



}
