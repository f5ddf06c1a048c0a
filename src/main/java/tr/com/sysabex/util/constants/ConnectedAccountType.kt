/*
 * Integer codes 0 to 3 for the external services an account can connect.
 */
package tr.com.sysabex.util.constants

object ConnectedAccountType {
    const val INSTAGRAM = 0
    const val FACEBOOK = 1
    const val DROPBOX = 2
    const val SPOTIFY = 3
}
