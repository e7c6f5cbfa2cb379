/*
 * Top-level helpers for crop screens. buildCropParams builds a crop request body with its time
 * normalised to a "yyyy-MM-dd'T'HH:mm:ss'Z'" string. drawableToBitmap renders any drawable to a
 * bitmap. showDatePicker opens a picker seeded from such a timestamp and reports the choice as a
 * day/month/year string. getBucketName reads a string resource.
 */
package app.ui.viewholders

import android.app.DatePickerDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.DateUtils
import app.text.format.TextSpanUtils
import extensions.showDialog as showDialogSafely
import com.google.gson.JsonObject
import java.text.MessageFormat

/**
 * A null cropAge is passed straight to addProperty along with the other fields.
 */
fun buildCropParams(crop: Long, cropAge: Int?, sowingDate: String) = JsonObject().apply {
    addProperty("crop", crop)
    addProperty("crop_age", cropAge)
    // Without a sowing date the current time is sent
    val time =
        if (TextSpanUtils.isFalseValue(sowingDate)) {
            // The current time is formatted first and then converted to the request format.
            DateUtils.convertFormat(
                DateUtils.formatNow(),
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd'T'HH:mm:ss'Z'"
            )
        } else {
            // A given sowing date must be in dd/MM/yyyy form to convert.
            DateUtils.convertFormat(
                sowingDate,
                "dd/MM/yyyy",
                "yyyy-MM-dd'T'HH:mm:ss'Z'",

                )
        }
    addProperty("time", time)
}


/**
 * A BitmapDrawable that already holds a bitmap is returned without copying; anything else is drawn
 * onto a new ARGB_8888 bitmap.
 */
fun drawableToBitmap(drawable: Drawable): Bitmap {
    if (drawable is BitmapDrawable) {
        if (drawable.bitmap != null) {
            return drawable.bitmap
        }
    }
    // Drawables with no intrinsic size, such as plain colours, report -1, so they get a 1x1
    // canvas.
    val bitmap: Bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
        Bitmap.createBitmap(
            1,
            1,
            Bitmap.Config.ARGB_8888
        ) // Single color bitmap will be created of 1x1 pixel
    } else {
        Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
    }

    val canvas = Canvas(bitmap)
    // Bounds are set to the canvas so the drawable fills the whole bitmap.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)

    return bitmap
}

fun showDatePicker(
    fragment: Fragment,
    initialDate: String? = null,
    onDateSelected: (String) -> Unit
) {
    // Date parts in day/month/year order
    val calendar = (if (TextSpanUtils.isFalseValue(initialDate)) {
        // Either branch must yield three slash-separated parts, or the indexing and toInt calls
        // below throw.
        DateUtils.formatNow("dd/MM/yyyy")
    } else {
        DateUtils.convertFormat(
            initialDate,
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "dd/MM/yyyy"
        )
    }).split("/")

    // DatePickerDialog months are zero-based, so the month part is reduced by one here and
    // increased again in onDatePicked.
    val dialog = DatePickerDialog(
        fragment.requireContext(),
        R.style.datePickerDialog,
        { _, year, month, dayOfMonth ->
            fragment.onDatePicked(onDateSelected, year, month, dayOfMonth)
        },
        calendar[2].toInt(),
        calendar[1].toInt() - 1,
        calendar[0].toInt()
    )

    dialog.showDialogSafely(fragment)

}

private fun Fragment.onDatePicked(
    onDateSelected: (String) -> Unit,
    year: Int,
    month: Int,
    day: Int
) {
    // Drops the result if the fragment was detached while the dialog was open.
    if (!isAdded) {
        return
    }
    val monthEnd = month + 1
    // The "#" pattern stops grouping separators, so a year such as 12345 prints as 12345 rather
    // than 12,345. Day and month are not zero-padded: day 5 with picker month 2 gives "5/3/…".
    val documentDate = MessageFormat.format(
        "{0}/{1}/{2, number, #}", day, monthEnd, year
    )
    onDateSelected(documentDate)
}

/**
 * The appPreference argument is not read; the value comes from the application context.
 */
fun getBucketName(appPreference: AppPreferences) =
    Farmer.instance.applicationContext.getString(R.string.bucket_name)
