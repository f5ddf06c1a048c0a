/*
 * Glide model loader that turns a Uri into an InputStream for thumbnail-sized requests only.
 * handles screens the Uri through MediaStoreUtil.d. buildLoadData accepts a request only when the
 * size passes MediaStoreUtil.isThumbnailSize and the TARGET_FRAME option is -1; it then pairs an
 * ObjectKey on the Uri with a fetcher from ThumbFetcher.f. Factory creates a fresh loader on each
 * build call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;

public class MediaStoreUriLoader implements ModelLoader<Uri, InputStream> {
  private final Context appContext;

  public MediaStoreUriLoader(Context context) {
    // Keeps the application context rather than the one passed in, so the loader does not hold a
    // shorter-lived context such as an Activity.
    this.appContext = context.getApplicationContext();
  }

  @Override
  public boolean handles(@NonNull Uri model) {
    return MediaStoreUtil.d(model);
  }

  @Override
  public @Nullable ModelLoader.LoadData<InputStream> buildLoadData(
          @NonNull Uri uri, int width, int height, @NonNull Options options) {
    if (MediaStoreUtil.isThumbnailSize(width, height) && isUnknownSize(options)) {
      return new LoadData<>(new ObjectKey(uri), ThumbFetcher.f(appContext, uri));
    }

    // Returning null tells Glide this loader cannot serve the request, so other loaders registered
    // for Uri are tried.
    return null;
  }

  // True when the requested frame is -1.
  private boolean isUnknownSize(Options options) {
    Long size = options.get(VideoDecoder.TARGET_FRAME);
    // An absent option yields false.
    return size != null && size.longValue() == -1L;
  }

  public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
    private final Context appContext;

    public Factory(Context appContext) {
      this.appContext = appContext;
    }

    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new MediaStoreUriLoader(appContext);
    }

    @Override
    public void teardown() { }
  }
}
