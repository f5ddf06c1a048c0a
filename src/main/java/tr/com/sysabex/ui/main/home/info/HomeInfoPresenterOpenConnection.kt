/*
 * Maps a URL to an HTTP connection object as an RxJava step, without sending any request yet.
 */
package tr.com.sysabex.ui.main.home.info

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import io.reactivex.functions.Function
import java.net.HttpURLConnection
import java.net.URL

internal object HomeInfoPresenterOpenConnection : Function<URL, HttpURLConnection> {
    // The connection is wrapped for Firebase Performance monitoring.
    override fun apply(it: URL): HttpURLConnection =
            FirebasePerfUrlConnection.instrument(it.openConnection()) as HttpURLConnection
}
