/*
 * Shows styled Material snackbars that sit above a spacer view inserted into the nearest
 * CoordinatorLayout or FrameLayout. Each public show method does nothing for a null view.
 * Otherwise it builds a Snackbar, passes it through configSnackBar and shows it inside
 * catchExceptionIn, so any exception goes to Crashlytics instead of propagating. configSnackBar
 * adds the spacer to the parent chosen by findSuitableParent and sizes it by parent type and by
 * whether fab or rv_option is visible. A dismiss callback then removes the spacer. A per-call
 * AtomicBoolean carries the action's result to that callback.
 */
package tr.com.sysabex.util

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.util.android.ViewUtils
import tr.com.sysabex.util.extensions.dpToPx
import java.util.concurrent.atomic.AtomicBoolean

class SnackBarManager {

    companion object {

        /**
         * Font names handed to ViewUtils.setFont: medium for the message text, demi for the action
         * text.
         */
        private const val SATURA_MEDIUM_FONT = "SysabexSaturaMed"
        private const val SATURA_DEMI_FONT = "SysabexSaturaDem"

        /**
         * Handler passed by every show method to catchExceptionIn, so a failure while building or
         * showing a snackbar is recorded rather than thrown to the caller.
         */
        private val crashlyticsExceptionLogger = { exception: Exception ->
            FirebaseCrashlytics.getInstance().recordException(exception)
        }

    }

    /**
     * Time in milliseconds that a message shown with the default Snackbar.LENGTH_LONG stays on
     * screen (the Material snackbar's long duration).
     */
    val defaultDuration: Long = 2750L

    /**
     * This overload sets no action, so actionOnDismiss always receives false.
     */
    @JvmOverloads
    fun showNonCriticalMessage(view: View?,
                               @StringRes textId: Int,
                               duration: Int = Snackbar.LENGTH_LONG,
                               actionOnDismiss: (Boolean) -> Unit = { }) {

        if (view != null) {

            // Nothing sets this flag, so onDismissed reports false; it is passed only so
            // actionOnDismiss is invoked with a value.
            val ab = AtomicBoolean(false)
            catchExceptionIn(crashlyticsExceptionLogger) {
                Snackbar.make(view, textId, duration)
                        .configSnackBar(view, actionOnDismiss, ab)
                        .show()
            }
        }
    }

    /**
     * No dismiss callback here: configSnackBar gets its no-op default and a null flag.
     */
    fun showNonCriticalMessage(view: View?,
                               text: String,
                               duration: Int = Snackbar.LENGTH_LONG) {

        if (view != null) {
            catchExceptionIn(crashlyticsExceptionLogger) {
                Snackbar.make(view, text, duration)
                        .configSnackBar(view)
                        .show()
            }
        }
    }

    /**
     * Defaults to LENGTH_INDEFINITE, so the message stays until dismissed or OK is tapped; the
     * Boolean returned by action is ignored.
     */
    @JvmOverloads
    fun showCriticalMessage(view: View?,
                            @StringRes textId: Int,
                            duration: Int = Snackbar.LENGTH_INDEFINITE,
                            action: (Context) -> Boolean = { false }) {

        if (view != null) {
            catchExceptionIn(crashlyticsExceptionLogger) {
                Snackbar.make(view, textId, duration)
                        .configSnackBar(view)
                        .setAction(com.meltemex.cropysdk.R.string.ok) { action(view.context) }
                        .show()
            }
        }
    }

    fun showActionMessage(view: View?,
                          @StringRes textId: Int,
                          @StringRes actionTitle: Int,
                          duration: Int = Snackbar.LENGTH_LONG,
                          action: (Context) -> Boolean = { false },
                          actionOnDismiss: (Boolean) -> Unit = { }) {

        // Resolves the string resource and delegates to the String overload; a null view does
        // nothing.
        view?.let {
            showActionMessage(it, it.resources.getText(textId).toString(), actionTitle, duration, action, actionOnDismiss)
        }
    }

    fun showActionMessage(view: View?,
                          text: String,
                          @StringRes actionTitle: Int,
                          duration: Int = Snackbar.LENGTH_LONG,
                          action: (Context) -> Boolean = { false },
                          actionOnDismiss: (Boolean) -> Unit = { }) {

        if (view != null) {

            // Stays false unless the action is tapped, in which case it holds the action's return
            // value for actionOnDismiss.
            val ab = AtomicBoolean(false)
            catchExceptionIn(crashlyticsExceptionLogger) {
                Snackbar.make(view, text, duration)
                        .configSnackBar(view, actionOnDismiss, ab)
                        .setAction(actionTitle) {
                            // The Material snackbar dismisses itself after running the click
                            // listener, so this value is stored before onDismissed reads it.
                            ab.set(action(view.context))
                        }
                        .show()
            }
        }
    }

