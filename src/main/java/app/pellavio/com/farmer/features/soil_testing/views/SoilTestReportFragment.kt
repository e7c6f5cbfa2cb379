/*
 * Shows a soil test report: a table of nutrient readings, each rated against ranges from remote
 * config, and a crop section with the crop, its farm area and the top two advisories. The
 * observation comes from the activity-scoped view model if one is kept there, otherwise it is
 * loaded by the id in the arguments. The table is drawn once, when both the observation values and
 * the remote ranges have arrived, in whichever order. If the observation has a crop, the crop
 * section is inflated from a stub; otherwise a placeholder stub is shown. Clicks all go through
 * onClick, which either navigates or opens the customer care sheet.
 */
package app.pellavio.com.farmer.features.soil_testing.views

import app.list.ItemListAdapter
import analytics.trackEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.digi_locker.data.TranslatedTitle
import app.pellavio.com.farmer.features.land_unit.viewmodel.LandUnitsViewModel
import app.pellavio.com.farmer.features.soil_testing.data.ReportItem
import app.pellavio.com.farmer.features.soil_testing.data.SoilCardObservationData
import app.pellavio.com.farmer.features.soil_testing.data.SoilTestAdvisory
import app.pellavio.com.farmer.features.soil_testing.viewmodel.BrateRoViewModel
import app.pellavio.com.farmer.utilities.ImageUtils
import app.fresco.FrescoUtils
import app.galnetec.CustomerCareBottomSheet
import databinding.ActionCardBinding
import databinding.FragmentSoilTestReportBinding
import databinding.SoilReportRowBinding
import databinding.TemplateCropAdviceBinding
import app.diffutil.SoilTestAdvisoryDiffCallback
import extensions.hide
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.FragmentTransactionData
import networkresult.Resource
import app.text.format.TextSpanUtils
import translation.TitleResolver
import app.farmer.viewholders.ViewHolderTypes

class SoilTestReportFragment : BaseSoilTestPanel<FragmentSoilTestReportBinding>(), View.OnClickListener {

    @Inject
    lateinit var imageUtils: ImageUtils

    @Inject
    lateinit var titleUtils: TitleResolver

    @Inject
    lateinit var frescoUtils: FrescoUtils

    override val bindingInflater:
            (LayoutInflater, ViewGroup?, Boolean) -> FragmentSoilTestReportBinding =
        FragmentSoilTestReportBinding::inflate

    override val screenName: String get() = "ScreenSoilTestReport"

    private val viewModel: BrateRoViewModel by activityViewModels()
    private val landUnitsViewModel: LandUnitsViewModel by viewModels()

    private var reportBinding: TemplateCropAdviceBinding? = null

    /**
     * Maps each parameter name to four label-to-value entries, kept in the order remote config
     * gives them; see buildReportItems for how they are read.
     */
    private var rangeValues: LinkedHashMap<String, LinkedHashMap<String, String>>? = null

    private var reportValues: HashMap<String, Any>? = null

    private lateinit var soilAdvisoryAdapter: ItemListAdapter<SoilTestAdvisory>

    private var observationData: SoilCardObservationData? = null

    /**
     * Filled while report rows are built and read back when their titles are resolved, so it must
     * be set before addReportRows runs.
     */
    private var nutrientTitles: LinkedHashMap<String, List<TranslatedTitle>>? = LinkedHashMap()

    /**
     * Holds at most the first two advisories; setupAdvisoryList submits a copy of it.
     */
    private var advisories = ArrayList<SoilTestAdvisory>()

    private var observationId: Long? = null

    /**
     * Stops the table from being filled twice when the observation and the ranges arrive in
     * different callbacks.
     */
    private var reportRendered = false

    override fun onViewReady(bundle: Bundle?) {

        // The view model is shared with the activity, so an observation loaded earlier is reused
        // without a new request.
        val retainedObservation = viewModel.currentObservation
        if (retainedObservation != null) {
            retainedObservation.id?.let { observationId = it.toLong() }
            observationData = retainedObservation
        } else {
            arguments?.let {
                // Bundle.getLong returns 0 when the key is absent, so a bundle without an id still
                // triggers a load for id 0. With no arguments at all, nothing is loaded and
                // observationId stays null.
                val requestedId = it.getLong("observation_id")
                observationId = requestedId
                loadObservation(requestedId)
            }
        }

        mixpanelUtils.trackEvent("Soil Test Results Viewed", hashMapOf("isTouchpoint" to true))

        enableBackNavigation()
        setActionBarTitle(getString(R.string.soil_test_report_actionbar))
        // Reset here because a recreated view has an empty table that must be filled again.
        reportRendered = false
        setClickListeners()
        observeReportRanges()

        // While loading, observationData is still null here, so the table is skipped and the
        // placeholder is shown. loadObservation calls this again once data arrives.
        onObservationDataReady()
    }

