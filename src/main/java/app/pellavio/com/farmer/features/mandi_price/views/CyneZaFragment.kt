/*
 * Shows market prices for one crop within a chosen radius: a crop list on top, four radius cards
 * and a price card. On the first view, crops come from the shared crop view model and are sorted
 * so mandi-enabled ones come first. Building the list picks a crop and programmatically clicks the
 * selected radius card. That click stores the distance and asks for location. A location result
 * then requests the latest and previous prices, which fill the price card with the amount, a
 * day-over-day trend and an update age. selectedCropId and distance are the shared state read by
 * the price request, the details screen and sharing.
 */
package app.pellavio.com.farmer.features.mandi_price.views

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.obreno.adapter.KhetCropsAdapter
import app.pellavio.com.farmer.R
import databinding.FragmentCyneZaBinding
import databinding.RadiusCardBinding
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.crop.viewmodel.CropViewModel
import app.pellavio.com.farmer.features.mandi_price.data.CyneZa
import app.pellavio.com.farmer.features.mandi_price.data.CyneZaBase
import app.pellavio.com.farmer.features.mandi_price.viewmodel.MandiViewModel
import app.pellavio.com.farmer.utilities.DateUtils
import app.pellavio.com.farmer.utilities.ShareContentUtils
import app.navigation.FragmentTransactionData
import java.text.MessageFormat
import java.util.Locale
import javax.inject.Inject

