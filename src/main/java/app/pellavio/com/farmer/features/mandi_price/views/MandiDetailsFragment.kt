/*
 * Shows the latest mandi prices for one item id within a distance taken from the fragment
 * arguments. onCreate reads those arguments, onViewReady sets the title and calls getLocation, and
 * the result comes back through onLocationResult. That method resets the list and asks
 * MandiViewModel for prices using the saved latitude and longitude. Each response is checked for
 * status 200, then turned into rows: a date header per price group followed by one detail row per
 * price. Each detail row carries a distance worked out from the stored device coordinates, and all
 * rows go into a CyneZaAdapter.
 */
package app.pellavio.com.farmer.features.mandi_price.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.farmer.viewholders.FeedItem
import app.farmer.viewholders.ViewHolderTypes
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.mandi_price.data.CyneZa
import app.pellavio.com.farmer.features.mandi_price.data.CyneZaBase
import app.pellavio.com.farmer.features.mandi_price.viewmodel.MandiViewModel
import databinding.FragmentMelvaLioBinding
import mandi.price.CyneZaAdapter

class MandiDetailsFragment : BaseCyneZaFragment<FragmentMelvaLioBinding>() {
    /**
     * Read from the "id" argument in onCreate; Bundle.getLong gives 0 when the key is absent.
     */
    private var cyneZaId: Long = 0L
    private var distance: Int = 0
    /**
     * Rows handed to the adapter; the list only grows during population and is emptied only in
     * onLocationResult.
     */
    private val priceItems = ArrayList<FeedItem<CyneZa>>()
    private val viewModel: MandiViewModel by viewModels()
    override val screenName: String = "ScreenMandiDtls"
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMelvaLioBinding
        get() = MandiDetailsBindingInflater

    companion object Factory {
        /**
         * The bundle is expected to carry a Long under "id" and an Int under "distance", which
         * onCreate reads.
         */
        fun newInstance(bundle: Bundle?): MandiDetailsFragment {
            val fragment = MandiDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The same CyneZa type backs both header and detail rows, and only the view type tells the
     * adapter how to draw each one.
     */
    private fun addPriceItem(price: CyneZa, isDateItem: Boolean) {
        priceItems.add(
            FeedItem(
                price,
                if (isDateItem) {
                    ViewHolderTypes.ViewType.MANDI_DATE_ITEM
                } else {
                    ViewHolderTypes.ViewType.MANDI_DETAIL_ITEM
                }
            )
        )
    }

    /**
     * Changes the mandi entity in place and returns the same object. Because the header row built
     * from element 0 shares that object, it also ends up with a distance. Entities without
     * coordinates keep whatever distance they already had.
     */
    private fun calculateDistance(price: CyneZa): CyneZa {
        price.entity.also { mandi ->
            mandi.location.coordinates?.let {
                val loc = locationUtils.getStoredCoordinates()
                // coordinates are stored as [longitude, latitude]; distance is kept in kilometres
                mandi.distance = locationUtils.distanceBetween(
                    loc.first,
                    loc.second,
                    it[1],
                    it[0]
                ) / 1000
            }
        }
        return price
    }

    private fun observeMandiPrices() {
        // With no saved location, no request is made.
        appPreference.latLng?.let { latLng ->
            viewModel.getLatestPrices(cyneZaId, latLng, distance)
                .observe(viewLifecycleOwner) { response ->
                    handleMandiResponse(response)
                }
        } ?: run {
            binding.recyclerViewLayout.progressBarBottom.visibility = View.GONE
            binding.recyclerViewLayout.noRecordText.visibility = View.VISIBLE
            binding.recyclerViewLayout.recyclerView.visibility = View.GONE
        }
    }

    /**
     * response.first is treated as the HTTP status; any value other than 200 goes to the shared
     * error handler, and nothing is listed.
     */
    private fun handleMandiResponse(response: Pair<Int, CyneZaBase?>) {
        binding.recyclerViewLayout.progressBarBottom.visibility = View.GONE
        if (response.first == 200) {
            populateMandiData(response.second)
        } else {
            appUtilities.handleHttpError(response.first, requireActivity())
        }
    }

    /**
     * Example: latest holds 3 prices and secondLatest is empty. That gives 4 rows: one date header
     * from latest[0] and three detail rows. A null body falls through to the no-record state at
     * the end.
     */
    private fun populateMandiData(cyneZa: CyneZaBase?) {
        cyneZa?.let { mandi ->
            if (mandi.latest.isNullOrEmpty() && mandi.secondLatest.isNullOrEmpty()) {
                binding.recyclerViewLayout.noRecordText.visibility = View.VISIBLE
                binding.recyclerViewLayout.recyclerView.visibility = View.GONE
                return
            }

            mandi.latest?.also {
                if (it.isNotEmpty()) {
                    addPriceItem(it[0], true)
                    it.forEach { price ->
                        addPriceItem(calculateDistance(price), false)
                    }
                }
            }
            mandi.secondLatest?.also {
                if (it.isNotEmpty()) {
                    addPriceItem(it[0], true)
                    it.forEach { data ->
                        addPriceItem(calculateDistance(data), false)
                    }
                }
            }

            binding.recyclerViewLayout.noRecordText.visibility = View.GONE
            binding.recyclerViewLayout.recyclerView.apply {
                visibility = View.VISIBLE
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = CyneZaAdapter(priceItems, screenName)
            }
            return
        }
        binding.recyclerViewLayout.noRecordText.visibility = View.VISIBLE
        binding.recyclerViewLayout.recyclerView.visibility = View.GONE
    }

    /**
     * The found, location and accuracy arguments are not used. Clearing first keeps a repeated
     * location result from adding the same rows twice.
     */
    override fun onLocationResult(found: Boolean, location: String, accuracy: Float?) {
        binding.recyclerViewLayout.progressBarBottom.visibility = View.VISIBLE
        priceItems.clear()
        observeMandiPrices()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // The host activity must be CyneZaActivity, or this cast throws.
        with(requireActivity() as CyneZaActivity) {
            this.supportActionBar?.title = getString(R.string.see_mandi_details)
        }
        getLocation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            cyneZaId = it.getLong("id")
            distance = it.getInt("distance")
        }
    }

    /**
     * Detaches the adapter before the superclass tears down the view, so the RecyclerView no
     * longer holds on to it.
     */
    override fun onDestroyView() {
        binding.recyclerViewLayout.recyclerView.adapter = null
        super.onDestroyView()
    }
}
