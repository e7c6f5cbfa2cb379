/*
 * Shows the user's saved bank accounts and lets them add one, edit one or delete one. It toggles
 * between an empty-state container and a list container. Two activity-scoped view models feed it:
 * the account-list LiveData fills bankAccounts, and the master view model's proof-type LiveData
 * fills documentProofTypes. Both paths go through clearProofTypeSelections, so on a fresh fragment
 * the rows are drawn only after both results have arrived. Deleting is a two-step flow: the
 * clicked id is stored in selectedAccountId, a confirmation sheet is shown, and its callback sends
 * the delete and watches the result.
 */
package app.pellavio.com.farmer.features.digi_locker.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import torvolin.BankAccountAdapter
import app.bundle.bundleOf as toBundle
import app.pellavio.com.farmer.R
import databinding.BankAccountListBinding as FragmentBankAccountListBinding
import app.pellavio.com.farmer.features.digi_locker.data.BankAccount
import app.pellavio.com.farmer.features.digi_locker.data.DocumentProofType
import app.pellavio.com.farmer.features.digi_locker.viewmodel.UserBankViewModel
import app.pellavio.com.farmer.viewmodel.MasterViewModel
import app.navigation.FragmentTransactionData
import app.ui.extensions.ListUtils
import callbacks.ActionCallback
import networkresult.Resource

class BankAccountListFragment : TorvoLinBaseFragment<FragmentBankAccountListBinding>(), View.OnClickListener {

    companion object {
        fun create(): BankAccountListFragment = BankAccountListFragment()
    }

    private val userBankViewModel by activityViewModels<UserBankViewModel>()
    private val masterViewModel by activityViewModels<MasterViewModel>()
    lateinit var bankAccountAdapter: BankAccountAdapter
    /**
     * This lives on the fragment instance rather than the view, so it stays true when the view is
     * rebuilt.
     */
    private var initialized = false
    /**
     * Set by a delete click, then read after confirmation by deleteSelectedAccount and
     * handleDeleteResult; it stays 0 until the first delete click.
     */
    private var selectedAccountId: Long = 0
    private var bankAccounts: ArrayList<BankAccount> = ArrayList()
    private var documentProofTypes: ArrayList<DocumentProofType> = ArrayList()

