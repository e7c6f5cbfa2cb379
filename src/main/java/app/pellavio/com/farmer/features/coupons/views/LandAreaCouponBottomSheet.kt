/*
 * Shows a bottom sheet where the farmer sets land area in half-acre steps, saves it to the
 * profile, then opens the coupons screen. acreage starts at 1. The plus and minus controls change
 * it by 0.5, and updateAreaDisplay redraws the value and the button icons. On confirm, an area of
 * 0 is rejected with a toast. Otherwise submitArea sends area and unit "Acre" through
 * FarmerInfoViewModel.updateUserProfile. A 200 or 202 closes the sheet and starts CouponsActivity;
 * any other code goes to handleHttpError.
 */
package app.pellavio.com.farmer.features.coupons.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.pellavio.com.farmer.utilities.AppUtilities
import app.pellavio.com.farmer.utilities.TokenUtils
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import databinding.BottomsheetLandAreaCouponBinding
import javax.inject.Inject
import app.navigation.ActivityRouter
import app.navigation.ActivityTransactionData

@AndroidEntryPoint
class LandAreaCouponBottomSheet : BaseCouponsFragment<BottomsheetLandAreaCouponBinding>(), View.OnClickListener {

    @Inject
    lateinit var activityHandler: ActivityRouter

    @Inject
    lateinit var prefs: TokenUtils

    @Inject
    lateinit var appUtilities: AppUtilities

    private val viewModel: FarmerInfoViewModel by viewModels()

    /**
     * Half steps are exact in binary floating point, so 1.0 goes to 0.5 and then exactly 0.0,
     * which lets the equality checks against 0f hold.
     */
    private var acreage = 1f

    override val screenName: String get() {
        return "ScreenLandAreaCouponBottomSheet"
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomsheetLandAreaCouponBinding =
        BottomsheetLandAreaCouponBinding::inflate

    private fun openCouponsActivity() {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData("CouponsActivity", null)
        )
    }

    private fun decreaseArea() {
        // The guard stops further decreases once acreage reaches 0.0, so the value never goes
        // negative.
        if (acreage > 0) {
            acreage -= 0.5f
            updateAreaDisplay()
        }
    }

    private fun increaseArea() {
        acreage += 0.5f
        updateAreaDisplay()
    }

    private fun submitArea() = with(binding) {
        // The progress view stays up until the profile update's LiveData emits.
        showProgress(progressBarView, true)
        val bundle = JsonObject().apply {
            addProperty("area", acreage)
            addProperty("unit", "Acre")
        }
        viewModel.updateUserProfile(bundle).observe(viewLifecycleOwner) {
            hideProgress(progressBarView, true)
            // Both 200 and 202 count as success.
            if (it == 200 || it == 202) {
                dismiss()
                // No extras are passed, so CouponsFragment finds no use_prefetch_data and fetches
                // its own list.
                openCouponsActivity()
            } else {
                appUtilities.handleHttpError(
                    it!!.toInt(),
                    requireActivity()
                )
            }
        }
    }

    private fun updateAreaDisplay() = with(binding.landInfoParentContainer) {
        // Float.toString shows one decimal for half steps, so 1.5 displays as "1.5" and zero as
        // "0.0".
        selectedLandAmount.setText(acreage.toString())

        if (selectedLandAmount.text != "0.0") {
            minusImage.setImageResource(R.drawable.ic_minus_activated)
            plusImage.setImageResource(R.drawable.ic_plus_activated)
        } else {
            minusImage.setImageResource(R.drawable.ic_minus)
            plusImage.setImageResource(R.drawable.ic_plus_circle)
        }
    }

    private fun onConfirmClicked() = with(binding) {
        // Zero is reachable only by pressing minus twice from the starting value of 1.
        if (acreage == 0f) {
            appUtilities.showToast(getString(R.string.add_your_land_details))
        } else submitArea()
    }

    override fun setupViews() {
        with(binding) {
            // LandAreaSection
            with(landInfoParentContainer) {
                // onClick dispatches by view id, so each view registered here must carry one of
                // the ids matched there.
                minusImage.setOnClickListener(this@LandAreaCouponBottomSheet )
                plusImage.setOnClickListener(this@LandAreaCouponBottomSheet )
                selectedLandAmount.setText(acreage.toString())
                selectedLandUnit.setText(getString(R.string.acre))

                updateAreaDisplay()
            }

            // Confirm Button
            crossImg.setOnClickListener(this@LandAreaCouponBottomSheet )
            confirmLayout.apply {
                root.setOnClickListener(this@LandAreaCouponBottomSheet )
                confirm.text = getString(R.string.create_coupon)
            }
        }
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.minusImg -> decreaseArea()
            R.id.plusImg -> increaseArea()
            R.id.crossImg -> dismiss()
            R.id.confirmLayout -> onConfirmClicked()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style must be set before the dialog is created, which is why it is done in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
