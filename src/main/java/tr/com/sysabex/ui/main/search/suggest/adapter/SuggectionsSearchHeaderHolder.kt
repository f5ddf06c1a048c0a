/*
 * A RecyclerView holder for the suggestions header row. It inflates its own data-binding layout
 * through inflate, and its content comes only from that layout.
 */
package tr.com.sysabex.ui.main.search.suggest.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.search.SuggestionsSearchHeaderItemVo

class SuggectionsSearchHeaderHolder(
        var binding: SuggestionsSearchHeaderItemBinding
) : BaseSearchHolder<SuggestionsSearchHeaderItemVo>(binding) {

    companion object {

        fun inflate(inflater: LayoutInflater, parent: ViewGroup): SuggectionsSearchHeaderHolder {
            val binding = DataBindingUtil.inflate<SuggestionsSearchHeaderItemBinding>(
                    inflater, R.layout.item_suggestions_search_header, parent, false)
            return SuggectionsSearchHeaderHolder(binding)
        }
    }

    /**
     * Both the vo and the listener are ignored.
     */
    override fun setVo(vo: SuggestionsSearchHeaderItemVo, listener: SearchAdapter.Listener<SuggestionsSearchHeaderItemVo>?) {
        // Static header, nothing to bind
    }

}
