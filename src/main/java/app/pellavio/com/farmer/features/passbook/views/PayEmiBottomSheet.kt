/*
 * Shows who collects EMI payments for the borrower: the group leader, the extension agent and the
 * assigned center, taken from the activity-shared PassbookViewModel's applicationStatus LiveData.
 * observeState listens until the first Success or Error, stores the status and calls bindViews.
 * Each contact is bound to an EmiCollectorView. When a phone number is present, tapping its mobile
 * row dials it through AppUtilities.dialPhone.
 */
package app.pellavio.com.farmer.features.passbook.views

import app.galnetec.BaseBottomsheetFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.pellavio.com.farmer.R
import databinding.BottomsheetPayEmiBinding
import app.pellavio.com.farmer.features.passbook.compound_views.EmiCollectorView
import app.pellavio.com.farmer.features.passbook.data.ApplicationStatus
import app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.utilities.AppUtilities
import app.pellavio.com.farmer.utilities.CurrencyFormatter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import networkresult.Resource

@AndroidEntryPoint
class PayEmiBottomSheet :
    PayEmiBottomSheetBase<BottomsheetPayEmiBinding>() {
    private val viewModel by activityViewModels<PassbookViewModel>()

    @Inject
    lateinit var amountUtilities: CurrencyFormatter

    @Inject
    lateinit var appUtilities: AppUtilities

    /**
     * Set from the first Success; null data leaves it null, so bindViews binds nothing.
     */
    private var applicationStatus: ApplicationStatus? = null

    companion object {
        fun newInstance(bundle: Bundle? = null) =
            PayEmiBottomSheet().apply { arguments = bundle }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomsheetPayEmiBinding =
        BottomsheetPayEmiBinding::inflate

    override val screenName: String get() {
        return "ScreenPassbookEMIBottomsheet"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun setupViews() {
        observeState()
        binding.cross.setOnClickListener {
            dismiss()
        }
    }

    private fun bindViews() = binding.apply {
        applicationStatus?.let {
            // Group leader and extension agent are nullable Users and go through bindCollector;
            // the center is bound inline.
            groupLeaderView.bindCollector(
                it.groupLeader,
                getString(R.string.assigned_group_leader)
            )
            fsfeView.bindCollector(
                it.extensionAgent,
                getString(R.string.assigned_fsfe)
            )
            dcView.apply {
                // The center's type label is set before its phone check, so it shows even without
                // a number.
                setCollectorType(getString(R.string.assigned_dc))
                setCollectorName(it.dehaatCenter.name)
                val numbers = it.dehaatCenter.phoneNumber
                // The mobile row is made visible only when a number exists; otherwise its
                // visibility stays as the layout defines it.
                if (numbers != null) {
                    setCollectorMobile(numbers)
                    setCollectorMobileVisibility(View.VISIBLE)
                    setMobileClickListener {
                        appUtilities.dialPhone(requireActivity(), numbers)
                    }
                }
            }
        }
    }

    /**
     * An extension on EmiCollectorView lets the setters be called directly; a null user returns
     * null and leaves the view untouched.
     */
    private fun EmiCollectorView.bindCollector(user: User?, type: String) = user?.also {
        // A missing full name is shown as an empty string.
        setCollectorName(it.fullName.orEmpty())
        val numbers = it.phoneNumber
        if (numbers != null) {
            // Here the type label is set only when a phone number exists, so a user without a
            // number shows a name but no type.
            setCollectorType(type)
            setCollectorMobile(numbers)
            setCollectorMobileVisibility(View.VISIBLE)
            setMobileClickListener {
                // requireActivity runs at tap time, which needs the fragment to be attached to its
                // activity then.
                appUtilities.dialPhone(requireActivity(), numbers)
            }
        }
    }

    private fun observeState() {
        val liveData = viewModel.applicationStatus
        liveData.observe(viewLifecycleOwner, object : Observer<Resource<ApplicationStatus>> {
            override fun onChanged(value: Resource<ApplicationStatus>) {
                val uiState = value
                // Loading does nothing and keeps observing; Success and Error both detach the
                // observer, so only the first result is bound.
                when (uiState) {
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        applicationStatus = uiState.data
                        bindViews()
                        liveData.removeObserver(this)
                    }
                    is Resource.Error -> {
                        // On error the views keep their layout defaults and no retry observer
                        // remains.
                        liveData.removeObserver(this)
                    }
                }
            }
        })
    }
}
