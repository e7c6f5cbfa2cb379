/*
 * Checks, under Robolectric with a plain Application, that HorizontalKeyValueView fills its value
 * TextView from layout attributes, and that applyStrikeThrough strikes the value through without
 * making it bold. Each test wraps the application in AppTheme before building the view.
 */
package app.pellavio.com.farmer.compound_views

import android.app.Application
import android.graphics.Color
import android.graphics.Paint
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import app.pellavio.com.farmer.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HorizontalKeyValueViewTest {

    @Test
    fun valueAndItsColourComeFromTheLayoutAttributes() {
        // The view is built on a context that carries AppTheme, so the attributes its layout
        // refers to resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.value, "12 quintal")
            .addAttribute(R.attr.valueColor, "#FF2E7D32")
            .build()

        // The view is built with these attributes, as inflation from a layout would pass them, and
        // the test reads its child with the id value.
        val value = HorizontalKeyValueView(context, attrs).findViewById<TextView>(R.id.value)

        assertEquals("12 quintal", value.text.toString())
        assertEquals(Color.parseColor("#FF2E7D32"), value.currentTextColor)
    }

    @Test
    fun aStruckThroughValueIsStruckThroughNotBold() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val view = HorizontalKeyValueView(context)
        view.applyStrikeThrough()

        val flags = view.findViewById<TextView>(R.id.value).paintFlags
        // Masking with both flags makes the check fail if fake bold is set too: strike plus bold
        // does not equal the strike flag alone.
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, flags and (Paint.STRIKE_THRU_TEXT_FLAG or Paint.FAKE_BOLD_TEXT_FLAG))
    }
}
