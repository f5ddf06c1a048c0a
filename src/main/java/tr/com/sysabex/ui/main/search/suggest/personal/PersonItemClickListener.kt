/*
 * Callback through which a tapped recognition item is reported to whoever owns the list.
 */
package tr.com.sysabex.ui.main.search.suggest.personal

import tr.com.sysabex.data.ui.RecognitionItemVo

interface PersonItemClickListener {
    fun onItemClick(item: RecognitionItemVo)
}
