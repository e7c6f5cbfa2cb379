/*
 * Shows the Daltenor home with six feature tiles and tracks whether the farmer has coupons.
 * onViewReady sets the title, wires the tiles and attaches one coupons observer that stores the
 * list and retitles the first tile. Loading itself starts from onLocationResult: the first
 * location result attaches a second coupons observer that hides the spinner and binds hasCoupons,
 * and later results only re-show the section. Tile clicks start activities by name, and the coupon
 * tile either opens the coupon list or a land-area bottom sheet, depending on the stored list.
 */
package app.pellavio.com.farmer.features.daltenor.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.pellavio.com.farmer.R
import databinding.DaltenorBinding as FragmentDaltenorBinding
import app.pellavio.com.farmer.features.coupons.data.Coupon
import app.pellavio.com.farmer.features.coupons.views.LandAreaCouponBottomSheet
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.navigation.ActivityTransactionData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DaltenorFragment : DaltenorBaseFragment<FragmentDaltenorBinding>(), View.OnClickListener {

    companion object {
        fun create(): DaltenorFragment = DaltenorFragment()
    }

    /**
     * Pushed into the layout by showCouponsSection; it stays false until a 200 result brings a
     * non-empty collection.
     */
    private var hasCoupons = false
    /**
     * Set on the first location result so the load observer is attached only once.
     */
    private var dataLoaded = false
    /**
     * Assigned only from a 200 result with non-null data; readers check isInitialized because a
     * click or title update can come first.
     */
    private lateinit var coupons: ArrayList<Coupon>
    private var location: String = ""

    private val infoViewModel by viewModels<FarmerInfoViewModel>()

    private val farmerViewModel by viewModels<FarmerInfoViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDaltenorBinding get() {
        return FragmentDaltenorBinding::inflate
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        (requireActivity() as DaltenorActivity).supportActionBar?.title =
            getString(R.string.you_are_daltenor_kisan)
        // Coupon loading is started by onLocationResult rather than here; observeCoupons only
        // attaches the title handler.
        getLocation()
        setClickListeners()
        observeCoupons()
    }

    override fun onLocationResult(isEnabled: Boolean, location: String, accuracy: Float?) {
        // The spinner shows only before the first load, and handleLoadResult hides it, so later
        // location results refresh without it.
        if (!dataLoaded) {
            binding.progressBar.visibility = View.VISIBLE
        }
        this.location = location
        refreshData()
    }

    private fun observeCoupons() {
        farmerViewModel.coupons.observe(viewLifecycleOwner) {
            handleCouponsResult(it)
        }
    }

    private fun handleCouponsResult(result: Pair<Int, ArrayList<Coupon>?>?) {
        // A null value carries no status and is ignored.
        if (result == null) return

        // Only status 200 stores data; any other code, for example 401, goes to handleHttpError
        // and leaves coupons and the title unchanged.
        when (result.first) {
            200 -> {
                // A 200 with null data leaves coupons uninitialized, so the tile keeps its layout
                // title.
                result.second?.let { data ->
                    coupons = data
                    updateTitle()
                }
            }

            else -> appUtilities.handleHttpError(result.first, requireActivity())
        }
    }

    /**
     * The first call flips dataLoaded and attaches the load observer; each later call just
     * re-shows the container with the current hasCoupons.
     */
    private fun refreshData() {
        if (!dataLoaded) {
            dataLoaded = true
            loadCoupons()
        } else {
            showCouponsSection()
        }
    }

    /**
     * LiveData hands a lifecycle-bound observer the current value at once if one is set, then each
     * later change.
     */
    private fun loadCoupons() {
        infoViewModel.coupons
            .observe(viewLifecycleOwner) {
                handleLoadResult(binding, it)
            }
    }

    private fun handleLoadResult(
        binding: FragmentDaltenorBinding,
        pair: Pair<Int, Collection<Coupon>?>
    ) = binding.run {
        // The spinner is hidden for every status, including errors.
        progressBar.visibility = View.GONE

        if (pair.first == 200) {
            // An empty collection or null both give false; one coupon or more gives true.
            hasCoupons = !pair.second.isNullOrEmpty()
            showCouponsSection()
        } else {
            appUtilities.handleHttpError(pair.first, requireActivity())
        }
    }

    private fun showCouponsSection() = binding.run {
        // Makes the container visible and binds hasCoupons so the layout can react to it.
        container.visibility = View.VISIBLE
        // data binding variable with id 30
        setVariable(30, hasCoupons)
    }

    private fun updateTitle() {
        // The title reads create_coupon only when a stored list is empty; with no list stored yet
        // it reads my_coupons.
        binding.childFirst.titleView.text =
            getString(if (::coupons.isInitialized && coupons.isEmpty()) R.string.create_coupon else R.string.my_coupons)
    }

    private fun setClickListeners() = binding.run {
        // onClick dispatches on the clicked view's id, so these roots must carry the
        // featureContainer ids checked there.
        childFirst.root.setOnClickListener(this@DaltenorFragment)
        childSecond.root.setOnClickListener(this@DaltenorFragment)
        childThird.root.setOnClickListener(this@DaltenorFragment)
        childFourth.root.setOnClickListener(this@DaltenorFragment)
        childFifth.root.setOnClickListener(this@DaltenorFragment)
        childSixth.root.setOnClickListener(this@DaltenorFragment)
    }

    override fun onClick(view: View?) {
        // A null view or an id not listed does nothing.
        when (view?.id) {
            R.id.featureContainer1 -> handleCouponAction()
            R.id.featureContainer2 -> openMelvaLio()
            R.id.featureContainer3 -> openBrateRo()
            R.id.featureContainer4 -> openBelroTra()
            R.id.featureContainer5 -> openFenbeRio()
            R.id.featureContainer6 -> openSellProduce()
        }
    }

    private fun handleCouponAction() {
        // A stored non-empty list opens CouponsActivity; an empty or not-yet-loaded list shows the
        // bottom sheet, tagged with the my_coupons string.
        if (::coupons.isInitialized && coupons.isNotEmpty()) {
            openCoupons()
        } else {
            LandAreaCouponBottomSheet().show(
                requireActivity().supportFragmentManager,
                getString(R.string.my_coupons)
            )
        }
    }

    private fun openSellProduce() {
        activityHandler.startTargetActivity(
            requireActivity(), ActivityTransactionData(
                "SellProduceActivity", null
            )
        )
    }

    private fun openFenbeRio() {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData("FenbeRioActivity", null)
        )
    }

    private fun openCoupons() {
        activityHandler.startTargetActivity(
            requireActivity(), ActivityTransactionData(
                "CouponsActivity", null
            )
        )
    }

    private fun openMelvaLio() {
        activityHandler.startTargetActivity(
            requireActivity(), ActivityTransactionData(
                "MelvaLioActivity", Bundle().apply {
                    // This launch is the only one here that passes an extra; the others send a
                    // null bundle.
                    putBoolean("is_daltenor", true)
                })
        )
    }

    private fun openBrateRo() {
        activityHandler.startTargetActivity(
            requireActivity(), ActivityTransactionData(
                "BrateRoActivity", null
            )
        )
    }

    private fun openBelroTra() {
        activityHandler.startTargetActivity(requireActivity(), ActivityTransactionData("BelroTraActivity", null))
    }

    override val screenName: String get() {
        return "ScreenDaltenor"
    }
}
