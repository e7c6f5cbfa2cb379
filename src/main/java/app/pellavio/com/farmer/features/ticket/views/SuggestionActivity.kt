/*
 * Hosts the suggestion flow by hiding the action bar and adding the query fragment into a frame
 * container, without a back-stack entry.
 */
package app.pellavio.com.farmer.features.ticket.views

import android.view.LayoutInflater
import androidx.core.os.bundleOf
import app.navigation.FragmentTransactionData
import databinding.TemplateFrameContainerBinding

class SuggestionActivity : HiltSuggestionActivity<TemplateFrameContainerBinding>() {

    override val bindingInflater: (LayoutInflater) -> TemplateFrameContainerBinding =
        TemplateFrameContainerBinding::inflate

    override fun initViews() {
        supportActionBar?.hide()
        openQueryFragment()
    }

    private fun openQueryFragment() {
        // TicketHistoryFragment opens this same QueryFragment with is_suggestion false, so this
        // flag is what tells the two entry points apart.
        fragmentHandler.navigate(
            this,
            FragmentTransactionData(
                fragmentTag = "QueryFragment",
                bundle = bundleOf(
                    "is_suggestion" to true
                ),
                addToBackStack = false,
                isAdd = true
            )
        )
    }

}
