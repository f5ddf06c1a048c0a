/*
 * Integer codes 10 to 15 for the screen shown next, from the empty email screen through the terms
 * screen.
 */
package tr.com.sysabex.util.constants

class NextScreenAction {
    companion object {
        const val EMPTY_EMAIL_SCREEN = 10
        const val SYNC_SCREEN = 11
        const val PASSCODE_SCREEN = 12
        const val MAIN_SCREEN = 13
        const val ON_BOARDING_SCREEN = 14
        const val TERMS_SCREEN = 15
    }
}
