/*
 * Declares start, pause and finish hooks for an animation that an implementer controls.
 */
package tr.com.sysabex.ui.cards.viewholder

interface CardAnimatable {

    fun startAnimation()

    fun pauseAnimation()

    fun finishAnimation()
}
