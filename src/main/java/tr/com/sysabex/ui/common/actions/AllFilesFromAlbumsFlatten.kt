/*
 * Turns one album into an Observable that emits each entry of its file list in order, for use as a
 * flatMap step.
 */
package tr.com.sysabex.ui.common.actions

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import tr.com.sysabex.data.network.AlbumEntity
import tr.com.sysabex.data.network.FileInfoEntity

object AllFilesFromAlbumsFlatten : Function<AlbumEntity, ObservableSource<out FileInfoEntity>> {
    override fun apply(it: AlbumEntity): ObservableSource<out FileInfoEntity> = Observable.fromIterable(it.fileList)
}