    private fun onObservationDataReady() {
        // Either this or observeReportRanges may be the second to supply its input;
        // tryRenderReport draws only after both are in.
        lifecycleScope.launch {
            reportValues = observationData?.toHashMap()
            tryRenderReport()
        }

        lifecycleScope.launch {
            // A null observation also counts as having no crop, so the placeholder is shown.
            if (observationData?.cropId == null) showNoReportPlaceholder() else setupCropArea()
        }
    }

    private fun observeReportRanges() = remoteConfigUtils.apply {
        soilTestParameters.observe(viewLifecycleOwner) { values ->
            if (values != null) {
                rangeValues = values
                tryRenderReport()
            }
        }
    }

    private fun setClickListeners() {
        with(binding) {
            readMore.setOnClickListener(this@SoilTestReportFragment)
            titleText.setOnClickListener(this@SoilTestReportFragment)
            contentBinding.root.setOnClickListener(this@SoilTestReportFragment)
            fab.setOnClickListener(this@SoilTestReportFragment)
        }
    }

    /**
     * Returns early until both reportValues and rangeValues are set, and after the first
     * successful draw.
     */
    private fun tryRenderReport() {
        val values = reportValues ?: return
        val ranges = rangeValues ?: return
        if (reportRendered) return
        reportRendered = true
        val binding = binding
        addReportRows(binding, buildReportItems(values, ranges))
    }

    private fun showNoReportPlaceholder() {
        with(binding) {
            var addCropAdviceBinding: ActionCardBinding? = null
            // The inflate listener runs during stub.inflate(), so the binding is set before the
            // listener is attached below. If the stub is already inflated, viewStub is null and
            // nothing happens.
            stubPrimary.viewStub?.let { stub ->
                stub.setOnInflateListener { _, view ->
                    addCropAdviceBinding = DataBindingUtil.bind(view)
                }
                stub.inflate()
            }
            readMore.hide()
            addCropAdviceBinding?.actionButton?.setOnClickListener(this@SoilTestReportFragment)
        }
    }

    private fun setupCropArea() {
        val binding = binding
        // A placeholder shown before the observation arrived is hidden again.
        binding.stubPrimary.root?.visibility = View.GONE
        binding.readMore.visibility = View.VISIBLE
        // Same pattern as the placeholder: reportBinding is assigned while inflating, so it is
        // ready for the check below.
        binding.stubSecondary.viewStub?.let { stub ->
            stub.setOnInflateListener { _, view ->
                reportBinding = DataBindingUtil.bind(view)
            }
            stub.inflate()
        }

        reportBinding?.let { tempBinding ->
            observationData?.let { observation -> bindCropAreaData(tempBinding, observation) }
        }
        // Advisories are requested only when a crop exists, because they are shown inside the crop
        // section.
        observeObservation()
    }

    private fun bindCropAreaData(ta: TemplateCropAdviceBinding, data: SoilCardObservationData) {
        lifecycleScope.launch {
            // If no crop can be resolved, the whole crop section is left empty.
            val crop = viewModel.resolveCrop() ?: return@launch
            reportBinding?.let { setCropAdviceText(it, crop) }
            ta.cropAreaView.apply {
                setCropText(crop.displayName ?: "")
                setActionText(getString(R.string.edit_crop))
                imageUtils.getImageUrlFromData(crop.data, 2)?.let { setCropImage(it) }
                bindFarmArea(data)
                setListeners(this@SoilTestReportFragment)
            }
        }
    }

    /**
     * Without a land unit the area shows a dash pair. With one, the unit's name is observed and
     * set on each update.
     */
    private fun bindFarmArea(data: SoilCardObservationData) {
        val cropArea = reportBinding?.cropAreaView ?: return
        if (data.landUnitId == null) {
            cropArea.setFarmArea(getString(R.string.dash_dash))
            return
        }
        landUnitsViewModel.getLandUnitById(data.landUnitId!!.toLong())
            .observe(viewLifecycleOwner) { info ->
                cropArea.setFarmArea(
                    if (data.cultivatedArea != null) {
                        // For example, an area of 1.5 and a unit named "acre" give "1.50 acre".
                        // The default locale decides the decimal separator.
                        String.format("%.2f %s", data.cultivatedArea!!.toDouble(), info.name)
                    } else {
                        getString(R.string.dash_dash)
                    }
                )
            }
    }

