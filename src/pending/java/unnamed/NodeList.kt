/*
 * Serves as a list head that always reports itself active and returns itself as its node list. It
 * can also render its handler nodes as text, such as List{x}[a, b].
 */
package unnamed

public class NodeList : LockFreeHeadNode(), Preferences {
    override val isActive: Boolean get() = true

    // Lists every node between the head and itself, comma separated
    fun describe(prefix: String): String {
        val sb = StringBuilder("List")
        sb.append("{")
        sb.append(prefix)
        sb.append("}")
        sb.append("[")
        var first = true
        var next: LockFreeLinkedListNode = head as LockFreeLinkedListNode
        // The list is circular, so the walk stops when it comes back round to this head node.
        while (next != this) {
            // Only CancelHandlerBase nodes are printed. Other nodes are passed over, and the first
            // flag puts ", " only between printed entries.
            if (next is CancelHandlerBase) {
                if (first) first = false else sb.append(", ")
                sb.append(next)
            }
            next = next.nextNode
        }
        sb.append("]")
        return sb.toString()
    }

    override fun toString(): String = super.toString()

    override fun toNodeList(): NodeList = this
}
