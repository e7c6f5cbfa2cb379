/*
 * Shows the group leader roles screen by setting its title and loading an HTML string resource
 * into a WebView through the injected WebViewLoader.
 */
package app.pellavio.com.farmer.features.passbook.views

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.utilities.WebViewLoader
import dagger.hilt.android.AndroidEntryPoint
import databinding.GroupLeaderRolesBinding as FragmentGroupLeaderRolesBinding
import javax.inject.Inject

@AndroidEntryPoint
class GroupLeaderRolesFragment : PassbookHiltFragmentC<FragmentGroupLeaderRolesBinding>() {

    @Inject
    lateinit var webViewUtils: WebViewLoader

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentGroupLeaderRolesBinding
        get() = FragmentGroupLeaderRolesBinding::inflate

    override val screenName: String
        get() = "ScreenGroupLeaderRoles"

    companion object {
        fun newInstance() = GroupLeaderRolesFragment()
    }

    /**
     * Only suppresses lint's SetJavaScriptEnabled warning here; the method itself changes no
     * WebView settings.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadPerksPage() {
        // The page content comes from the gl_perks string resource, not a URL, so changing the
        // text means editing that resource.
        webViewUtils.loadHtml(binding.rolesWebView, getString(R.string.gl_perks))
    }

    override fun onViewReady(savedViewState: Bundle?) {
        val title = getString(R.string.roles_and_responsibilities_of_group_leader)
        setActionBarTitle(title)
        loadPerksPage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
