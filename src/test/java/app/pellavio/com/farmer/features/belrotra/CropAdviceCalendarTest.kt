package app.pellavio.com.farmer.features.belrotra

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CalendarView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.cards.CardType
import belrotra.adapter.CropStagesAdapter
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.activity.MainActivity
import app.pellavio.com.farmer.features.belrotra.views.BelroTraActivity
import app.pellavio.com.farmer.features.belrotra.views.CalendarBottomSheet
import app.pellavio.com.farmer.features.belrotra.views.CropStageBottomSheet
import app.pellavio.com.farmer.features.FarmRun
import app.pellavio.com.farmer.features.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.FarmerServer
import server.openAppAs
import server.openScreenAs
import org.robolectric.Shadows.shadowOf

/** Crop advice calendar: My crops shows each crop's advice and disease cards, a tap on the advice opens the calendar; the signed-in farmer's crop shows its dated actions from the server; a new sowing date is kept there and the actions follow it. */
@RunWith(RobolectricTestRunner::class)
class CropAdviceCalendarTest {

    /** An adapter's row, bound as the list would bind it. */
    private fun row(list: RecyclerView, position: Int): View {
        val adapter = list.adapter!!
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    /** The card the list has laid out on the phone's screen at this position, as the farmer sees it. */
    private fun drawn(list: RecyclerView, position: Int): View {
        val card = list.findViewHolderForAdapterPosition(position)!!.itemView
        assertTrue("card $position is not on the screen", card.isShown && card.height > 0 && card.getGlobalVisibleRect(Rect()))
        return card
    }

    /** The texts of an adapter's row, bound as the list would bind it. */
    private fun rowTexts(list: RecyclerView, position: Int): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(row(list, position))
        return out
    }

    @Test
    fun actionsComeFromTheServerAndANewSowingDateIsKept() {
        val app = RuntimeEnvironment.getApplication()
        FarmerServer.startShared()!!.openAppAs(app, "9876543210")
        val activity = Robolectric.buildActivity(BelroTraActivity::class.java).setup().get()
        val actions = { activity.findViewById<RecyclerView>(R.id.cropActionsListView) }
        idleUntil(10000) { (actions()?.adapter?.itemCount ?: 0) > 1 }
        // the first action, due on the sowing day
        assertTrue(rowTexts(actions(), 1).containsAll(listOf("Seed treatment", "15 नव॰")))
        assertEquals("15/11/2026", activity.findViewById<TextView>(R.id.cropSowingDate).text.toString())

        activity.findViewById<View>(R.id.cropSowingDate).performClick()
        idleUntil(2000) { activity.supportFragmentManager.fragments.any { it is CalendarBottomSheet } }
        val sheet = activity.supportFragmentManager.fragments.first { it is CalendarBottomSheet } as CalendarBottomSheet
        val calendar = sheet.requireView().findViewById<CalendarView>(R.id.calendar)
        tapDay(calendar, 2026, 10, 20)
        sheet.requireView().findViewById<View>(R.id.save).performClick()
        idleUntil(10000) { activity.findViewById<TextView>(R.id.cropSowingDate).text.toString() == "20/11/2026" }
        assertEquals("20/11/2026", activity.findViewById<TextView>(R.id.cropSowingDate).text.toString())
        idleUntil(4000) { rowTexts(actions(), 1).contains("20 नव॰") }
        assertTrue(rowTexts(actions(), 1).contains("20 नव॰"))
    }

    @Test
    fun myCropsShowEachCropsAdviceAndDiseaseCardsAndOneTapOpensTheCalendar() {
        val main = FarmerServer.startShared()!!.openScreenAs("9876543210", MainActivity::class.java)
        val cards = { main.findViewById<View>(R.id.cropDataRecyclerView)?.findViewById<RecyclerView>(R.id.recyclerView) }
        idleUntil(10000) { cards()?.findViewHolderForAdapterPosition(1) != null }
        // wheat and paddy: an advice card and a disease card each, then the feed's plan banner
        val kinds = (0 until cards()!!.adapter!!.itemCount).map { CardType.values()[cards()!!.adapter!!.getItemViewType(it)] }
        assertEquals(listOf(CardType.SYNENIX_BOOK, CardType.DISEASE_DETECTION, CardType.SYNENIX_BOOK, CardType.DISEASE_DETECTION, CardType.BANNER), kinds)
        val advice = drawn(cards()!!, 0)
        assertEquals("गेहूं के लिए सलाह", advice.findViewById<TextView>(R.id.cropActionHeading).text.toString())
        assertEquals("आसपास गेहूं की समस्याएं", drawn(cards()!!, 1).findViewById<TextView>(R.id.fenbeRioHeading).text.toString())

        advice.findViewById<View>(R.id.cropActionContainer).performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(BelroTraActivity::class.java.name, opened.component!!.className)
        assertEquals("CropActionsFragment", opened.getStringExtra("fragment_tag"))
    }

    /** An English farmer's calendar lists each crop's actions and stages; a stage picked in the sheet leaves the calendar taking taps. */
    @Test
    fun anEnglishFarmerSeesEachCropsActionsAndStagesAndPickingAStageLeavesTheCalendarTouchable() {
        FarmerServer.startShared()!!.openAppAs(RuntimeEnvironment.getApplication(), "9876543210", "en")
        val activity = Robolectric.buildActivity(BelroTraActivity::class.java).setup().get()
        val actions = { activity.findViewById<RecyclerView>(R.id.cropActionsListView) }
        idleUntil(10000) { (actions()?.adapter?.itemCount ?: 0) > 1 }
        assertTrue(rowTexts(actions(), 1).contains("Nursery sowing"))
        activity.findViewById<View>(R.id.cropStage).performClick()
        val sheet = { activity.supportFragmentManager.fragments.firstOrNull { it is CropStageBottomSheet } }
        val stage = { i: Int -> sheet()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(i) as CropStagesAdapter.CropStagesViewHolder? }
        idleUntil(10000) { stage(1) != null }
        assertEquals(listOf("Nursery", "Tillering"), (0..1).map { stage(it)!!.binding.titleText.text.toString() })
        stage(1)!!.binding.contentLayout.performClick()
        idleUntil(2000) { sheet() == null }
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        FarmRun.tap(activity, "Wheat", 3000)
        assertTrue(rowTexts(actions(), 1).contains("Seed treatment"))
    }

    /** A tap on a day: CalendarView tells its date-change listener, as a finger on the grid does. */
    private fun tapDay(calendar: CalendarView, year: Int, month: Int, day: Int) {
        val delegate = CalendarView::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }.get(calendar)
        var type: Class<*>? = delegate.javaClass
        while (type != null) {
            type.declaredFields.firstOrNull { it.type == CalendarView.OnDateChangeListener::class.java }?.let {
                it.isAccessible = true
                (it.get(delegate) as CalendarView.OnDateChangeListener).onSelectedDayChange(calendar, year, month, day)
                return
            }
            type = type.superclass
        }
        throw AssertionError("no date listener")
    }
}
