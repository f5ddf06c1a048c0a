/*
 * Binds one HTTP connection to an RxJava Action whose run call disconnects it.
 */
package tr.com.sysabex.ui.main.home.info

import io.reactivex.functions.Action
import java.net.HttpURLConnection

class HomeInfoPresenterDisconnect(
        private val connection: HttpURLConnection
) : Action {
    override fun run() = connection.disconnect()
}
