/*
 * Inflates the Instagram footer row layout through data binding and returns a shared
 * FooterViewHolder wrapped around that binding, so callers get a footer holder from this class's
 * companion.
 */
package tr.com.sysabex.ui.instapick.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.main.FooterInstagramItemBinding
import tr.com.sysabex.ui.main.common.FooterViewHolder

class InstaPickFooterItemViewHolder(var binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FooterViewHolder {
            // Passing false for attachToRoot leaves attaching the view to the RecyclerView.
            val binding = DataBindingUtil.inflate<FooterInstagramItemBinding>(
                inflater,
                R.layout.item_footer_instagram,
                parent,
                false
            )
            return FooterViewHolder(binding)
        }
    }
}
