/*
 * Integer codes for the screen a footer belongs to: main, Instagram or Spotify.
 */
package tr.com.sysabex.util.constants

class FooterType {
    companion object {
        const val MAIN_SCREEN = 0
        const val INSTAGRAM_SCREEN = 1
        const val SPOTIFY_SCREEN = 2
    }
}
