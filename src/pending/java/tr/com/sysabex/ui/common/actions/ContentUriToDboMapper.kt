/*
 * Resolves a content Uri to one FileInfoDbo for an RxJava chain, using the presenter's content
 * resolver helper, then merging the found entity with the server file item.
 */
package tr.com.sysabex.ui.common.actions

import android.net.Uri
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import tr.com.sysabex.data.database.FileInfoDbo
import tr.com.sysabex.data.ui.BaseFileItemVo

/**
 * Each apply call builds a FileInfoDboMapper with the same fileFromServer, so every result carries
 * that one item.
 */
internal class ContentUriToDboMapper(private val presenter: ActionsMvpPresenter<*>, private val fileFromServer: BaseFileItemVo) : Function<Uri, SingleSource<out FileInfoDbo>> {

    /**
     * singleOrError fails when the uri yields no entity or more than one.
     */
    override fun apply(it: Uri) = presenter.contentResolverHelper.getFileInfoEntityByUri(it)
            .singleOrError()
            .map(FileInfoDboMapper(fileFromServer))
}
