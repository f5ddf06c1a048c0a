/*
 * Downloads notification images through GlideUtil. Single images (large icon, big picture, in-app
 * picture) go straight to the same listener-based download, while carousel, slider and product
 * discovery lists share fetchFull, which downloads their pictures one after another and calls the
 * AllCompletedListener when done. Pictures that fail are removed from the caller's list, so
 * afterwards it holds only pictures that loaded. clearCache clears Glide's memory and disk caches.
 */
package com.obsalio;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.TypedValue;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import java.util.List;

import com.bumptech.glide.request.target.Target;
import javax.inject.Inject;
import com.bumptech.glide.request.RequestListener;
import javax.inject.Singleton;

@Singleton
class PushImageFetcher implements ImageFetcher {
    private final Context context;

    static final int CAROUSEL_PICTURE_HEIGHT = 192;
    static final int CAROUSEL_PICTURE_WIDTH = 206;

    static final int PRODUCT_DISCOVERY_PICTURE_HEIGHT = 256;
    static final int PRODUCT_DISCOVERY_PICTURE_WIDTH = 172;

    static final int LARGE_ICON_SIZE = 40;
    static final int BIG_PICTURE_HEIGHT = 192;
    static final int BIG_PICTURE_WIDTH = 344;

    @Inject
    PushImageFetcher(Context context) {
        this.context = context;
    }

    @Override
    public void fetch(String url, RequestListener<Bitmap> imageLoadingListener) {
        GlideUtil.downloadImageWithListener(context, url, imageLoadingListener);
    }

    @Override
    public void fetchLargeIcon(String url, RequestListener<Bitmap> imageLoadingListener) {
        fetch(url, imageLoadingListener);
    }

    @Override
    public void fetchBigPicture(String url, RequestListener<Bitmap> imageLoadingListener) {
        fetch(url, imageLoadingListener);
    }

    @Override
    public void fetchInAppMessagePicture(String url, RequestListener<Bitmap> imageLoadingListener) {
        fetch(url, imageLoadingListener);
    }

    @Override
    public void fetchCarouselPictures(List<ObsalioCarouselObject> obsalioCarouselObjects, AllCompletedListener listener) {
        fetchFull(context, obsalioCarouselObjects, listener, 0);
    }

    @Override
    public void fetchSliderPictures(List<ObsalioCarouselObject> obsalioCarouselObjects, AllCompletedListener listener) {
        fetchFull(context, obsalioCarouselObjects, listener, 0);
    }

    @Override
    public void fetchProductDiscoveryPictures(List<ObsalioCarouselObject> obsalioCarouselObjects, AllCompletedListener listener) {
        fetchFull(context, obsalioCarouselObjects, listener, 0);
    }

    /**
     * Clears Glide's whole memory cache now and its disk cache on an AsyncTask, so the disk clear
     * may still be running when this returns.
     */
    @Override
    public void clearCache(String imagePath) {
        // This method must be called on the main thread.
        Glide.get(context).clearMemory();

        // This method must be called on a background thread.
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                Glide.get(context).clearDiskCache();
                return null;
            }
        }.execute();
    }

    /**
     * Each download starts from the previous one's callback, so pictures load strictly in order. A
     * failure removes that item and retries the same position, which now holds the next item;
     * success moves on. E.g. [A, B, C] with B failing: 0 succeeds, 1 fails and the list becomes
     * [A, C], 1 succeeds, then 2 reaches the size and onCompleted fires. An empty list completes
     * at once on the calling thread.
     */
    private void fetchFull(final Context context, final List<ObsalioCarouselObject> carousels, final AllCompletedListener allCompletedListener, final int position) {
        if (position >= carousels.size()) {
            allCompletedListener.onCompleted();
        } else {
            GlideUtil.downloadImageWithListener(context, carousels.get(position).getPicturePath(), new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    carousels.remove(position);
                    fetchFull(context, carousels, allCompletedListener, position);
                    // Returning false lets Glide carry on with its usual handling of the result.
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    fetchFull(context, carousels, allCompletedListener, position + 1);
                    return false;
                }
            });
        }
    }

    /**
     * Converts dp to pixels with the display density, truncating the result; e.g. 40 dp at density
     * 2.0 gives 80 px.
     */
    private int getPixelValueOfDpi(int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics()
        );
    }

    /**
     * Called once fetchFull has moved past the last position.
     */
    interface AllCompletedListener {
        void onCompleted();
    }
}
