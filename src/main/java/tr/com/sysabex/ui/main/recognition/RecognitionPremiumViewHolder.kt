/*
 * Creates and fills the premium row of the recognition list through data binding. Build the holder
 * with inflate so that its binding matches item_recognition_premium; setVo then gives the binding
 * the row's view object and click listener.
 */
package tr.com.sysabex.ui.main.recognition

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.RecognitionBecomePremiumItemVo

class RecognitionPremiumViewHolder(var binding: RecognitionPremiumItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): RecognitionPremiumViewHolder {
            // attachToParent is false because RecyclerView adds the row itself; the parent is
            // passed only so the row's layout params are resolved.
            val binding = DataBindingUtil.inflate<RecognitionPremiumItemBinding>(
                inflater,
                R.layout.item_recognition_premium,
                parent,
                false
            )
            return RecognitionPremiumViewHolder(binding)
        }
    }

    fun setVo(vo: RecognitionBecomePremiumItemVo, listener: RecognitionPremiumButtonClickListener) {
        binding.premiumVo = vo
        binding.listener = listener
        // Applies the new variables right away rather than on the next frame, so a recycled row
        // does not briefly show the previous item's data.
        binding.executePendingBindings()
    }
}
