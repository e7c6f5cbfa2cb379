// Stand-in for the MoEngage SDK's per-app instance (push/in-app SDK, not served; the code names it
// core.SdkInstance): the app id the in-app requests are made for.
package core

class SdkInstance(val appId: String)
