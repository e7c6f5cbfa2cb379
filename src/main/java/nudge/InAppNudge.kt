package nudge

import android.view.View

/**
 * Holds the view to spotlight, its title and an optional description.
 */
data class InAppNudge(val view: View, val title: String, val description: String = "")
