/*
 * Picks an image-view target by the requested result type: exactly Bitmap gets a bitmap target,
 * any Drawable type gets a drawable target, and anything else throws IllegalArgumentException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class ImageTargetFactory {
  public @NonNull <Z> TargetBase<ImageView, Z> createTarget(
      @NonNull ImageView view, @NonNull Class<Z> transcodeType) {
    if (Bitmap.class.equals(transcodeType)) {
      return (TargetBase<ImageView, Z>) new BitmapViewTarget(view);
    } else if (Drawable.class.isAssignableFrom(transcodeType)) {
      return (TargetBase<ImageView, Z>) new DrawableViewTarget(view);
    } else {
      throw new IllegalArgumentException(
          "Unhandled class: " + transcodeType + ", try .as*(Class).transcode(ResourceTranscoder)");
    }
  }
}
