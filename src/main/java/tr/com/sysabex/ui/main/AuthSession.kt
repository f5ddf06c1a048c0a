package tr.com.sysabex.ui.main

/**
 * The public-share token of the share link this process is showing (DeepLinkReceiveActivity sets it);
 * the share's folder pages (FolderContentFragment) list with it.
 */
class AuthSession private constructor() {

    /**
     * One value for the whole process. Setting null clears it.
     */
    private var publicToken: String? = null

    fun setPublicToken(token: String?) {
        publicToken = token
    }

    fun getPublicToken(): String? = publicToken

    companion object {
        private val session = AuthSession()

        @JvmStatic
        fun getInstance(): AuthSession? = session
    }
}
