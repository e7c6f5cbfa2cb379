/*
 * Hosts the search screen: setting up views hides the action bar and adds the fragment tagged
 * SearchFragment through fragmentHandler, with no back-stack entry, while its layout is inflated
 * through TemplateFrameContainerInflater.
 */
package app.pellavio.com.farmer.activity

import android.view.LayoutInflater
import databinding.TemplateFrameContainerBinding
import app.navigation.FragmentTransactionData

class SearchActivity : SearchActivityHiltBase<TemplateFrameContainerBinding>() {

    private val inflater : (LayoutInflater) -> TemplateFrameContainerBinding = TemplateFrameContainerInflater

    private fun showSearchFragment(){
        val fT = FragmentTransactionData(fragmentTag = "SearchFragment", addToBackStack = false, isAdd = true)
        fragmentHandler.navigate( this@SearchActivity , fT)
    }

    override fun initViews() {
        val actionBar = getSupportActionBar()
        actionBar?.hide()
        showSearchFragment()
    }


    /**
     * Returns the same shared inflater object on every read.
     */
    override val bindingInflater: (LayoutInflater) -> TemplateFrameContainerBinding get() {
        return  inflater
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
