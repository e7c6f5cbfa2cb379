/*
 * Lets the user pick a village from a list loaded for their current location and saves that choice
 * to their profile. After onViewReady builds the list, it requests a location. onLocationResult
 * then hands the location string to onLocationFound, which stores coordinates on VillageViewModel
 * and fetches villages into villageList, the list the adapter shares. A row tap records
 * selectedVillage. A click on the addVillage view sends that village to FarmerInfoViewModel, and a
 * 202 reply saves it to preferences and opens MainActivity.
 */
package app.pellavio.com.farmer.features.village.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import databinding.FragmentVillageSelectionBinding
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.pellavio.com.farmer.features.village.data.Village
import app.pellavio.com.farmer.features.village.viewmodel.VillageViewModel
import app.navigation.ActivityTransactionData
import app.navigation.FragmentTransactionData
import app.village.adapter.VillageNameAdapter
import callbacks.VillageListener
import com.google.gson.JsonObject
import java.net.HttpURLConnection

class VillageSelectionFragment :
    VillageHiltFragmentSecond<FragmentVillageSelectionBinding>(),
    VillageListener,
    View.OnClickListener {

    companion object {
        /**
         * Plain factory that passes no arguments.
         */
        fun createFragment(): VillageSelectionFragment =
            VillageSelectionFragment()
    }

    private val villageViewModel: VillageViewModel by viewModels()
    private val farmerInfoViewModel: FarmerInfoViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVillageSelectionBinding =
        FragmentVillageSelectionBinding::inflate

    private lateinit var villageListAdapter: VillageNameAdapter
    /**
     * The adapter holds this same instance, so it is only ever changed in place, never reassigned.
     */
    private lateinit var villageList: ArrayList<Village>
    private var selectedVillage: Village? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so it exists before onViewReady builds the adapter over it.
        villageList = arrayListOf()
    }

    override fun onViewReady(bundle: Bundle?) {
        setupVillageList()
        hideActionBarBack()
        // The villages are listed near the user's location, which onLocationResult receives.
        getLocation()
    }

    private fun loadVillages(communityName: String) {
        // Each call observes a fresh LiveData, scoped to the view's lifecycle.
        villageViewModel.fetchVillages(communityName)
            .observe(viewLifecycleOwner) { handleVillagesResult(it) }
    }

    /**
     * The first value is the HTTP status. Only 200 refills the list. A 200 with a null list keeps
     * the old rows, and any other status goes to handleHttpError.
     */
    private fun handleVillagesResult(result: Pair<Int, List<Village>?>) {
        // The progress bar is hidden and the list shown whatever the status.
        hideProgress(binding.wrapperBinding.progressBarView)
        binding.wrapperBinding.recyclerView.visibility = View.VISIBLE
        if (result.first == HttpURLConnection.HTTP_OK) {
            result.second?.let { updateVillageList(it) }
        } else {
            appUtilities.handleHttpError(result.first, requireActivity())
        }
    }

    private fun showLoading() {
        with(binding.wrapperBinding) {
            showProgress(progressBarView)
            recyclerView.visibility = View.VISIBLE
        }
    }

    private fun hideLoading() {
        with(binding.wrapperBinding) {
            hideProgress(progressBarView)
            recyclerView.visibility = View.GONE
        }
    }

    private fun setupVillageList() {
        (requireActivity() as VillageActivity).supportActionBar?.title = getString(R.string.select_your_village)
        villageListAdapter = VillageNameAdapter(villageList, this)
        with(binding.wrapperBinding.recyclerView) {
            layoutManager =
                LinearLayoutManager(
                    requireContext()
                )
            adapter = villageListAdapter
        }
        with(binding) {
            submitText.setOnClickListener(this@VillageSelectionFragment)
            villageTitle.setOnClickListener(this@VillageSelectionFragment)
        }
    }

    private fun updateVillageList(villages: List<Village>) {
        // Clearing and refilling in place keeps the adapter's reference valid, and
        // notifyDataSetChanged then redraws every row.
        villageList.clear()
        villageList.addAll(villages)
        villageListAdapter.notifyDataSetChanged()
    }

    override fun onVillageSelected(village: Village) {
        // The choice is only stored here and is sent only on the save click. A later tap
        // overwrites it.
        selectedVillage = village
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.addVillage -> {
                // With no village chosen, the click does nothing.
                if (selectedVillage != null) {
                    val requestBody = JsonObject()
                    // Only the village id is sent, under the key community_village.
                    requestBody.addProperty("community_village", selectedVillage?.id)

                    farmerInfoViewModel.updateUserProfile(requestBody)
                        .observe(viewLifecycleOwner) { handleSaveResult(it) }
                }
            }
            R.id.villageNotListed -> {
                fragmentHandler.navigate(
                    requireActivity(),
                    FragmentTransactionData("AddVillageFragment")
                )
            }
        }
    }

    private fun handleSaveResult(result: Int) {
        // Only 202 Accepted counts as success. A 200 reply, for example, falls to handleHttpError.
        when (result) {
            HttpURLConnection.HTTP_ACCEPTED -> {
                // The id is written only when a village is set, while the name is assigned even
                // when it is null.
                selectedVillage?.let { appPreference.communityVillageId = it.id }
                appPreference.communityVillageName = selectedVillage?.name
                activityHandler.startTargetActivity(
                    requireActivity(),
                    ActivityTransactionData(
                        "MainActivity",
                        bundleOf("tab" to "VillageHomeFragment")
                    )
                )
            }
            else ->
                appUtilities.handleHttpError(result, requireActivity())
        }
    }

    override fun onDestroyView() {
        // The adapter is detached before teardown so the destroyed RecyclerView is no longer
        // linked to an adapter field that lives as long as the fragment.
        binding.wrapperBinding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override val screenName: String get() = "ScreenVillageSelection"

    /**
     * isSuccess and distanceMeters are ignored. The location string is passed on in every case.
     */
    override fun onLocationResult(
        isSuccess: Boolean,
        location: String,
        distanceMeters: Float?,
    ) {
        onLocationFound(location)
    }

    private fun onLocationFound(cachedLocation: String) {
        binding.emptyText.text =
            locationUtils.resolveLocalityName(requireActivity())
        val coords = locationUtils.getStoredCoordinates()
        // The coordinates are handed to the view model before loadVillages starts the fetch.
        villageViewModel.setCoordinates(coords.first, coords.second)

        // The list is set to GONE here until handleVillagesResult makes it visible again.
        hideLoading()
        loadVillages(cachedLocation)
    }

}
