package unnamed;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import androidx.camera.core.imagecapture.BitmapEffect;

/**
 * Transforms a {@link Bitmap} in a suspending call.
 */
public interface BitmapTransformer {

    /**
     * Transforms [input]; the result is delivered through [continuation].
     */
    @Nullable
    Object transform(
            @NotNull Bitmap input,
            @NotNull BitmapEffect effect,
            @NotNull Continuation<? super Bitmap> continuation
    );

    /**
     * Key identifying this transformation.
     */
    @NotNull
    String getCacheKey();
}