    /**
     * Handed to the confirmation sheet, which invokes it only when the user confirms.
     */
    private val deleteConfirmListener = object : ActionCallback {
        override fun onAction() {
            deleteSelectedAccount()
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBankAccountListBinding get() {
        return FragmentBankAccountListBinding::inflate
    }

    override fun onViewReady(bundle: Bundle?) {
        setupViews()
        loadUserBankAccounts()
        // onViewReady runs again whenever the view is rebuilt; the account-list observer is
        // registered for each view, the proof-type observer only on the first pass, and later
        // passes also resubmit the accounts already held.
        loadAccounts()
        if (!initialized) {
            initialized = true
            observeProofTypes()
        } else {
            refreshAccountList()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // The adapter must tag each edit and delete button with a Long under
            // R.id.bank_account_id, or this cast fails.
            R.id.editBankAccount -> navigateToVerificationForm(view.getTag(R.id.bank_account_id) as Long)
            R.id.deleteBankAccount -> {
                selectedAccountId = view.getTag(R.id.bank_account_id) as Long
                showDeleteConfirmation()
            }
            R.id.addMoreBankButton, R.id.addBankButton -> navigateToAddAccount()
        }
    }


    override val screenName: String get() = "ScreenBankAccountList"

    override fun onDestroyView() {
        // Detaching the adapter stops the longer-lived adapter from keeping the destroyed view's
        // RecyclerView registered as an observer. On the next view, refreshAccountList then takes
        // its setup branch.
        binding.bankAccountRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun deleteSelectedAccount() {
        userBankViewModel.deleteUserBankAccount(selectedAccountId)
        // Clearing first keeps repeated deletes from stacking observers that would each handle the
        // same result.
        userBankViewModel.deleteResult.removeObservers(viewLifecycleOwner)
        userBankViewModel.deleteResult.observe(viewLifecycleOwner) { result ->
            handleDeleteResult(result)
        }
    }

    private fun handleDeleteResult(result: Resource<*>) {
        when (result) {
            is Resource.Loading -> showProgress(binding.progressBarView, true)
            is Resource.Success -> hideProgress(binding.progressBarView, true)
            is Resource.Error -> {
                hideProgress(binding.progressBarView, true)
                // An Error carrying 200 or 204 counts as a finished delete. A plain Success only
                // hides the spinner and leaves the row in place. For example, code 204 removes the
                // row and shows a toast, while 404 goes to sendRestRequest.
                if (result.code == 200 || result.code == 204) {
                    removeAccountFromList(selectedAccountId)
                    appUtilities.showToast(getString(R.string.account_deleted))
                } else {
                    sendRestRequest(result.error, result.code)
                }
            }
        }
    }

    private fun navigateToVerificationForm(accountId: Long) {
        // If no account matches, the earlier selection in the view model stays, but the form is
        // still opened with this id.
        val selectedAccount = bankAccounts.filter { it.id == accountId }
        if (selectedAccount.isNotEmpty()) {
            userBankViewModel.setSelectedAccount(selectedAccount[0])
        }
        // Opening the form with an "id" argument edits that account; navigateToAddAccount opens
        // the same form without arguments.
        fragmentHandler.navigate(
            requireActivity(), FragmentTransactionData(
                "BankVerificationFormFragment",
                toBundle("id" to accountId)
            )
        )
    }

    private fun setupViews() {
        binding.addMoreBankButton.setOnClickListener(this)
        binding.addBankButton.setOnClickListener(this)
        setActionBarTitle(getString(R.string.bank_verification))
    }

    private fun clearProofTypeSelections() {
        // The list is redrawn only once proof types exist, so an account result that arrives first
        // just waits in bankAccounts.
        if (documentProofTypes.isNotEmpty()) {
            documentProofTypes.forEach { proofType ->
                proofType.isSelectedButton = false
                proofType.imageUrl = null
                proofType.preview = null
            }
            refreshAccountList()
        }
    }

    /**
     * binding.also captures the current view's binding, so the observer writes into this view's
     * containers.
     */
    private fun loadAccounts() = binding.also { accountBinding ->
        userBankViewModel.accountListResult.observe(viewLifecycleOwner) { result ->
            handleAccountsResult(accountBinding, result)
        }
    }

    private fun handleAccountsResult(accountBinding: FragmentBankAccountListBinding, result: Resource<*>) {
        // Results that arrive while this fragment is detached are dropped.
        if (activity == null || !isAdded) return
        when (result) {
            is Resource.Loading -> showProgress(accountBinding.progressBarView, true)
            is Resource.Success -> {
                hideProgress(accountBinding.progressBarView, true)
                // An empty reply shows the empty state without replacing bankAccounts.
                val response = result.data as List<BankAccount>
                if (response.isEmpty()) {
                    showEmptyState(accountBinding)
                } else {
                    showContentState(accountBinding)
                    // The list must really be an ArrayList, because removeAccountFromList later
                    // mutates it in place with removeAt.
                    bankAccounts = response as ArrayList<BankAccount>
                    clearProofTypeSelections()
                    // With two or more accounts the title switches, for example with 2 accounts;
                    // with one, the title set in setupViews stays.
                    if (bankAccounts.size > 1) {
                        setActionBarTitle(getString(R.string.bank_account_detials))
                    }
                }
            }
            is Resource.Error -> {
                hideProgress(accountBinding.progressBarView, true)
                sendRestRequest(result.error, result.code)
            }
            else -> {}
        }
    }

    private fun handleProofTypesResult(result: Resource<*>) {
        when (result) {
            is Resource.Success -> {
                // If this arrives before the accounts, the list is set up here with whatever
                // bankAccounts holds, which may be empty.
                hideProgress(binding.progressBarView)
                documentProofTypes = result.data as ArrayList<DocumentProofType>
                clearProofTypeSelections()
            }
            is Resource.Error -> {
                hideProgress(binding.progressBarView)
                sendRestRequest(result.error, result.code)
            }
            is Resource.Loading -> showProgress(binding.progressBarView)
            else -> {}
        }
    }

    private fun showDeleteConfirmation() {
        // The same message string is used as the sheet's fragment tag; the sheet cannot be
        // dismissed without choosing.
        val sheet = ConfirmationBottomSheet.newInstance(
            toBundle("message" to getString(R.string.are_you_sure_you_want_delete_account_details))
        )
        sheet.setCancelable(false)
        sheet.show(
            requireActivity().supportFragmentManager,
            getString(R.string.are_you_sure_you_want_delete_account_details)
        )
        // The callback is attached after show, since the sheet only needs it once the user presses
        // confirm.
        sheet.setConfirmationCallback(deleteConfirmListener)
    }

    private fun navigateToAddAccount() {
        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData("BankVerificationFormFragment")
        )
    }

    private fun removeAccountFromList(accountId: Long) {
        if (bankAccounts.isNotEmpty()) {
            val accountIndex = bankAccounts.indexOfFirst { it.id == accountId }
            // indexOfFirst gives -1 for an unknown id, and the guard skips the removal in that
            // case.
            if (ListUtils.isValidIndex(bankAccounts, accountIndex)) {
                bankAccounts.removeAt(accountIndex)
                // A fresh copy is submitted, so the adapter never holds the same list object this
                // fragment mutates.
                bankAccountAdapter.submitList(bankAccounts.toMutableList())
            }
        }
        // This check runs even when no row was removed, so an already-empty list still ends in the
        // empty state.
        if (bankAccounts.isEmpty()) {
            showEmptyState(binding)
        }
    }

    /**
     * The first call for a view installs the layout manager, the adapter, its proof types and its
     * click listener. Later calls only resubmit the accounts. bankAccountAdapter must be assigned
     * before either branch runs.
     */
    private fun refreshAccountList(): RecyclerView {
        val recyclerView = binding.bankAccountRecyclerView
        if (recyclerView.layoutManager != null && recyclerView.adapter != null) {
            bankAccountAdapter.submitList(bankAccounts.toMutableList())
        } else {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            bankAccountAdapter.also {
                recyclerView.adapter = it
                it.setDocumentProofTypes(documentProofTypes)
                it.clickListener = this
                it.submitList(bankAccounts.toMutableList())
            }
        }
        return recyclerView
    }

    private fun showEmptyState(accountBinding: FragmentBankAccountListBinding) {
        accountBinding.emptyContainer.visibility = View.VISIBLE
        accountBinding.listContainer.visibility = View.GONE
    }

    private fun showContentState(accountBinding: FragmentBankAccountListBinding) {
        accountBinding.emptyContainer.visibility = View.GONE
        accountBinding.listContainer.visibility = View.VISIBLE
    }

    private fun loadUserBankAccounts() {
        // This starts a fetch each time the view is ready; the results arrive through
        // accountListResult, which loadAccounts observes.
        userBankViewModel.getUserBankAccounts()
    }

    private fun observeProofTypes() {
        // Registered only on the fragment's first view (see onViewReady), and tied to that view's
        // lifecycle.
        masterViewModel.bankDocTypesState.observe(viewLifecycleOwner) { result ->
            handleProofTypesResult(result)
        }
    }
}
