/*
 * For one album, fetches its photo list with the given sort settings and converts each file entity
 * to a MediaItemVo. It collects these into one list and hands that list, with the album name, to
 * the presenter's download step. The output is an Observable of the Uri list that step produces.
 * An error from the fetch ends the stream before any download starts, and an empty album passes an
 * empty list on.
 */
package tr.com.sysabex.ui.common.actions

import android.net.Uri
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.MediaItemVo

class DownloadAlbumsMapper<T, R>(
        private val presenter: ActionsMvpPresenter<*>,
        private val sortType: String,
        private val sortOrder: String
) : Function<BaseFileItemVo, ObservableSource<out List<Uri>>> {
    // Loads the whole album in a single page before downloading its files
    override fun apply(album: BaseFileItemVo): ObservableSource<out List<Uri>> = presenter.albumModel
            .getListPhoto(
                    album.uuid,
                    0,
                    99999,
                    sortType,
                    sortOrder
            )
            .flatMapObservable { Observable.fromIterable(it.fileList) }
            .map { TypeMapper.convert(it, MediaItemVo::class.java) }
            .toList()
            .flatMap { downloadedList -> presenter.downloadFiles(downloadedList, album.name) }
            .toObservable()
}
