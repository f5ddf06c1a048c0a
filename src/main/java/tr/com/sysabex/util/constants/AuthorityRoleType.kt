/*
 * Integer authority role codes, with a lookup that turns a code into its string key.
 */
package tr.com.sysabex.util.constants

import tr.com.sysabex.util.annotations.AuthorityRoleTypeDef

class AuthorityRoleType {
    companion object {
        const val PREMIUM_USER = 0
        const val MIDDLE_USER = 1
        const val STANDARD_USER = 2

        @JvmStatic
        fun getStringValue(@AuthorityRoleTypeDef authorityRoleType: Int): String {
            // STANDARD_USER and any unknown code reach else and return an empty string.
            return when (authorityRoleType) {
                PREMIUM_USER -> "AUTH_PREMIUM_USER"
                MIDDLE_USER -> "AUTH_MID_USER"
                else -> ""
            }
        }
    }
}
