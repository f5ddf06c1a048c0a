/*
 * Implemented by a fragment to receive the role picked for a contact in the role dialog.
 */
package tr.com.sysabex.ui.privateshare.access

import tr.com.sysabex.util.annotations.PrivateShareRoleTypeDef

interface PrivateShareRoleChangeListener {

    fun onRoleChanged(
        contactId: String?,
        title: String?,
        @PrivateShareRoleTypeDef role: String
    )
}
