/*
 * Trashes the file uuids it receives through the presenter's file system model, then emits the
 * album ids it was built with.
 */
package tr.com.sysabex.ui.common.actions

import io.reactivex.SingleSource
import io.reactivex.functions.Function

private class TrashFilesFromAlbumsMapper(private val presenter: ActionsMvpPresenter<*>, private val albumIds: List<String>) : Function<List<String>, SingleSource<out List<String>>> {
    override fun apply(it: List<String>) = presenter.fileSystemModel.trashFileOrFolder(it).toSingle(AlbumIdsCallable(albumIds))
}
