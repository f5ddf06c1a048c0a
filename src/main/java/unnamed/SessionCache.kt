package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * In-memory values kept for the signed-in session only; LifeBoxApplication clears it when the
 * session is dropped or the user signs out.
 */
class SessionCache private constructor() {

    /**
     * A concurrent map, so clear() can run while other threads use the values.
     */
    private val values = ConcurrentHashMap<String, Any>()

    fun clear() {
        values.clear()
    }

    companion object {
        /**
         * Created eagerly with the companion, so getInstance never returns null.
         */
        private val INSTANCE = SessionCache()

        @JvmStatic
        fun getInstance(): SessionCache = INSTANCE
    }
}
