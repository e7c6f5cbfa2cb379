/*
 * Shows one crop's details, looked up by the Long "id" argument, and controls which count views
 * and media appear. The first view setup reads the crop from the app-wide cache, starts observing
 * its profile sources and reads its active state from the view model. Later setups rebind from the
 * fields kept on the fragment and do not load again. Profile sources decide the first count view,
 * the crop's flag decides the second, and the active state decides the fourth.
 */
package app.pellavio.com.farmer.features.crop_profile.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.R
import databinding.CropInfoFragmentBinding as FragmentCropInfoBinding
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.crop.viewmodel.CropViewModel
import app.pellavio.com.farmer.features.crop_profile.data.CropProfileSource
import app.pellavio.com.farmer.utilities.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import app.fresco.FrescoUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.ActivityTransactionData
import app.navigation.FragmentTransactionData
import app.text.format.TextSpanUtils

@AndroidEntryPoint
class CropInfoFragment : ScopedHiltFragment<FragmentCropInfoBinding>(), View.OnClickListener {
    @Inject
    lateinit var dialogUtils: DialogUtils

    @Inject
    lateinit var frescoUtils: FrescoUtils

    /**
     * Zero means no crop; getLong returns 0 when the key is missing, so nothing is loaded.
     */
    private var cropId: Long = 0
    /**
     * Stays uninitialized when the cache has no entry for cropId, which is why readers check
     * isInitialized first.
     */
    private lateinit var cropData: Crop
    /**
     * Set on the first setup even when cropId is 0, so later setups only rebind and never start
     * loading.
     */
    private var isLoaded: Boolean = false
    private var hasEligibility: Boolean = false
    /**
     * Replaced as a whole by each 200 response that has a list.
     */
    private var cropProfileSources: ArrayList<CropProfileSource> = ArrayList()

    private val viewModel: CropViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCropInfoBinding
        get() = FragmentCropInfoBinding::inflate

    /**
     * A repeated call, such as after the view is recreated, rebinds from the stored fields. This
     * avoids a second observer and a second eligibility query.
     */
    override fun onViewReady(bundle: Bundle?) {
        arguments?.let { cropId = it.getLong("id") }
        if (isLoaded) {
            updateSynenixSection()
            if (::cropData.isInitialized) bindCropData()
            bindEligibilityBanner(binding)
            return
        }
        isLoaded = true
        if (cropId != 0L) {
            loadCrop()
            observeCropProfiles()
            refreshEligibility()
        }
    }

    override val screenName: String get() {
        return "ScreenCropInfo"
    }

    /**
     * Dispatches by view id; a click on any view whose id has no branch does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.instructionVideo -> openInstructionVideo()
            R.id.nearByUsersContainer -> openUsersGrowingCrop()
            R.id.featureContainer1 -> openCropProblem()
            R.id.featureContainer2 -> openBelroTra()
            R.id.featureContainer3 -> openFenbeRio()
            R.id.featureContainer4 -> openCyneZa()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Needs cropData to be initialized and the binding to exist.
     */
    private fun bindCropData() {
        binding.setCrop(cropData)
        binding.setTitle(cropData.userGrowing.toString())
        bindCropStatus(binding)
        val imageUrl = cropData.introVideo
        // When the video value counts as false, the image and content are hidden at once.
        // Otherwise they become visible only after the thumbnail bind call returns in a coroutine
        // tied to the fragment's lifecycle.
        if(TextSpanUtils.isFalseValue(imageUrl)) {
            binding.userImage.visibility = View.GONE
            binding.contentLayout.visibility = View.GONE
        } else {
            lifecycleScope.launch {
                frescoUtils.bindYoutubeImage(imageUrl!!, binding.userImage)
                binding.userImage.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.VISIBLE
            }

        }
        // Registers the listeners again each time the data is bound.
        setClickListeners()
    }

    private fun observeCropProfiles() {
        // Each emission is a pair of HTTP status and source list, handled by onCropsLoaded.
        viewModel.getCropProfiles(cropId).observe(this) { onCropsLoaded(it) }
    }

