package unnamed

import android.os.Bundle

/**
 * Instance state of the other version's base screens: what was put in the bundle before the base
 * class saves is dropped, so only the entries put after this call (and by super) are kept.
 */
object BundleUtils {
    @JvmStatic
    fun sanitize(outState: Bundle) = outState.clear()
}
