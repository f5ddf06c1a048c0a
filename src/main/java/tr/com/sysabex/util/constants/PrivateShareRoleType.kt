/*
 * String private share roles. VARIES holds the different string VARYING.
 */
package tr.com.sysabex.util.constants

class PrivateShareRoleType {
    companion object {
        const val OWNER = "OWNER"
        const val EDITOR = "EDITOR"
        const val VARIES = "VARYING"
        const val VIEWER = "VIEWER"
    }
}
