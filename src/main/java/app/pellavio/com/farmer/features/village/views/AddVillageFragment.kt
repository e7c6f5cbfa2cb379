/*
 * Lets the user type a village name and send it as a JSON request together with the view model's
 * stored coordinates. On a button click it builds the body and observes the LiveData returned by
 * addVillage. A status of 201 shows a success dialog, and any other status goes to the shared HTTP
 * error handler. The dialog's button opens the main activity on its village tab.
 */
package app.pellavio.com.farmer.features.village.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.pellavio.com.farmer.R
import databinding.FragmentAddVillageBinding
import app.pellavio.com.farmer.features.village.viewmodel.VillageViewModel
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.DialogUtils
import com.google.gson.JsonObject
import app.navigation.ActivityTransactionData
import javax.inject.Inject

class AddVillageFragment : VillageHiltFragment<FragmentAddVillageBinding>() {
    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var dialogUtils: DialogUtils

    private val viewModel: VillageViewModel by viewModels<VillageViewModel>()

    companion object {
        fun create(): AddVillageFragment = AddVillageFragment()
    }

    override val screenName: String get() = "ScreenAddVillage"

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddVillageBinding get() =
        FragmentAddVillageBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?) {
        (requireActivity() as VillageActivity).supportActionBar?.setTitle(getString(R.string.add_my_village))

        binding.sendRequestBtn.setOnClickListener {
            deviceUtils.hideKeyboard(requireContext(), binding.enteredVillageName)
            val villageName = binding.enteredVillageName.text.toString()
            // An empty name sends nothing and shows no feedback, but text made only of spaces
            // still passes this check.
            if (villageName.isNotEmpty()) {
                submitVillage(villageName)
            }
        }
    }

    private fun submitVillage(name: String) {
        val body =
            JsonObject().apply {
                addProperty("name", name)
                // Without stored coordinates, both lat and lng fall back to 0.0, so the request is
                // still sent with zero coordinates instead of being blocked.
                addProperty("lat", viewModel.getCoordinates()?.first ?: 0.0)
                addProperty("lng", viewModel.getCoordinates()?.second ?: 0.0)
            }

        // Each click adds another observer to whatever addVillage returns, tied to the view's
        // lifecycle so it stops when the view is destroyed.
        viewModel.addVillage(body).observe(viewLifecycleOwner) { statusCode ->
            // 201: the request was accepted
            if (statusCode == 201) {
                showSuccessDialog()
            } else {
                appUtilities.handleHttpError(statusCode, requireActivity())
            }
        }
    }

    private fun showSuccessDialog() {
        dialogUtils.showCtaDialog(
            requireActivity(),
            title = getString(R.string.successfully_request),
            description = getString(R.string.village_name_request_received),
            ctaText = getString(R.string.go_to_home),
            callback = {
                activityHandler.startTargetActivity(
                    requireActivity(),
                    ActivityTransactionData(
                        targetActivityTag = "MainActivity",
                        bundle = bundleOf("tab" to "VillageHomeFragment"),
                    ),
                )
            },
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
