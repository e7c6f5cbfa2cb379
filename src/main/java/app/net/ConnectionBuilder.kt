/*
 * Opens HTTP and HTTPS connections with fixed timeouts, no automatic redirects and Firebase
 * Performance instrumentation. One SSL context is built when the object initializes and is applied
 * to each HTTPS connection. It checks server certificates through the platform's default trust
 * manager and uses the default hostname verifier. If that context can't be built, HTTPS
 * connections keep their default socket factory.
 */
package app.net

import android.annotation.SuppressLint
import android.net.Uri
import android.util.Log

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import util.Preconditions

import connection.ConnectionOpener

/**
 * Инициализирует и хранит параметры подключения.
 *
 * Экземпляр доступен через [FACTORY].
 */
object ConnectionBuilder : ConnectionOpener {

    /**
     * Фабрика построителей соединений.
     */
    val FACTORY = Factory()

    /** Время ожидания установки соединения в миллисекундах. */
    private val CONNECT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(15).toInt()

    /** Время ожидания чтения данных в миллисекундах. */
    private val READ_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10).toInt()

    /**
     * Трастовый менеджер, проверяющий сертификаты сервера системным хранилищем.
     */
    private val TRUST_MANAGERS = arrayOf<TrustManager>(object : X509TrustManager {
        // Built lazily on the first server check: a default-algorithm factory initialized with a
        // null KeyStore uses the platform trust store, and its first X509TrustManager is kept; if
        // there is none, first() throws NoSuchElementException.
        private val platformTrustManager: X509TrustManager by lazy {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        }
        @SuppressLint("TrustAllX509TrustManager")
        override fun checkClientTrusted(certs: Array<X509Certificate>, authType: String) {
            // клиентский сертификат не проверяем
        }

        @SuppressLint("TrustAllX509TrustManager")
        override fun checkServerTrusted(certs: Array<X509Certificate>, authType: String) {
            // A server chain passes only if the platform trust manager accepts it; its
            // CertificateException reaches the TLS handshake.
            platformTrustManager.checkServerTrusted(certs, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate>? = null
    })

    /**
     * Проверка имени узла, используемая платформой по умолчанию.
     */
    @SuppressLint("BadHostnameVerifier")
    private val HOSTNAME_VERIFIER: HostnameVerifier =
        HttpsURLConnection.getDefaultHostnameVerifier()
    /**
     * Built once at object initialization with no key managers, so no client certificate is
     * offered; stays null if the protocol is unavailable or init fails.
     */
    private var sslContext: SSLContext? = run {
        var context: SSLContext? = null
        val head = try {
            SSLContext.getInstance("SSL")
        } catch (e: NoSuchAlgorithmException) {
            Log.e("ConnBuilder", "Unable to acquire SSL context")
            null
        }
        if (head != null) {
            try {
                head.init(null, TRUST_MANAGERS, SecureRandom())
                context = head
            } catch (e: KeyManagementException) {
                Log.e("ConnBuilder", "Failed to initialize trusting SSL context")
            }
        }
        context
    }

    /**
     * The scheme comparison is case-sensitive, so it is false for "HTTPS" as well as for schemes
     * like ftp.
     */
    override fun openConnection2(uri: Uri): HttpURLConnection {
        Preconditions.checkNotNull(uri, "url must not be null")
        Preconditions.checkArgument(
            uri.scheme == "http" || uri.scheme == "https",
            "scheme or uri must be http or https"
        )
        val urlString = uri.toString()
        // openConnection does not connect yet, so the settings below still apply; the cast throws
        // ClassCastException if the result is not an HttpURLConnection.
        val connection = FirebasePerfUrlConnection.instrument(URL(urlString).openConnection()) as URLConnection?
        val urlConnection = connection as HttpURLConnection

        // устанавливаем таймауты для сокета и ответа
        urlConnection.connectTimeout = CONNECT_TIMEOUT_MS
        // The TimeUnit conversion gives 15000 ms to connect and 10000 ms per read.
        urlConnection.readTimeout = READ_TIMEOUT_MS
        // редиректам автоматически не следуем
        urlConnection.instanceFollowRedirects = false

        if (urlConnection is HttpsURLConnection) {
            // Copied to a local val because Kotlin won't smart-cast the var property after a null
            // check.
            val sslContext: SSLContext? = this.sslContext
            if (sslContext != null) {
                urlConnection.sslSocketFactory = sslContext.socketFactory
                // This is the platform default captured at object initialization, not one set
                // later.
                urlConnection.hostnameVerifier = HOSTNAME_VERIFIER
            }
        }

        // The caller gets an unconnected connection and must handle any 3xx response itself.
        return urlConnection
    }

    /**
     * Every Factory returns the same singleton and never creates a new builder.
     */
    class Factory {
        val instance: ConnectionBuilder
            get() = ConnectionBuilder
    }

}
