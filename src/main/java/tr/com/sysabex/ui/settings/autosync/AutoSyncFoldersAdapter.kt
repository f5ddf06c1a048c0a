/*
 * Shows a mutable list of auto-sync folder items as rows, and each row is bound with the same
 * click listener given at construction.
 */
package tr.com.sysabex.ui.settings.autosync

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.AutoSyncFolderItemVo

class AutoSyncFoldersAdapter(private val listener: FolderClickListener) :
    RecyclerView.Adapter<AutoSyncFolderViewHolder>() {

    /**
     * Callers fill this list in place. The count and the bindings read it directly, with no copy,
     * so the list starts out empty.
     */
    val items = mutableListOf<AutoSyncFolderItemVo>()


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoSyncFolderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return AutoSyncFolderViewHolder.inflate(inflater, parent)
    }

    override fun onBindViewHolder(holder: AutoSyncFolderViewHolder, position: Int) {
        holder.setVo(items[position], listener)
    }
}
