/*
 * Glide model loader that turns a Uri into an InputStream: handles filters Uris through UriUtils,
 * and buildLoadData pairs a cache key with a fetcher from UriDataFetcher. The nested factory
 * builds a new loader on each call from the context it was given.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;

public class UriStreamLoader implements ModelLoader<Uri, InputStream> {

  private final Context context;

  public UriStreamLoader(Context context) {
    // Keeping the application context avoids holding an Activity for the loader's lifetime.
    this.context = context.getApplicationContext();
  }

  @Override
  public boolean handles(@NonNull Uri uri) {
    return UriUtils.isSupportedUri(uri);
  }

  @Override
  public LoadData<InputStream> buildLoadData(@NonNull Uri model, int width, int height,
      @NonNull Options options) {
    // An invalid size yields null, meaning no load data; otherwise the Uri itself, wrapped in
    // ObjectKey, is the cache key.
    return UriUtils.isValidSize(width, height)
        ? new LoadData<>(new ObjectKey(model), UriDataFetcher.create(context, model))
        : null;
  }

  public static class UriStreamLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

    private final Context context;

    public UriStreamLoaderFactory(Context context) {
      this.context = context;
    }

    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new UriStreamLoader(context);
    }

    @Override
    public void teardown() {

    }
  }
}
