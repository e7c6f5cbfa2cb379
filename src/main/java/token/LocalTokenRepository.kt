/*
 * Stores the token and reads registration data through Registry, scoped to one SDK instance;
 * saveToken writes under the registration_id key while getToken reads through Registry's token
 * info.
 */
package token

import android.content.Context
import model.Registration
import model.SdkInstance
import storage.Registry

internal class LocalTokenRepository(
    private val context: Context,
    private val sdkInstance: SdkInstance,
) : TokenRepository {
    override fun getRegistration(): Registration = Registry.getRegistration(context, sdkInstance)

    override fun saveToken(token: String) =
        Registry.setStringValue(context, sdkInstance, "registration_id", token)

    override fun getToken(): String = Registry.getTokenInfo(context, sdkInstance).getToken()
}
