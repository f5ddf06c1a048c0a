/*
 * Common supertype letting the adapter hold detail and divider rows alike.
 */
package tr.com.sysabex.ui.contacts.details.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseContactDetailsViewHolder(baseBinding: ViewDataBinding) :
    RecyclerView.ViewHolder(baseBinding.root)
