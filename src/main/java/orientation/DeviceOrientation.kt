package orientation

/**
 * The four orientation buckets a device reading falls into, by its rotation in degrees.
 */
enum class DeviceOrientation(val degrees: Int) {
    PORTRAIT(0),
    LANDSCAPE(90),
    REVERSE_PORTRAIT(180),
    REVERSE_LANDSCAPE(270);

    companion object {
        /** The bucket nearest to a reading of 0..359 degrees, e.g. 44 -> PORTRAIT, 46 -> LANDSCAPE. */
        fun fromDegrees(degrees: Int): DeviceOrientation = values()[((degrees + 45) / 90) % 4]
    }
}
