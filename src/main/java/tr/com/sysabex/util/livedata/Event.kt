package tr.com.sysabex.util.livedata

/**
 * A value sent once through LiveData: the first reader takes it, so a screen that subscribes again
 * (after a rotation) does not act on it twice.
 */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    /**
     * The content on the first call, null on every later one.
     */
    fun getContentIfNotHandled(): T? {
        // Null also comes back when the content itself is null, so null alone does not prove the
        // event was handled.
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }

    /**
     * The content, whether or not it has been handled.
     */
    fun peekContent(): T = content
}
