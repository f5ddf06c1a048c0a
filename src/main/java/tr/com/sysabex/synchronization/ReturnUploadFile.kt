/*
 * Ignores the incoming boolean and emits the upload entity it was built with, whether the value is
 * true or false.
 */
package tr.com.sysabex.synchronization

import io.reactivex.functions.Function

import tr.com.sysabex.data.network.UploadFileEntity

internal class ReturnUploadFile(private val uploadFileEntity: UploadFileEntity) : Function<Boolean, UploadFileEntity> {

    @Throws(Exception::class)
    override fun apply(it: Boolean) = uploadFileEntity

}
