/*
 * Holds the footer row of the create-story list. The inflate method builds the binding from
 * item_footer_create_story and wraps it, and the holder keeps that binding for later use.
 */
package tr.com.sysabex.ui.createstory

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.createstory.choosephotos.FooterCreateStoryItemBinding

class CreateStoryFooterItemViewHolder(var binding: FooterCreateStoryItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): CreateStoryFooterItemViewHolder {
            // attachToRoot is false because RecyclerView adds the row itself, while parent still
            // supplies the layout params.
            val itemBinding = DataBindingUtil.inflate<FooterCreateStoryItemBinding>(
                inflater, R.layout.item_footer_create_story, parent, false
            )
            return CreateStoryFooterItemViewHolder(itemBinding)
        }
    }
}
