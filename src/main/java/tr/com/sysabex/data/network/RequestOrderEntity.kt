/*
 * Holds an optional address id and a file UUID list, both null unless given.
 */
package tr.com.sysabex.data.network

import com.google.gson.annotations.SerializedName

data class RequestOrderEntity(
    @SerializedName(value = "addressId") val addressId: Int? = null,
    @SerializedName(value = "fileUuidList") val fileUuidList: List<String>?=null
)
