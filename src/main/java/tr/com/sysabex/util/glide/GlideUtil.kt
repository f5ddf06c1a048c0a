/*
 * Builds Glide requests for media list items: a preload request from the small thumbnail and a
 * main request from the medium URL. Each request is center-cropped and downsampled to at least the
 * target size. Local media loads through a Uri, and remote media loads through CustomGlideUrl, so
 * the paired cache key, when present, decides where the image is cached.
 */
package tr.com.sysabex.util.glide

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.util.FileUtils

object GlideUtil {
    /**
     * Returns null for items that are not MediaItemVo or that have no small thumbnail URL. Here
     * locality comes from item.isLocal, not from the URL itself.
     */
    fun getPreloadImageRequestBuilder(
        context: Context,
        item: BaseSelectableItemVo
    ): RequestBuilder<Drawable>? {

        val requests = Glide.with(context)
        if (item is MediaItemVo) {
            val smallThumbnail = item.getSmallThumbnailWithCacheKey()
            if (smallThumbnail.first != null) {
                val request: RequestBuilder<Drawable> = if (item.isLocal) {
                    requests.load(Uri.parse(smallThumbnail.first as String))
                } else {
                    requests.load(
                        CustomGlideUrl(
                            smallThumbnail.first as String,
                            smallThumbnail.second
                        )
                    )
                }
                // RESOURCE keeps only the decoded, transformed result in the disk cache.
                return request.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .downsample(DownsampleStrategy.AT_LEAST)
                    .transform(CenterCrop())
            }
        }

        return null

    }

    fun getRequestBuilder(context: Context, item: BaseSelectableItemVo): RequestBuilder<Drawable> {

        // Callers must pass a MediaItemVo, because any other item makes this cast throw.
        val smallThumbnail = (item as MediaItemVo).mediumUrlWithCacheKey

        val url = smallThumbnail.first
        val requests = Glide.with(context)
        if (url == null) {
            return requests.load("")
        }
        val request: RequestBuilder<Drawable> =
            if (FileUtils.isLocal(url)) {
                // Local files keep only the transformed result on disk, while remote ones use ALL
                // so the original download is cached too.
                requests.load(Uri.parse(url)).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            } else {
                requests.load(
                    CustomGlideUrl(
                        url,
                        smallThumbnail.second
                    )
                ).diskCacheStrategy(DiskCacheStrategy.ALL)
            }
        return request
            .downsample(DownsampleStrategy.AT_LEAST)
            .transform(CenterCrop())
    }
}
