/*
 * Opens the mandi price screen: it sets up the toolbar, shows a progress view, then observes the
 * farmer's crops and routes the result. An HTTP 200 with crops stores them in CropViewModel and
 * shows CyneZaFragment with the intent extras. An HTTP 200 with no crops shows
 * KhetCropSelectionFragment instead, and any other code goes to the shared HTTP error handler.
 */
package app.pellavio.com.farmer.features.mandi_price.views

import android.view.LayoutInflater
import androidx.activity.viewModels
import app.pellavio.com.farmer.R
import databinding.ActivityCommonBinding
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.crop.viewmodel.CropViewModel
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import java.net.HttpURLConnection
import app.navigation.FragmentTransactionData

class CyneZaActivity : BaseCyneZaActivity<ActivityCommonBinding>() {
    private val farmerInfoViewModel: FarmerInfoViewModel by viewModels()
    private val cropViewModel: CropViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding
        get() = ActivityCommonBinding::inflate

    override fun initViews() {
        setSupportActionBar(binding.toolbar)
        title = getString(R.string.mandi_price)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        showProgressView(binding.progressView)

        observeFarmerInfo()
    }

    /**
     * The result is handled again on every emission while the activity is observing, so a later
     * emission can navigate again.
     */
    private fun observeFarmerInfo() = farmerInfoViewModel.getUserCropsSowingDate(false).observe(this) { it -> handlePriceResult(it) }

    private fun handlePriceResult(resultPair: Pair<Int, Any?>) {
        // The progress view is hidden first, so it goes away on success and failure alike.
        hideProgressView(binding.progressView)

        if (resultPair.first == HttpURLConnection.HTTP_OK) {
            // Without any crops of the farmer, a crop has to be selected first
            if ((resultPair.second as Collection<*>?)?.isNotEmpty() == true) {
                (resultPair.second as List<Crop>?)?.run {
                    // The ArrayList copy gives CropViewModel its own list, separate from the
                    // emitted one.
                    cropViewModel.crops = ArrayList(this)
                }

                showCyneZaFragment()
            } else {
                showCropSelection()
            }
        } else {
            appUtilities.handleHttpError(resultPair.first, this)
        }
    }

    private fun showCropSelection() {
        FragmentTransactionData("KhetCropSelectionFragment", addToBackStack = false, isAdd = true).apply {
            fragmentHandler.navigate(this@CyneZaActivity, this)
        }
    }

    private fun showCyneZaFragment() {
        val bundle = intent?.extras
        FragmentTransactionData("CyneZaFragment", bundle, false, true).apply {
            fragmentHandler.navigate(this@CyneZaActivity, this)
        }
    }
}
