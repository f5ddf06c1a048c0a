package tr.com.sysabex.data.network

import unnamed.EventKey

/**
 * Each field is bound to the name given in its EventKey, so renaming a Kotlin property leaves the
 * mapped name unchanged.
 */
data class AffiliateOrderDetail(
    @EventKey(value = "fileInfo") val fileInfo: FileInfo,
    @EventKey(value = "photoOrderStatus") val photoOrderStatus: String
)
