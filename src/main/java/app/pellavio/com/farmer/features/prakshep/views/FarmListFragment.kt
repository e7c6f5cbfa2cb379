/*
 * Lists the user's farms with land unit names on each card and routes the row actions: edit,
 * delete, crop health report, delay reason and adding a farm. On the first view the land units are
 * loaded into a name map, and the farm fetch starts only when they arrive. The userFarms observer
 * then pushes the result to the adapter or shows the empty state. A row click stores its position
 * in selectedIndex, which the later menu, delete and navigation steps use to index farms. After a
 * delete the selected row is removed locally rather than refetched, and onResume refetches only
 * when the view model reports a change.
 */
package app.pellavio.com.farmer.features.prakshep.views

import analytics.trackEvent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.bundle.bundleOf as toBundle
import app.farmer.viewholders.ViewHolderTypes
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.land_unit.viewmodel.LandUnitsViewModel
import app.pellavio.com.farmer.features.prakshep.data.Farm
import app.pellavio.com.farmer.features.prakshep.data.FarmDetailOperationType
import app.pellavio.com.farmer.features.prakshep.viewmodel.PrakshepViewModel
import app.list.ItemListAdapter
import app.navigation.FragmentTransactionData
import app.ui.extensions.ListUtils
import app.ui.extensions.hide
import app.ui.extensions.show
import databinding.KhetListBinding
import obnovex.FarmDiffCallback
import networkresult.Resource

