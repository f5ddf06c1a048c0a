/*
 * Combines several Glide model loaders into one. buildLoadData takes a fetcher from each loader
 * that handles the model and yields load data, then wraps them all in a MultiFetcher under one
 * source key. MultiFetcher runs those fetchers one after another and passes itself as their
 * callback. A non-null result goes straight to the caller's callback, while a null result or a
 * failure moves on to the next fetcher. When the last one fails, the caller receives one
 * GlideException, and cleanup returns the pooled exception list.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.Options;

class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {
    private final List<ModelLoader<Model, Data>> modelLoaders;
    private final Pools.Pool<List<Throwable>> listPool;

    MultiModelLoader(@NonNull List<ModelLoader<Model, Data>> modelLoaders, @NonNull Pools.Pool<List<Throwable>> listPool) {
        this.modelLoaders = modelLoaders;
        this.listPool = listPool;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options) {
        int size = this.modelLoaders.size();
        List<DataFetcher<Data>> fetchers = new ArrayList<>(size);
        // Overwritten by each loader that yields load data, so the key comes from the last one:
        // loaders A (does not handle), B (key kB) and C (key kC) give fetchers [B, C] under kC.
        CacheKey sourceKey = null;

        for(int i = 0; i < size; ++i) {
            ModelLoader<Model, Data> modelLoader = (ModelLoader)this.modelLoaders.get(i);
            if (modelLoader.handles(model)) {
                ModelLoader.LoadData<Data> loadData = modelLoader.buildLoadData(model, width, height, options);
                if (loadData != null) {
                    sourceKey = loadData.sourceKey;
                    fetchers.add(loadData.fetcher);
                }
            }
        }

        // Null when no loader produced load data.
        return !fetchers.isEmpty() && sourceKey != null ? new ModelLoader.LoadData(sourceKey, new MultiModelLoader.MultiFetcher(fetchers, this.listPool)) : null;
    }

    @Override
    public boolean handles(@NonNull Model model) {
        for (ModelLoader<Model, Data> modelLoaders : this.modelLoaders) {
            if (modelLoaders.handles(model)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public String toString() {
        return "MultiModelLoader{modelLoaders=" + Arrays.toString(this.modelLoaders.toArray()) + '}';
    }

    static class MultiFetcher<Data> implements DataFetcher<Data>, DataFetcher.DataCallback<Data> {
        private final List<DataFetcher<Data>> fetchers;
        private final Pools.Pool<List<Throwable>> pool;
        /**
         * Index of the fetcher being tried; it only moves forward.
         */
        private int currentIndex;
        private Priority2 priority;
        private DataFetcher.DataCallback<? super Data> callback;
        @Nullable
        private List<Throwable> exceptions;
        private boolean cancelled;

        MultiFetcher(@NonNull List<DataFetcher<Data>> fetchers, @NonNull Pools.Pool<List<Throwable>> pool) {
            this.pool = pool;
            Preconditions4.checkNotEmpty(fetchers);
            this.fetchers = fetchers;
            this.currentIndex = 0;
        }

        @Override
        public void loadData(@NonNull Priority2 priority, @NonNull DataFetcher.DataCallback<? super Data> callback) {
            this.priority = priority;
            this.callback = callback;
            // A fresh list is taken from the pool on each call, including the calls
            // fetchNextOrFail makes for later fetchers.
            this.exceptions = this.pool.acquire();
            this.fetchers.get(this.currentIndex).loadData(priority, this);
            // Re-sends cancellation to all fetchers if cancel was called while this fetcher was
            // starting.
            if (this.cancelled) {
                this.cancel();
            }

        }

        @Override
        public void cleanup() {
            if (this.exceptions != null) {
                this.pool.release(this.exceptions);
            }

            this.exceptions = null;

            // Every fetcher is cleaned, not only those that ran.
            for (DataFetcher<Data> datum : this.fetchers) {
                datum.cleanup();
            }

        }

        @Override
        public void cancel() {
            this.cancelled = true;

            for (DataFetcher<Data> datum : this.fetchers) {
                datum.cancel();
            }

        }

        @Override
        @NonNull
        public Class<Data> getDataClass() {
            // Class and source are reported from the first fetcher, whichever fetcher is running.
            return this.fetchers.get(0).getDataClass();
        }

        @Override
        @NonNull
        public GlideDataSource getDataSource() {
            return this.fetchers.get(0).getDataSource();
        }

        @Override
        public void onDataReady(@Nullable Data data) {
            if (data != null) {
                this.callback.onDataReady(data);
            } else {
                this.fetchNextOrFail();
            }
        }

        @Override
        public void onLoadFailed(@NonNull Exception e) {
            ((List<Throwable>) Preconditions4.checkNotNull(this.exceptions)).add(e);
            this.fetchNextOrFail();
        }

        private void fetchNextOrFail() {
            // After cancellation, neither the next fetcher nor the failure callback is invoked.
            if (!this.cancelled) {
                // Example with three fetchers: a failure at index 0 starts index 1, and a null
                // result there starts index 2. A failure at index 2 is then reported, since 2
                // equals size minus one.
                if (this.currentIndex < this.fetchers.size() - 1) {
                    ++this.currentIndex;
                    this.loadData(this.priority, this.callback);
                } else {
                    Preconditions4.checkNotNull(this.exceptions);
                    // The exceptions are copied, so releasing the pooled list in cleanup does not
                    // empty the reported exception.
                    this.callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList<>(this.exceptions)));
                }

            }
        }
    }
}
