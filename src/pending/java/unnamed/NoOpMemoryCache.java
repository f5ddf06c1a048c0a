/*
 * Memory cache that keeps nothing itself. Reads miss, and size, capacity and keys all report
 * empty, while trimming or clearing does nothing. Put measures the bitmap and passes the entry to
 * the delegate store.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.collections.SetsKt;

import java.util.Map;
import java.util.Set;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A no-op memory cache that does not store any values, but will still send them to the configured {@link CacheStore}.
 */
public final class NoOpMemoryCache implements MemoryCache {

    @NotNull
    private final CacheStore delegate;

    public NoOpMemoryCache(@NotNull CacheStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getMaxSize() {
        return 0;
    }

    @Override
    public void trimMemory(int level) {

    }

    @Override
    public void clearMemory() {

    }

    @Override
    public int getSize() {
        return 0;
    }

    @Override
    @Nullable
    public BitmapCache.Value get(@NotNull BitmapCache.Key key) {
        return null;
    }

    @Override
    public boolean contains(@NotNull BitmapCache.Key key) {
        return false;
    }

    @Override
    public void put(@NotNull BitmapCache.Key key, @NotNull Bitmap bitmap, @NotNull Map<String, ?> extras) {
        // The size from BitmapSizer is forwarded with the key, bitmap and extras; nothing is kept
        // here, so a later get for the same key still returns null.
        int sizeOf = BitmapSizer.sizeOf(bitmap);
        delegate.put(key, bitmap, extras, sizeOf);
    }


    @Override
    @NotNull
    public Set<BitmapCache.Key> getKeys() {
        return SetsKt.emptySet();
    }
}
