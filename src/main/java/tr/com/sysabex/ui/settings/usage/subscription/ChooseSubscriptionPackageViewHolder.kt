/*
 * Holds one subscription package row whose views come from data binding. inflate creates the
 * binding for item_choose_subscription_package without attaching it to the parent. setVo pushes
 * the item and the click listener into the binding.
 */
package tr.com.sysabex.ui.settings.usage.subscription

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.SubscriptionItemVo

class ChooseSubscriptionPackageViewHolder private constructor(
        private val binding: ChooseSubscriptionPackageItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun setVo(vo: SubscriptionItemVo, listener: ChooseSubscriptionPackageAdapter.Listener) {
        binding.subscriptionVo = vo
        binding.listener = listener
        // Applies the new variables at once, so a recycled row does not show the previous item's
        // values until the next frame.
        binding.executePendingBindings()
    }

    companion object {

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ChooseSubscriptionPackageViewHolder {
            return ChooseSubscriptionPackageViewHolder(
                    DataBindingUtil.inflate(
                            inflater,
                            R.layout.item_choose_subscription_package,
                            parent,
                            false
                    )
            )
        }
    }

}
