/*
 * Logs, when run as an RxJava Action such as a completion callback, that the media folder update
 * for one file type has ended.
 */
package tr.com.sysabex.repository

import io.reactivex.functions.Action
import tr.com.sysabex.util.log.LogUtils

    internal class LogMediaFolderUpdateEnd constructor(private val fileType: Int) : Action {
        override fun run() {
            LogUtils.syncLog("updateMediaFolderDataForNotUploadedFiles($fileType) end")
        }
    }
