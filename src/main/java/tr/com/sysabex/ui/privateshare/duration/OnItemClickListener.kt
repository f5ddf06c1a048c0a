/*
 * Callback a duration row uses to report which item was clicked.
 */
package tr.com.sysabex.ui.privateshare.duration

import tr.com.sysabex.data.ui.DurationPrivateShareVo

interface OnItemClickListener {

    fun onItemClick(durationVo: DurationPrivateShareVo)
}
