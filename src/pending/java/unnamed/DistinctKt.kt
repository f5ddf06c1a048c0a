/*
 * Adds distinct-until-changed operators to Flow that all go through distinctOrReuse. When the flow
 * is already a DistinctFlow built with the same key selector and equality instances,
 * distinctOrReuse returns it instead of wrapping it again.
 */
package unnamed

/**
 * These lambdas are shared instances, so the identity checks in distinctOrReuse can match across
 * separate calls.
 */
private val identityKey: (Any?) -> Any? = { it }
private val equalityCheck: (Any?, Any?) -> Boolean = { o: Any?, other: Any? -> o == other }

fun <T> Flow<T>.distinctUntilChanged(): Flow<T> {
    // Flows of this kind never emit equal consecutive values, so they need no wrapper.
    if (this is AlwaysDistinctFlow<*>) return this
    return distinctOrReuse(identityKey, equalityCheck)
}

@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.distinctUntilChangedWith(
    equality: (T, T) -> Boolean,
): Flow<T> =
    distinctOrReuse(identityKey, equality as (Any?, Any?) -> Boolean)

fun <T, K> Flow<T>.distinctUntilChangedBy(
    keySelector: (T)-> K,
): Flow<T> =
    distinctOrReuse(keySelector, equalityCheck)

private fun <T> Flow<T>.distinctOrReuse(
    keySelector: (T) -> Any?,
    equality: (Any?, Any?) -> Boolean,
): Flow<T> {
    // De-dup distinct wrappers.
    if (this is DistinctFlow<T> &&
        this.keySelector === keySelector &&
        this.equalityCheck === equality
    ) {
        return this
    }
    return DistinctFlow(
        source = this,
        keySelector = keySelector,
        equalityCheck = equality,
    )
}
