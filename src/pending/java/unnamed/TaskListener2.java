/*
 * Tracks per-request download progress in snapshots kept by a SparsePool and relays each event to
 * an optional ProgressListener. onInfoReady creates and caches a snapshot from the response info,
 * onTaskStart and onProgress read the cached one, and onTaskEnd obtains one through acquire.
 * Before each relay, an optional InterceptListener sees the event with its snapshot, and returning
 * true keeps the listener from being called. Block-mode and no-delay settings pass straight
 * through to the store.
 */
package unnamed;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.bitmap_recycle.Poolable;

public class TaskListener2<T extends TaskListener2.TaskSnapshot> implements TrackableListener {
    private final SparsePool<T> store;

    /**
     * Both interceptor and listener may stay unset; each callback checks them for null before use.
     */
    private InterceptListener interceptor;
    
    ProgressListener listener;

    TaskListener2(SparsePool<T> store) {
        this.store = store;
    }

    public TaskListener2(SparsePool.Factory<T> factory) {
        this.store = new SparsePool<>(factory);
    }

    public void onTaskStart(DownloadRequest request, int blockIndex) {
        TaskSnapshot taskSnapshot = store.getCached(request, request.getInfo());
        // When no snapshot is cached for the request, neither the interceptor nor the listener is
        // called.
        if (taskSnapshot != null) {
            if (interceptor == null || !interceptor.interceptBlockStart(request, blockIndex, taskSnapshot)) {
                if (listener != null) listener.onBlockEnd(request, blockIndex, taskSnapshot.info.getBlock(blockIndex));
            }
        }

    }

    public void onProgress(DownloadRequest request, int blockIndex, long increase) {
        TaskSnapshot taskSnapshot = store.getCached(request, request.getInfo());
        if (taskSnapshot != null) {
            // blockIndex must have an entry from bind, because get returns null for a missing key
            // and unboxing it throws. Example: an entry of 100 with an increase of 20 stores 120
            // and also adds 20 to totalLength.
            long blockLength = taskSnapshot.blockLengths.get(blockIndex) + increase;
            taskSnapshot.blockLengths.put(blockIndex, blockLength);
            taskSnapshot.totalLength += increase;
            // The snapshot is updated before the interceptor runs, so an intercepted event still
            // counts toward the stored values.
            if (interceptor == null || !interceptor.interceptProgress(request, blockIndex, increase, taskSnapshot)) {
                if (listener != null) {
                    listener.onBlockProgress(request, blockIndex, blockLength);
                    // The listener receives the block's running value first, then the running
                    // total.
                    listener.onTaskSize(request, taskSnapshot.totalLength);
                }
            }
        }

    }

    public InterceptListener getInterceptor() {
        return interceptor;
    }

    public void onInfoReady(DownloadRequest request, ResponseInfo info, boolean willResume) {
        // A snapshot is created from this info on every call, and that same snapshot goes to the
        // interceptor and the listener.
        TaskSnapshot taskSnapshot = store.createAndCache(request, info);
        if (interceptor == null || !interceptor.interceptInfoReady(request, info, willResume, taskSnapshot)) {
            if (listener != null)
                listener.onInfoReadyCallback(request, info, willResume, taskSnapshot);
        }

    }

    public void setInterceptor(@NonNull InterceptListener interceptor) {
        this.interceptor = interceptor;
    }

    public void setListener(@NonNull ProgressListener listener) {
        this.listener = listener;
    }

    public synchronized void onTaskEnd(DownloadRequest request, DownloadStatus status, @Nullable Exception e) {
        // The snapshot comes from acquire, not getCached, and goes unchanged to the interceptor
        // and then the listener.
        TaskSnapshot taskSnapshot = store.acquire(request, request.getInfo());
        if (interceptor != null) {
            if (interceptor.interceptTaskEnd(request, status, e, taskSnapshot))
                return;
        }
        if (listener != null) listener.onTaskEndCallback(request, status, e, taskSnapshot);
    }

    @Override
    public void setBlockMode(boolean block) {
        store.setBlockMode(block);
    }

    @Override
    public boolean isBlockMode() {
        return store.isBlockMode();
    }

    @Override
    public void setNoDelay(boolean noDelay) {
        store.setNoDelay(noDelay);
    }


    /**
     * Per-request state: the response info, a per-block value map seeded in bind and grown by
     * onProgress, and a total seeded from the info's total length.
     */
    public static class TaskSnapshot implements Poolable {
        ResponseInfo info;
        SparseArray<Long> blockLengths;
        long totalLength;
        private final int id;

        public TaskSnapshot(int id) {
            this.id = id;
        }

        @Override
        public void bind(@NonNull ResponseInfo info) {
            this.info = info;
            // bind rebuilds both the total and the map from the info, so rebinding a pooled
            // snapshot discards earlier progress; three blocks, for example, give keys 0, 1 and 2.
            this.totalLength = info.getTotalLength();
            SparseArray<Long> blockLengths = new SparseArray<>();
            for (int i = 0, s = info.getBlockCount(); i < s; i++) {
                blockLengths.put(i, info.getBlock(i).getLength());
            }
            this.blockLengths = blockLengths;
        }

        public SparseArray<Long> getBlockLengths() {
            // Returns a shallow copy so callers cannot change the stored map, unlike
            // getBlockLengthsRaw, which hands out the live one.
            return blockLengths.clone();
        }

        public long getBlockLength(int block) {
            // Unboxes the stored value, so a block index without an entry throws
            // NullPointerException.
            return blockLengths.get(block);
        }

        SparseArray<Long> getBlockLengthsRaw() {
            return blockLengths;
        }

        public long getTotalLength() {
            return totalLength;
        }

        public ResponseInfo getInfo() {
            return info;
        }

        @Override
        public int getId() {
            return id;
        }
    }

    public interface ProgressListener {
        void onTaskSize(DownloadRequest request, long contentLength);

        void onInfoReadyCallback(DownloadRequest request, @NonNull ResponseInfo info, boolean fromCheckpoint, @NonNull TaskSnapshot snapshot);

        void onTaskEndCallback(DownloadRequest request, DownloadStatus status, @Nullable Exception e, @NonNull TaskListener2.TaskSnapshot cause);

        void onBlockEnd(DownloadRequest request, int blockIndex, DownloadBlockInfo info);

        void onBlockProgress(DownloadRequest request, int blockIndex, long progress);
    }

    public interface InterceptListener {
        boolean interceptInfoReady(DownloadRequest request, @NonNull ResponseInfo info, boolean fromCheckpoint, @NonNull TaskListener2.TaskSnapshot snapshot);

        boolean interceptTaskEnd(DownloadRequest request, DownloadStatus status, @Nullable Exception e, @NonNull TaskListener2.TaskSnapshot cause);

        boolean interceptProgress(@NonNull DownloadRequest request, int blockIndex, long blockIncrease, @NonNull TaskSnapshot snapshot);

        boolean interceptBlockStart(DownloadRequest request, int blockIndex, TaskSnapshot cause);
    }


}
