/*
 * Hosts the shop screens and decides, from the user's garrolio availability, what to show.
 * initViews wires the update button, an optional back-stack listener and a cart-count observer,
 * then requests availability by phone number and observes the answer. While the request is
 * loading, a shimmer placeholder fills a container. On success the data goes to HomeViewModel, the
 * availability flag is stored, and the fragment named in the intent opens. Back presses are routed
 * by the type of fragment in the container.
 */
package app.pellavio.com.farmer.features.garrolio.views

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.Garrolio
import app.pellavio.com.farmer.features.garrolio.viewmodel.CartViewModel
import app.pellavio.com.farmer.features.garrolio.viewmodel.HomeViewModel
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.pellavio.com.farmer.utilities.WindowStyler
import databinding.ActivityCommonBinding
import databinding.WrapperShimmerViewBinding
import app.navigation.FragmentTransactionData
import networkresult.Resource

class GarrolioActivity : GarrolioHiltActivity<ActivityCommonBinding>(), View.OnClickListener {
    private val homeViewModel: HomeViewModel by viewModels()
    private val farmerInfoViewModel: FarmerInfoViewModel by viewModels()
    private val cartViewModel: CartViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding
        get() = ActivityCommonBinding::inflate

    override fun initViews() {
        bindUpgradeView(binding)
        registerBackStackListener()

        observeCartBadge()

        // Uses the primary number, else the alternate, else an empty string, which is still sent
        // to the request.
        val bestNumber = appPreference.getPhoneNumber() ?: appPreference.getAlternatePhoneNumber() ?: ""
        fetchUserInfo(bestNumber)
        observeFarmerInfo()
    }

    private fun setupToolbar(): ActivityCommonBinding {
        binding.apply {
            setSupportActionBar(toolbar)
            title = ""
        }
        return binding
    }

    /**
     * Formats the shop name into the update text; the button's click reaches onClick, which starts
     * the update check.
     */
    private fun bindUpgradeView(b: ActivityCommonBinding) {
        b.apply {
            updateText.text = getString(R.string.to_use_this_feature_please_update_the_app, getString(R.string.shop))
            startUpdateButton.setOnClickListener(this@GarrolioActivity)
        }
    }

    // With a festive header active, leaving the product list restores the window style
    private fun registerBackStackListener() {
        val festiveTheme = appPreference.getFestiveHeaderData()
        festiveTheme?.let { header ->
            if (header.isActive) {
                // Looks only at the last fragment the manager holds; whenever that is not the
                // product list, the status bar style is reset.
                supportFragmentManager.addOnBackStackChangedListener {
                    val fragments = supportFragmentManager.fragments
                    val currentFragment = fragments.last()
                    if (currentFragment !is GarrolioProductListFragment) WindowStyler.resetStatusBar(this@GarrolioActivity)
                }
            }
        }
    }

    /**
     * Opens the fragment named by the "fragment_tag" extra, with all intent extras as its
     * arguments, kept off the back stack and allowed to be recreated. The toolbar setup and
     * shimmer removal run even when no tag is given.
     */
    private fun handleIntentFragment() {
        val destination = intent.getStringExtra("fragment_tag")
        destination?.let {
            fragmentHandler.openFragment(
                this,
                FragmentTransactionData(
                    destination,
                    intent?.extras,
                    addToBackStack = false,
                    canRecreate = true
                )
            )
        }
        setupToolbar()
        clearContainer()
    }

    /**
     * For a back-stack fragment, any nonzero entry count pops one entry, so a count of 1 pops too;
     * only at zero does the default back handling run. Handler fragments take the press
     * themselves.
     */
    override fun onBackPressed() {
        val currentFragment: Fragment? = supportFragmentManager.findFragmentById(R.id.frag_container)

        if (currentFragment is GarrolioBackStackFragment) {
            val backStackCount = supportFragmentManager.backStackEntryCount

            if (backStackCount > 1) {
                supportFragmentManager.popBackStack()
            } else if (backStackCount == 0) {
                super.onBackPressed()
            } else {
                supportFragmentManager.popBackStack()
            }
        } else if (currentFragment is GarrolioBackHandlerFragment) {
            currentFragment.handleBackPress()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Only the update button is handled; other views are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.startUpdateButton -> checkAppUpdate()
        }
    }

    override fun onDestroy() {
        clearContainer()
        super.onDestroy()
    }

    /**
     * A null or zero cart count resets the stored cart id to -1.
     */
    private fun observeCartBadge() {
        cartViewModel.getCartCountLiveData().observe(this) { count ->
            if (count == null || count == 0) appPreference.setCartId(-1L)
        }
    }

    private fun observeFarmerInfo() {
        // Each emission is one stage of the availability request; Loading can arrive more than
        // once, which showUpgradeView allows for.
        farmerInfoViewModel.garrolioLiveData1.observe(this) {
            when (it) {
                is Resource.Loading -> showUpgradeView()
                is Resource.Success -> {
                    // The success data is cast straight to Garrolio here and again in the check
                    // below.
                    homeViewModel.setGarrolio(it.data as Garrolio)
                    // No services means loading is set to false and the stored flag marks
                    // garrolio services as unavailable.
                    if ((it.data as Garrolio).vendorDetails.isNullOrEmpty()) {
                        homeViewModel.setLoading(false)
                        appPreference.setGarrolioAvailable(false)
                    } else {
                        homeViewModel.setLoading(true)
                        appPreference.setGarrolioAvailable(true)
                    }
                    // The progress view gets the window, which it uses to hide itself.
                    binding.progressView.hideProgress(window)
                    // Navigation happens only after a successful user fetch, so the opened
                    // fragment can read the garrolio data set above.
                    handleIntentFragment()
                }

                is Resource.Error -> {
                    // Passes the error and code to sendApiRequest, then removes the shimmer; no
                    // fragment is opened on this path.
                    sendApiRequest(it.error, it.code)
                    clearContainer()
                }
            }
        }
    }

    private fun fetchUserInfo(bestNumber: String) {
        farmerInfoViewModel.getGarrolioAvailability(bestNumber)
    }

    private fun showUpgradeView() {
        // Inflates the shimmer wrapper only into an empty container, so repeated Loading emissions
        // never stack placeholders.
        if (binding.shimmerContainer.childCount == 0) {
            WrapperShimmerViewBinding.inflate(layoutInflater, binding.shimmerContainer, true)
        }
    }

    private fun clearContainer() {
        // Empties the container, so a later Loading emission inflates a fresh placeholder.
        binding.shimmerContainer.removeAllViews()
    }
}
