/*
 * Callable that hands back the FileInfoEntity it was built with, unchanged, on every call.
 */
package tr.com.sysabex.synchronization

import java.util.concurrent.Callable

import tr.com.sysabex.data.network.FileInfoEntity

internal class CompletedFileInfoCallable(private val fileInfoEntity: FileInfoEntity) : Callable<FileInfoEntity> {

    @Throws(Exception::class)
    override fun call(): FileInfoEntity {
        return fileInfoEntity
    }

}
