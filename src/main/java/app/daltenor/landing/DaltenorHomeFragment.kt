/*
 * Shows a landing screen that splits plan items into a benefits list and a services list. onCreate
 * asks the view model to load the data once for each fragment instance. onViewReady wires the
 * click handlers and adapters, then observes the view model's loading state. On success, each
 * service's JSON data field is parsed into metadata, and the result is partitioned by metadata
 * type into the two adapters. A benefit click logs an event and opens a detail screen with the
 * item in a bundle; a service click logs an event and dispatches the item's deeplink.
 */
package app.daltenor.landing

import app.galnetec.BaseBindingFragment
import app.pellavio.com.farmer.features.daltenor.views.DaltenorBaseFragment
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.catalog.AllPlanServicesQuery
import app.fresco.FrescoUtils
import app.pellavio.com.farmer.R
import databinding.FragmentDaltenorHomeBinding
import app.pellavio.com.farmer.features.daltenor.data.DaltenorBenefit
import app.pellavio.com.farmer.features.daltenor.data.DaltenorMetaData
import app.pellavio.com.farmer.features.daltenor.landing.DaltenorHomeViewModel
import app.navigation.FragmentTransactionData
import com.google.gson.Gson
import com.google.gson.JsonParseException
import javax.inject.Inject
import networkresult.Resource

class DaltenorHomeFragment : DaltenorBaseFragment<FragmentDaltenorHomeBinding>() {

    @Inject
    lateinit var mFrescoUtils: FrescoUtils


    companion object {
        fun create(): DaltenorHomeFragment = DaltenorHomeFragment()
    }

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentDaltenorHomeBinding = FragmentDaltenorHomeBinding::inflate

    override val screenName: String
        get() = "ScreenDaltenorHome"

    /**
     * Scoped to this fragment, so the loaded state survives view recreation while the fragment
     * stays alive.
     */
    private val viewModel: DaltenorHomeViewModel by viewModels()
    /**
     * Lazy defers construction to first use in onViewReady, so mFrescoUtils must be injected by
     * then.
     */
    private val benefitAdapter by lazy {
        DaltenorBenefitsAdapter(
            mFrescoUtils
        )
    }

    private val servicesAdapter by lazy {
        DaltenorServicesAdapter(
            mFrescoUtils
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here rather than in onViewReady means a recreated view re-observes the existing
        // state instead of starting a new request.
        viewModel.getDaltenorBenefits()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        hideActionBarBack()
        setupViews()
        setupBenefitRecycler()
        setupServiceRecycler()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private fun observeViewModel() {
        // Tied to the view lifecycle, so updates stop once the view is destroyed and never touch a
        // stale binding.
        viewModel.benefits.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is Resource.Loading -> showProgress(binding.progressBarView)
                is Resource.Success -> {
                    hideProgress(binding.progressBarView)
                    // A success with null data hides the spinner but leaves both lists as they
                    // were.
                    uiState.data?.let { populateBenefits(it) }
                }

                is Resource.Error -> hideProgress(binding.progressBarView)
            }
        }
    }

    private fun populateBenefits(node: AllPlanServicesQuery.Node) {
        val benefitList = mutableListOf<DaltenorBenefit>()
        val gson = Gson()

        node.services?.forEach { service ->
            service?.let {
                // Missing fields fall back to empty strings or false, so only the metadata can
                // cause an entry to be dropped.
                val id = it.id ?: ""
                val name = it.name ?: ""
                val imageUrl = it.imageUrl ?: ""
                val isActive = it.isActive ?: false
                val description = it.description ?: ""
                val appDisplayName = it.appDisplayName ?: ""

                // Null data makes fromJson return null, and malformed JSON throws and is caught;
                // either way the elvis return skips this service.
                val summary = try {
                    gson.fromJson(
                        it.data,
                        DaltenorMetaData::class.java
                    )
                } catch (e: JsonParseException) {
                    null
                } ?: return@let

                val benefit = DaltenorBenefit(
                    id = id,
                    name = name,
                    imageUrl = imageUrl,
                    isActive = isActive,
                    description = description,
                    appDisplayName = appDisplayName,
                    metaData = summary
                )

                benefitList.add(benefit)
            }
        }

        // Items typed "BENEFIT" go to the benefits list, everything else is a service
        val (benefits, services) = benefitList.partition { it.metaData.type == "BENEFIT" }

        // Each adapter's items are replaced wholesale, so a repeated success shows only the latest
        // data.
        benefitAdapter.replaceItems(benefits)
        servicesAdapter.replaceItems(services)

    }


    private fun setupViews() {
        binding.ivBack.setOnClickListener { activity?.onBackPressed() }
        setupBenefitClicks()
        setupServiceClicks()
    }

    private fun setupBenefitClicks() {
        // Only taps on the card view with id parentCard trigger this.
        benefitAdapter.setClickListener(R.id.parentCard) { _, item ->
            mixpanelUtils.trackEvent(
                eventName = "BenefitClickedOnDaltenorHome",
                hashMap = hashMapOf("name" to item.name)
            )
            // bundleOf throws IllegalArgumentException unless DaltenorBenefit is Parcelable or
            // Serializable.
            fragmentHandler.navigate(requireActivity(), FragmentTransactionData(
            fragmentTag = "DaltenorBenefitDetailFragment",
            bundle = bundleOf("Daltenor_Benefit" to item)
        ))
        }
    }

    private fun setupServiceClicks() {
        servicesAdapter.setClickListener(R.id.parentCard) { _, item ->
            mixpanelUtils.trackEvent(
                eventName = "ServiceClickedOnDaltenorHome",
                hashMap = hashMapOf("name" to item.name)
            )
            val deepLinkUrl = item.metaData.deeplink
            val context = this.activity
            // Nothing happens when the item has no deeplink or the fragment is detached; the null
            // check makes the requireActivity call below succeed.
            if(context != null && deepLinkUrl != null){
                val uri = Uri.parse(deepLinkUrl)
                deepLinkHandler.dispatchDeepLink(
                    uri,
                    requireActivity()
                )
            }
        }
    }

    private fun setupBenefitRecycler() {
        binding.recyclerBenefits.adapter = benefitAdapter
    }

    private fun setupServiceRecycler() {
        binding.recyclerServices.adapter = servicesAdapter
    }

}
