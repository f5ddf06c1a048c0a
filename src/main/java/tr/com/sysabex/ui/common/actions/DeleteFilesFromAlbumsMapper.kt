/*
 * Deletes the incoming uuids through the presenter's file system model and, once that completes,
 * emits the album ids given at construction instead.
 */
package tr.com.sysabex.ui.common.actions

import io.reactivex.SingleSource
import io.reactivex.functions.Function

class DeleteFilesFromAlbumsMapper<T, R>(
        private val presenter: ActionsMvpPresenter<*>,
        val albumIds: List<String>
) : Function<List<String>, SingleSource<out List<String>>> {
    override fun apply(it: List<String>): SingleSource<out List<String>> =
            presenter.fileSystemModel.deleteFileOrFolder(it).toSingle { albumIds }
}
