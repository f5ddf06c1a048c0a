/*
 * Callback for an image load that reports either the exception on failure, or the decoded bitmap
 * with its source, path and optional cache key.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import coil.decode.ImageSource;

public interface ImageLoadCallback {
    void onFailure(@NonNull Exception exception);

    void onSuccess(@NonNull Bitmap bitmap, @NonNull ImageSource source, @NonNull String imagePath, @Nullable String cacheKey);
}
