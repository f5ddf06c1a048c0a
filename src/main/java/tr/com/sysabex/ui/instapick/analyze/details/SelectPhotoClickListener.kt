/*
 * Callback that hands a selected photo item to its listener.
 */
package tr.com.sysabex.ui.instapick.analyze.details

import tr.com.sysabex.data.ui.InstaPickDetailsVo

interface SelectPhotoClickListener {
	fun onItemClick(item: InstaPickDetailsVo)
}
