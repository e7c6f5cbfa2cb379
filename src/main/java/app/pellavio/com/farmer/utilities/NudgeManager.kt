/*
 * Helpers for in-app coach-mark nudges. One builds a nudge from a view and a string resource, one
 * takes the tail of a list, and two track how many nudges remain per screen in the coachMarkData
 * map in AppPreferences, saving the map after each change.
 */
package app.pellavio.com.farmer.utilities

import android.view.View
import nudge.InAppNudge

class NudgeManager(private val appPreference: AppPreferences) {

    fun takeLastNudges(count: Int, myNudgesList: List<InAppNudge>) : List<InAppNudge> {
        // Returns a view of the last count items; for a list of 5 with count 2 that is indices 3
        // and 4. count must lie between 0 and the list size.
        return myNudgesList.subList(myNudgesList.size - count, myNudgesList.size)
    }

    fun createNudge(view: View, heading: Int): InAppNudge {
        return InAppNudge(view, view.context.getString(heading))
    }

    fun initNudgeCount(screenName: String, nudges: List<InAppNudge>): AppPreferences {
        // A screen that already has an entry keeps its count, so repeated calls do not reset it.
        if (appPreference.coachMarkData[screenName] == null) {
            val coachMarksCount = appPreference.coachMarkData
            coachMarksCount[screenName] = nudges.size
            appPreference.setCoachMarkData(coachMarksCount)
        }
        return appPreference
    }

    fun decrementNudgeCount(screenName: String): AppPreferences {
        val coachMarksCount = appPreference.coachMarkData
        coachMarksCount[screenName]?.let {
            coachMarksCount[screenName] = it - 1
            appPreference.setCoachMarkData(coachMarksCount)
        }
        return appPreference
    }
}
