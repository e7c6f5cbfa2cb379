/*
 * Lists a user's khata/khasra numbers, loaded through an activity-scoped view model, and lets the
 * user add, edit or delete them. onViewReady wires the buttons and starts loading. A successful
 * load keeps the items in khataList and builds the adapter, while an empty result shows the
 * no-record layout. Deleting goes through ConfirmationBottomSheet: onClick stores the item's id,
 * the sheet's yes button triggers reloadHandler, and the delete result removes that id from
 * khataList and resubmits a copy. Adding and editing navigate to the form fragment by name.
 */
package app.pellavio.com.farmer.features.digi_locker.views

import app.galnetec.BaseBindingFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.farmer.viewholders.ViewHolderTypes
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.digi_locker.data.KhasraKhata
import app.pellavio.com.farmer.features.digi_locker.viewmodel.UserKhasraKhataViewModel
import app.list.ItemListAdapter
import app.navigation.FragmentTransactionData
import app.ui.extensions.ListUtils
import callbacks.ActionCallback
import databinding.FragmentKhataKhasraBinding
import torvolin.diff.KhasraKhataDiffCallback
import networkresult.Resource

class KhataKhasraListFragment :
    HiltSupportFragmentBaseE<FragmentKhataKhasraBinding>(), View.OnClickListener {
    private lateinit var khataKhasraListAdapter: ItemListAdapter<KhasraKhata>
    /**
     * Holds the id of the item whose delete button was tapped last. It stays set while the
     * confirmation sheet is open and is read again when the delete result arrives.
     */
    private var selectedKhataId = 0L
    /**
     * The fragment's own copy of the items. Edits are resolved by position and deletions by id,
     * both against this list, so it must stay in the same order as the adapter's rows.
     */
    private var khataList = ArrayList<KhasraKhata>()

    private val viewModel: UserKhasraKhataViewModel by activityViewModels()
    /**
     * Passed to the confirmation sheet as its yes action.
     */
    private val reloadHandler: ActionCallback = object : ActionCallback {
        override fun onAction() {
            deleteKhasraKhata()
        }
    }

    private fun deleteKhasraKhata() {
        // Starts the delete before observing. Removing earlier observers first keeps repeated
        // deletes from stacking handlers on deleteResult.
        viewModel.deleteKhasraKhataNumber(selectedKhataId)
        viewModel.deleteResult.removeObservers(viewLifecycleOwner)
        viewModel.deleteResult.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Loading -> showProgress(binding.khataKhasraList.progressBarView, true)
                is Resource.Success -> {
                    hideProgress(binding.khataKhasraList.progressBarView, true)
                    // On success the row is removed without a toast; only the 200/204 error path
                    // below shows one.
                    removeKhata(selectedKhataId)
                }

                is Resource.Error -> {
                    hideProgress(binding.khataKhasraList.progressBarView, true)
                    // 200 and 204 arrive as errors but mean the deletion succeeded
                    if (state.code == 200 || state.code == 204) {
                        removeKhata(selectedKhataId)
                        appUtilities.showToast(getString(R.string.account_deleted))
                    } else
                        sendRestRequest(state.error, state.code)
                }
            }
        }
    }

    private fun openEditKhataForm(khataId: Long, position: Int) {
        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData(
                "KhataKhasraFormFragment",
                bundleOf("id" to khataId)
            )
        )
        // The item is looked up by adapter position, not by id. It is stored in the
        // activity-scoped view model after navigation has started.
        viewModel.selectKhata(khataList[position])
    }

    private fun setupViews() {
        binding.addMore.setOnClickListener(this)
        binding.addKhataKhasra.setOnClickListener(this)
        binding.khataKhasraList.recyclerView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.grey_eeeeee
            )
        )
        setActionBarTitle(getString(R.string.khata_khasra_number))
    }

    private fun showRecordLayout(binding: FragmentKhataKhasraBinding) {
        binding.noRecordLayout.visibility = View.GONE
        binding.recordLayout.visibility = View.VISIBLE
    }

    private fun showNoRecordLayout(binding: FragmentKhataKhasraBinding) {
        binding.recordLayout.visibility = View.GONE
        binding.noRecordLayout.visibility = View.VISIBLE
    }

    private fun showConfirmationBottomSheet() {
        // The message goes in as the "message" argument, and the same text is used as the fragment
        // tag.
        val bottomSheet = ConfirmationBottomSheet.newInstance(
            bundleOf(
                "message" to getString(R.string.are_you_sure_you_want_to_delete_khata_khasra_number)
            )
        )
        bottomSheet.show(
            requireActivity().supportFragmentManager,
            getString(R.string.are_you_sure_you_want_to_delete_khata_khasra_number)
        )
        // The callback is attached after show and is not passed through the arguments bundle. The
        // sheet checks that it is set before calling it.
        bottomSheet.setConfirmationCallback(reloadHandler)
    }

    private fun addKhataForm() {
        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData(
                "KhataKhasraFormFragment"
            )
        )
    }

    private fun removeKhata(khataId: Long) {
        if (khataList.size > 0) {
            // indexOfFirst gives -1 when no item has that id. The adapter is updated only when
            // removeAtIndex reports a removal.
            val position: Int = khataList.indexOfFirst { it.id == khataId }
            if (ListUtils.removeAtIndex(khataList, position)) {
                // Each time, a new list is submitted that is distinct from khataList, which this
                // fragment keeps changing.
                khataKhasraListAdapter.submitList(khataList.toMutableList())
            }
        }
        // This is checked even when nothing was removed, so an already empty list also switches to
        // the no-record layout.
        if (khataList.isEmpty())
            showNoRecordLayout(binding)
    }

    private fun setupRecyclerView() {
        binding.khataKhasraList.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // A fresh adapter is built on every successful load. It receives this fragment as the
            // click listener for its row buttons.
            khataKhasraListAdapter = ItemListAdapter(
                KhasraKhataDiffCallback(),
                ViewHolderTypes.ViewType.KHATA_KHASRA.id
            )
            adapter = khataKhasraListAdapter
        }
        khataKhasraListAdapter.clickListener = this
        khataKhasraListAdapter.submitList(khataList.toMutableList())
    }

    private fun loadKhataList() {
        viewModel.getKhasraKhata()
        viewModel.khasraListResult.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Loading -> showProgress(binding.khataKhasraList.progressBarView, true)
                is Resource.Success -> {
                    hideProgress(binding.khataKhasraList.progressBarView, true)
                    if (state.data.isNullOrEmpty())
                        showNoRecordLayout(binding)
                    else {
                        showRecordLayout(binding)
                        // The data must be an ArrayList for this cast to succeed.
                        khataList = state.data as ArrayList<KhasraKhata>
                        setupRecyclerView()
                    }
                }

                is Resource.Error -> {
                    hideProgress(binding.khataKhasraList.progressBarView, true)
                    sendRestRequest(state.error, state.code)
                }
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentKhataKhasraBinding =
        FragmentKhataKhasraBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?) {
        setupViews()
        loadKhataList()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.editKhata -> {
                // Row buttons carry the item id and position as view tags. A missing or
                // differently typed tag makes these casts throw.
                val khataId = v?.getTag(R.id.khata_id) as Long
                val position = v.getTag(R.id.position) as Int
                openEditKhataForm(khataId, position);
            }

            R.id.deleteKhata -> {
                selectedKhataId = v?.getTag(R.id.khata_id) as Long
                showConfirmationBottomSheet()
            }

            // Both add buttons open the form with no id, unlike edit, which passes one.
            R.id.addMore,
            R.id.addKhataKhasra -> {
                addKhataForm()
            }
        }
    }

    override fun onDestroyView() {
        // The RecyclerView releases the adapter before the base teardown runs.
        binding.khataKhasraList.recyclerView.adapter = null
        super.onDestroyView()
    }

    override val screenName: String get() {
        return "ScreenKhataKhasraList"
    }

    companion object {
        fun newInstance(): KhataKhasraListFragment {
            return KhataKhasraListFragment()
        }
    }

}
