/*
 * Callback that receives an auto-sync folder item, handed to each row through data binding.
 */
package tr.com.sysabex.ui.settings.autosync

import tr.com.sysabex.data.ui.AutoSyncFolderItemVo

interface FolderClickListener {

    fun onItemClicked(autoSyncFolderItemVo: AutoSyncFolderItemVo)

}
