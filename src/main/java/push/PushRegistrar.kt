package push

import android.content.Context
import com.xiaomi.mipush.sdk.MiPushCommandMessage as g_2

/**
 * Both calls accept a null context and a null message, so implementations must handle either.
 */
interface PushRegistrar {
    fun register(context: Context?, message: g_2?)
    fun unregister(context: Context?, message: g_2?)
}
