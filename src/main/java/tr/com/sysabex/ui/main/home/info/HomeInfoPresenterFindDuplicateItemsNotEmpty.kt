/*
 * Reports whether a list of database file records holds anything: an empty list gives false, and
 * one or more records give true.
 */
package tr.com.sysabex.ui.main.home.info

import io.reactivex.functions.Function
import tr.com.sysabex.data.database.FileInfoDbo

internal object HomeInfoPresenterFindDuplicateItemsNotEmpty : Function<List<FileInfoDbo>, Boolean> {
    override fun apply(it: List<FileInfoDbo>): Boolean = it.isNotEmpty()
}
