/*
 * Head of a circular list: forEach walks from next until it comes back to this head, and the head
 * is never removed.
 */
package unnamed

open class LockFreeHeadNode : Node() {
    inline fun forEach(action: (Node) -> Unit) {
        var cur: Node = next as Node
        while (cur != this) {
            action(cur)
            cur = cur.nextNode
        }
    }

    fun rejectRemove(): Nothing = throw IllegalStateException("head cannot be removed")

    override val isRemoved: Boolean get() = false
    override fun remove(): Boolean = rejectRemove()
}