    private fun onCropsLoaded(pair: Pair<Int, ArrayList<CropProfileSource>?>) {
        // Only a 200 replaces the sources. A 200 with a null list keeps the previous sources and
        // leaves the synenix view as it is.
        if (pair.first == 200) {
            pair.second?.let {
                cropProfileSources = it
                updateSynenixSection()
            }
        } else {
            // Any status other than 200, for example 404 or 500, goes to the shared error handler
            // with the hosting activity.
            appUtilities.handleHttpError(pair.first, this.requireActivity())
        }
    }

    // Visible when the synenix source has data, otherwise only when the aeros source has data
    private fun findAerosVisibility(source: CropProfileSource?): Int {
        // A synenix source with data wins. Otherwise the first aeros source decides, and with
        // neither, or only empty ones, the view is hidden.
        if (source != null && source.data.isNotEmpty()) return View.VISIBLE
        // Only the first aeros entry is checked, so a later aeros entry that has data does not
        // make the view visible.
        val aerosSource = cropProfileSources.firstOrNull { it.data_source == "aeros" }
        return if (aerosSource != null && aerosSource.data.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun loadCrop() {
        // Reads from the in-memory cache only. With no entry, nothing is bound and the view stays
        // as inflated.
        Farmer.instance.cropsById[cropId]?.let {
            cropData = it
            bindCropData()
        }
    }

    private fun setClickListeners() {
        binding.run {
            userImage.setOnClickListener(this@CropInfoFragment)
            rootLayout.setOnClickListener(this@CropInfoFragment)
            firstCountView.root.setOnClickListener(this@CropInfoFragment)
            secondCountView.root.setOnClickListener(this@CropInfoFragment)
            thirdCountView.root.setOnClickListener(this@CropInfoFragment)
            fourthCountView.root.setOnClickListener(this@CropInfoFragment)
        }
    }

    private fun refreshEligibility() {
        // Stored so that a later view setup can show the banner without asking the view model
        // again.
        hasEligibility = viewModel.isCropActive(cropId)
        bindEligibilityBanner(binding)
    }

    private fun openCropProblem() {
        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData("CropProblemFragment", bundleOf("id" to cropId)))
    }

    private fun openBelroTra() {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData("BelroTraActivity", bundleOf("id" to cropId))
        )
    }

    private fun openFenbeRio() {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData("FenbeRioActivity", bundleOf("id" to cropId))
        )
    }

    private fun openCyneZa() {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData("CyneZaActivity", bundleOf("id" to cropId))
        )
    }

    /**
     * Does nothing when the crop is missing, its video is null, or the value counts as false.
     */
    private fun openInstructionVideo() {
        if (::cropData.isInitialized) {
            cropData.introVideo?.let {
                if(!TextSpanUtils.isFalseValue(it))
                dialogUtils.showYouTubeVideo(
                    requireActivity(),
                    this@CropInfoFragment,
                    appUtilities.extractYoutubeId(it)
                )
            }
        }
    }

    private fun openUsersGrowingCrop() {
        if (::cropData.isInitialized) {
            // Navigates when the count is unknown (null) or nonzero. For example, 0 stays put,
            // while 3 or null opens the tab.
            if (cropData.userGrowing == null || cropData.userGrowing != 0L) {
                fragmentHandler.navigate(
                    requireActivity(),
                    FragmentTransactionData("UsersGrowingCropTabFragment", bundleOf("id" to cropId)))
            }
        }
    }

    /**
     * The second count view is shown only when the crop's BelroTra flag is set.
     */
    private fun bindCropStatus(binding: FragmentCropInfoBinding) {
        binding.secondCountView.root.visibility = if (cropData.isBelroTraEnabled) View.VISIBLE else View.GONE
    }

    private fun updateSynenixSection() {
        // Uses the first synenix entry, or null when none exists, and leaves the choice to
        // findAerosVisibility.
        val source = cropProfileSources.firstOrNull { it.data_source == "synenix" }
        binding.firstCountView.root.visibility = findAerosVisibility(source)
    }

    private fun bindEligibilityBanner(binding: FragmentCropInfoBinding) {
        if (hasEligibility) binding.fourthCountView.root.visibility = View.VISIBLE else binding.fourthCountView.root.visibility = View.GONE
    }

    companion object {
        /**
         * The bundle should hold the crop under the Long key "id". With a null bundle, cropId
         * stays 0 and the screen loads nothing.
         */
        fun newInstance(bundle: Bundle?): CropInfoFragment {
            val fragment = CropInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
