/*
 * Creates and fills a standard recognition row through data binding: inflate builds the holder
 * from item_recognition, and setVo sets the item and listener on it.
 */
package tr.com.sysabex.ui.main.recognition

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.RecognitionItemVo

class RecognitionViewHolder(var binding: RecognitionItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): RecognitionViewHolder {
            val binding =
                DataBindingUtil.inflate<RecognitionItemBinding>(inflater, R.layout.item_recognition, parent, false)
            return RecognitionViewHolder(binding)
        }
    }

    fun setVo(vo: RecognitionItemVo, listener: RecognitionListener) {
        binding.recognitionItemVo = vo
        binding.setListener(listener)
        // Forces the new values onto the views immediately so a recycled holder is correct before
        // it is drawn.
        binding.executePendingBindings()
    }
}
