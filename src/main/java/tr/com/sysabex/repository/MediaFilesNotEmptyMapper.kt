/*
 * Yields true when the list of media store ids holds at least one id.
 */
package tr.com.sysabex.repository

import io.reactivex.functions.Function

internal object MediaFilesNotEmptyMapper : Function<List<Long>, Boolean> {
    override fun apply(listOfExistingIds: List<Long>): Boolean {
        return listOfExistingIds.isNotEmpty()
    }
}
