/*
 * Common contact-list view holder base that roots each holder at its binding's root view.
 */
package tr.com.sysabex.ui.contacts.list.holder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseContactViewHolder(baseBinding: ViewDataBinding) :
    RecyclerView.ViewHolder(baseBinding.root)
