/*
 * Lets Glide load MediaStore image and video content Uris as thumbnails. The Factory creates the
 * loader, the loader accepts only MediaStore Uris and thumbnail-sized requests, and a private
 * fetcher produces the stream. The fetcher gets a thumbnail bitmap from the resolver, through
 * loadThumbnail on Android Q and later or through the older Images or Video thumbnail calls before
 * that. It then re-encodes the bitmap as PNG into an in-memory stream. Its cancellation signal is
 * cancelled when Glide closes the data.
 */
package tr.com.sysabex.util.glide

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import android.provider.MediaStore
import android.util.Size

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.LocalUriFetcher
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

import tr.com.sysabex.util.FileUtils

/**
 *
 * Loads an [InputStream] from a content [android.net.Uri] for a
 * given media type (image or video).
 *
 */
class MediaStoreUriThumbnailLoader(private val contentResolver: ContentResolver) :
    ModelLoader<Uri, InputStream> {
    override fun buildLoadData(
        model: Uri, width: Int, height: Int, options: Options
    ): ModelLoader.LoadData<InputStream>? {
        // Requests larger than thumbnail size return null, so Glide skips this loader and tries
        // others for the Uri.
        return if (MediaStoreUtil.isThumbnailSize(width, height)) {

            val fetcher = InputStreamFetcher(contentResolver, model, width, height)
            // The key is the Uri alone, so different widths and heights do not get separate cache
            // entries.
            ModelLoader.LoadData(ObjectKey(model), fetcher)
        } else null
    }

    override fun handles(model: Uri): Boolean {
        return MediaStoreUtil.isMediaStoreVideoUri(model) || MediaStoreUtil.isMediaStoreImageUri(model)
    }

    /**
     * Factory for loading [InputStream]s from content [android.net.Uri]s.
     */
    class Factory(private val contentResolver: ContentResolver) :
        ModelLoaderFactory<Uri, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Uri, InputStream> {
            return MediaStoreUriThumbnailLoader(contentResolver)
        }

        override fun teardown() {
            // Do nothing.
        }
    }

    private class InputStreamFetcher(
        resolver: ContentResolver, uri: Uri, private val width: Int, private val height: Int,
    ) : LocalUriFetcher<InputStream>(resolver, uri) {

        private val bitmapQuality: Int = 100
        /**
         * Passed to loadThumbnail on Q and later and cancelled in close; one signal is created per
         * fetcher.
         */
        private var cancellationSignal: CancellationSignal = CancellationSignal()

        @Throws(IOException::class)
        override fun loadResource(uri: Uri, resolver: ContentResolver): InputStream {
            val bitmap: Bitmap
            bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                resolver.loadThumbnail(
                    uri,
                    Size(width, height),
                    cancellationSignal,
                )
            } else if (MediaStoreUtil.isMediaStoreImageUri(uri)) {
                // Before Q, MINI_KIND sets the thumbnail size, so the requested width and height
                // are not used. The id is read from the Uri by FileUtils.
                MediaStore.Images.Thumbnails.getThumbnail(
                    resolver,
                    FileUtils.getIdFromMediaUri(uri),
                    MediaStore.Images.Thumbnails.MINI_KIND,
                    null,
                )

            } else {
                MediaStore.Video.Thumbnails.getThumbnail(
                    resolver,
                    FileUtils.getIdFromMediaUri(uri),
                    MediaStore.Video.Thumbnails.MINI_KIND,
                    null
                )
            }
            val outputStream = ByteArrayOutputStream()
            // PNG is lossless, so the quality value has no effect on the output bytes.
            bitmap.compress(Bitmap.CompressFormat.PNG, bitmapQuality, outputStream)
            return ByteArrayInputStream(outputStream.toByteArray())
        }

        override fun getDataClass(): Class<InputStream> {
            return InputStream::class.java
        }

        @Throws(IOException::class)
        override fun close(data: InputStream?) {
            // Cancelling stops an in-flight loadThumbnail on Q and later; the stream is then
            // closed if present.
            if (!cancellationSignal.isCanceled) {
                cancellationSignal.cancel()
            }
            data?.close()
        }

    }


}
