/*
 * Delivers a prepared file to its listener, and the file may be null.
 */
package callbacks

import java.io.File

interface FileListener {
    fun onFileReady(file: File?)
}
