package unnamed

/**
 * The context-free step LifeBoxApplication runs before its crash handlers and SDKs. No work in the
 * tree names this step (its only caller passes nothing), so it holds none; the call stays where the
 * start order puts it.
 */
object EarlyInitializer {

    @JvmStatic
    fun init() {
    }
}
