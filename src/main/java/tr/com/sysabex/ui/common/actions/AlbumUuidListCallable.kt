/*
 * Callable that returns the uuid list it was built with.
 */
package tr.com.sysabex.ui.common.actions

import java.util.concurrent.Callable

internal class AlbumUuidListCallable(private val list: List<String>) : Callable<List<String>> {
    override fun call() = list
}
