/*
 * A RecyclerView holder for the search-history header row, made from a data-binding layout.
 * Binding sets only the adapter listener, so the header's controls can report back to the adapter.
 */
package tr.com.sysabex.ui.main.search.suggest.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.search.SearchHistoryHeaderItemVo

class SearchHistoryHeaderHolder(
        private var binding: SearchHistoryHeaderItemBinding
) : BaseSearchHolder<SearchHistoryHeaderItemVo>(binding) {

    companion object {

        /**
         * attachToParent is false because the RecyclerView attaches the row itself.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): SearchHistoryHeaderHolder {
            val binding = DataBindingUtil.inflate<SearchHistoryHeaderItemBinding>(
                    inflater, R.layout.item_search_history_header, parent, false)
            return SearchHistoryHeaderHolder(binding)
        }
    }

    /**
     * The vo carries nothing that is bound here. Running executePendingBindings applies the
     * listener right away, so a recycled row does not keep the old one.
     */
    override fun setVo(vo: SearchHistoryHeaderItemVo, listener: SearchAdapter.Listener<SearchHistoryHeaderItemVo>?) {
        binding.listener = listener
        binding.executePendingBindings()
    }

}
