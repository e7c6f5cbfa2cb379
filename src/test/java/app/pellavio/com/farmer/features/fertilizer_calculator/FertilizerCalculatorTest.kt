/*
 * Tests the fertiliser calculator screen under Robolectric against FarmRun's server. One test
 * fills the N, P and K fields, steps the area with the minus and plus buttons, and reads the first
 * result row. The other signs in, starts from the calculator's web link, and follows each started
 * activity until the calculator opens. It then checks that the soil report image starts
 * BrateRoActivity.
 */
package app.pellavio.com.farmer.features.fertilizer_calculator

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.pellavio.com.farmer.database.forgetAppDatabase
import app.pellavio.com.farmer.features.FarmRun
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.soil_testing.views.BrateRoActivity
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.features.fertilizer_calculator.views.FertilizerCalculatorActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.signInThroughApp

/** Fertiliser calculator: N, P, K and an area in; the server's fertiliser amounts out; a zero area is refused. */
@RunWith(RobolectricTestRunner::class)
class FertilizerCalculatorTest {

    @Test
    fun nutrientsAndAreaGiveTheServersAmounts() {
        // Read only for the effect of reading it, before the activity is built; the value is
        // unused.
        FarmRun.server
        val calculator = Robolectric.buildActivity(FertilizerCalculatorActivity::class.java).setup().get()
        FarmRun.settle()
        for ((field, value) in listOf("nitrogen" to "100", "phosphorus" to "50", "potassium" to "40"))
            ((FarmRun.find(calculator, field) as TextInputLayout).editText as EditText).setText(value)
        // Two minus taps bring the area to the value that Calculate refuses with the land-size
        // toast.
        FarmRun.tap(calculator, "minusImg")
        FarmRun.tap(calculator, "minusImg")
        FarmRun.tap(calculator, "Calculate")
        assertEquals("Please enter land size", ShadowToast.getTextOfLatestToast())

        // One plus tap from there gives an area that Calculate accepts.
        FarmRun.tap(calculator, "plusImg")
        FarmRun.tap(calculator, "Calculate")
        val first = FarmRun.find(calculator, "resultItem1")!!
        assertEquals(View.VISIBLE, first.visibility)
        val name = first.findViewById<TextView>(app.pellavio.com.farmer.R.id.productName).text.toString()
        val amount = first.findViewById<TextView>(app.pellavio.com.farmer.R.id.productAmt).text.toString()
        // The actual text is passed as the message, so a failure shows what the row held.
        assertTrue(name, name.startsWith("Urea"))
        assertTrue(amount, amount.endsWith("kg"))
    }

    /** The calculator's link goes launcher -> home -> calculator; its free soil report opens soil testing. */
    @Test
    fun linkOpensTheCalculatorWhoseSoilReportOpensSoilTesting() {
        forgetAppDatabase()
        val app = RuntimeEnvironment.getApplication()
        FarmRun.server.signInThroughApp("9876543210")
        // Set before any activity starts, since the path in the doc comment assumes a farmer who
        // has finished onboarding.
        AppPreferences(app).setOnboardingComplete(true)
        var intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://farmer-webapp.company.example/FertilizerCalculatorActivity/FertilizerCalculatorFragment"))
            .setPackage(app.packageName)
        // Resolves the link to the activity whose intent filter matches it in this package. The
        // explicit component lets Class.forName load that class below.
        intent.component = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.let { ComponentName(it.packageName, it.name) }
        // Two hops: each pass builds the activity for the current intent, waits until it starts
        // another intent with a component, and moves on to it. takeIf skips started intents that
        // have no component.
        repeat(2) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            var next: Intent? = null
            idleUntil(6000) { next = shadowOf(app).nextStartedActivity?.takeIf { it.component != null }; next != null }
            intent = next!!
        }
        assertEquals(FertilizerCalculatorActivity::class.java.name, intent.component?.className)
        val calculator = Robolectric.buildActivity(FertilizerCalculatorActivity::class.java, intent).setup().get()
        FarmRun.settle()
        FarmRun.tap(calculator, "freeSoilReportImg")
        // Tapping the report image must start BrateRoActivity as the next activity.
        assertEquals(BrateRoActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
