/*
 * Hosts the quiz screens in a single frame container. initViews hides the action bar and then,
 * based on the fragment_tag intent extra, opens either the winners screen or the question screen
 * through fragmentHandler.
 */
package app.pellavio.com.farmer.features.quiz.views

import android.view.LayoutInflater
import app.navigation.FragmentTransactionData
import databinding.TemplateFrameContainerBinding

class QuizActivity : QuizActivityBase<TemplateFrameContainerBinding>() {
    override val bindingInflater: (LayoutInflater) -> TemplateFrameContainerBinding
        get() = TemplateFrameContainerBinding::inflate

    private fun openInitialFragment() {
        // A missing extra becomes an empty string and falls to the else branch, so only the exact
        // tag QuizWinnerFragment picks the winners screen and anything else shows QuizFragment.
        when (intent.getStringExtra("fragment_tag") ?: "") {
            "QuizWinnerFragment" -> showQuizWinnerFragment()
            else -> showQuizFragment()
        }
    }

    private fun showQuizFragment() {
        fragmentHandler.showFragment(
            this,
            FragmentTransactionData(
                "QuizFragment",
                null,
                false,
                true,
                false
            )
        )
    }

    private fun showQuizWinnerFragment() {
        fragmentHandler.showFragment(
            this,
            FragmentTransactionData(
                "QuizWinnerFragment",
                null,
                false,
                true,
                false
            )
        )
    }

    override fun initViews() {
        // The action bar is hidden before the first fragment is shown.
        supportActionBar?.hide()
        openInitialFragment()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
