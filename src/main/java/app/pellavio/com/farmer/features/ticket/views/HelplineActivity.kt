/*
 * Hosts the helpline screens in one frame container: on start it hides the action bar and adds a
 * single fragment, chosen by the launching intent's fragment_tag extra. The detail screen receives
 * the intent's extras as its bundle, and any other tag, or none, falls back to the ticket history
 * list.
 */
package app.pellavio.com.farmer.features.ticket.views

import android.view.LayoutInflater
import app.navigation.FragmentTransactionData
import databinding.TemplateFrameContainerBinding

class HelplineActivity : HiltHelplineActivity<TemplateFrameContainerBinding>() {

    override val bindingInflater: (LayoutInflater) -> TemplateFrameContainerBinding =
        TemplateFrameContainerBinding::inflate

    override fun initViews() {
        supportActionBar?.hide()
        resolveStartFragment()
    }

    private fun resolveStartFragment() {
        // A missing extra becomes an empty string, so the when takes the history branch.
        val fragmentTag = intent.getStringExtra("fragment_tag") ?: ""

        when (fragmentTag) {
            "TicketDetailFragment" -> openTicketDetail()
            else -> openTicketHistory()
        }
    }

    private fun openTicketHistory() {
        fragmentHandler.navigate(
            this,
            FragmentTransactionData(
                fragmentTag = "TicketHistoryFragment",
                addToBackStack = false,
                isAdd = true
            )
        )
    }

    private fun openTicketDetail() {
        fragmentHandler.navigate(
            this,
            FragmentTransactionData(
                fragmentTag = "TicketDetailFragment",
                bundle = intent?.extras,
                addToBackStack = false,
                isAdd = true
            )
        )
    }

}