    private fun setCropAdviceText(ta: TemplateCropAdviceBinding, crop: Crop) {
        ta.titleText.text = String.format(
            getString(R.string.see_expert_advice_to_increase_wheat_productivity, crop.displayName ?: "")
        )
    }

    private fun observeObservation() {
        if (observationId != null) {
            viewModel.loadSoilAdvisory(observationId!!).observe(viewLifecycleOwner) { state ->
                when (state) {
                    is Resource.Loading -> showProgress(binding.progressBarView)
                    is Resource.Success -> {
                        hideProgress(binding.progressBarView)
                        val serialized = state.data.orEmpty()
                        // Numbers advisories from 1 in list order, so the first shown reads 1.
                        serialized.forEachIndexed { i, v -> v.count = i + 1 }
                        // Kept in the shared view model and cleared again in onDestroyView.
                        viewModel.advisories = serialized
                        setTopAdvisories(serialized)
                        setupAdvisoryList()
                    }
                    is Resource.Error -> {
                        hideProgress(binding.progressBarView)
                        sendRestRequest(state.error, state.code)
                    }
                }
            }
        }
    }

    private fun setTopAdvisories(list: List<SoilTestAdvisory>) {
        // The top list is replaced only when there is at least one advisory. With zero,
        // any earlier contents are kept.
        if (list.isNotEmpty()) {
            advisories.clear()
            advisories.addAll(list.take(2))
        }
    }

