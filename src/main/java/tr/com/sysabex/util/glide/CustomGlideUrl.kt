/*
 * Wraps a URL for Glide, caching under cacheId when non-empty, else under the URL.
 */
package tr.com.sysabex.util.glide

import com.bumptech.glide.load.model.GlideUrl

class CustomGlideUrl(url: String, private val cacheId: String?) :
    GlideUrl(url) {
    override fun getCacheKey(): String {
        return if (cacheId.isNullOrEmpty()) toStringUrl() else cacheId
    }
}
