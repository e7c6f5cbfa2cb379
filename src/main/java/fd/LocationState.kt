/*
 * Location outcomes: idle, a "lat,lng" fix with optional accuracy, or text.
 */
package fd

sealed class LocationState {
    object Idle : LocationState()
    class Located(val fromDevice: Boolean, val latLng: String, val accuracy: Float?) : LocationState()
    class ManualLocation(val text: String) : LocationState()
}
