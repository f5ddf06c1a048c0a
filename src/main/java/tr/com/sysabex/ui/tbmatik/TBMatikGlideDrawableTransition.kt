/*
 * Glide transition that wraps the previous drawable, or a transparent ColorDrawable(0) if there is
 * none, together with the new drawable in a TBMatikTransitionDrawable. It sets that drawable on
 * the target and starts it. Returning true tells Glide the transition has set the drawable itself.
 */
package tr.com.sysabex.ui.tbmatik

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.Transition

class TBMatikGlideDrawableTransition(private val previousDrawable: Drawable?,
                                     private val callback: (start: Drawable, end: Drawable) -> Unit): Transition<Drawable> {
    override fun transition(current: Drawable, adapter: Transition.ViewAdapter): Boolean {
        val currentDrawable: Drawable = previousDrawable ?: ColorDrawable(0)
        val tbmatikDrawable = TBMatikTransitionDrawable(arrayOf(currentDrawable, current), callback)
        adapter.setDrawable(tbmatikDrawable)
        tbmatikDrawable.startTransition()
        return true
    }
}
