/*
 * Picks the row layout from each item's view type and inflates it through data binding. On bind it
 * hands the item, plus the click listener for country rows, to whichever binding class the layout
 * produced, then applies the bindings at once.
 */
package tr.com.sysabex.ui.authentication.country.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.BaseCountryItemVo
import tr.com.sysabex.data.ui.CountryItemVo
import tr.com.sysabex.data.ui.HeaderCountryItemVo
import tr.com.sysabex.ui.authentication.country.ItemCountryBinding
import tr.com.sysabex.ui.authentication.country.ItemHeaderCountryBinding

/**
 * The country picker's list: letter headers and countries (by each item's view type), a tap on a
 * country goes to [listener]. It shows the list it is given, so the owner's later changes to that
 * list show after notifyDataSetChanged.
 */
class CountryAdapter(context: Context, private val listener: OnItemCountryClick) :
    RecyclerView.Adapter<CountryAdapter.BindingHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Empty until setItems is called, so the list shows no rows before then.
     */
    private var items: List<BaseCountryItemVo> = emptyList()

    fun setItems(items: List<BaseCountryItemVo>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        // Any view type other than HEADER gets the country row, so items should report one of the
        // two types.
        val layout = if (viewType == BaseCountryItemVo.HEADER) R.layout.item_country_header else R.layout.item_country
        return BindingHolder(DataBindingUtil.inflate(inflater, layout, parent, false))
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // The binding class decides the cast, so an item's viewType must match its class: HEADER
        // for HeaderCountryItemVo, otherwise CountryItemVo.
        when (val binding = holder.binding) {
            is ItemHeaderCountryBinding -> binding.setHeader(items[position] as HeaderCountryItemVo)
            is ItemCountryBinding -> {
                binding.setCountryVo(items[position] as CountryItemVo)
                binding.setListener(listener)
            }
        }
        // Applies the new values now rather than on the next frame, so a recycled row does not
        // show the previous item's text while it is measured.
        holder.binding.executePendingBindings()
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
