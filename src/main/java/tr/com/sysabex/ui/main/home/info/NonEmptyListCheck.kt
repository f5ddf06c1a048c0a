/*
 * Returns true when the database file list has at least one entry and false when it is empty.
 */
package tr.com.sysabex.ui.main.home.info

import io.reactivex.functions.Function
import tr.com.sysabex.data.database.FileInfoDbo

internal object NonEmptyListCheck : Function<List<FileInfoDbo>, Boolean> {
    override fun apply(it: List<FileInfoDbo>): Boolean {
        return !it.isEmpty()
    }
}
