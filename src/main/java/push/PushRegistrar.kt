/*
 * Callbacks for MiPush register and unregister command results, where context and message may be
 * null.
 */
package push

import android.content.Context
import com.xiaomi.mipush.sdk.MiPushCommandMessage

interface PushRegistrar {
    fun register(context: Context?, message: MiPushCommandMessage?)
    fun unregister(context: Context?, message: MiPushCommandMessage?)
}
