// Stand-in for the Pix image picker's aspect-ratio option (io.ak1:pix, not served; the code names
// it picker.AspectRatioMode): the camera preview's ratio, or the screen's when AUTO.
package picker

enum class AspectRatioMode { RATIO_AUTO, RATIO_4_3, RATIO_16_9 }
