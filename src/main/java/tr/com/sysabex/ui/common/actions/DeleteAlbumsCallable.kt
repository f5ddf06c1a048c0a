/*
 * Each call returns the uuid list passed to the constructor, unchanged.
 */
package tr.com.sysabex.ui.common.actions

import java.util.concurrent.Callable

class DeleteAlbumsCallable<V>(private val items: List<String>) : Callable<List<String>> {
    override fun call(): List<String> = items
}
