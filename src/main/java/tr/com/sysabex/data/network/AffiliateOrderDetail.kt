package tr.com.sysabex.data.network

import com.google.gson.annotations.SerializedName

/**
 * Each field is bound to the name given in its SerializedName, so renaming a Kotlin property leaves the
 * mapped name unchanged.
 */
data class AffiliateOrderDetail(
    @SerializedName(value = "fileInfo") val fileInfo: FileInfo,
    @SerializedName(value = "photoOrderStatus") val photoOrderStatus: String
)
