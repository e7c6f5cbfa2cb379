// Stand-in for the Pix image picker's result (io.ak1:pix, not served; the code names it
// capture.PixCallback): what the picker hands back, a status and the chosen images.
package capture

import android.net.Uri

class PixCallback(val status: PixStatus, val images: List<Uri> = emptyList()) {

    enum class PixStatus { SUCCESS, BACK_PRESSED }
}
