/*
 * Shows the user's saved delivery addresses in a paged list and lets them add, edit and delete
 * them, and pick one for the cart when the host is GarrolioActivity. Pages are fetched through
 * DeliveryAddressViewModel when the ScrollToTopController calls onLoadMore. Each successful page
 * is appended to deliveryAddressList, the one list that adds, edits and deletes also change before
 * it is resubmitted to the adapter. Add and edit open another screen and get their result back
 * through a one-shot observer registered before navigating. The chosen address reaches
 * CartViewModel only through the save button.
 */
package app.pellavio.com.farmer.features.delivery_address.views

import androidx.core.os.bundleOf
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bundle.bundleOf as toBundle
import app.pellavio.com.farmer.R
import databinding.DeliveryAddressBinding as FragmentDeliveryAddressBinding
import databinding.DialogConfirmationBinding
import app.pellavio.com.farmer.features.delivery_address.data.DeliveryAddress
import app.pellavio.com.farmer.features.delivery_address.view_model.DeliveryAddressViewModel
import app.pellavio.com.farmer.features.garrolio.viewmodel.CartViewModel
import app.pellavio.com.farmer.features.garrolio.views.GarrolioActivity
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.navigation.FragmentTransactionData
import app.paging.ScrollToTopController
import app.ui.extensions.showDialog
import deliveryaddress.DeliveryAddressAdapter

