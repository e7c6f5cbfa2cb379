package app.pellavio.com.farmer.features.fertilizer_calculator

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.pellavio.com.farmer.features.FarmRun
import app.pellavio.com.farmer.features.fertilizer_calculator.views.FertilizerCalculatorActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Job 26: N, P, K and an area in; the server's fertiliser amounts out; a zero area is refused. */
@RunWith(RobolectricTestRunner::class)
class FertilizerCalculatorTest {

    @Test
    fun nutrientsAndAreaGiveTheServersAmounts() {
        FarmRun.server
        val calculator = Robolectric.buildActivity(FertilizerCalculatorActivity::class.java).setup().get()
        FarmRun.settle()
        for ((field, value) in listOf("nitrogen" to "100", "phosphorus" to "50", "potassium" to "40"))
            ((FarmRun.find(calculator, field) as TextInputLayout).editText as EditText).setText(value)
        FarmRun.tap(calculator, "minusImg")
        FarmRun.tap(calculator, "minusImg")
        FarmRun.tap(calculator, "Calculate")
        assertEquals("Please enter land size", ShadowToast.getTextOfLatestToast())

        FarmRun.tap(calculator, "plusImg")
        FarmRun.tap(calculator, "Calculate")
        val first = FarmRun.find(calculator, "resultItem1")!!
        assertEquals(View.VISIBLE, first.visibility)
        val name = first.findViewById<TextView>(app.pellavio.com.farmer.R.id.productName).text.toString()
        val amount = first.findViewById<TextView>(app.pellavio.com.farmer.R.id.productAmt).text.toString()
        assertTrue(name, name.startsWith("Urea"))
        assertTrue(amount, amount.endsWith("kg"))
    }
}
