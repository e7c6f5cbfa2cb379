package server

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Test support: each test starts from the seed's data. The app's tests share one local server
 * (127.0.0.1:18080, where the app's settings point) and change its data; Robolectric calls this,
 * registered in META-INF/services, as it sets up each test.
 */
class FreshServerData : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() = FarmerServer.resetShared()
}
