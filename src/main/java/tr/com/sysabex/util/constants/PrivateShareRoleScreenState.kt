/*
 * Integer codes for whether a role screen selects or changes a contact role.
 */
package tr.com.sysabex.util.constants

class PrivateShareRoleScreenState {
    companion object {
        const val SELECT_CONTACT_ROLE = 0
        const val CHANGE_CONTACT_ROLE = 1
    }
}
