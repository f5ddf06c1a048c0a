/*
 * Each call returns the uuid list passed to the constructor, as is.
 */
package tr.com.sysabex.ui.common.actions

import java.util.concurrent.Callable

class DeleteFilesCallable<V>(private val listUuid: List<String>) : Callable<List<String>> {
    override fun call(): List<String> = listUuid
}
