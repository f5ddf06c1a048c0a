/*
 * Common base type for the view holders the shared-stream adapter creates.
 */
package tr.com.sysabex.ui.shares

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseSharedViewHolder (view: View) : RecyclerView.ViewHolder(view){
}
