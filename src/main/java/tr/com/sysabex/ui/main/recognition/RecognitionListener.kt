/*
 * Callbacks for the recognition list: item taps, row-count changes, and the inherited
 * premium-button callbacks.
 */
package tr.com.sysabex.ui.main.recognition

import tr.com.sysabex.data.ui.RecognitionItemVo

interface RecognitionListener : RecognitionPremiumButtonClickListener {
    fun onItemClick(itemVo: RecognitionItemVo)
    fun onVisibleItemsCountChanged(count: Int)
}
