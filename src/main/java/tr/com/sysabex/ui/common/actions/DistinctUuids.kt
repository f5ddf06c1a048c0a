/*
 * Drops repeated uuids from a list and keeps the first occurrence of each, in order.
 */
package tr.com.sysabex.ui.common.actions

import io.reactivex.functions.Function

internal object DistinctUuids : Function<List<String>, List<String>> {
    override fun apply(it: List<String>) = it.distinct()
}
