/*
 * Shows a list of reasons for uninstalling, lets the user tick some, logs the choice and then
 * offers to open the Play Store. initViews logs the screen view, builds the adapter, starts the
 * fetch and subscribes to the ViewModel's state. Each Success rebuilds the local reasons list,
 * which the submit handler later reads for ticked items. The cross button logs a click and closes
 * the screen.
 */
package app.pellavio.com.farmer.features.uninstall.views

import analytics.MixpanelUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import databinding.UninstallBinding as ActivityUninstallBinding
import app.pellavio.com.farmer.features.uninstall.data.Reason
import app.pellavio.com.farmer.features.uninstall.viewmodel.UninstallViewModel
import app.pellavio.com.farmer.utilities.DialogUtils
import uninstall.adapter.ReasonDiffCallback
import extensions.showMessage
import javax.inject.Inject
import app.list.ItemListAdapter
import networkresult.Resource
import app.farmer.viewholders.ViewHolderTypes

class UninstallActivity : BaseUninstallActivity<ActivityUninstallBinding>(), View.OnClickListener {
    @Inject
    lateinit var dialogUtils: DialogUtils

    @Inject
    lateinit var mixpanelUtils: MixpanelUtils

    override val bindingInflater: (LayoutInflater) -> ActivityUninstallBinding =
        ActivityUninstallBinding::inflate

    private val viewModel: UninstallViewModel by viewModels<UninstallViewModel>()

    private val screenName: String = "ScreenUninstallReasons"

    private lateinit var uninstallAdapter: ItemListAdapter<Reason>

    private val reasons: ArrayList<Reason> = arrayListOf()

    /**
     * setupRecyclerView must run before observeReasons, since handleUiState uses the lateinit
     * adapter and would throw if it were not yet assigned.
     */
    override fun initViews() {
        supportActionBar?.hide()
        trackScreenView()
        setupRecyclerView()
        loadReasons()
        observeReasons()
        binding.run {
            cross.setOnClickListener(this@UninstallActivity)
            submit.setOnClickListener(this@UninstallActivity)
        }
    }

    private fun trackScreenView() {
        val map: HashMap<String, String> = hashMapOf("screenName" to screenName)
        mixpanelUtils.trackEvent("Screen Viewed", map)
    }

    private fun setupRecyclerView(): RecyclerView =
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            uninstallAdapter = ItemListAdapter<Reason>(
                ReasonDiffCallback(),
                ViewHolderTypes.ViewType.UNINSTALL_REASON.id
            )
            uninstallAdapter.let {
                adapter = it
                it.clickListener = this@UninstallActivity
                // On the first call from initViews reasons is still empty, so nothing is submitted
                // here.
                if (reasons.isNotEmpty()) {
                    it.submitList(reasons.toList())
                }
            }
        }

    override fun onClick(view: View?) {
        // A null view matches no branch, so nothing happens.
        when (view?.id) {
            R.id.submit -> {
                submitUninstall()
            }

            R.id.cross -> {
                trackCrossClick()
                finish()
            }
        }
    }

    private fun trackCrossClick() {
        val map: HashMap<String, String> = hashMapOf("screenName" to screenName)
        mixpanelUtils.trackEvent("CrossIconClick", map)
    }

    private fun submitUninstall() {
        // Relies on isSelected being set on these same Reason instances, since toList copies the
        // list but not its items.
        val listOfSelectedReasons = reasons.filter { it.isSelected }.map { it.name }
        if (listOfSelectedReasons.isEmpty()) {
            // With nothing ticked only a warning shows, and no event is tracked.
            showMessage(this, getString(R.string.warning_select_reason))
            return
        } else {
            // The event is logged before the dialog appears, so it is recorded even if the user
            // never presses okay.
            viewModel.trackUninstall(mixpanelUtils, listOfSelectedReasons)
            showUninstallDialog()
        }
    }

    private fun showUninstallDialog() {
        dialogUtils.showCtaDialog(
            activity = this,
            title = getString(R.string.uninstall),
            description = getString(R.string.uninstall_app_desc),
            ctaText = getString(R.string.okay),
            callback = ::onOkayClicked
        )
    }

    private fun onOkayClicked(view: View) {
        // The activity is not finished here and stays open behind the Play Store.
        appUtilities.openPlayStore(this)
    }

    private fun observeReasons() {
        viewModel.reasons.observe(this, ::handleUiState)
    }

    private fun loadReasons() {
        viewModel.getUninstallReasons()
    }

    private fun handleUiState(uiState: Resource<List<String>>) {
        when (uiState) {
            is Resource.Loading -> {
                showProgressView(binding.progressBarView)
            }

            is Resource.Error -> {
                // On error the list keeps its previous contents and no message is shown.
                hideProgressView(binding.progressBarView)
            }

            is Resource.Success -> {
                hideProgressView(binding.progressBarView)
                // Each Success rebuilds the list from scratch, so earlier ticks are lost. For
                // example, three labels give three unticked Reasons.
                reasons.clear()
                // A null data leaves the list empty, and an empty list is then submitted.
                uiState.data?.forEach {
                    reasons.add(Reason(it, false))
                }
                // Submits a fresh copy, so the adapter gets a different list object from the one
                // this activity clears and refills.
                uninstallAdapter.submitList(reasons.toList())
            }
        }
    }
}
