/*
 * Creates one TBMatikGlideDrawableTransition from the stored previous drawable and callback on the
 * first build. Every later call returns that same instance, whatever the data source or
 * first-resource flag.
 */
package tr.com.sysabex.ui.tbmatik

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory

class TBMatikGlideTransitionFactory(private val previousDrawable: Drawable?,
                                    private val callback: (start: Drawable, end: Drawable) -> Unit)
    : TransitionFactory<Drawable> {
    override fun build(dataSource: DataSource, isFirstResource: Boolean): Transition<Drawable> {
        if (transition == null) {
            transition = TBMatikGlideDrawableTransition(previousDrawable, callback)
        }
        return transition!!
    }

    /**
     * Cached transition, null until the first build call.
     */
    private var transition: TBMatikGlideDrawableTransition? = null
}