class FarmListFragment :
    PrakshepHiltBaseFragment5<KhetListBinding>(), View.OnClickListener {
    private val prakshepViewModel: PrakshepViewModel by activityViewModels()
    private val landUnitsViewModel: LandUnitsViewModel by viewModels()
    /**
     * Working copy of the last farm list. Every submitList call passes farms.toList(), so later
     * local removals never change a list the adapter already holds.
     */
    private var farms = ArrayList<Farm>()
    /**
     * Row position of the last menu, report or timer click; it indexes farms, so it matches a farm
     * only while farms still reflects the rows on screen.
     */
    private var selectedIndex: Int = 0
    /**
     * This allows only one initial fetch per fragment instance. Otherwise the cached farms and
     * names are re-submitted.
     */
    private var dataRequested = false
    private lateinit var myFarmListAdapter: ItemListAdapter<Farm>
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> KhetListBinding
        get() = KhetListBinding::inflate
    override val screenName: String = "ScreenFarmList"

    // Land unit ID → name lookup for card display
    private val landUnitNames = HashMap<Long, String>()

    companion object {
        fun newInstance() = FarmListFragment()
    }

    private fun showEmptyState(binding: KhetListBinding) {
        binding.myKhetListView.recyclerView.hide()
        binding.emptyContainer.root.show()
    }

    private fun showList(binding: KhetListBinding) {
        binding.myKhetListView.recyclerView.show()
        binding.emptyContainer.root.hide()
    }

    /**
     * Only marks the user's land and home crop data as modified in preferences; it runs after each
     * local farm removal.
     */
    private fun setupToolbar() {
        appPreference.setUserLandModified(true)
        appPreference.setUserHomeCropModified(true)
    }

    private fun observeFarms():KhetListBinding{
        val binding=binding
        // Observes the activity-scoped farm LiveData, so a value it already holds is delivered
        // once the view lifecycle starts.
        prakshepViewModel.userFarms.observe(viewLifecycleOwner){ result ->
            when (result) {
                is Resource.Loading -> {
                    showProgress(binding.myKhetListView.progressBarView, true)
                }

                is Resource.Success -> {
                    hideProgress(binding.myKhetListView.progressBarView, true)
                    val items = result.data.orEmpty()
                    // An empty or null result shows the empty state but leaves farms and the
                    // adapter contents as they were.
                    if (items.isEmpty()) {
                        showEmptyState(binding)
                    } else {
                        showList(binding)
                        farms = items as ArrayList<Farm>
                        myFarmListAdapter.submitList(farms.toList())
                    }
                }

                is Resource.Error -> {
                    hideProgress(binding.myKhetListView.progressBarView, true)
                    sendRestRequest(result.error, result.code)
                }
            }
        }
        return binding
    }

    private fun refreshFarmList() {
        // Example: with three farms and selectedIndex 1, the second farm is removed and the
        // remaining two are resubmitted. Starting from one farm, the list becomes empty and the
        // empty state below is shown.
        if (farms.size > 0 && ListUtils.removeItemAt(farms, selectedIndex)) {
            myFarmListAdapter.submitList(farms.toList())
        }
        setupToolbar()
        if (farms.isEmpty()) {
            showEmptyState(binding)
        }
    }

    private fun deleteFarm(farmId: Long) {
        // Each call observes a new LiveData returned for this farm id, bound to the view
        // lifecycle.
        prakshepViewModel.deleteUserFarmData(farmId).observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                    showProgress(binding.myKhetListView.progressBarView, true)
                }

                is Resource.Success -> {
                    hideProgress(binding.myKhetListView.progressBarView, true)
                    refreshFarmList()
                    appUtilities.showToast(getString(R.string.farm_deleted))
                }

                is Resource.Error -> {
                    hideProgress(binding.myKhetListView.progressBarView, true)
                    // 200 and 204 count as a successful delete
                    if (result.code == 200 || result.code == 204) {
                        // As on success, the selected row is removed and the message shown.
                        refreshFarmList()
                        appUtilities.showToast(getString(R.string.farm_deleted))
                    } else {
                        sendRestRequest(result.error, result.code)
                    }
                }
            }
        }
    }

    private fun setupRecyclerView(binding: KhetListBinding) {
        binding.myKhetListView.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // A new adapter is built each time the view is created, so onViewReady must give it the
        // labels and the list again.
        myFarmListAdapter = ItemListAdapter(
            FarmDiffCallback(),
            ViewHolderTypes.ViewType.MY_FARM.id
        )
        binding.myKhetListView.recyclerView.adapter = myFarmListAdapter

        myFarmListAdapter.clickListener = this
    }

    override fun onViewReady(bundle: Bundle?){
        with(binding){
            addMoreButton.setOnClickListener(this@FarmListFragment)
        }
            setupRecyclerView(binding)
            enableBackNavigation()
            val message = getString(R.string.your_farms)
            setActionBarTitle(message)

        // On a recreated view of the same instance, the cached names and farms go straight to the
        // new adapter with no fetch.
        if (!dataRequested) {
            dataRequested = true
            // observeLandUnits is what starts the farm fetch once names arrive, so labels are set
            // before farms are shown; observeFarms only listens for the result.
            observeLandUnits()
            observeFarms()
        } else {
            myFarmListAdapter.labelMap = landUnitNames
            myFarmListAdapter.submitList(farms.toList())
        }
    }

    private fun observeLandUnits() {
        landUnitsViewModel.getLandUnits().observe(viewLifecycleOwner) { units ->
            for (unit in units) {
                unit.name?.let { landUnitNames[unit.id] = it }
            }
            myFarmListAdapter.labelMap = landUnitNames
            // Runs on every land unit emission, so each change in units triggers another full farm
            // fetch.
            prakshepViewModel.getUserAllFarmData()
        }
    }

    private fun showFarmMenu(view: View) {
        val popupMenu = PopupMenu(requireContext(), view, Gravity.END)
        popupMenu.menuInflater.inflate(R.menu.farm_menu, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { menuItem ->
            handleMenuItemClick(popupMenu, menuItem)
        }
        popupMenu.show()
    }

    private fun handleMenuItemClick(popupMenu: PopupMenu, menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.edit -> {
               openEditFarm()
            }

            R.id.delete -> {
                deleteSelectedFarm()
            }
        }
        // Dismisses and returns true for any item, so the click is consumed even for ids not
        // handled above.
        popupMenu.dismiss()
        return true
    }

    /**
     * Opens the details screen in Modify mode for the farm at selectedIndex, passing its crop id
     * and farm id.
     */
    private fun openEditFarm() {
        fragmentHandler.navigate(requireActivity(),
            FragmentTransactionData(
                fragmentTag = "PrakshepFarmDetailsFragment",
                bundle = toBundle(
                    "farm_details_operation_type" to FarmDetailOperationType.Modify.value,
                    "crop_id" to (farms[selectedIndex].cropId),
                    "id" to (farms[selectedIndex].id)
                )
            )
        )
    }

    /**
     * Uses the same FARM_ID and is_boundary_detected keys that DelayReasonFragment reads from its
     * arguments.
     */
    private fun openDelayReason(farmId: Long, isBoundaryDetected: Boolean) {
        fragmentHandler.navigate(requireActivity(),
            FragmentTransactionData(
                fragmentTag = "FarmDelayReasonFragment",
                bundle = toBundle(
                    "FARM_ID" to farmId,
                    "is_boundary_detected" to isBoundaryDetected
                )
            )
        )
        // The tracked property repeats the boundary flag that was sent to the delay screen.
        mixpanelUtils.trackEvent(
            "LanviNixDelayInformationCheck",
            mapOf(
                "is_boundary_detected" to isBoundaryDetected
            )
        )
    }

    private fun openCropHealthReport() {
        val bundle=toBundle(
            "id" to (farms[selectedIndex].id)
        )
        fragmentHandler.navigate(requireActivity(),
            FragmentTransactionData(
                fragmentTag = "CropHealthReportFragment",
                bundle = bundle
            )
        )
    }

    private fun deleteSelectedFarm() {
        deleteFarm(
            farms[selectedIndex].id
        )
    }

    override fun onClick(view: View?) {
        if (view == null) return
        when (view.id) {
            R.id.menu -> {
                // The position tag set on the row view becomes selectedIndex, which the popup's
                // edit and delete actions read later.
                selectedIndex = view.getTag(R.id.position) as Int
                showFarmMenu(view)
            }

            R.id.addMoreFarm -> {
                fragmentHandler.navigate(
                    requireActivity(),
                    FragmentTransactionData(fragmentTag = "PrakshepHomeFragment")
                )
            }
            R.id.viewReport ->{
                val index=view.getTag(R.id.position) as Int
                selectedIndex=index
                // Stored on the activity-scoped view model, which is shared with other fragments
                // of this activity; the bundle carries only the id.
                prakshepViewModel.selectedFarm = farms[selectedIndex]
                openCropHealthReport()
            }

            R.id.reportTimer -> view.getTag(R.id.position).let { index ->
                if (index is Int) {
                    selectedIndex = index
                    openDelayReason(farms[selectedIndex].id, farms[selectedIndex].isBoundaryDetected)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before calling super; the next view gets a new adapter from setupRecyclerView.
        binding.myKhetListView.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Refetches only when the view model flags a change, then clears the flag so later resumes
        // skip the fetch.
        if (prakshepViewModel.isRefreshRequired()) {
            prakshepViewModel.getUserAllFarmData()
            observeFarms()
            prakshepViewModel.setFarmModified(false)
        }
    }
}
