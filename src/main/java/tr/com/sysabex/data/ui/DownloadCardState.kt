/*
 * Sealed set of download card updates for visibility, progress, file count and total size.
 */
package tr.com.sysabex.data.ui

sealed class DownloadCardState {

    data class IsShow(val visible: Boolean) : DownloadCardState()
    data class IsProgress(val progress: Int = 0) : DownloadCardState()
    data class SetCount(var count: Int = 0, val totalSize: Int = 0) : DownloadCardState()
    data class SetTotalSize(val totalSize: Int = 0) : DownloadCardState()
}