    /**
     * Returns the same snackbar for chaining. Each call inserts a new spacer view, so configuring
     * one snackbar twice leaves two spacers until dismissal.
     */
    internal fun Snackbar.configSnackBar(viewToAlign: View,
                                         actionOnDismiss: (Boolean) -> Unit = { },
                                         isActionClicked: AtomicBoolean? = null): Snackbar {

        /* get parent and add view to add margin to snackbar */

        val parentView = findSuitableParent(viewToAlign)
        // Inflating against parentView with attachToRoot false gives the spacer layout params of
        // the parent's type, which the casts in the when block below depend on.
        val dummyMarginView = LayoutInflater.from(parentView.context).inflate(R.layout.view_dummy_snackbar_margin, parentView, false)
        parentView.addView(dummyMarginView)

        addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                // Dropping the callback and the spacer on dismissal keeps neither in the layout
                // after the snackbar is gone.
                removeCallback(this)
                parentView.removeView(dummyMarginView)
                actionOnDismiss(isActionClicked?.get() ?: false)
            }
        })

        /* adjust size of dummy view */

        when (parentView) {
            is CoordinatorLayout -> dummyMarginView.layoutParams<CoordinatorLayout.LayoutParams> {
                val default = context.resources.getDimension(R.dimen.snackbar_default_margin)
                // If viewToAlign is not a direct child, the spacer sits at the bottom. Otherwise
                // it is anchored to viewToAlign, which needs a valid id. For example, a spacing of
                // 80px minus a default margin of 16px gives a 64px spacer, truncated to Int.
                if (parentView.indexOfChild(viewToAlign) == -1) {
                    it.gravity = Gravity.BOTTOM
                    it.height = ((if (parentView.visible(R.id.fab) || parentView.visible(R.id.rv_option)) context.resources.getDimension(R.dimen.snackbar_bottom_spacing) else context.resources.getDimension(R.dimen.snackbar_bottom_spacing_from_fab)) - default).toInt()
                } else {
                    it.setAnchorId(viewToAlign.id)
                    it.height = (context.resources.getDimension(R.dimen.snackbar_bottom_spacing_from_fab) - default).toInt()
                }
            }
            is FrameLayout -> dummyMarginView.layoutParams<FrameLayout.LayoutParams> {
                val default = context.resources.getDimension(R.dimen.snackbar_default_margin)
                it.gravity = Gravity.BOTTOM
                it.height = ((if (parentView.visible(R.id.fab) || parentView.visible(R.id.rv_option)) context.resources.getDimension(R.dimen.snackbar_bottom_spacing) else context.resources.getDimension(R.dimen.snackbar_bottom_spacing_from_fab)) - default).toInt()
            }
        }

        /* attach the view to snackbar */
        anchorView = dummyMarginView

        /* set the style of the snackbar */
        with(view) {
            // this@configSnackBar reaches the Snackbar's context, because inside with(view) the
            // receiver is the snackbar's root view.
            background = ContextCompat.getDrawable(this@configSnackBar.context, R.drawable.snackbar_background)
        }

        /* set the action text color to primary color */
        setActionTextColor(ContextCompat.getColor(context, com.meltemex.cropysdk.R.color.colorPrimary))

        /* set the font family of the snackbar text 16sp with 4dp extra line spacing */
        this.view.findViewById<TextView>(R.id.snackbar_text)?.let {
            ViewUtils.setFont(it, SATURA_MEDIUM_FONT, 0)
            it.setLineSpacing(4.dpToPx().toFloat(), it.lineSpacingMultiplier)
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        // The !! throws if the action view is absent; that exception is caught and logged by
        // catchExceptionIn in the caller.
        ViewUtils.setFont(this.view.findViewById<TextView>(R.id.snackbar_action)!!, SATURA_DEMI_FONT, 0)

        return this
    }

    /**
     * Returns false if no view with this id is found in the subtree, or if it is INVISIBLE or
     * GONE.
     */
    private fun View.visible(@IdRes idRes: Int): Boolean {
        return findViewById<View>(idRes)
                ?.let { v -> v.visibility == View.VISIBLE }
                ?: false
    }

    /**
     * Returns the first CoordinatorLayout found while walking up, or the android.R.id.content
     * FrameLayout. Failing both, it returns the last FrameLayout seen, which is the outermost one.
     * With no FrameLayout at all, or a null view, fallback!! throws.
     */
    private fun findSuitableParent(view: View?): ViewGroup {
        var fallback: ViewGroup? = null
        var current = view

        do {
            if (current is CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                return current
            } else if (current is FrameLayout) {
                if (current.id == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    return current
                } else {
                    // It's not the content view but we'll use it as our fallback
                    fallback = current
                }
            }

            if (current != null) {
                // Else, we will loop and crawl up the view hierarchy and try to find a parent
                val parent = current.parent
                // The hierarchy root's parent is not a View, which ends the loop.
                current = if (parent is View) parent else null
            }
        } while (current != null)

        // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
        return fallback!!
    }

    /**
     * Casts the params to T, throwing ClassCastException on a mismatch. Assigning them back
     * through setLayoutParams makes the view request a new layout with the changed values.
     */
    private inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: (T) -> Unit) {
        val params = layoutParams
        block(params as T)
        // After the height has been changed, re-set the layout params
        layoutParams = params
    }

    /**
     * Only Exception subclasses are caught; Errors still propagate.
     */
    private fun catchExceptionIn(logger: (Exception) -> Unit, runThis: () -> Unit) {
        try {
            runThis.invoke()
        } catch (e: Exception) {
            logger.invoke(e)
        }
    }
}
