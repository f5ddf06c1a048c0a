/*
 * Lets OkHttp clients on devices older than API 22 negotiate TLS 1.2. enableTls12 builds a TLS 1.2
 * SSLContext backed by the platform's default X509 trust manager. It then installs a
 * Tls12SocketFactory that wraps the context's socket factory. Every socket the wrapper returns
 * comes from the delegate, with TLS 1.2 added to its enabled protocols, and cipher suite queries
 * go straight to the delegate.
 */
package tr.com.sysabex.util.network

import android.os.Build
import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import timber.log.Timber

class Tls12SocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {

    companion object {

        /**
         * Built on first use. Initialising with a null KeyStore loads the system trust store.
         * first throws if there is no X509 manager, and enableTls12 catches that.
         */
        private val trustManager: X509TrustManager by lazy {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            factory.trustManagers
                .first { it is X509TrustManager } as X509TrustManager
        }

        @JvmStatic
        fun OkHttpClient.Builder.enableTls12(): OkHttpClient.Builder {
            // On API 22 and newer the builder is returned untouched. A failure during setup is
            // only logged, and the builder keeps its previous socket factory.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                try {
                    val sslContext = SSLContext.getInstance(TlsVersion.TLS_1_2.javaName)
                    sslContext.init(null, arrayOf(trustManager), null)
                    val sslSocketFactory = sslContext.socketFactory
                    // The same trust manager that initialised the context is handed to OkHttp, so
                    // both check certificates the same way.
                    this.sslSocketFactory(Tls12SocketFactory(sslSocketFactory), trustManager)
                } catch (exc: Exception) {
                    Timber.e(exc, "Error while setting TLS 1.2 compatibility")
                }

            }
            return this
        }
    }

    /**
     * Non-SSL sockets pass through unchanged. For SSL sockets the TLS 1.2 name is appended to the
     * protocols already enabled, so those stay enabled too.
     */
    private fun patchForTls12(socket: Socket): Socket {
        if (socket is SSLSocket) {
            socket.enabledProtocols = socket.enabledProtocols + TlsVersion.TLS_1_2.javaName
        }
        return socket
    }

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(s: Socket,
                              host: String,
                              port: Int,
                              autoClose: Boolean): Socket? =
        patchForTls12(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String,
                              port: Int): Socket? =
        patchForTls12(delegate.createSocket(host, port))

    override fun createSocket(host: String,
                              port: Int,
                              localHost: InetAddress,
                              localPort: Int): Socket? =
        patchForTls12(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress,
                              port: Int): Socket? =
        patchForTls12(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress,
                              port: Int,
                              localAddress: InetAddress,
                              localPort: Int): Socket? =
        patchForTls12(delegate.createSocket(address, port, localAddress, localPort))
}
