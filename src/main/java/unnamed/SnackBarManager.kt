/*
 * Shows Material snackbars whose visible content is an inflated custom layout on a transparent
 * snackbar background. Most public entry points return early on a null view, then build the
 * snackbar inside runSafely, so exceptions go to Crashlytics instead of propagating. The two
 * configure methods walk up the hierarchy to find a container and add an invisible spacer view at
 * its bottom. They anchor the snackbar to that spacer and register a dismiss callback that removes
 * the spacer and reports whether the action ran. The overlay and custom-layout methods skip the
 * spacer and offset the snackbar with translations instead.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.atomic.AtomicBoolean
import tr.com.sysabex.akillidepo.R

/**
 * Holds no per-instance state: each call builds its own snackbar, spacer and callback, so one
 * instance can serve any number of calls.
 */
@SuppressLint("RestrictedApi")
class SnackBarManager {

    companion object {
        /**
         * Returned as-is by getDefaultDuration; the show methods take Snackbar duration constants
         * instead.
         */
        private const val DEFAULT_DURATION: Long = 1000

        /**
         * Shared error handler for runSafely that records the exception as a non-fatal report in
         * Firebase Crashlytics.
         */
        private val logException: (Exception) -> Unit = { e ->
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Runs block and hands any Exception it throws to onError; Errors such as OutOfMemoryError are
     * not caught and still propagate.
     */
    private fun runSafely(onError: (Exception) -> Unit, block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            onError(e)
        }
    }

    /**
     * Scales dp by densityDpi over the 160 dpi baseline. At 480 dpi the factor is 3, so 22dp
     * becomes 66px; the result is a Float and callers truncate where they need whole pixels.
     */
    private fun dpToPx(dp: Float, context: Context) =
        dp * (context.resources.displayMetrics.densityDpi / 160f)

    /**
     * Walks from view up through its parents and returns the nearest CoordinatorLayout, or the
     * content FrameLayout if that comes first. Failing both, it returns the outermost FrameLayout
     * passed on the way. If the chain holds neither, fallback is null and the !! throws, which the
     * runSafely callers log and the two unwrapped methods pass on.
     */
    private fun findSnackBarContainer(view: View): ViewGroup {
        var view: View? = view
        var fallback: ViewGroup? = null

        do {
            if (view is CoordinatorLayout) {
                return view
            }
            if (view is FrameLayout) {
                if (view.id == android.R.id.content) {
                    return view
                } else {
                    fallback = view
                }
            }
            val parent = view?.parent
            // The loop ends when the parent is not a View, such as the root of an attached
            // hierarchy or null for a detached view.
            view = (parent as? View)
        } while (view != null)

        return fallback!!
    }


    /**
     * findViewById searches view and all its descendants. INVISIBLE or GONE navigation views count
     * as absent, which selects the smaller bottom margin.
     */
    private fun hasVisibleBottomNav(view: View): Boolean {
        val bottomQuestNav = view.findViewById<View>(R.id.bottomQuestNav)
        if (bottomQuestNav != null && bottomQuestNav.visibility == View.VISIBLE) {
            return true
        }
        val floatingNavGroup = view.findViewById<View>(R.id.floating_nav_group)
        if (floatingNavGroup != null && floatingNavGroup.visibility == View.VISIBLE) {
            return true
        }
        return false
    }

    /**
     * Casts the view's params to T, applies modifier and assigns them back so the view lays out
     * again. T is reified so the cast checks the real type; params of another type throw
     * ClassCastException.
     */
    private inline fun <reified T : ViewGroup.LayoutParams> modifyLayoutParams(
        view: View,
        crossinline modifier: T.() -> Unit
    ) {
        val layoutParams = view.layoutParams as T
        layoutParams.modifier()
        view.layoutParams = layoutParams
    }

    /**
     * Fills snackBar in place and returns it for show(). The order matters: find the container,
     * add the spacer, register the callback that removes it, size the spacer, anchor to it, then
     * set text and button.
     */
    private fun configureResSnackBar(
        snackBar: Snackbar,
        view: View,
        @StringRes messageRes: Int,
        actionOnDismiss: (Boolean) -> Unit = {},
        isActionClicked: AtomicBoolean? = null,
        @StringRes actionLabelRes: Int? = null,
        onActionClick: () -> Unit = {}
    ): Snackbar {
        val rootView = findSnackBarContainer(view)

        val customLayout = LayoutInflater.from(rootView.context)
            .inflate(R.layout.bottom_sheet_snackbar_layout, rootView, false)

        // Inflating against rootView gives the spacer layout params of rootView's own type, which
        // the casts to CoordinatorLayout or FrameLayout params below depend on.
        val dummy = LayoutInflater.from(rootView.context)
            .inflate(R.layout.lyt_snackbar_dummy_view, rootView, false)

        // Added before sizing; the params changed below are assigned back so the new height and
        // gravity take effect.
        rootView.addView(dummy)

        // Removing the spacer on dismiss means each shown snackbar leaves no spacer behind in the
        // container.
        snackBar.addCallback(
            ResDismissCallback(
                snackBar,
                rootView,
                dummy,
                actionOnDismiss,
                isActionClicked
            )
        )

        if (rootView is CoordinatorLayout) {
            val params = dummy.layoutParams as CoordinatorLayout.LayoutParams
            val res = snackBar.context.resources
            // indexOfChild is -1 when view is not a direct child, e.g. a nested button. Then the
            // spacer is pinned to the bottom, taller when a bottom navigation view is visible. A
            // direct child instead gets the spacer anchored to its id with the normal margin.
            val height = if (rootView.indexOfChild(view) == -1) {
                params.gravity = Gravity.BOTTOM
                if (hasVisibleBottomNav(rootView)) {
                    res.getDimension(R.dimen.snackbar_bottom_margin_with_nav)
                } else {
                    res.getDimension(R.dimen.snackbar_bottom_margin)
                }
            } else {
                params.anchorId = view.id
                res.getDimension(R.dimen.snackbar_bottom_margin)
            }
            // getDimension returns pixels as a Float; toInt truncates, so 56.7 becomes 56.
            params.height = height.toInt()
            dummy.layoutParams = params
        } else if (rootView is FrameLayout) {
            val params = dummy.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.BOTTOM
            val res = snackBar.context.resources
            val height = if (hasVisibleBottomNav(rootView)) {
                res.getDimension(R.dimen.snackbar_bottom_margin_with_nav)
            } else {
                res.getDimension(R.dimen.snackbar_bottom_margin)
            }
            params.height = height.toInt()
            dummy.layoutParams = params
        }

        // The snackbar sits above the spacer, so the spacer's height becomes the gap between the
        // snackbar and the container's bottom edge.
        snackBar.setAnchorView(dummy)
        // Clearing the default background leaves only the inflated layout visible; the snackbar's
        // own message view is never filled in.
        snackBar.view.setBackgroundColor(Color.TRANSPARENT)

        // Both ids must exist in the inflated layout; a missing one throws at !!, which the
        // callers' runSafely logs.
        val textView = customLayout.findViewById<TextView>(R.id.snackbar_text_message)!!
        val actionButton = customLayout.findViewById<TextView>(R.id.snackbar_text_action)!!

        textView.setText(messageRes)

        if (actionLabelRes != null) {
            actionButton.visibility = View.VISIBLE
            actionButton.setText(actionLabelRes)
            // onActionClick runs before dismiss, so any flag it sets is already stored when the
            // dismiss callback reads it.
            actionButton.setDebouncedClickListener {
                onActionClick()
                snackBar.dismiss()
            }
        } else {
            // Without a label there is no button, so the flag passed in is never changed here.
            actionButton.visibility = View.GONE
        }

        val snackbarLayout = snackBar.view as Snackbar.SnackbarLayout
        // Index 0 places the custom layout ahead of the snackbar's built-in text and action views.
        snackbarLayout.addView(customLayout, 0)

        return snackBar
    }

    /**
     * Same steps as configureResSnackBar, except that the message is a plain String and dismissal
     * goes through TextDismissCallback. Spacing or anchoring changes must be made in both.
     */
    private fun configureTextSnackBar(
        snackBar: Snackbar,
        view: View,
        message: String,
        actionOnDismiss: (Boolean) -> Unit = {},
        isActionClicked: AtomicBoolean? = null,
        @StringRes actionLabelRes: Int? = null,
        onActionClick: () -> Unit = {}
    ): Snackbar {
        val rootView = findSnackBarContainer(view)

        val customLayout = LayoutInflater.from(rootView.context)
            .inflate(R.layout.bottom_sheet_snackbar_layout, rootView, false)

        val dummy = LayoutInflater.from(rootView.context)
            .inflate(R.layout.lyt_snackbar_dummy_view, rootView, false)

        rootView.addView(dummy)

        // Register callback to remove dummy + trigger actionOnDismiss
        snackBar.addCallback(
            TextDismissCallback(
                snackBar,
                rootView,
                dummy,
                actionOnDismiss,
                isActionClicked
            )
        )

        if (rootView is CoordinatorLayout) {
            val params = dummy.layoutParams as CoordinatorLayout.LayoutParams
            val res = snackBar.context.resources
            val height = if (rootView.indexOfChild(view) == -1) {
                params.gravity = Gravity.BOTTOM
                if (hasVisibleBottomNav(rootView)) {
                    res.getDimension(R.dimen.snackbar_bottom_margin_with_nav)
                } else {
                    res.getDimension(R.dimen.snackbar_bottom_margin)
                }
            } else {
                params.anchorId = view.id
                res.getDimension(R.dimen.snackbar_bottom_margin)
            }
            params.height = height.toInt()
            dummy.layoutParams = params
        } else if (rootView is FrameLayout) {
            val params = dummy.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.BOTTOM
            val res = snackBar.context.resources
            val height = if (hasVisibleBottomNav(rootView)) {
                res.getDimension(R.dimen.snackbar_bottom_margin_with_nav)
            } else {
                res.getDimension(R.dimen.snackbar_bottom_margin)
            }
            params.height = height.toInt()
            dummy.layoutParams = params
        }

        snackBar.setAnchorView(dummy)
        snackBar.view.setBackgroundColor(Color.TRANSPARENT)

        val textView = customLayout.findViewById<TextView>(R.id.snackbar_text_message)!!
        val actionButton = customLayout.findViewById<TextView>(R.id.snackbar_text_action)!!

        textView.text = message

        if (actionLabelRes != null) {
            actionButton.visibility = View.VISIBLE
            actionButton.setText(actionLabelRes)
            actionButton.setDebouncedClickListener {
                onActionClick()
                snackBar.dismiss()
            }
        } else {
            actionButton.visibility = View.GONE
        }

        val snackbarLayout = snackBar.view as Snackbar.SnackbarLayout
        snackbarLayout.addView(customLayout, 0)

        return snackBar
    }

    /**
     * getText(...).toString() drops any styled spans before the text reaches
     * showTextWithActionButton.
     */
    fun showResWithActionButton(
        view: View?,
        @StringRes messageResId: Int,
        @StringRes actionLabelRes: Int,
        duration: Int = Snackbar.LENGTH_LONG,
        action: (Context) -> Boolean = { false },
        actionOnDismiss: (Boolean) -> Unit = {}
    ) {
        if (view == null) return
        InsetsUtils.applyInsets(view, 16)
        showTextWithActionButton(
            view,
            view.resources.getText(messageResId).toString(),
            actionLabelRes,
            duration,
            action,
            actionOnDismiss
        )
    }

    /**
     * Each call gets a fresh flag. actionOnDismiss receives true only when the button was clicked
     * and action returned true; it gets false on timeout, swipe or when action returns false.
     */
    fun showTextWithActionButton(
        view: View?,
        text: String,
        @StringRes actionLabelRes: Int,
        duration: Int = Snackbar.LENGTH_LONG,
        action: (Context) -> Boolean = { false },
        actionOnDismiss: (Boolean) -> Unit = {}
    ) {
        if (view == null) return
        InsetsUtils.applyInsets(view, 16)
        val isActionClicked = AtomicBoolean(false)
        runSafely(logException) {
            val snackBar = Snackbar.make(view, "", duration)
            configureTextSnackBar(
                snackBar,
                view,
                text,
                actionOnDismiss,
                isActionClicked,
                actionLabelRes
            ) {
                // Stores action's result, not merely the fact that the button was clicked.
                isActionClicked.set(action(view.context))
            }.show()
        }
    }

    /**
     * Relies on showResWithAction's defaults: LENGTH_INDEFINITE and an action returning false, so
     * the button only closes the snackbar.
     */
    fun showResIndefinite(view: View?, @StringRes messageResId: Int) {
        showResWithAction(view, messageResId)
    }

    fun showResWithDuration(view: View?, @StringRes messageResId: Int, duration: Int) {
        showResWithAction(view, messageResId, duration)
    }

    /**
     * Always shows a button labelled R.string.action_label_res. action's Boolean result is
     * discarded and no flag or dismiss handler is passed, so the dismiss callback reports false.
     */
    fun showResWithAction(
        view: View?,
        @StringRes messageResId: Int,
        @BaseTransientBottomBar.Duration duration: Int = Snackbar.LENGTH_INDEFINITE,
        action: (Context) -> Boolean = { false },
    ) {

        if (view == null) return

        runSafely(logException) {
            val snackBar = Snackbar.make(view, "", duration)
            configureResSnackBar(
                snackBar,
                view,
                messageResId,
                actionLabelRes = R.string.action_label_res,
                onActionClick = { action(view.context) }
            ).show()
        }
    }


    /**
     * Has no spacer, callback or runSafely, so exceptions reach the caller. The snackbar is
     * optionally anchored to anchor and shifted 22dp up and 4dp left. Its action view only
     * dismisses it, with text and visibility as inflated.
     */
    fun showOverlayWithDismiss(view: View, text: String, anchor: View? = null, duration: Int = Snackbar.LENGTH_INDEFINITE) {
        val rootView = findSnackBarContainer(view)
        val snackbar = Snackbar.make(view, "", duration)

        val customLayout = LayoutInflater.from(rootView.context)
            .inflate(R.layout.bottom_sheet_snackbar_layout, rootView, false)

        snackbar.view.setBackgroundColor(Color.TRANSPARENT)
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout

        anchor?.let { snackbar.setAnchorView(it) }
        val context = view.context
        // Negative translations move the layout up and left; at 480 dpi these are 66px and 12px.
        snackbarLayout.translationY = -dpToPx(22f, context)
        snackbarLayout.translationX = -dpToPx(4f, context)

        val messageView = customLayout.findViewById<TextView>(R.id.snackbar_text_message)!!
        val actionView = customLayout.findViewById<TextView>(R.id.snackbar_text_action)!!

        messageView.text = text

        actionView.setOnClickListener {
            snackbar.dismiss()
        }

        snackbarLayout.addView(customLayout, 0)
        snackbar.show()
    }

    fun getDefaultDuration(): Long = DEFAULT_DURATION


    /**
     * Goes through showResWithDismissAction with LENGTH_LONG and no button.
     */
    fun showResShort(view: View?, @StringRes messageRes: Int) {
        showResWithDismissAction(view, messageRes)
    }

    fun showResShortWithDuration(view: View?, @StringRes messageRes: Int, duration: Int) {
        showResWithDismissAction(view, messageRes, duration)
    }

    /**
     * No label is passed, so no button appears, the flag stays false and actionOnDismiss always
     * receives false.
     */
    fun showResWithDismissAction(
        view: View?,
        @StringRes messageResId: Int,
        @BaseTransientBottomBar.Duration duration: Int = Snackbar.LENGTH_LONG,
        actionOnDismiss: (Boolean) -> Unit = {}
    ) {
        if (view == null) return
        InsetsUtils.applyInsets(view, 16)
        val isActionClicked = AtomicBoolean(false)
        runSafely(logException) {
            val snackBar = Snackbar.make(view, "", duration)
            configureResSnackBar(
                snackBar,
                view,
                messageResId,
                actionOnDismiss,
                isActionClicked
            ).show()
        }
    }

    /**
     * Message-only snackbar with no button, no dismiss handler and no flag.
     */
    fun showTextWithDuration(view: View?, text: String, duration: Int = Snackbar.LENGTH_LONG) {
        if (view == null) return
        InsetsUtils.applyInsets(view, 16)
        runSafely(logException) {
            val snackBar = Snackbar.make(view, "", duration)
            configureTextSnackBar(snackBar, view, text).show()
        }
    }

    /**
     * Inflates the layout given by id, which must contain a TextView with id tvMessage or the !!
     * throws. There is no spacer, callback or runSafely, so the snackbar is lifted by translation.
     */
    fun showCustomLayoutSnackBar(view: View, text: String, anchor: View? = null, duration: Int = Snackbar.LENGTH_LONG, customBottomMargin: Float? = null, @LayoutRes id: Int = R.layout.bottom_sheet_snackbar_layout2) {
        InsetsUtils.applyInsets(view, 16)
        val rootView = findSnackBarContainer(view)
        val snackbar = Snackbar.make(view, "", duration)

        val customLayout = LayoutInflater.from(rootView.context)
            .inflate(id, rootView, false)

        snackbar.view.setBackgroundColor(Color.TRANSPARENT)
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout

        anchor?.let { snackbar.setAnchorView(it) }
        val context = view.context

        // A customBottomMargin, in pixels, always wins. Otherwise the navigation margin applies
        // only with no anchor and a visible bottom navigation view. With customBottomMargin 40f,
        // translationY is -40 whether or not anchor is set.
        val offsetY = if (anchor == null && hasVisibleBottomNav(rootView)) {
            customBottomMargin ?: context.resources.getDimensionPixelSize(R.dimen.snackbar_bottom_margin_with_nav).toFloat()
        } else {
            customBottomMargin ?: context.resources.getDimensionPixelSize(R.dimen.snackbar_bottom_margin).toFloat()
        }

        snackbarLayout.translationY = -offsetY

        // 7dp of horizontal padding truncated to whole pixels, e.g. 21px at 480 dpi.
        val paddingX = dpToPx(7f, context).toInt()
        snackbarLayout.setPadding(paddingX, 0, paddingX, 0)

        val messageView = customLayout.findViewById<TextView>(R.id.tvMessage)!!
        messageView.text = text

        snackbarLayout.addView(customLayout, 0)
        snackbar.show()
    }

}
