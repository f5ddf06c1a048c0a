/*
 * Builds a cache key from the AppSignatureKey for the context plus the night-mode bits of the
 * current configuration. A resource cached in day mode and one cached in night mode therefore get
 * different keys.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Cache key that combines another key with the night-mode bits of the current configuration.
 */
public final class NightModeKey implements CacheKey {

    private final CacheKey wrappedKey;

    private final int uiMode;

    private NightModeKey(int uiMode, CacheKey key) {
        this.uiMode = uiMode;
        this.wrappedKey = key;
    }

    @NonNull
    public static CacheKey create(@NonNull Context context) {
        CacheKey key = AppSignatureKey.obtain(context);
        // Masking with UI_MODE_NIGHT_MASK keeps only the night bits, so other uiMode changes leave
        // the key unchanged.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new NightModeKey(uiMode, key);
    }

    @Override
    public void updateDigest(@NonNull MessageDigest digest) {
        wrappedKey.updateDigest(digest);
        // The wrapped key's bytes go in first, then uiMode as 4 big-endian bytes (Integer.SIZE /
        // Byte.SIZE is 32 / 8). Keys with equal fields give equal digests.
        digest.update(ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(uiMode).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof NightModeKey) {
            NightModeKey other = (NightModeKey) o;
            return uiMode == other.uiMode
                   && wrappedKey.equals(other.wrappedKey);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal keys hash alike.
        return HashUtil.hashCode(wrappedKey, uiMode);
    }
}
