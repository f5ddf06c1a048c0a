/*
 * Reuses the photo grid with footer type 0 and also serves fast-scroll section titles. Each title
 * is the item's own fastScrollTitle, or the "missing dates" string when that title is null.
 */
package tr.com.sysabex.ui.main.photos.grid

import android.content.Context
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.ui.main.common.SelectableItemActionsClickListener
import tr.com.sysabex.ui.view.recyclerviewfastscroll.SectionTitleProvider

class FastScrollPhotoGridAdapter(
    private val context: Context,
    items: List<BaseSelectableItemVo>,
    listener: SelectableItemActionsClickListener<MediaItemVo>,
    isSelectableForMonth: Boolean
) : PhotoGridAdapter(context, items, listener, isSelectableForMonth, 0), SectionTitleProvider {

    override fun getSectionTitle(position: Int): String {
        val vo = items[position]
        // The !! throws if the slot at this position holds null. A null title alone only triggers
        // the fallback.
        return vo!!.fastScrollTitle ?: context.getString(R.string.missing_dates)
    }

}
