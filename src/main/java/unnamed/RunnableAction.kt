/*
 * Adapts a Runnable to a Kotlin () -> Unit function that runs it.
 */
package unnamed

internal class RunnableAction(
    private val runnable: Runnable
) : () -> Unit {
    override fun invoke() {
        runnable.run()
    }
}
