/*
 * Decodes android.resource URIs into bitmaps in two steps. ResourceDrawableDecoder first loads the
 * drawable at the requested size, then BitmapConverter.convert turns it into a Bitmap resource
 * using the shared BitmapPool2.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public class ResourceUriDecoder implements ResourceDecoder<Uri, Bitmap> {
  private final ResourceDrawableDecoder drawableDecoder;
  private final BitmapPool2 bitmapPool;

  public ResourceUriDecoder(ResourceDrawableDecoder drawableDecoder, BitmapPool2 bitmapPool) {
    this.drawableDecoder = drawableDecoder;
    this.bitmapPool = bitmapPool;
  }

  @Override
  public boolean handles(@NonNull Uri source, @NonNull Options options) {
    // Any other scheme, and a URI with no scheme, gives false.
    return "android.resource".equals(source.getScheme());
  }

  @Nullable
  @Override
  public Resource<Bitmap> decode(
          @NonNull Uri uri, int width, int height, @NonNull Options options) {
    final Resource<Drawable> drawableResource = drawableDecoder.decode(uri, width, height, options);
    // With no drawable there is no bitmap, so null is passed on to the caller.
    if (drawableResource == null) {
      return null;
    }
    Drawable sanitary = drawableResource.get();
    return BitmapConverter.convert(bitmapPool, sanitary, width, height);
  }
}
