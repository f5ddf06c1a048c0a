package tr.com.sysabex.ui.main.home.info

/**
 * Account types as AccountModel.getAuthorityRoleType() gives them: 0 for AUTH_PREMIUM_USER, 1 for
 * AUTH_MID_USER (the operator's premium); anything else is a standard account.
 */
object AuthorizationRole {
    const val PREMIUM = 0
    /**
     * Any role value other than these two means a standard account.
     */
    const val SYSABEX_PREMIUM = 1
}
