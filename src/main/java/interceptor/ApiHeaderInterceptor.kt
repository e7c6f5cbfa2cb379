package interceptor

import android.content.Context
import android.content.pm.PackageManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the servers which build of the app is calling: the version code and name of the installed
 * package go on every request.
 */
class ApiHeaderInterceptor(private val context: Context) : Interceptor {

    private val versionCode: String
    private val versionName: String

    init {
        val info = try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        versionCode = (info?.longVersionCode ?: 0L).toString()
        versionName = info?.versionName.orEmpty()
    }

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("X-APP-VERSION-CODE", versionCode)
                .header("X-APP-VERSION-NAME", versionName)
                .build()
        )
}
