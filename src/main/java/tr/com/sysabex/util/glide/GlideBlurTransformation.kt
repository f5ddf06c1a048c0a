/*
 * Blurs each bitmap Glide loads by passing it to Blur.of with a BlurFactor that carries the
 * configured radius, sampling and optional color. The same three values form the disk cache key,
 * so results blurred differently are cached apart.
 */
package tr.com.sysabex.util.glide

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

import tr.com.sysabex.util.blurry.Blur
import tr.com.sysabex.util.blurry.BlurFactor

class GlideBlurTransformation(
    private val context: Context,
    private val radius: Int,
    private val sampling: Int,
    private val color: Int? = null
) : BitmapTransformation() {

    /**
     * Instances with equal radius, sampling and color write identical bytes, so Glide reuses their
     * cached output; a null color is written as the text null.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(
            "GlideBlurTransformation $radius $sampling $color".toByteArray(
                Key.CHARSET
            )
        )
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        return Blur.of(context, toTransform, BlurFactor().apply {
            // The factor takes the source bitmap's own size; outWidth and outHeight are not used.
            width = toTransform.width
            height = toTransform.height
            this.radius = this@GlideBlurTransformation.radius
            this.sampling = this@GlideBlurTransformation.sampling
            // Without a color, the factor keeps whatever color BlurFactor starts with.
            this@GlideBlurTransformation.color?.let {
                this.color = it
            }
        })
    }
}
