/*
 * Shows the user's identity proofs in a list, with entry points to add, edit and delete them. Each
 * time the view is ready it asks UserIdentityProofViewModel to fetch proofs. The proof list and
 * the document types from MasterViewModel arrive through LiveData and are kept in fields. The
 * RecyclerView is filled only once document types are present, so whichever of the two arrives
 * second fills it. Taps come back through onClick, which either navigates to the verification form
 * or records a proof id for a confirmed delete.
 */
package app.pellavio.com.farmer.features.digi_locker.views

import torvolin.IdentityProofAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import databinding.FragmentIdProofListBinding
import app.pellavio.com.farmer.features.digi_locker.data.DocumentProofType
import app.pellavio.com.farmer.features.digi_locker.data.IdentityProof
import app.pellavio.com.farmer.features.digi_locker.viewmodel.UserIdentityProofViewModel
import app.pellavio.com.farmer.viewmodel.MasterViewModel
import callbacks.ActionCallback
import dagger.hilt.android.AndroidEntryPoint
import app.ui.extensions.ListUtils
import javax.inject.Inject
import app.navigation.FragmentTransactionData
import networkresult.Resource

@AndroidEntryPoint
class IdProofListFragment : HiltSupportFragmentBaseAlt<FragmentIdProofListBinding>(),
    View.OnClickListener {

    @Inject
    lateinit var idProofAdapter: IdentityProofAdapter
    /**
     * Makes observer registration happen on the first view creation only; later view creations
     * rebuild the RecyclerView from the lists already held in fields.
     */
    private var initialized: Boolean = false
    /**
     * Set when a row's delete button is tapped and read again after confirmation and when the
     * delete result arrives, so it must not change between those points.
     */
    private var selectedProofId = 0L
    private var idProofList = ArrayList<IdentityProof>()
    private var documentTypes = ArrayList<DocumentProofType>()

    /**
     * Runs only when the user confirms in the bottom sheet opened by showDeleteConfirmation.
     */
    private val deleteListener = object : ActionCallback {
        override fun onAction() {
            loadIdProofs()
        }
    }

    private val identityViewModel: UserIdentityProofViewModel by activityViewModels()
    private val masterViewModel: MasterViewModel by activityViewModels()

    override fun onViewReady(savedInstanceState: Bundle?) {
        setupViews()
        enableBackNavigation()
        // The fetch runs on every view creation, so returning to this screen requests the proofs
        // again.
        fetchIdProofs()
        if (!initialized) {
            initialized = true
            observeIdentityState()
            observeMasterState()
        } else {
            setupRecyclerView()
        }
    }

    /**
     * Sends the delete and follows its result; clearing earlier observers first keeps repeated
     * deletes from stacking handlers on deleteResult.
     */
    private fun loadIdProofs() {
        // The id recorded at delete-click time is the proof the delete refers to.
        identityViewModel.deleteIdProofNumber(selectedProofId)
        identityViewModel.deleteResult.removeObservers(viewLifecycleOwner)
        identityViewModel.deleteResult.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Loading -> {
                    showProgress(binding.progressBarView, true)
                }

                is Resource.Success -> {
                    hideProgress(binding.progressBarView, true)
                }

                is Resource.Error -> {
                    hideProgress(binding.progressBarView, true)
                    // 200 and 204 mean the proof was deleted
                    if (state.code != 200 && state.code != 204) {
                        sendRestRequest(state.error, state.code)
                    } else {
                        // The deleted row is taken out of the local list instead of fetching the
                        // proofs again.
                        removeProofById(selectedProofId)
                        appUtilities.showToast(getString(R.string.account_deleted))
                    }
                }
            }

        }
    }

    /**
     * The id goes to the form as the "id" argument, while the full proof object is handed over
     * through the shared view model, read from idProofList at the row's position.
     */
    private fun openEditProof(id: Long, position: Int) {
        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData(
                "IdProofVerificationFormFragment",
                bundleOf("id" to id)
            )
        )
        identityViewModel.setIdentityProof(idProofList.get(position))
    }

    private fun setupViews() {
        binding.apply {
            addIdProof.setOnClickListener(this@IdProofListFragment)
            addIdProofButton.setOnClickListener(this@IdProofListFragment)
        }

        setActionBarTitle(getString(R.string.identity_proof_verification))
    }

    /**
     * Clears selection, image, preview and number on every document type, then refreshes the list;
     * with no types loaded it does nothing, so the RecyclerView stays unfilled until types arrive.
     */
    private fun resetDocumentTypes() {
        if (documentTypes.isNotEmpty()) {
            documentTypes.forEach {
                it.isSelectedButton = false
                it.imageUrl = null
                it.preview = null
                it.identityProofNumber = null
            }
            setupRecyclerView()
        }
    }

    private fun handleProofListState(state: Resource<List<IdentityProof>>) {
        // A state that arrives while this fragment is detached is dropped here.
        if (activity == null || !isAdded) return
        when (state) {
            is Resource.Loading -> {
                showProgress(binding.progressBarView, true)
            }

            is Resource.Success -> {
                hideProgress(binding.progressBarView, true)
                // A null payload is treated as an empty list, which shows the empty state.
                val proofList = state.data ?: ArrayList()
                binding.apply {
                    if (proofList.isEmpty()) {
                        showEmptyState(this)
                    } else {
                        showListState(this)
                        // Only exactly three proofs hides the add-proof entry: size 3 hides it,
                        // while size 2 leaves its visibility as it was.
                        if (proofList.size == 3) addIdProof.visibility = View.GONE
                        // The cast requires the payload to be an ArrayList; any other List type
                        // throws ClassCastException here.
                        idProofList = proofList as ArrayList<IdentityProof>
                        resetDocumentTypes()
                    }
                }
            }

            is Resource.Error -> {
                hideProgress(binding.progressBarView, true)
                sendRestRequest(state.error, state.code)
            }
        }
    }

    private fun handleDocumentTypesState(state: Resource<List<DocumentProofType>>) {
        when (state) {
            is Resource.Success -> {
                hideProgress(binding.progressBarView)
                val data = state.data
                // The same cast applies here, and a null payload also makes it throw because the
                // target type is non-null.
                documentTypes = data as ArrayList<DocumentProofType>
                resetDocumentTypes()
            }

            is Resource.Error -> {
                hideProgress(binding.progressBarView)
                sendRestRequest(state.error, state.code)
            }

            is Resource.Loading -> {
                showProgress(binding.progressBarView)
            }
        }
    }

    private fun showDeleteConfirmation() {
        ConfirmationBottomSheet.newInstance(
            bundleOf("message" to getString(R.string.are_you_sure_you_want_to_delete_this_proof))
        ).also { view ->
            view.isCancelable = false
            // The message text also serves as the fragment tag, and the confirm callback is
            // attached right after showing.
            view.show(
                requireActivity().supportFragmentManager,
                getString(R.string.are_you_sure_you_want_to_delete_this_proof)
            )
            view.setConfirmationCallback(deleteListener)
        }
    }

    companion object Factory {
        fun newInstance() = IdProofListFragment()
    }

    private fun openAddProof() {
        fragmentHandler.navigate(
            requireActivity(), FragmentTransactionData(
                "IdProofVerificationFormFragment"
            )
        )
    }

    /**
     * indexOfFirst gives -1 when no proof matches, which isValidIndex rejects, so an unknown id
     * leaves the list unchanged; an empty list afterwards still switches to the empty state.
     */
    private fun removeProofById(id: Long) {
        if (idProofList.size > 0) {
            idProofList.indexOfFirst { it.id == id }.also { index ->
                if (ListUtils.isValidIndex(idProofList, index)) {
                    idProofList.removeAt(index)
                    // A fresh copy is submitted, so the adapter never holds the list object this
                    // fragment keeps mutating.
                    idProofAdapter.submitList(idProofList.toMutableList())
                }
            }
        }
        if (idProofList.isEmpty()) {
            showEmptyState(binding)
        }
    }

    /**
     * A RecyclerView that already has a layout manager and adapter only receives the current list;
     * otherwise it is wired up once, with the document types and this fragment as click listener.
     */
    private fun setupRecyclerView() = binding.idProofRecyclerView.apply {
        if (layoutManager != null && adapter != null) {
            idProofAdapter.submitList(idProofList.toMutableList())
            return@apply
        }
        layoutManager = LinearLayoutManager(requireContext())
        adapter = idProofAdapter
        idProofAdapter.apply {
            setDocumentProofTypes(documentTypes)
            clickListener = this@IdProofListFragment
            submitList(idProofList.toMutableList())
        }
    }

    private fun showEmptyState(binding: FragmentIdProofListBinding) {
        with(binding) {
            emptyContainer.visibility = View.VISIBLE
            listContainer.visibility = View.GONE
        }
    }

    private fun showListState(binding: FragmentIdProofListBinding) {
        with(binding) {
            emptyContainer.visibility = View.GONE
            listContainer.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.editIdProof,
            R.id.idContainer -> {
                // Rows carry the proof id and position as view tags; a missing or differently
                // typed tag makes these casts throw.
                val id = v?.getTag(R.id.id_proof_id) as Long
                val position = v.getTag(R.id.position) as Int
                openEditProof(id, position)
            }

            R.id.deleteIdProof -> {
                selectedProofId = v?.getTag(R.id.id_proof_id) as Long
                showDeleteConfirmation()
            }

            R.id.addIdProof,
            R.id.addIdProofButton -> openAddProof()
        }
    }

    override fun onDestroyView() {
        // The adapter is held by the fragment beyond the view's life, so detaching it here
        // unregisters it from the old RecyclerView.
        binding.idProofRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun fetchIdProofs() {
        identityViewModel.getIdProof()
    }

    private fun observeIdentityState() {
        // Observed with the fragment's lifecycle rather than the view's, so this single
        // registration keeps delivering after the view is recreated; handleProofListState drops
        // states that arrive while detached.
        identityViewModel.identityProofs.observe(this) { state ->
            handleProofListState(state)
        }
    }

    private fun observeMasterState() {
        // Tied to the lifecycle of the view that exists at first registration, since this runs
        // only once.
        masterViewModel.idProofTypesState.observe(viewLifecycleOwner) { state ->
            handleDocumentTypesState(state)
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentIdProofListBinding get() {
        return FragmentIdProofListBinding::inflate
    }

    override val screenName: String get() {
        return "ScreenIdProofList"
    }


}
