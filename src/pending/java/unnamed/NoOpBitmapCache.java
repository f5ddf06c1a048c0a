/*
 * Implements BitmapCache as a cache that keeps nothing. put, trimMemory and clear do nothing, get
 * always returns null, contains always returns false and getKeys returns an empty set. Every
 * lookup therefore misses, and callers must obtain the bitmap some other way.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.collections.SetsKt;

import java.util.Map;
import java.util.Set;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class NoOpBitmapCache implements BitmapCache {
    @Override
    public void trimMemory(int level) {
    }

    @Override
    public void clear() {
    }

    @Override
    @Nullable
    public MemoryCache.Value get(@NotNull MemoryCache.Key key) {
        return null;
    }

    @Override
    public boolean contains(@NotNull MemoryCache.Key key) {
        return false;
    }

    @Override
    public void put(@NotNull MemoryCache.Key key, @NotNull Bitmap bitmap, @NotNull Map<String, ? extends Object> extras, int size) {
    }

    @Override
    @NotNull
    public Set<MemoryCache.Key> getKeys() {
        return SetsKt.emptySet();
    }
}
