package tr.com.sysabex.data.ui

/**
 * What the email confirmation dialog shows: the address the user is about to save.
 */
class UserInfoVo {
    /**
     * Not observable, so set it before binding, because later changes do not refresh the dialog.
     */
    var email: String? = null
}
