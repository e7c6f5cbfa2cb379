/*
 * Shows the crop insurance landing menu with three cards: policies, claims and KYC. bindMenuItems
 * fills each card's title, subtitle and icon. onViewReady sets the action bar title and makes this
 * fragment the click listener for each card root. onClick logs an analytics event and then opens
 * the chosen screen. Policies and claims open as fragments through fragmentHandler, and KYC opens
 * as an activity. A visit event is logged on every resume.
 */
package app.pellavio.com.farmer.features.crop_insurance.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.pellavio.com.farmer.R
import databinding.SelbeNiaLandingBinding as FragmentSelbeNiaLandingBinding
import databinding.HeadingItemBinding
import dagger.hilt.android.AndroidEntryPoint
import app.navigation.ActivityTransactionData
import app.navigation.FragmentTransactionData

@AndroidEntryPoint
class SelbeNiaLandingFragment : HiltCropFragmentB<FragmentSelbeNiaLandingBinding>(), View.OnClickListener {

    companion object {
        fun create() = SelbeNiaLandingFragment()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelbeNiaLandingBinding =
        FragmentSelbeNiaLandingBinding::inflate

    /**
     * All three cards use the same HeadingItemBinding layout, so one method fills each of them.
     */
    private fun bindCard(card: HeadingItemBinding, title: String, subtitle: String, iconRes: Int) {
        card.apply {
            heading.text = title
            subHeading.text = subtitle
            image.setImageResource(iconRes)
        }
    }

    private fun bindMenuItems(binding: FragmentSelbeNiaLandingBinding) {
        bindCard(
            binding.myPolicies,
            getString(R.string.my_policies),
            getString(R.string.know_about_your_insurance_policies),
            R.drawable.ic_my_policies,
        )
        bindCard(
            binding.myClaim,
            getString(R.string.my_claim),
            getString(R.string.know_your_claim_status),
            R.drawable.ic_my_claim,
        )
        bindCard(
            binding.myKyc,
            getString(R.string.kyc),
            getString(R.string.identity_card_bank_account_information),
            R.drawable.ic_my_kyc,
        )
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setActionBarTitle(getString(R.string.crop_insurance))

        binding.apply {
            bindMenuItems(this)
            // onClick switches on view ids. This works because an android:id set on an <include>
            // replaces the id of the included root, so each card root carries myClaim, myPolicies
            // or myKyc.
            myClaim.root.setOnClickListener(this@SelbeNiaLandingFragment)
            myPolicies.root.setOnClickListener(this@SelbeNiaLandingFragment)
            myKyc.root.setOnClickListener(this@SelbeNiaLandingFragment)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.myPolicies -> {
                mixpanelUtils.trackEvent("Insurance My Polices Clicked")
                fragmentHandler.navigate(
                    requireActivity(),
                    FragmentTransactionData("PolicyListInGarroLioFragment"),
                )
            }

            R.id.myKyc -> {
                mixpanelUtils.trackEvent("Insurance KYC Clicked")
                // The KYC activity opens without a bundle here, unlike the fragment_tag bundle
                // that EnrolledPolicyFragment passes.
                activityHandler.startTargetActivity(
                    requireActivity(),
                    ActivityTransactionData("TorvoLinActivity"),
                )
            }

            R.id.myClaim -> {
                mixpanelUtils.trackEvent("Insurance Claim CTA clicked")
                fragmentHandler.navigate(
                    requireActivity(),
                    FragmentTransactionData("ClaimListFragment"),
                )
            }
        }
    }

    override fun onResume() {
        // The event is logged before super.onResume on every resume. That includes coming back
        // from the screens opened in onClick.
        mixpanelUtils.trackEvent("Insurance User Visit")
        super.onResume()
    }

    override val screenName: String get() = "ScreenInsuranceLanding"

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
