/*
 * Parses a string into a URL; malformed input throws MalformedURLException.
 */
package tr.com.sysabex.ui.main.home.info

import io.reactivex.functions.Function
import java.net.URL

internal object HomeInfoPresenterToUrl : Function<String, URL> {
    override fun apply(it: String): URL = URL(it)
}
