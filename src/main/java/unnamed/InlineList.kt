/*
 * Holds zero, one or many elements in one field: null when empty, the element itself when there is
 * one, and an ArrayList from two on.
 */
package unnamed

@JvmInline
value class InlineList<E>(private val holder: Any? = null) {

    @Suppress("UNCHECKED_CAST")
    operator fun plus(value: E): InlineList<E> {
        if (holder == null) return InlineList<E>(value)
        // Adds in place, so every InlineList that shares this list also sees the new element.
        if (holder is ArrayList<*>) {
            (holder as ArrayList<E>).add(value)
            return InlineList<E>(holder)
        }
        val newHolder = ArrayList<E>(4)
        newHolder.add(holder as E)
        newHolder.add(value)
        return InlineList<E>(newHolder)
    }

    // Visits the elements from the last added to the first
    @Suppress("UNCHECKED_CAST")
    fun forEachReversed(action: (E) -> Unit) {
        when (holder) {
            null -> return
            !is ArrayList<*> -> action(holder as E)
            else -> {
                val list = holder as ArrayList<E>
                for (index in list.size - 1 downTo 0) {
                    action(list[index])
                }
            }
        }
    }
}
