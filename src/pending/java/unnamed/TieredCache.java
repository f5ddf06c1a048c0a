/*
 * Memory cache in front of two tiers: lookups try the primary first and fall back to the
 * secondary, while writes go only to the primary. Clearing and trimming reach both tiers and the
 * key sets are merged, but size and max size report the primary alone.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class TieredCache implements MemoryCache {
    @NotNull
    private final PrimaryCache primary;
    @NotNull
    private final SecondaryCache secondary;

    public TieredCache(@NotNull PrimaryCache primary, @NotNull SecondaryCache secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void trimToSize(int maxSize) {
        primary.trimToSize(maxSize);
        secondary.trimToSize(maxSize);
    }

    @Override
    @Nullable
    public MemoryCache.Value get(@NotNull MemoryCache.Key key) {
        MemoryCache.Value value = primary.get(key);
        if (value == null) {
            return secondary.get(key);
        }
        return value;
    }

    @Override
    public void clear() {
        primary.clear();
        secondary.clear();
    }

    @Override
    public boolean containsKey(@NotNull MemoryCache.Key key) {
        boolean lfu = primary.containsKey(key);
        // Both tiers are always queried, even when the primary already holds the key.
        boolean fs = secondary.containsKey(key);
        return lfu || fs;
    }

    @Override
    public void put(@NotNull MemoryCache.Key key, @NotNull MemoryCache.Value value) {
        // The key is copied with its first component kept and its extras replaced by an
        // unmodifiable map of them. The value is split into its image and an unmodifiable map of
        // its extras.
        primary.put(MemoryCache.Key.copy$default(key, null, CollectionsKt2.toUnmodifiableMap(key.getExtras()), 1, null), value.getImage(), CollectionsKt2.toUnmodifiableMap(value.getExtras()));
    }

    @Override
    @NotNull
    public Set<MemoryCache.Key> getKeys() {
        return SetsKt.plus(primary.getKeys(), secondary.getKeys());
    }

    @Override
    public int getMaxSize() {
        return primary.getMaxSize();
    }

    @Override
    public int getSize() {
        return primary.getSize();
    }
}
