/*
 * Base for the widget states: each subclass passes a type plus text and icon resources for the
 * medium and small sizes, then overrides only the hooks it needs. applyChangesToRemoteViews is the
 * entry point. It resets view visibility, picks the size-specific icon and texts through the open
 * getters, and attaches a PendingIntent built from getButtonActionIntent to the whole container.
 */
package tr.com.sysabex.widget.state

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.util.annotations.WidgetStateTypeDef

/**
 * smallStateTextId and smallButtonTextId default to their medium counterparts, so a state passing
 * only medium ids shows the same text in both sizes. Icons default to null, which leaves the image
 * unset.
 */
abstract class WidgetState(@param:WidgetStateTypeDef val type: Int,
                           @param:StringRes protected val mediumStateTextId: Int,
                           @param:StringRes protected val mediumButtonTextId: Int?,
                           @param:DrawableRes protected val mediumIconResId: Int? = null,
                           @param:StringRes protected val smallStateTextId: Int = mediumStateTextId,
                           @param:StringRes protected val smallButtonTextId: Int? = mediumButtonTextId,
                           @param:DrawableRes protected val smallIconResId: Int? = null) {


    // widget analitik icin set edilmesi gereken deger
    abstract val stateAnalyticsText: String?

    protected open fun getStateText(context: Context, isSmallSize: Boolean): String {
        // This only dispatches by size. States that need format arguments override
        // getMediumStateText and getSmallStateText instead.
        return if (isSmallSize) getSmallStateText(context) else getMediumStateText(context)
    }

    protected open fun getButtonText(context: Context, isSmallSize: Boolean): String? {
        return if (isSmallSize) getSmallButtonText(context) else getMediumButtonText(context)
    }

    private fun getStateIcon(isSmallSize: Boolean): Int? {
        return if (isSmallSize) smallIconResId else mediumIconResId
    }

    protected open fun getMediumStateText(context: Context): String {
        return context.getString(mediumStateTextId)
    }

    protected open fun getSmallStateText(context: Context): String {
        return context.getString(smallStateTextId)
    }

    protected open fun getMediumButtonText(context: Context): String? {
        // A null id leaves the button label untouched rather than setting an empty string.
        if (mediumButtonTextId == null) {
            return null
        }
        return context.getString(mediumButtonTextId)
    }

    protected open fun getSmallButtonText(context: Context): String? {
        if (smallButtonTextId == null) {
            return null
        }
        return context.getString(smallButtonTextId)
    }

    /**
     * Default tap target when a subclass does not override this method: a plain MainActivity
     * intent.
     */
    protected open fun getButtonActionIntent(context: Context): Intent {
        val intent = MainActivity.newIntent(context)
        return intent
    }

    @CallSuper
    open fun applyChangesToRemoteViews(context: Context, widgetId: Int, remoteViews: RemoteViews, isSmallSize: Boolean) {
        // All toggled views are hidden first and the listed ones then shown. This clears any view
        // left visible by an earlier state, since each state lists only what it shows.
        for (id in allViewIds) {
            remoteViews.setViewVisibility(id, View.GONE)
        }
        for (id in getVisibleViewIds(isSmallSize)) {
            remoteViews.setViewVisibility(id, View.VISIBLE)
        }

        val iconResId = getStateIcon(isSmallSize)
        // When the icon is null, the image view keeps whatever resource it already had.
        if (iconResId != null) {
            remoteViews.setImageViewResource(R.id.iv_main_icon, iconResId)
        }

        remoteViews.setTextViewText(R.id.tv_main, getStateText(context, isSmallSize))

        val buttonText = getButtonText(context, isSmallSize)
        if (buttonText != null) {
            remoteViews.setTextViewText(R.id.btn_action, buttonText)
        }

        val buttonActionIntent = getButtonActionIntent(context)

        // The extra is added before the PendingIntent is built so that it is captured in it,
        // whichever branch is chosen.
        buttonActionIntent.putExtra("EXTRA_ACTIVITY_OPENS_FROM_WIDGET", true)

        // a refresh action goes back to the widget provider as a broadcast, everything else opens an activity
        val pendingIntent = if (buttonActionIntent.action == "ACTION_REFRESH")
                // Both branches use request code 0 and FLAG_IMMUTABLE. FLAG_UPDATE_CURRENT on the
                // activity branch lets a matching existing PendingIntent take the new extras.
                PendingIntent.getBroadcast(context, 0, buttonActionIntent, PendingIntent.FLAG_IMMUTABLE)
             else
                PendingIntent.getActivity(context, 0, buttonActionIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // The click is attached to ll_container, so tapping anywhere in the widget, not only
        // btn_action, fires the intent.
        remoteViews.setOnClickPendingIntent(R.id.ll_container, pendingIntent)

        // The same pixel value is used for top and bottom padding, while left and right are set to
        // 0.
        val actionButtonPaddingPx = getActionButtonPadding(context, isSmallSize)
        remoteViews.setViewPadding(R.id.btn_action, 0, actionButtonPaddingPx, 0, actionButtonPaddingPx)
    }

    private fun getActionButtonPadding(context: Context, isSmallSize: Boolean): Int {
        return context.resources.getDimensionPixelOffset(if (isSmallSize)
            R.dimen.widget_action_button_small_padding
        else
            R.dimen.widget_action_button_medium_padding)
    }

    /**
     * Returns the ids to make visible. An id missing from allViewIds would be shown but never
     * hidden by the reset.
     */
    protected abstract fun getVisibleViewIds(isSmallSize: Boolean): List<Int>

    /**
     * The getter builds a new list on each access. It must name every view any state can toggle,
     * or the reset will not hide it.
     */
    private val allViewIds: List<Int>
        get() = listOf(
                        R.id.fl_small_storage_progress,
                        R.id.fl_medium_storage_progress,
                        R.id.fl_big_people_album,
                        R.id.fl_small_people_album,
                        R.id.iv_main_icon,
                        R.id.people_medium_album_avatar_0,
                        R.id.people_medium_album_avatar_1,
                        R.id.people_medium_album_avatar_2,
                        R.id.people_small_album_avatar_0,
                        R.id.people_small_album_avatar_1)
}
