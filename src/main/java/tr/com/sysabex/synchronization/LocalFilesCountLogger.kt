/*
 * Side-effect consumer that writes the size of a received FileInfoEntity list to the sync log,
 * together with the fromDate it was built with.
 */
package tr.com.sysabex.synchronization

import io.reactivex.functions.Consumer

import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.util.log.LogUtils

internal class LocalFilesCountLogger(private val fromDate: Long) : Consumer<List<FileInfoEntity>> {

    @Throws(Exception::class)
    override fun accept(list: List<FileInfoEntity>) {
        LogUtils.syncLog("getLocalFiles(fromDate=%d).size=%d", fromDate, list.size)
    }

}
