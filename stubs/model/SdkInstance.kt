// Stand-in for the push SDK's instance handle (`model.SdkInstance`; the push service needs its
// servers): names the app the SDK's stored values belong to.
package model

class SdkInstance(val appId: String)
