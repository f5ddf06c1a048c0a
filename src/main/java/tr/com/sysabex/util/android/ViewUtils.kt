/*
 * Holds view helpers: one estimates a RecyclerView page size from screen metrics and grid span,
 * and one applies a cached typeface to a TextView, shrinking the text once for Cyrillic locales.
 */
package tr.com.sysabex.util.android

import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.JvmStatic
import kotlin.math.ceil

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView
import tr.com.sysabex.util.FontCache
import tr.com.sysabex.util.LocaleUtils
import tr.com.sysabex.util.TextUtils

object ViewUtils {
    // Estimates how many items fit on one screen, treating items as square cells
    fun getPageSize(view: RecyclerView): Int {
        val layoutManager = view.layoutManager
        // Any non-grid layout manager counts as one column, so itemWidth becomes the full screen
        // width.
        val spanCount = (layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val displayMetrics = view.resources.displayMetrics
        val itemWidth = (displayMetrics.widthPixels / spanCount)
        val spacingCount = (displayMetrics.heightPixels / itemWidth)
        val heightWithSpace = displayMetrics.heightPixels.toDouble() / itemWidth
        // Equals spacingCount * (spanCount - 1); the fractional row count added below makes up the
        // remaining column.
        val autoFitPageSize = spacingCount * spanCount - spacingCount
        // For an EndlessRecyclerView, its visibleThreshold is added before rounding, which raises
        // the result by that amount.
        val paginationAppliedHeight = if (view is EndlessRecyclerView) {
            heightWithSpace + view.visibleThreshold
        } else {
            heightWithSpace
        }
        // Example: 1080x1920 screen, span 3 gives itemWidth 360, 5 rows, autoFit 10, ceil(5.33)=6,
        // so 16; an endless list with threshold 5 gives 10 + ceil(10.33) = 21.
        return (autoFitPageSize + ceil(paginationAppliedHeight)).toInt()
    }

    @JvmStatic
    fun setFont(textView: TextView, fontName: String, style: Int) {
        val fonts = FontCache.getInstance(textView.context.assets)
        // The tag makes the shrink happen at most once per view; later calls on the same view only
        // set the typeface.
        if (textView.getTag(R.id.key_is_font_size_decreased) != true && LocaleUtils.isCyrillicLanguage()) {
            val fontCrylicName = LocaleUtils.getCyrillicFontName(fontName)
            // Text is shrunk only when the view is not already using the Cyrillic typeface.
            if (textView.typeface != fonts.get(fontCrylicName)) {
                TextUtils.decreaseTextViewFontSize(textView, R.dimen.text_size_delta)
                textView.setTag(R.id.key_is_font_size_decreased, true)
            }
        }
        // The font for the current script is always applied last, after any size change.
        val appliedFontName = if (LocaleUtils.isCyrillicLanguage()) LocaleUtils.getCyrillicFontName(fontName) else fontName
        textView.setTypeface(fonts.get(appliedFontName), style)
    }
}