    private fun setupAdvisoryList() {
        reportBinding?.adviceList?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // A new adapter is made each time the advisories arrive, and the current top list is
            // copied into it.
            soilAdvisoryAdapter =
                ItemListAdapter(SoilTestAdvisoryDiffCallback(), ViewHolderTypes.ViewType.SOIL_TEST_ADVISORY.id)
            adapter = soilAdvisoryAdapter
            soilAdvisoryAdapter.submitList(advisories.toList())
        }
    }

    /**
     * Rows follow the order of the range config. Any parameter missing from the observation is
     * skipped, as is any parameter whose range does not have exactly four entries.
     */
    private fun buildReportItems(
        report: HashMap<String, Any>,
        ranges: LinkedHashMap<String, LinkedHashMap<String, String>>
    ): List<ReportItem> {
        val rows = ArrayList<ReportItem>()
        for (param in ranges.keys) {
            if (!report.containsKey(param)) continue
            // A value that is not a Double becomes null. Its row is still added, with an empty
            // value and an empty rating.
            val value = if (report[param] is Double) report[param] as Double? else null
            val bounds = ranges[param]
            val keys = bounds?.keys?.toList()
            if (keys == null || keys.size != 4) continue

            // The four keys are the rating labels; the values under the first and third are the
            // lower and upper bounds, the value under the fourth is the unit.
            val lower = parseNumber(bounds?.get(keys[0]))
            val upper = parseNumber(bounds?.get(keys[2]))
            val unit = bounds?.get(keys[3])
            // Built from Doubles, so bounds 10 and 20 read "10.0 - 20.0". A missing bound leaves
            // it empty.
            val idealRange = if (lower != null && upper != null) "$lower - $upper" else ""

            var rating: String? = null
            var valueText = ""
            if (lower != null && value != null && upper != null) {
                // Both bounds are inclusive in the middle band. With lower 10.0 and upper 20.0, a
                // value of 25.0 gets the third label, 5.0 gets the first, and 10.0 or 20.0 get the
                // second.
                rating = when {
                    value < lower -> keys[0]
                    value > upper -> keys[2]
                    else -> keys[1]
                }
                // With no unit, valueText stays empty even though a rating was found.
                if (unit != null) valueText = "$value$unit"
            }

            // Stored under the parameter name so addReportRows can look up titles by
            // item.parameter.
            nutrientTitles?.set(param, translatedTitlesFor(param))
            // An unrated row shows an empty rating.
            rows.add(ReportItem(param, valueText, idealRange, rating ?: ""))
        }
        return rows
    }

    /**
     * A bound that is not numeric throws NumberFormatException from here, inside tryRenderReport.
     */
    private fun parseNumber(value: String?): Double? = value?.toDouble()

    private fun addReportRows(binding: FragmentSoilTestReportBinding, rows: List<ReportItem>) {
        // Each row is inflated without a parent and then appended to the table, in the order
        // buildReportItems produced.
        rows.forEachIndexed { index, item ->
            val row = SoilReportRowBinding.inflate(requireActivity().layoutInflater)
            // Odd indices (the second, fourth and later rows) get a grey background, giving
            // alternating stripes.
            if (index % 2 == 1) {
                row.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey_f1f1f1))
            }
            // The resolver receives the capitalized parameter name together with the stored
            // translations for that parameter.
            row.parameter.text = titleUtils.resolveTitle(
                TextSpanUtils.capitalizeFirst(item.parameter),
                nutrientTitles?.get(item.parameter)
            )
            row.value.text = item.value
            row.idealRange.text = item.idealRange
            row.rating.text = item.rating
            binding.table.addView(row.root)
        }
    }

    private fun translatedTitlesFor(param: String): ArrayList<TranslatedTitle> {
        // Each known parameter gets its English name plus a fixed Hindi title. Any other name gets
        // an English and a Hindi entry that are both empty.
        return when (param) {
            "nitrogen" -> buildTranslatedTitles(param, "नाइट्रोजन")
            "phosphorus" -> buildTranslatedTitles(param, "फास्फोरस")
            "potassium" -> buildTranslatedTitles(param, "पोटैशियम")
            "sulphur" -> buildTranslatedTitles(param, "सल्फर")
            "zinc" -> buildTranslatedTitles(param, "\u095b\u093f\u0902\u0915")
            "iron" -> buildTranslatedTitles(param, "आइअर्न")
            "copper" -> buildTranslatedTitles(param, "कॉपर")
            "boron" -> buildTranslatedTitles(param, "बोरान")
            "ph" -> buildTranslatedTitles(param, "पीएच")
            "carbon" -> buildTranslatedTitles(param, "कार्बन")
            else -> buildTranslatedTitles("", "")
        }
    }

    private fun buildTranslatedTitles(
        en: String, hi: String, or: String = "", bn: String = ""
    ): ArrayList<TranslatedTitle> {
        val titles = ArrayList<TranslatedTitle>()
        // "ph" keeps its given case; every other English name has its first letter capitalized.
        val label = if (en.equals("ph", ignoreCase = true)) en else TextSpanUtils.capitalizeFirst(en)
        titles.add(TranslatedTitle("en", label))
        titles.add(TranslatedTitle("hi", hi))
        // Every call in this class passes only the first two arguments, so each list has exactly
        // an "en" and a "hi" entry.
        if (or.isNotEmpty()) titles.add(TranslatedTitle("or", or))
        if (bn.isNotEmpty()) titles.add(TranslatedTitle("bn", bn))
        return titles
    }

    private fun loadObservation(observationId: Long) {
        viewModel.loadSingleObservationCard(observationId).observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Loading -> showProgress(binding.progressBarView)
                is Resource.Success -> {
                    hideProgress(binding.progressBarView)
                    // Saved to the shared view model so a later view of this screen reuses the
                    // observation from there instead of loading it again.
                    viewModel.currentObservation = state.data
                    observationData = state.data
                    onObservationDataReady()
                }
                is Resource.Error -> {
                    hideProgress(binding.progressBarView)
                    sendRestRequest(state.error, state.code)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.readMore -> openAdvisoryScreen()
            R.id.seeFullReportTV -> openReportWebView()
            // Both the placeholder's button and the crop section's action text lead to crop
            // selection.
            R.id.addCropForAdvisory, R.id.actionText -> openCropSelectionScreen()
            R.id.needHelpView, R.id.needHelp -> showCustomerCareDialog()
        }
    }

    private fun openAdvisoryScreen() {
        fragmentHandler.navigate(requireActivity(), FragmentTransactionData("SoilTestAdvisoryFragment"))
    }

    private fun openReportWebView() {
        // Does nothing until an observation is loaded. Otherwise the report URL is passed to the
        // web view screen under the key "data".
        val data = observationData ?: return
        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData("SoilTestReportWebViewFragment", bundleOf("data" to data.reportUrl))
        )
    }

    private fun openCropSelectionScreen() {
        fragmentHandler.navigate(requireActivity(), FragmentTransactionData("SoilTestCropSelectionFragment"))
    }

    private fun showCustomerCareDialog() {
        CustomerCareBottomSheet().show(
            requireActivity().supportFragmentManager, "Customer Care Tag"
        )
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view goes away. The advisories are cleared because the
        // view model lives on with the activity.
        reportBinding?.adviceList?.adapter = null
        viewModel.advisories = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The bundle should hold "observation_id" unless the shared view model already has an
         * observation.
         */
        fun newInstance(bundle: Bundle?): SoilTestReportFragment =
            SoilTestReportFragment().apply { arguments = bundle }
    }
}
