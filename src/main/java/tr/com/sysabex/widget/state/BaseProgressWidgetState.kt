/*
 * Base for widget states that show a percentage as a progress bar, a text label and a thumb icon.
 * The icon sits in a layout picked from the percent range. Subclasses supply the thumb drawable.
 * applyChangesToRemoteViews runs the base setup and then fills the progress views from
 * quotaPercent. The same percent is also formatted into the medium state text.
 */
package tr.com.sysabex.widget.state

import android.content.Context
import android.widget.RemoteViews
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import tr.com.sysabex.akillidepo.R

abstract class BaseProgressWidgetState(
    private val quotaPercent: Int,
    type: Int,
    @StringRes mediumStateTextId: Int,
    @StringRes mediumButtonTextId: Int,
    @DrawableRes mediumIconResId: Int? = null,
    @StringRes smallStateTextId: Int = mediumStateTextId,
    @StringRes smallButtonTextId: Int = mediumButtonTextId,
    @DrawableRes smallIconResId: Int? = null
) : WidgetState(
    type,
    mediumStateTextId,
    mediumButtonTextId,
    mediumIconResId,
    smallStateTextId,
    smallButtonTextId,
    smallIconResId
) {
    @IdRes
    private fun getWidgetProgressIconLayoutId(quotaPercent: Int): Int {
        // Buckets of three map to an icon layout. Example: 83 is in 81..83, so it gives icon_82.
        // The first matching branch wins, so 95 gives icon_94, 96 to 98 give icon_97, and only 99
        // and 100 reach icon_100. Values outside 75..100 give -1.
        return when (quotaPercent) {
            in 75..77 -> R.layout.widget_progress_icon_76
            in 78..80 -> R.layout.widget_progress_icon_79
            in 81..83 -> R.layout.widget_progress_icon_82
            in 84..86 -> R.layout.widget_progress_icon_85
            in 87..89 -> R.layout.widget_progress_icon_88
            in 90..92 -> R.layout.widget_progress_icon_91
            in 93..95 -> R.layout.widget_progress_icon_94
            in 96..98 -> R.layout.widget_progress_icon_97
            in 95..100 -> R.layout.widget_progress_icon_100
            else -> -1
        }
    }

    @DrawableRes
    protected abstract fun getProgressThumbIconId(): Int

    @IdRes
    private fun getProgressContainerId(isSmallSize: Boolean) =
        if (isSmallSize) R.id.fl_small_storage_progress else R.id.fl_medium_storage_progress

    @IdRes
    private fun getProgressId(isSmallSize: Boolean) =
        if (isSmallSize) R.id.pb_small_storage_progress else R.id.pb_medium_storage_progress

    override fun getVisibleViewIds(isSmallSize: Boolean): List<Int> {
        return listOf(
            getProgressContainerId(isSmallSize),
        )
    }

    override fun getMediumStateText(context: Context): String {
        // The medium detail string takes the percent as a format argument, for example 80 is
        // placed into the text.
        return context.getString(mediumStateTextId, quotaPercent)
    }

    override fun applyChangesToRemoteViews(
        context: Context,
        id: Int,
        remoteViews: RemoteViews,
        isSmallSize: Boolean
    ) {
        super.applyChangesToRemoteViews(context, id, remoteViews, isSmallSize)

        // The maximum is 100 and the bar is not indeterminate, so quotaPercent is read directly as
        // the fill amount.
        remoteViews.setProgressBar(getProgressId(isSmallSize), 100, quotaPercent, false)
        remoteViews.setImageViewResource(
            R.id.iv_medium_storage_progress_thumb,
            getProgressThumbIconId()
        )
        remoteViews.setTextViewText(
            R.id.tv_storage_progress,
            context.getString(R.string.label_widget_quota_percent, quotaPercent)
        )

        val widgetProgressIconId = getWidgetProgressIconLayoutId(quotaPercent)
        val widgetProgressThumbIcon = RemoteViews(context.packageName, widgetProgressIconId)
        widgetProgressThumbIcon.setImageViewResource(
            R.id.iv_thumb_storage_progress,
            getProgressThumbIconId()
        )
        // Clearing the container first stops repeated updates from adding one more icon view each
        // time.
        remoteViews.removeAllViews(R.id.fl_widget_icon_progress_container)
        remoteViews.addView(R.id.fl_widget_icon_progress_container, widgetProgressThumbIcon)
    }
}
