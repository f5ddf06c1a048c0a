/*
 * A Glide bitmap transformation that runs one GPUImage filter over the loaded bitmap, keyed for
 * the disk cache by the filter's class name and a cache index.
 */
package tr.com.sysabex.ui.photoedit

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import java.security.MessageDigest

class PhotoEditFilterTransformation(
    private val context: Context,
    private val filter: GPUImageFilter,
    private val imageCacheIndex: Int
) : BitmapTransformation() {

    /**
     * Filter settings are not part of the key, so different settings under the same class and
     * index map to the same cached entry.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(
                "PhotoEditFilterTransformation ${filter::class.java.name} $imageCacheIndex".toByteArray(Key.CHARSET)
        )
    }

    /**
     * A new GPUImage is made on each call; the pool and target size are not used.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val image = GPUImage(context)
        image.setFilter(filter)
        return image.getBitmapWithFilterApplied(toTransform)
    }
}
