/*
 * Callable that returns the album id list it was built with.
 */
package tr.com.sysabex.ui.common.actions

import java.util.concurrent.Callable

class AlbumIdsCallable(private val albumIds: List<String>) : Callable<List<String>> {
    override fun call() = albumIds
}
