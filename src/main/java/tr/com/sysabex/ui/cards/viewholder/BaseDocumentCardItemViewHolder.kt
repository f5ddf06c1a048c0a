/*
 * Common supertype for the document card's item holders, with no behavior beyond
 * RecyclerView.ViewHolder.
 */
package tr.com.sysabex.ui.cards.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseDocumentCardItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
