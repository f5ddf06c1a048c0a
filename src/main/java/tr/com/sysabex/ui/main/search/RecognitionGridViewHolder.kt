/*
 * Binds one RecognitionItemVo into a data-bound grid cell inflated from item_recognition_grid.
 * SearchGridAdapter builds it through inflate for view type 2 and then calls setVo on every bind.
 */
package tr.com.sysabex.ui.main.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.RecognitionItemVo
import tr.com.sysabex.ui.main.common.BaseViewHolder
import tr.com.sysabex.ui.main.common.SelectableItemActionsClickListener

class RecognitionGridViewHolder(val binding: RecognitionGridItemBinding) :
    BaseViewHolder<RecognitionItemVo>(binding) {

    /**
     * Runs the base holder's setVo first, then hands the item and listener to the binding.
     * executePendingBindings applies them at once, so a recycled cell shows its new item before it
     * is drawn.
     */
    override fun setVo(vo: RecognitionItemVo, listener: SelectableItemActionsClickListener<RecognitionItemVo>?) {
        super.setVo(vo, listener)
        binding.apply {
            recognitionItemVo = vo
            this.listener = listener
            executePendingBindings()
        }
    }

    companion object {
        /**
         * attachToParent is false because RecyclerView attaches the holder's view itself.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): RecognitionGridViewHolder {
            val binding = DataBindingUtil.inflate<RecognitionGridItemBinding>(
                inflater,
                R.layout.item_recognition_grid,
                parent,
                false
            )
            return RecognitionGridViewHolder(binding)
        }
    }
}
