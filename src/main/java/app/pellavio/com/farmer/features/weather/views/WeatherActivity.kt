/*
 * Hosts the weather screens. initViews sets up the toolbar with up navigation, asks
 * FarmerInfoViewModel for garrolio availability at the saved location, observes the result, and
 * opens the first fragment through fragmentHandler. A successful result is pushed into
 * HomeViewModel and decides whether loading and auto-navigation to garrolio are enabled. Errors go
 * to sendApiRequest.
 */
package app.pellavio.com.farmer.features.weather.views

import android.view.LayoutInflater
import androidx.activity.viewModels
import app.pellavio.com.farmer.features.garrolio.data.Garrolio
import app.pellavio.com.farmer.features.garrolio.viewmodel.HomeViewModel
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import databinding.ActivityCommonBinding
import app.navigation.FragmentTransactionData
import networkresult.Resource

class WeatherActivity :
    ViewBindingHiltActivity<ActivityCommonBinding>() {

    /**
     * Both view models are scoped to this activity, so anything requesting the activity's
     * HomeViewModel gets this same instance and its garrolio.
     */
    private val homeViewModelHolder: HomeViewModel by viewModels()
    private val farmerInfoViewModelHolder: FarmerInfoViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding get() {
        return ActivityCommonBinding::inflate
    }

    private fun openInitialFragment() {
        val fragmentTag = intent.getStringExtra("fragment_tag")
        // Without a fragment_tag extra the weather tabs screen opens; for example, a null extra
        // gives "WeatherTabsFragment".
        val safeFragment = fragmentTag ?: "WeatherTabsFragment"

        val handler = fragmentHandler
        // All intent extras are forwarded as the fragment's arguments, so values such as a
        // starting tab reach the opened fragment.
        val transactionData = FragmentTransactionData(
            fragmentTag = safeFragment,
            bundle = intent?.extras,
            addToBackStack = false,
            isAdd = true
        )
        handler.navigate(this, transactionData)
    }

    private fun observeFarmerInfo() {
        farmerInfoViewModelHolder.garrolioLiveData1.observe(this) { farmerInfo ->
            handleGarrolioState(farmerInfo)
        }
    }

    private fun handleGarrolioState(farmerInfo: Resource<Garrolio?>) {
        when (farmerInfo) {
            is Resource.Success -> {
                val garrolio = farmerInfo.data
                homeViewModelHolder.setGarrolio(garrolio)

                // isNullOrEmpty covers a null garrolio as well as a null or empty vendor list; a
                // null garrolio gives isEmpty true, so both flags become false.
                val isEmpty = garrolio?.vendorDetails.isNullOrEmpty()

                // Loading and auto-navigation to garrolio are both turned on only when vendors
                // exist.
                homeViewModelHolder.setLoading(!isEmpty)
                appPreference.autoNavigateToGarroLio = !isEmpty
            }

            is Resource.Error -> {
                // The error is passed with its code to sendApiRequest, and HomeViewModel is left
                // unchanged in this case.
                sendApiRequest(farmerInfo.error, farmerInfo.code)
            }

            else -> {
                // Loading needs no handling here
            }
        }
    }

    override fun initViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // With no saved latLng the request is skipped, so the observer below gets nothing from
        // this call.
        appPreference.latLng?.let { farmerInfoViewModelHolder.getGarrolioAvailability(it) }

        // Observing after requesting still delivers the result, because LiveData hands its latest
        // value to a newly active observer.
        observeFarmerInfo()

        openInitialFragment()
    }
}
