/*
 * Collects every value the flow emits into the given collection and returns that same collection;
 * the list and set variants default to a new ArrayList or an insertion-ordered LinkedHashSet.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public suspend fun <T, C : MutableCollection<in T>> Flow<T>.toCollection(destination: C): C {
    collect(object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            destination.add(value)
        }
    })
    return destination
}

public suspend fun <T> Flow<T>.toList(destination: MutableList<T> = ArrayList()): List<T> = toCollection<T, MutableList<T>>(destination)

public suspend fun <T> Flow<T>.toSet(destination: MutableSet<T> = LinkedHashSet()): Set<T> = toCollection(destination)
