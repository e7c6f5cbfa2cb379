// Stand-in for the auth SDK's connection-builder interface (outside code the file names as
// connection.ConnectionOpener): opens an HTTP(S) connection to a URI.
package connection

import android.net.Uri
import java.net.HttpURLConnection

interface ConnectionOpener {
    fun openConnection2(uri: Uri): HttpURLConnection
}
