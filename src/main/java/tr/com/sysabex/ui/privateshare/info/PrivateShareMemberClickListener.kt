/*
 * Callback contract for reacting when a sharing contact is tapped.
 */
package tr.com.sysabex.ui.privateshare.info

import tr.com.sysabex.data.ui.SharingContactVo

interface PrivateShareMemberClickListener {
    fun onMemberClick(sharingContentVo: SharingContactVo)
}
