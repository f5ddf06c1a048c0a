/*
 * Callable that returns the uuid list it was built with.
 */
package tr.com.sysabex.ui.common.actions

import java.util.concurrent.Callable

internal class TrashUuidListCallable(private val listUuid: List<String>) : Callable<List<String>> {
    override fun call() = listUuid
}
