/*
 * Shows the about screen: it supplies the about-app binding's inflater and, once the view is
 * ready, sets up a toolbar on the binding root titled with the about string.
 */
package app.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.pellavio.com.farmer.R
import app.galnetec.AboutFragmentHiltBase
import databinding.AboutAppBinding as FragmentGalneTecBinding

class AboutFragment : AboutFragmentHiltBase<FragmentGalneTecBinding>() {
    companion object {
        fun newInstance(): AboutFragment {
            return AboutFragment()
        }
    }


    /**
     * Returns the inflate function reference rather than a binding, so inflation happens wherever
     * the caller invokes it.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGalneTecBinding get() {
        return FragmentGalneTecBinding::inflate
    }

    override val screenName: String get() = "ScreenGalneTec"

    override fun onViewReady(savedInstanceState: Bundle?) {
        setupToolbar(
            binding.root,
            getString(R.string.about_dehaat),
            false,
            null,
            false
        )
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }


}
