/*
 * Logs a fixed end-of-comparison marker through LogUtils.syncLog each time this RxJava Action
 * runs.
 */
package tr.com.sysabex.repository

import io.reactivex.functions.Action
import tr.com.sysabex.util.log.LogUtils

private object CompareEndLogAction : Action {
    override fun run() {
        LogUtils.syncLog("compareAndSaveMissingLocalFiles end")
    }
}
