/*
 * Collects codes entered in a text field, checks each one with the server through the
 * activity-scoped QRCodeViewModel, and lists the accepted ones until they are submitted together.
 * The text watcher starts validation once the helper accepts the text. A successful check appends
 * the code to viewModel.scannedCodes, and both the count label and the adapter list are rebuilt
 * from that list. Because the view model belongs to the host activity, the codes survive view
 * recreation and are shown again in onViewReady. Submitting turns the list into JSON and, on
 * success, opens another activity on its policy tab.
 */
package app.pellavio.com.farmer.features.qrcode.views

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.qrcode.data.QRCodeItem
import app.pellavio.com.farmer.features.qrcode.data.QRCodeValidationResponse
import app.pellavio.com.farmer.features.qrcode.viewmodel.QRCodeViewModel
import app.pellavio.com.farmer.utilities.DeviceUtils
import com.google.gson.JsonElement
import databinding.QrCodeRecorderBinding
import javax.inject.Inject
import app.list.ItemListAdapter
import app.navigation.ActivityTransactionData
import app.navigation.FragmentTransactionData
import networkresult.Resource
import gallefen.GalleFenCallback
import qr.util.QrCodeHelper
import app.farmer.viewholders.ViewHolderTypes

class QrCodeRecorderFragment : QrHiltBaseFragment3<QrCodeRecorderBinding>(), View.OnClickListener {
    /**
     * Scoped to the host activity, so scannedCodes outlives this fragment's view and is shared
     * with other fragments of that activity.
     */
    private val viewModel: QRCodeViewModel by activityViewModels()

    @Inject
    lateinit var qrCodeUtils: QrCodeHelper

    @Inject
    lateinit var deviceUtils: DeviceUtils

    /**
     * Assigned only in setupRecyclerView, so refreshAdapterList must not run before that.
     */
    lateinit var adapter: ItemListAdapter<QRCodeItem>

    override val screenName get() = "ScreenQRCodeRecorder"

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> QrCodeRecorderBinding get() =
        QrCodeRecorderBinding::inflate

    /**
     * Order matters: refreshAdapterList reads the adapter that setupRecyclerView creates just
     * before it.
     */
    override fun onViewReady(bundle: Bundle?) {
        enableBackNavigation()
        setActionBarTitle(getString(R.string.record_unique_code))
        updateTotalCount()
        setupListeners()
        setupRecyclerView()
        refreshAdapterList()
    }

