package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** ResourceDecoder that wraps the given Drawable into a Resource of the same Drawable type. */
public class DrawableResourceDecoder implements ResourceDecoder<Drawable, Drawable> {

  @Nullable
  @Override
  public Resource<Drawable> decode(@NonNull Drawable source, int width, int height,
      @NonNull Options options) {
    // Width, height and options are ignored; the drawable is wrapped as given.
    return DrawableResources.wrap(source);
  }

  @Override
  public boolean handles(@NonNull Drawable source, @NonNull Options options) {
    // Accepts every drawable, whatever the options.
    return true;
  }
}