class DeliveryAddressFragment : DeliverySelectionBaseFragment<FragmentDeliveryAddressBinding>(),
    View.OnClickListener,
    ScrollToTopController.LoadMoreCallback {
    /**
     * Reports the in-flight flag that loadAddresses sets before a request and clears when its
     * observer fires.
     */
    override fun isLoading(): Boolean {
        return isLoading
    }

    /**
     * Before any page has loaded, masterEntity is null and this returns false; after that the last
     * response's next field decides, with null meaning there are no more pages.
     */
    override fun isLastPage(): Boolean {
        return masterEntity?.let { it.next == null } ?: false
    }

    override fun onLoadMore() {
        loadAddresses()
    }

    private val deliveryViewModel by activityViewModels<DeliveryAddressViewModel>()
    private val cartViewModel by activityViewModels<CartViewModel>()
    private lateinit var deliveryAddressAdapter: DeliveryAddressAdapter
    /**
     * Holds every loaded page plus local adds, edits and deletes; it is a fragment field, so it
     * outlives view recreation and initList redraws it.
     */
    private val deliveryAddressList = arrayListOf<DeliveryAddress>()
    private var paginate: ScrollToTopController? = null
    private var isLoaded = false
    /**
     * Next page to request, starting at 1 and advanced only after a successful response with
     * results; showAddresses treats page == 1 as nothing loaded yet.
     */
    private var page = 1
    private var pageSize = 10
    private var selectedAddress: DeliveryAddress? = null
    private var masterEntity: MasterEntity<List<DeliveryAddress>>? = null
    private var isLoading = false
    /**
     * Preselected address id taken from the arguments' "id" key; 0 means no preselection.
     */
    private var addressId = 0L

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeliveryAddressBinding =
        FragmentDeliveryAddressBinding::inflate

    companion object {
        fun newInstance(bundle: Bundle?) = DeliveryAddressFragment().apply { arguments = bundle }
    }

    override val screenName get() = "ScreenDeliveryAddress"

    override fun onViewReady(bundle: Bundle?) {
        setActionBarTitle(getString(R.string.my_address))
        enableBackNavigation()
        initList()
        binding.addAddress.setOnClickListener(this)
    }

    /**
     * On the first view creation only the controller is set up. On later ones the retained list is
     * redrawn first, because setupRecyclerView has just built a fresh, empty adapter.
     */
    private fun initList() {
        setupRecyclerView(binding)
        if (isLoaded.not()) {
            isLoaded = true
            initPaginate()
        } else {
            showAddresses(deliveryAddressList)
            initPaginate()
        }
    }

    /**
     * Each new RecyclerView gets its own controller, which onDestroyView detaches again.
     */
    private fun initPaginate() {
        paginate = ScrollToTopController.create(binding.addressList.recyclerView, this)
            .setEnabled(false)
            .build()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.removeAddress -> {
                // Row views carry their data in tags; a missing or wrongly typed tag makes these
                // casts throw.
                val addressId = view.getTag(R.id.address_id) as Long
                onDeleteClick(addressId)
            }

            R.id.editAddress -> {
                val address = view.getTag(R.id.data) as DeliveryAddress
                navigateToEditAddress(address)
            }

            R.id.addAddress -> {
                navigateToAddAddress()
            }

            R.id.saveAddress -> {
                confirmSelection()
            }

            // Checking a row only records the choice; the save button commits it to the cart.
            R.id.checkBox -> {
                selectedAddress = view.getTag(R.id.data) as DeliveryAddress
            }
        }
    }

    private fun onDeleteClick(addressId: Long) {
        showDeleteDialog(addressId)

    }

    private fun showDeleteDialog(addressId: Long) {
        val dialog = Dialog(requireContext())
        val binding: DialogConfirmationBinding = DialogConfirmationBinding.inflate(LayoutInflater.from( requireContext()),null, false)
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            setCancelable(true)
            // A back press dismisses the dialog, but a touch outside it does not.
            setCanceledOnTouchOutside(false)
            binding.buttonNo.setOnClickListener {
                dismissDialog(dialog, it)
            }
            binding.buttonYes.setOnClickListener {
                // The dialog is dismissed before the delete starts, so it is gone while the
                // progress view shows.
                dialog.dismiss()
                deleteAddress(addressId)
            }
        }
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
        dialog.showDialog(this)
    }

    private fun dismissDialog(dialog: Dialog, v: View) {
        dialog.dismiss()
    }

    /**
     * Hands the chosen address to the activity-scoped CartViewModel and leaves the screen; with
     * nothing chosen, only a toast is shown.
     */
    private fun confirmSelection() {
        if (selectedAddress != null) {
            cartViewModel.setDeliveryAddress(selectedAddress!!)
            requireActivity().onBackPressed()
        } else {
            appUtilities.showToast(getString(R.string.add_your_address))
        }
    }

    private fun navigateToAddAddress() {
        // Registered before navigating, so the add screen's result is applied when it arrives.
        observeAddressUpdates()
        fragmentHandler.navigate(requireActivity(), FragmentTransactionData("AddDeliveryAddressFragment"))
    }

    // Applies one added or edited address to the list, then stops observing
    private fun observeAddressUpdates() {
        var deliverAddressResult: LiveData<Pair<Boolean, DeliveryAddress>>
        deliverAddressResult = deliveryViewModel.getLiveResult()
        // Observed with the activity as owner, so the observation follows the activity's lifecycle
        // rather than this fragment's view.
        deliverAddressResult.observe(requireActivity(), object : Observer<Pair<Boolean, DeliveryAddress>>{
            override fun onChanged(result: Pair<Boolean, DeliveryAddress>) {
                val isEdit = result?.first
                val deliveryAddress = result?.second
                if (result != null) {
                    if(isEdit == true) {
                        // An edit replaces the entry with the same id and is dropped if that id is
                        // no longer listed; an add goes to the top unless an equal address is
                        // already present.
                        val addressIndex = deliveryAddressList.indexOfFirst { it.id == deliveryAddress!!.id }
                        if (addressIndex != -1) {
                            deliveryAddressList[addressIndex] = deliveryAddress!!
                        }
                    } else {
                        if(!deliveryAddressList.contains(deliveryAddress)) {
                            deliveryAddressList.add(0, deliveryAddress!!)
                        }
                    }
                    deliveryAddressAdapter.submitList(deliveryAddressList)
                }
                // The reset runs even for a null result, and removing the observer limits each
                // registration to a single result.
                deliveryViewModel.reset()
                deliverAddressResult
                        .removeObserver(this)
            }
        })
    }

    private fun navigateToEditAddress(address: DeliveryAddress) {
        observeAddressUpdates()
        // The address reaches the edit screen under the "data" key.
        val bundle = "data" to address
        fragmentHandler.navigate(requireActivity(), FragmentTransactionData("AddDeliveryAddressFragment", bundleOf(bundle)))

    }

    private fun loadAddresses() {
        binding.addressList.loadingView.visibility = View.VISIBLE
        isLoading = true
        // isLoading stays true until this observer fires; results are tied to the view lifecycle.
        deliveryViewModel.getDeliveryAddresses(page, pageSize = pageSize).observe(viewLifecycleOwner) {
            binding.addressList.loadingView.visibility = View.GONE
            isLoading = false
            // Only 200 counts as success. Example: page 1 returning 10 addresses stores the
            // response for isLastPage, grows the list to 10 and sets page to 2. Any other code
            // goes to handleHttpError with page unchanged, so the next load asks for the same page
            // again.
            if (it.first == 200) {
                it.second?.let { masterEntity ->
                    this.masterEntity = masterEntity
                    masterEntity.results?.let { addresses ->
                        deliveryAddressList.addAll(addresses)
                        showAddresses(addresses)
                        page++
                    } ?: kotlin.run {
                        // A response with no results list is treated as an empty page, which hides
                        // the list only while page is still 1.
                        showAddresses(arrayListOf())
                    }
                }
            } else {
                appUtilities.handleHttpError(it.first, requireActivity())
            }
        }
    }

    private fun showAddresses(addresses: List<DeliveryAddress>) {
        // The argument is only checked for emptiness; the adapter always gets the whole
        // accumulated list. Because loadAddresses increments page after this call, page == 1 here
        // means the first page is being shown.
        if (addresses.isEmpty() && page == 1) {
            hideAddressList()
        } else {
            if (!this::deliveryAddressAdapter.isInitialized) {
                setupRecyclerView(binding)
            }
            deliveryAddressAdapter.submitList(deliveryAddressList)
            if (page == 1) updateSelectedAddress()
            showAddressList()
            // The save button appears only for a GarrolioActivity host, matching the selection
            // mode given to the adapter.
            if(requireActivity() is GarrolioActivity) {
                binding.saveAddress.visibility = View.VISIBLE
                binding.saveAddress.setOnClickListener(this)
            }
        }
    }

    private fun deleteAddress(addressId: Long) {
        binding.progressBarView.showProgress(activity?.window)
        deliveryViewModel.deleteDeliveryAddress(addressId).observe(viewLifecycleOwner) {
            binding.progressBarView.hideProgress(activity?.window)
            // Only 204 counts as success; the first address with that id is then removed locally,
            // without reloading from the server.
            if (it == 204) {
                val foundAddress = deliveryAddressList.firstOrNull { it.id == addressId }
                if(foundAddress != null) {
                    deliveryAddressList.remove(foundAddress)
                    deliveryAddressAdapter.submitList(deliveryAddressList)
                }
            } else {
                appUtilities.handleHttpError(it, requireActivity())
            }
        }
    }

    private fun setupRecyclerView(binding: FragmentDeliveryAddressBinding): RecyclerView {
        return binding.addressList.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // A new adapter is built on every call, and it is only a GarrolioActivity host that
            // gets the selection mode.
            deliveryAddressAdapter = DeliveryAddressAdapter(this@DeliveryAddressFragment, requireActivity() is GarrolioActivity)
            adapter = deliveryAddressAdapter
            addDivider()
        }
    }

    private fun showAddressList() = binding.addressList.recyclerView.apply {
        visibility = View.VISIBLE
    }

    private fun hideAddressList() = binding.addressList.recyclerView.apply {
        visibility = View.GONE
    }

    private fun updateSelectedAddress() {
        var position = 0
        if (addressId != 0L) {
            val selectedAddress = deliveryAddressList.indexOfFirst { it.id == addressId }
            position = selectedAddress.takeIf { it != -1 } ?: 0
        }
        // Example: addressId 42 found at index 3 selects row 3. An id of 0, or one not in the
        // list, selects row 0, so the first address becomes the default choice.
        deliveryAddressAdapter.selectedPosition = position
        if (deliveryAddressList.isNotEmpty()) {
            selectedAddress = deliveryAddressList[deliveryAddressAdapter.selectedPosition]
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getLong returns 0 when the key is absent, which means no preselection.
            addressId = it.getLong("id")
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter and detaching the controller before super drops references to the
        // old RecyclerView, while the fragment and its list may live on.
        binding.addressList.recyclerView.adapter = null
        paginate?.detach()
        super.onDestroyView()
    }

}