class CyneZaFragment :
    CyneZaFragmentBase<FragmentCyneZaBinding>(), View.OnClickListener {
    override val screenName: String = "ScreenCyneZa"
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCyneZaBinding =
        FragmentCyneZaBinding::inflate
    private lateinit var cyneZaBase: CyneZaBase
    /**
     * Kilometres used in price requests and passed to the details screen; 100 matches the
     * radiusLayout3 card chosen by default.
     */
    private var distance = 100

    /**
     * Card currently highlighted; selectRadiusLayout keeps this and oldDistance in step so only
     * one card is orange.
     */
    private lateinit var selectedDistance: RadiusCardBinding
    private lateinit var oldDistance:RadiusCardBinding
    /**
     * Zero means no crop is chosen; onCreate fills it from the "id" argument, and getLong yields 0
     * when the key is absent.
     */
    private var selectedCropId: Long = 0
    private val cropViewModel: CropViewModel by activityViewModels()
    private val mandiViewModel: MandiViewModel by viewModels()
    /**
     * List handed to the adapter; sortAndRefreshCrops refills it in place from fetchedCrops.
     */
    private var crops: java.util.ArrayList<Crop> = arrayListOf()
    /**
     * Lives on the fragment instance, not the view, so a recreated view rebuilds the list from
     * cached crops instead of reloading them.
     */
    private var dataLoaded = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            selectedCropId = it.getLong("id")
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        (requireActivity() as CyneZaActivity).supportActionBar?.setTitle(getString(R.string.mandi_price))
        setupRadiusButtons()
        if (!dataLoaded) {
            dataLoaded = true
            loadMandiCrops()
        } else setupCropList()
    }


    private var fetchedCrops: java.util.ArrayList<Crop> = arrayListOf()
    private var mandiCrops: java.util.ArrayList<Crop> = arrayListOf()
    /**
     * Proceeds only when the mandi view model already holds crops; otherwise the list stays empty
     * and no price is requested.
     */
    private fun loadMandiCrops() {
        if (mandiViewModel.getCrops().isNullOrEmpty().not()) {
            mandiCrops = ArrayList(mandiViewModel.getCrops())
            fetchCrops()
        }
    }

    /**
     * sortAndRefreshCrops runs first and, through setupCropList, sets selectedCropId to the first
     * crop when none was given. So the event below fires for an argument crop or for that first
     * crop, if its name is found.
     */
    private fun fetchCrops() {
        fetchedCrops =
            cropViewModel.crops
        sortAndRefreshCrops()

        if (selectedCropId != 0L) {
            val cropName = fetchedCrops.firstOrNull { crop ->
                crop.crop_id == selectedCropId
            }?.displayName

            cropName?.let {
                mixpanelUtils.trackEvent(
                    eventName = "Mandi Price Viewed",
                    hashMap = hashMapOf(
                        Pair("CropName", cropName),
                        Pair("isTouchpoint", true),
                    ),
                )
            }

        }
    }

    /**
     * The default selection is set only before data is loaded. Listeners and the "15 km" to "200
     * km" labels are reapplied on every view.
     */
    private fun setupRadiusButtons() {
        binding.apply {
            if (!dataLoaded) {
                selectedDistance = radiusLayout3
                this@CyneZaFragment.oldDistance = selectedDistance
            }
            radiusLayout1.root.setOnClickListener(this@CyneZaFragment)
            radiusLayout2.root.setOnClickListener(this@CyneZaFragment)
            radiusLayout3.root.setOnClickListener(this@CyneZaFragment)
            radiusLayout4.root.setOnClickListener(this@CyneZaFragment)
            emptyState.apply {
                root.setOnClickListener(this@CyneZaFragment)
                priceDate.setOnClickListener(this@CyneZaFragment)
            }

            radiusLayout1.radius.text = MessageFormat.format("15 {0}", getString(R.string.km))
            radiusLayout2.radius.text = MessageFormat.format("50 {0}", getString(R.string.km))
            radiusLayout3.radius.text = MessageFormat.format("100 {0}", getString(R.string.km))
            radiusLayout4.radius.text = MessageFormat.format("200 {0}", getString(R.string.km))

        }

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupCropList() {
        // With an empty list, nothing is selected and no price request starts.
        if (crops.isNotEmpty()) {
            val adapter = KhetCropsAdapter(this@CyneZaFragment)
            binding.priceList.adapter = adapter
            // The unchecked cast works because crops is an ArrayList, which is a MutableList.
            adapter.submitList(crops as MutableList<Crop>)
            var position = 0
            if (selectedCropId != 0L) {
                // indexOfFirst gives -1 when the requested crop is not in the list; that case
                // falls back to the first row.
                position = crops.indexOfFirst { crop ->
                    crop.crop_id == selectedCropId
                }
                if (position == -1)
                    position = 0
            }
            adapter.selectedPosition = position
            if (adapter.selectedPosition != 0) {
                binding.priceList.scrollToPosition(adapter.selectedPosition)
            }
            // Needed before the click below, since onLocationResult requests prices only for a
            // non-zero crop id.
            if (selectedCropId == 0L) selectedCropId = crops[0].crop_id
            // Simulates a tap on the current radius card, which stores its distance, calls
            // getLocation and re-highlights it.
            selectedDistance.root.callOnClick()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onLocationResult(
        locationFetchSuccess: Boolean,
        location: String,
        accuracy: Float?,
    ) {
        binding.progressBar.visibility = View.VISIBLE
        binding.emptyState.root.visibility = View.GONE
        // No crop means no request, so the progress bar shown above stays visible.
        if (selectedCropId != 0L)
            requestMandiPrices(location)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mainContainer -> {
                // Relies on the tapped row carrying its Crop as the R.id.data tag; any other tag
                // type makes the cast throw.
                val crop: Crop = v.getTag(R.id.data) as Crop
                selectedCropId = crop.crop_id
                getLocation()
            }

            // Each radius card sets its distance before getLocation, so the next price request
            // uses the new radius.
            R.id.radiusLayout1 -> {
                distance = 15
                getLocation()
                selectRadiusLayout(binding.radiusLayout1)
            }

            R.id.radiusLayout2 -> {
                distance = 50
                getLocation()
                selectRadiusLayout(binding.radiusLayout2)
            }

            R.id.radiusLayout3 -> {
                distance = 100
                getLocation()
                selectRadiusLayout(binding.radiusLayout3)
            }

            R.id.radiusLayout4 -> {
                distance = 200
                getLocation()
                selectRadiusLayout(binding.radiusLayout4)

            }

            R.id.transactionStatsLayout -> {
                openMandiDetails()
            }

            R.id.whatsAppShare -> {
                shareCyneZa()
            }
        }
    }

    private fun openMandiDetails() {
        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData(
                fragmentTag = "MandiDetailsFragment",
                bundle = bundleOf(Pair("id", selectedCropId), Pair("distance", distance))
            )
        )
    }

    /**
     * Fills a placeholder location label with the locality name, then observes prices with the
     * view lifecycle so callbacks stop when the view is destroyed. The response pair is treated as
     * (HTTP status, payload). A 200 status with a null payload only hides the progress bar.
     */
    private fun requestMandiPrices(location: String) {
        binding.apply {
            if (dateText.text.toString() == getString(R.string.location_not_set)) {
                dateText.text = locationUtils.resolveLocalityName(
                    activity = requireActivity()
                )
            }
            progressBar.visibility = View.VISIBLE
            emptyState.root.visibility = View.GONE
            mandiViewModel.getSecondLatestPrices(selectedCropId, location, distance)
                .observe(viewLifecycleOwner) { response ->
                    progressBar.visibility = View.GONE
                    if (response.first == 200) {
                        cyneZaBase = response.second ?: return@observe
                        showMandiPrices()
                    } else {
                        appUtilities.handleHttpError(response.first, requireActivity())
                    }
                }
        }
    }

    private fun showMandiPrices() {
        binding.apply {
            // An empty result shows a subtitle such as "no mandis" with "100 km" filled in. The
            // price card stays hidden because requestMandiPrices hid it.
            if (cyneZaBase.latest.isNullOrEmpty()) {
                subtitleText.visibility = View.VISIBLE
                subtitleText.text = getString(
                    R.string.no_mandis,
                    MessageFormat.format("{0} {1}", distance, getString(R.string.km))
                )
            } else {
                val emptyState = emptyState
                subtitleText.visibility = View.GONE
                emptyState.root.visibility = View.VISIBLE
                // Binds the newest price record to the card layout through its generated variable
                // id.
                emptyState.setVariable(37, cyneZaBase.latest[0])
                showDistanceLabel(cyneZaBase.latest)
                // Made visible here so showPriceTrend can hide it again when the price has not
                // changed.
                emptyState.priceLabel.visibility = View.VISIBLE
                showPriceTrend(cyneZaBase.latest, cyneZaBase.secondLatest)
            }

        }
    }


    private fun sortAndRefreshCrops() {
        crops.clear()
        crops.addAll(fetchedCrops)

        if (crops.size > 1) {
            // Descending on a Boolean puts true (mandi-enabled) crops first. sortWith is stable,
            // so the fetched order holds within each group.
            crops.sortWith(compareByDescending { it.isMandiEnabled })
        }
        setupCropList()
    }

    /**
     * For example, 3 days gives "updated 3 days ago" from the string resources, and 0 gives
     * "updated today".
     */
    private fun formatUpdatedEnglish(days: Int) {
        binding.emptyState.minPrice.text = if (days == 0) {
            MessageFormat.format(
                "{0} {1}",
                getString(R.string.updated),
                getString(R.string.today)
            )
        } else {
            MessageFormat.format(
                "{0} {1} {2} {3}",
                getString(R.string.updated),
                days,
                getString(R.string.days),
                getString(R.string.ago)
            )
        }
    }

    /**
     * Same pieces as the English form, but "updated" comes last, e.g. "3 days ago updated".
     */
    private fun formatUpdatedLocalized(days: Int) {
        binding.emptyState.minPrice.text = if (days == 0) {
            MessageFormat.format(
                "{0} {1}",
                getString(R.string.today),
                getString(R.string.updated)
            )
        } else {
            MessageFormat.format(
                "{0} {1} {2} {3}",
                days,
                getString(R.string.days),
                getString(R.string.ago),
                getString(R.string.updated)
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showPriceTrend(latest: ArrayList<CyneZa>, secondLatest: ArrayList<CyneZa>?) {
        binding.emptyState.apply {
            modalPrice.text = MessageFormat.format(
                "{0} {1}/{2}",
                getString(R.string.rs),
                latest[0].meanPrice,
                latest[0].uom?.lowercase(Locale.US)
            )
            // Example: latest 2500 and previous 2300 shows "Rs 200 up from previous day" in green
            // with an up arrow. A missing or empty previous list makes both prices equal, so no
            // trend label or icon is shown.
            val currentPrice = latest[0].meanPrice
            val oldPrice =
                if (secondLatest.isNullOrEmpty()) latest[0].meanPrice else secondLatest[0].meanPrice
            if (currentPrice == oldPrice) {
                priceLabel.visibility = View.GONE
                modalPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else if (currentPrice > oldPrice) {
                showPriceChange(
                    (currentPrice - oldPrice),
                    getString(R.string.up_from_previous_day),
                    R.color.green
                )
                setTrendIcon(R.drawable.ic_up_arrow_green)
            } else {
                showPriceChange(
                    (oldPrice - currentPrice),
                    getString(R.string.down_from_previous_day),
                    R.color.red
                )
                setTrendIcon(R.drawable.ic_down_arrow_red)
            }
        }
    }

    private fun setTrendIcon(@DrawableRes iconRes: Int) {
        binding.emptyState.modalPrice.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            iconRes,
            0
        )
    }

    /**
     * The first argument is the absolute price difference; the direction comes only through
     * trendText and color.
     */
    private fun showPriceChange(avgPrice: Float, trendText: String, color: Int) {
        binding.emptyState.priceLabel.apply {
            text = MessageFormat.format("{0} {1} {2}", getString(R.string.rs), avgPrice, trendText)
            setTextColor(ContextCompat.getColor(requireContext(), color))
        }
    }

    /**
     * The old card is recorded before the swap. Tapping the already selected card leaves
     * oldDistance equal to it, and the early return keeps it orange rather than greying it.
     */
    private fun selectRadiusLayout(cardBinding: RadiusCardBinding) {
        oldDistance = selectedDistance
        selectedDistance = cardBinding
        cardBinding.apply {
            cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.orange_B3FF834F
                )
            )
            cardView.setCardElevation(4F)
        }
        if (oldDistance == selectedDistance) return
        oldDistance.cardView.apply {
            setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.baseGrey
                )
            )
            setCardElevation(4F)
        }
    }

    private fun showDistanceLabel(latest: ArrayList<CyneZa>) {
        // The stored date is converted from "yyyy-MM-dd" to a full timestamp before daysAgo counts
        // the days since it.
        val mandiLastUpdatedDays = DateUtils.daysAgo(
            DateUtils.convertFormat(latest[0].date, "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss"),
            requireContext()
        )
        // Only the "en" language code gets the English word order; every other language uses the
        // localized order.
        if (appPreference.language == "en")
            formatUpdatedEnglish(mandiLastUpdatedDays)
        else {
            formatUpdatedLocalized(mandiLastUpdatedDays)
        }
    }

    private fun shareCyneZa() {
        // The share button can be tapped before any price has loaded, so the uninitialized and
        // empty cases do nothing.
        if (::cyneZaBase.isInitialized && cyneZaBase.latest.isNotEmpty()) {
            val cyneZa = cyneZaBase.latest[0]
            // The argument order must match the placeholders in mandi_price_share_mssg: market
            // name, crop name, currency, price, "per" and unit.
            val messageBody = MessageFormat.format(
                getString(R.string.mandi_price_share_mssg),
                cyneZa.entity.name,
                cyneZa.cropVariant.crop.displayName,
                getString(R.string.rs),
                cyneZa.meanPrice,
                getString(R.string.per),
                cyneZa.uom
            )
            shareContentUtils.shareTextToWhatsApp(requireContext(), messageBody)
        }
    }

    override fun onDestroyView() {
        // Drops the adapter, which was built with this fragment as its click listener, before the
        // view is torn down.
        binding.priceList.adapter = null
        super.onDestroyView()
    }

    companion object Factory {
        /**
         * The bundle becomes the fragment's arguments, and onCreate reads the crop id from its
         * "id" key.
         */
        fun newInstance(data: Bundle?): CyneZaFragment {
            val fragment = CyneZaFragment()
            fragment.arguments = data
            return fragment
        }
    }

    /**
     * Injected from outside and used only by shareCyneZa to send the message.
     */
    @Inject
    lateinit var shareContentUtils: ShareContentUtils

}
