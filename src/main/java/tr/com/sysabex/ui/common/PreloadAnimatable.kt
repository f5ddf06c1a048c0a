/*
 * Pair of calls that start and stop an implementer's animation.
 */
package tr.com.sysabex.ui.common

interface PreloadAnimatable {
    fun startAnimation()
    fun stopAnimation()
}
