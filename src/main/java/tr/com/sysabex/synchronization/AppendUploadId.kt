/*
 * Appends a slash and the upload entity's id to the incoming string, so "files" with id 42 becomes
 * "files/42".
 */
package tr.com.sysabex.synchronization

import io.reactivex.functions.Function

import tr.com.sysabex.data.network.UploadFileEntity

internal class AppendUploadId(private val uploadFileEntity: UploadFileEntity) : Function<String, String> {

    @Throws(Exception::class)
    override fun apply(it: String): String {
        return "$it/${uploadFileEntity.id}"
    }

}