    private fun setupRecyclerView() {
        val diffCallback = GalleFenCallback()
        adapter = object : ItemListAdapter<QRCodeItem>(diffCallback) {
            // The row type comes from each item's viewType id, and every item built here uses
            // QR_CODE_ITEM.
            override fun getItemViewType(position: Int) = getItem(position).viewType.id
        }
        // Row clicks, such as delete, arrive in this fragment's onClick.
        adapter.clickListener = this
        binding.codeList.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@QrCodeRecorderFragment.adapter
        }
    }

    private fun setupListeners() {
        binding.run {
            scanQrCodeButton.setOnClickListener(this@QrCodeRecorderFragment)
            confirmButton.setOnClickListener(this@QrCodeRecorderFragment)
            codeInput.addTextChangedListener(textWatcher)
        }
    }

    /**
     * Partial input does nothing, because validation starts only when isValidCode accepts the
     * whole current text.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
            if (qrCodeUtils.isValidCode(p0.toString())) {
                deviceUtils.hideKeyboard(requireContext(), binding.root)
                validateCode(p0.toString())
            }
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    }

    private fun validateCode(code: String) {
        // Without a network connection the typed code stays in the field and no request is made.
        if (!deviceUtils.isNetworkConnected()) {
            appUtilities.showToast(getString(R.string.no_internet))
            return
        }
        // The code is captured here so the success branch can add the exact validated string.
        viewModel.validateQRCode(code).observe(viewLifecycleOwner) { state ->
            handleValidationResult(state, code)
        }
    }

    private fun handleValidationResult(state: Resource<QRCodeValidationResponse>, code: String) {
        when (state) {
            is Resource.Loading -> {
                showProgress(binding.progressBarView, true)
            }

            is Resource.Error -> {
                hideProgress(binding.progressBarView, true)
                // The field is also cleared on error, so a rejected code must be typed again.
                clearInput()
                sendRestRequest(state.error, state.code)
            }

            is Resource.Success -> {
                hideProgress(binding.progressBarView, true)
                clearInput()
                viewModel.scannedCodes.add(code)
                updateTotalCount()
                refreshAdapterList()
            }
        }
    }

    // Clears the input without triggering the watcher
    private fun clearInput() {
        val input = binding.codeInput
        // Detaching the watcher first keeps setText("") from calling afterTextChanged with an
        // empty string.
        input.removeTextChangedListener(textWatcher)
        input.setText("")
        input.addTextChangedListener(textWatcher)
    }

    private fun refreshAdapterList() {
        // A fresh list is built from scannedCodes on each call so the diff callback compares it
        // with the previous one, e.g. codes [A, B] become two QR_CODE_ITEM rows.
        adapter.submitList(viewModel.scannedCodes.map { code ->
            QRCodeItem(ViewHolderTypes.ViewType.QR_CODE_ITEM, code)
        }.toMutableList())
    }

    private fun updateTotalCount() {
        // With zero codes the whole group is hidden; otherwise, for example, 3 codes fill
        // total_codes with "3".
        if (viewModel.scannedCodes.size == 0) {
            binding.validatedCodesGroup.visibility = View.GONE
        } else {
            binding.validatedCodesGroup.visibility = View.VISIBLE
            binding.totalCodesLabel.text = getString(
                R.string.total_codes,
                viewModel.scannedCodes.size.toString()
            )
        }
    }

    private fun submitCodes() {
        if (!deviceUtils.isNetworkConnected()) {
            appUtilities.showToast(getString(R.string.no_internet))
            return
        }
        // An empty list shows a toast instead of sending a request.
        if (viewModel.scannedCodes.isEmpty()) {
            appUtilities.showToast(getString(R.string.no_codes_selected))
            return
        }
        viewModel.submitQRCodes(qrCodeUtils.toQrCodesJson(viewModel.scannedCodes))
            .observe(viewLifecycleOwner) { state ->
                handleSubmitState(state)
            }
    }

    private fun handleSubmitState(state: Resource<JsonElement>) {
        when (state) {
            is Resource.Loading -> {
                showProgress(binding.progressBarView, true)
            }

            is Resource.Error -> {
                hideProgress(binding.progressBarView, true)
                sendRestRequest(state.error, state.code)
            }

            is Resource.Success -> {
                hideProgress(binding.progressBarView, true)
                // The flag is stored before leaving so later screens can read that a product was
                // added.
                appPreference.setProductAddedOrSelected(true)
                navigateToPolicyTab()
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.scanQRCode -> handleBack()
            R.id.confirmCode -> submitCodes()
            R.id.delete -> {
                // Delete views carry their QRCodeItem as a tag under R.id.data; the code string is
                // removed from the shared list, then the count and rows are rebuilt.
                val item = view.getTag(R.id.data) as QRCodeItem
                viewModel.scannedCodes.remove(item.qrCode)
                updateTotalCount()
                refreshAdapterList()
            }
        }
    }

    private fun handleBack() {
        // An empty back stack means there is nothing to pop, so the tagged fragment is navigated
        // to and added to the back stack; otherwise a normal back press is sent.
        if (requireActivity().supportFragmentManager.backStackEntryCount == 0) {
            fragmentHandler.navigate(
                requireActivity(),
                FragmentTransactionData(
                    fragmentTag = "QRCodeFragment",
                    addToBackStack = true,
                    isAdd = false
                )
            )
        } else {
            requireActivity().onBackPressed()
        }
    }

    private fun navigateToPolicyTab() {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                targetActivityTag = "SelbeNiaActivity",
                bundle = bundleOf(
                    "fragment_tag" to "PolicyTabFragment",
                    "show_product_added_message" to true
                )
            )
        )
    }

    override fun onDestroyView() {
        // Detaching the adapter stops the RecyclerView from keeping it once the view is destroyed,
        // while the field still holds it.
        binding.codeList.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is hidden each time the screen resumes.
        deviceUtils.hideKeyboard(requireContext(), binding.root)
    }

    companion object {
        fun newInstance() = QrCodeRecorderFragment()
    }
}
