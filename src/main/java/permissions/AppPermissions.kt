package permissions

import android.Manifest
import android.os.Build

/** The permissions a screen asks for before it takes a photo, picks an image or records audio. */
object AppPermissions {
    fun imagePermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        else
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)

    fun audioPermissions(): Array<String> = arrayOf(Manifest.permission.RECORD_AUDIO)
}
