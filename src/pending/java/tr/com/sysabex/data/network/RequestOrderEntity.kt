package tr.com.sysabex.data.network

import unnamed.EventKey

/**
 * Both fields default to null, so an instance can be built with either or both left out.
 */
data class RequestOrderEntity(
    @EventKey(value = "addressId") val addressId: Int? = null,
    @EventKey(value = "fileUuidList") val fileUuidList: List<String>?=null
)
