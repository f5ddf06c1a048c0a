/*
 * Glide transformation that crops the loaded image to a square pin, rounds its corners and paints
 * it onto the supplied background bitmap, which Glide receives as the result.
 */
package tr.com.sysabex.ui.preview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

import java.security.MessageDigest

import tr.com.sysabex.akillidepo.R

/**
 * 将缩放并圆角处理后的图像绘制到背景位图上，并返回该背景位图
 */
class MapTransformation(val context: Context, val background: Bitmap) :
    CenterCrop() {

    private var pinSize: Float =
        context.resources.getDimension(R.dimen.image_marker_map_size)
    private var marginTop: Float =
        context.resources.getDimension(R.dimen.margin_top_image_marker_map)
    private val paint = Paint()

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // outWidth and outHeight are ignored; the center crop always targets a pinSize square read
        // from resources.
        val resizeBitmap = super.transform(pool, toTransform, pinSize.toInt(), pinSize.toInt())
        val roundedCorners =
            TransformationUtils.roundedCorners(pool, resizeBitmap, 9)

        // The Canvas draws into background itself, so background must be mutable; the x offset
        // centers the pin, e.g. width 200 and pinSize 40 give x = 80, placed marginTop from the
        // top.
        Canvas(background).apply {
            drawBitmap(roundedCorners, (width - pinSize) / 2, marginTop, paint)
        }

        return background
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    }

}
