/*
 * Wraps a data-bound footer layout. The inflate factories pick one of three layouts by footer
 * type. setVo only stores the listener and flushes pending bindings.
 */
package tr.com.sysabex.ui.main.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.util.annotations.FooterTypeDef

class FooterViewHolder constructor(var binding: ViewDataBinding) :
        BaseViewHolder<FooterVo>(binding) {

    override fun setVo(vo: FooterVo, listener: SelectableItemActionsClickListener<FooterVo>?) {
        this.listener = listener

        // Applies pending binding changes now rather than on the next frame, so a reused holder
        // shows current state at once.
        binding.executePendingBindings()
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FooterViewHolder =
                inflate(inflater, parent, 0)

        fun inflate(inflater: LayoutInflater,
                    parent: ViewGroup?,
                    @FooterTypeDef type: Int): FooterViewHolder {
            val layoutId: Int
            when (type) {
                1 -> layoutId = R.layout.item_footer_instagram
                2 -> layoutId = R.layout.item_footer_spotify
                else -> layoutId = R.layout.item_footer
            }

            // attachToParent is false, because the list attaches the holder's view itself.
            return FooterViewHolder(DataBindingUtil.inflate(inflater, layoutId, parent, false))
        }
    }
}
