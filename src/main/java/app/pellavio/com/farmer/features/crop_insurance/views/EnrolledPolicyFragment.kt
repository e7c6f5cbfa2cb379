/*
 * Shows the success screen after enrollment in free policies. onCreate reads a count from the
 * fragment arguments, and onViewReady puts that count into the success message and saves the
 * enrolled flag in preferences. The completeKYC button opens the KYC flow in another activity, and
 * skip closes the host activity.
 */
package app.pellavio.com.farmer.features.crop_insurance.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.pellavio.com.farmer.R
import databinding.FragmentEnrolledPolicyBinding
import dagger.hilt.android.AndroidEntryPoint
import app.navigation.ActivityTransactionData

@AndroidEntryPoint
class EnrolledPolicyFragment : HiltCropFragmentC<FragmentEnrolledPolicyBinding>(), View.OnClickListener {
    /**
     * This count fills the success message. It stays 0 when the arguments are null or have no
     * "qr_codes" entry.
     */
    private var qrCodes = 0

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEnrolledPolicyBinding =
        FragmentEnrolledPolicyBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.apply {
            completeKYC.setOnClickListener(this@EnrolledPolicyFragment)
            skip.setOnClickListener(this@EnrolledPolicyFragment)
            enrolledPolicyText.text =
                getString(R.string.you_have_successfully_enrolled_for_free_policies, qrCodes.toString())
        }
        // The flag is written every time the view is set up, including when the view is recreated.
        appPreference.setPolicyEnrolled(true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.completeKYC -> {
                openTorvoLin()
            }

            R.id.skip -> {
                requireActivity().finish()
            }
        }
    }

    override val screenName: String get() = "ScreenEnrolledInsurancePolicy"

    private fun openTorvoLin() {
        // The target activity is named by string, and its bundle's fragment_tag names
        // KycVerificationFragment. Compare SelbeNiaLandingFragment, which opens the same activity
        // with no bundle.
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                "TorvoLinActivity",
                bundleOf("fragment_tag" to "KycVerificationFragment"),
                true,
            ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is missing, so a missing count shows as 0.
            qrCodes = it.getInt("qr_codes")
        }
    }

    companion object {
        /**
         * Passing a null bundle leaves the arguments empty, so the screen shows a count of 0.
         */
        fun create(bundle: Bundle?) =
            EnrolledPolicyFragment().apply {
                arguments = bundle
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
