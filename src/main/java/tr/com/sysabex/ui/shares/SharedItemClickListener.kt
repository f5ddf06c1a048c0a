/*
 * Callback that the shared-list view holders receive to handle taps on items.
 */
package tr.com.sysabex.ui.shares

import tr.com.sysabex.data.ui.FileItemVo

interface SharedItemClickListener {
    fun onItemClick(item: FileItemVo)
}
