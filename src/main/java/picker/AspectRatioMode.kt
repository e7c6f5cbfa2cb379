package picker

/**
 * Aspect ratio the camera preview and capture use: chosen from the screen, or fixed.
 */
enum class AspectRatioMode {
    RATIO_AUTO,
    RATIO_4_3,
    RATIO_16_9
}
