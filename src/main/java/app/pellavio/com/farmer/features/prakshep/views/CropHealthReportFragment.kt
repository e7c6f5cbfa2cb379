/*
 * Shows satellite crop health reports for one farm: farm details, a satellite map with the
 * selected report's GeoJSON overlay, arrows to step between reports, a feedback banner and a
 * WhatsApp share action. onCreate reads the "id" argument and any farm cached on the
 * activity-scoped view model. onViewReady passes that id to both getFarm and
 * getBioticStressReportOfFarm, then renders whatever the LiveData observers deliver. Reports are
 * sorted by analysisDate and the newest is shown first. The map and the report list can become
 * ready in either order, so showReportOverlay is called from both paths and draws only once both
 * exist. Share visibility is worked out from three things together: currentReportIndex,
 * bannerClosed and the view model's farmFeedbackStatus.
 */
package app.pellavio.com.farmer.features.prakshep.views

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.R
import databinding.FragmentCropHealthReportBinding
import app.pellavio.com.farmer.features.land_unit.data.LandInfo
import app.pellavio.com.farmer.features.land_unit.viewmodel.LandUnitsViewModel
import app.pellavio.com.farmer.features.prakshep.data.BioticStressReport
import app.pellavio.com.farmer.features.prakshep.data.Farm
import app.pellavio.com.farmer.features.prakshep.viewmodel.PrakshepViewModel
import app.pellavio.com.farmer.utilities.DateUtils
import app.pellavio.com.farmer.utilities.ShareContentUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.data.geojson.GeoJsonLayer
import com.google.maps.android.data.geojson.GeoJsonMultiPolygon
import com.google.maps.android.data.geojson.GeoJsonPolygon
import com.google.maps.android.data.geojson.GeoJsonPolygonStyle
import extensions.hide
import extensions.show
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation.FragmentTransactionData
import networkresult.Resource
import org.json.JSONObject
import callbacks.ValuePairListener
import translation.TitleResolver
import java.text.MessageFormat

/**
 * Holds the selected report's index into the sorted reports list and the map layer drawn for it;
 * it handles its own clicks through View.OnClickListener.
 */
class CropHealthReportFragment : BaseFragment5<FragmentCropHealthReportBinding>(), View.OnClickListener {

    /**
     * Activity-scoped, so selectedFarm, farmFeedbackStatus and shareEnabled are shared with the
     * activity and outlive this fragment's view.
     */
    private val prakshepViewModel: PrakshepViewModel by activityViewModels()
    /**
     * Fragment-scoped; used only for the land unit lookup behind the area label.
     */
    private val landUnitsViewModel: LandUnitsViewModel by viewModels()

    private var farm: Farm? = null
    /**
     * Stays null when the fragment has no arguments, and then onViewReady requests neither farm
     * nor reports; Bundle.getLong gives 0 when a bundle exists but has no "id" key.
     */
    private var reportId: Long? = null
    /**
     * Kept in ascending analysisDate order once showReports has run; every index used for
     * navigation points into this list.
     */
    private var reports: ArrayList<BioticStressReport> = arrayListOf()
    /**
     * -1 means no report is shown yet; updateShareVisibility, showReportOverlay and
     * openReportRating all do nothing while it is -1.
     */
    private var currentReportIndex = -1
    /**
     * Expected as "lat,lng" text, for example "12.5,77.25", which moveCameraToLocation parses.
     */
    private var location: String = ""

    private var googleMap: GoogleMap? = null
    /**
     * The current overlay is kept so it can be removed before the next report's layer is added and
     * when the view is destroyed.
     */
    private var mapData: GeoJsonLayer? = null
    /**
     * Once set it stays true for this fragment instance: feedback is no longer fetched and sharing
     * stays off.
     */
    private var bannerClosed: Boolean = false

    lateinit var titleUtils: TitleResolver
    lateinit var shareContentUtils: ShareContentUtils
    lateinit var frescoUtils: FrescoUtils

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCropHealthReportBinding get() =
        FragmentCropHealthReportBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?) {
        with(binding) {
            viewModel = prakshepViewModel
        }

        setActionBarTitle(getString(R.string.crop_health_report))

        mixpanelUtils.trackEvent(
            "Satellite Report View",
            mapOf("isTouchpoint" to true)
        )

        // The location is read before the map is requested; the camera itself moves later, in
        // onMapLoaded.
        observeLocation()
        setupMap()
        setButtonListeners()

        reportId?.let {
            // A farm already cached on the view model is bound at once, with no fetch; otherwise
            // the farm is loaded and arrives through observeFarmData.
            farm?.let(::bindFarmData) ?: prakshepViewModel.getFarm(it)
            prakshepViewModel.getBioticStressReportOfFarm(it)
        }

        observeFarmData()
        observeReports()
        observeSyncState()

        setHasOptionsMenu(true)
        // Clears the shared feedback cache so showReportAt fetches fresh feedback status instead
        // of reusing entries from an earlier visit.
        prakshepViewModel.farmFeedbackStatus.clear()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Runs before onViewReady, so both reportId and farm are set before any request is
            // made.
            reportId = it.getLong("id")
        }
        farm = prakshepViewModel.selectedFarm
    }

    /**
     * React to a reports resource emission.
     */
    private fun handleReportsState(resource: Resource<ArrayList<BioticStressReport>>) {
        with(binding) {
            when (resource) {
                is Resource.Loading -> showLoadingState()
                is Resource.Success -> showReports(resource.data ?: arrayListOf())
                is Resource.Error -> {
                    // An error shows its message and then the same empty placeholder that an empty
                    // result uses.
                    showApiError(resource.message, resource.code)
                    showEmptyState()
                }
            }
        }
    }

    /**
     * React to farm details resource emissions.
     */
    private fun handleFarmState(resource: Resource<Farm>) {
        with(binding) {
            when (resource) {
                is Resource.Success -> resource.data?.let {
                    // Stored so showFarmDialog sends the cropId of the fetched farm.
                    farm = it
                    bindFarmData(it)
                }
                is Resource.Error -> showApiError(resource.message, resource.code)
                else -> {}
            }
        }
    }

    /**
     * React to sync (update) resource emissions.
     */
    private fun handleUpdateState(resource: Resource<*>) {
        // A finished feedback request, whether it succeeds or fails, re-evaluates the share flag;
        // Loading emissions are ignored.
        when (resource) {
            is Resource.Success, is Resource.Error -> updateShareVisibility()
            else -> {}
        }
    }

    private fun observeFarmData() {
        prakshepViewModel.farm.observe(viewLifecycleOwner) { handleFarmState(it) }
    }

    private fun observeSyncState() {
        prakshepViewModel.lanviNixFeedback.observe(viewLifecycleOwner) { handleUpdateState(it) }
    }

    private fun onMapReadyCallback(googleMap: GoogleMap) {
        // Styling and camera moves wait for the first tiles to load, not just for the map object.
        googleMap.setOnMapLoadedCallback { onMapLoaded(googleMap) }
    }

    /**
     * Called when the map has finished loading its initial tiles.
     */
    private fun onMapLoaded(googleMap: GoogleMap) {
        // The first map instance is kept; onDestroyView clears it, so a later load can set it
        // again.
        if (this.googleMap == null) this.googleMap = googleMap

        this.googleMap?.let { map ->
            map.uiSettings.setZoomControlsEnabled(true)
            map.mapType = GoogleMap.MAP_TYPE_SATELLITE
            // The camera moves only when a saved preference exists, although it uses the location
            // string prepared by observeLocation.
            if (appPreference.latLng != null) moveCameraToLocation()
        }
        // Draws the overlay when reports arrived before the map; the bounds animation there
        // replaces the location zoom.
        showReportOverlay()
    }

    private fun setupMap() {
        // The map takes a third of the screen height, for example 800 px on a 2400 px display.
        binding.map.layoutParams.height = resources.displayMetrics.heightPixels / 3
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)
            .getMapAsync(::onMapReadyCallback)
    }

    private fun setButtonListeners() {
        with(binding) {
            meaningOfColortext.setOnClickListener(this@CropHealthReportFragment)
            consultAgriExpert.setOnClickListener(this@CropHealthReportFragment)
            ivCloseBanner.setOnClickListener(this@CropHealthReportFragment)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.whatsapp) {
            // The progress shown here is hidden by each branch of shareFarmTagging and its
            // callback.
            showProgress(binding.progressBarView)
            shareFarmTagging()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        googleMap = null
        // Removing the layer and nulling the map makes later showReportOverlay calls return early.
        mapData?.removeLayerFromMap()
        // Drops the binding's callback on the activity-scoped view model's share flag.
        binding.unbind()
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.whatsapp_share_menu, menu)
        menu.findItem(R.id.whatsapp)?.apply {
            // Hidden only when the remote flag is true; a null flag leaves the item visible.
            remoteConfigUtils.hideFarmShare.value?.let { hideReportShare ->
                if (hideReportShare) isVisible = false
            }
            // A menu item with an action view does not reach onOptionsItemSelected on its own, so
            // clicks are routed there by hand.
            actionView.setOnClickListener { onOptionsItemSelected(this) }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Saves the language-specific banner as an image Uri, builds a share deeplink for it, and lets
     * createShareCallback send the share intent with that image.
     */
    private fun shareFarmTagging(source: String = "whatsapp") {
        appUtilities.saveNGetDrawableUri(
            requireActivity(), lifecycleScope,
            getSatelliteBannerRes()
        ) { uri ->
            if (uri != null) {
                appPreference.let {
                    val shareLink = getString(R.string.farmTaggingShareLink)
                    shareContentUtils.shareDeeplink(
                        requireContext(),
                        shareLink,
                        "",
                        "",
                        "whatsapp",
                        createShareCallback(source, uri, shareLink)
                    )
                }
            } else {
                // Without an image Uri the user gets a toast and no link is built.
                appUtilities.showToast(getString(R.string.something_went_wrong))
                hideProgress(binding.progressBarView)
            }
        }
    }

    private fun createShareCallback(
        source: String,
        uri: Uri?,
        deeplink: String
    ) = object : ValuePairListener {
        override fun onPair(shareUrl: String?, shareType: String) {
            if (shareUrl != null) {
                // The result is the invite line, a blank line, the tagging message, a newline and
                // then the URL.
                val linkShareText = MessageFormat.format(
                    "{0}\n{1}",
                    getString(R.string.dear_friend_n_predict_diseases_get_free_geo_tagging) + "\n\n" + getString(R.string.farm_tagging_share_msg),
                    shareUrl
                )

                mixpanelUtils.trackEvent("FarmTagReportShare")

                shareContentUtils.sendShareIntent(
                    requireContext(),
                    linkShareText,
                    source,
                    uri
                )
                hideProgress(binding.progressBarView)
            } else {
                hideProgress(binding.progressBarView)
                // When link generation fails it is only logged; the user sees the progress bar
                // disappear with no message.
                firebaseUtils.logException(
                    RuntimeException(
                        "Dynamic Link generation failed, shareFarmTaggingUrl(){$source}, URI:$uri, Deeplink:$deeplink"
                    )
                )
            }
        }
    }

    /**
     * Show a loading indicator while reports are being fetched.
     */
    private fun showLoadingState() {
        with(binding) {
            dataViews.hide()
            noDataView.hide()
        }
        showProgress(binding.progressBarView)
    }

    /**
     * Show a placeholder when no reports are available.
     */
    private fun showEmptyState() {
        with(binding) {
            dataViews.hide()
            noDataView.show()
        }
        hideProgress(binding.progressBarView)
    }

    /**
     * Show the fetched reports and set up UI elements.
     */
    private fun showReports(list: ArrayList<BioticStressReport>) {
        if (list.isEmpty()) {
            // An empty success shows the same placeholder as an error.
            showEmptyState()
            return
        }

        // Switches to the data views and hides progress; on first load currentReportIndex is still
        // -1, so its share check does nothing yet.
        showLoading()
        // Navigation listeners are attached only once there are reports, because their handlers
        // index into the list.
        setViewClickListeners()

        // Sorts the received list in place by string; with "yyyy-MM-dd" dates the text order
        // matches chronological order.
        if (list.size > 1) list.sortBy { it.analysisDate }

        reports = list
        // The newest report, the last after sorting, is shown first.
        showReportAt(list.lastIndex)
    }

    private fun showLoading() {
        with(binding) {
            dataViews.show()
            noDataView.hide()
        }
        hideProgress(binding.progressBarView)
        updateShareVisibility()
    }

    private fun updateShareVisibility() {
        if (currentReportIndex != -1) {
            // Share is on only when the current report has no cached feedback status and the
            // banner is still open; a cached entry for that report id turns it off.
            prakshepViewModel.shareEnabled.set(
                prakshepViewModel.farmFeedbackStatus[reports[currentReportIndex].id.toLong()] == null && !bannerClosed
            )
        }
    }

    /**
     * Navigate to and render the report at [index].
     */
    private fun showReportAt(index: Int) {
        // Callers must pass an index in 0..lastIndex; the arrows that lead here are shown only
        // when such a neighbour exists.
        currentReportIndex = index
        val report = reports[index]
        bindReport(report)
        showReportDate(report.analysisDate)
        updateNavigationArrows()
        showReportOverlay()

        // With no cached status, feedback is fetched and the share flag updates later through
        // handleUpdateState; a cached status updates it right away.
        if (!bannerClosed) {
            val reportId = report.id.toLong()
            if (prakshepViewModel.farmFeedbackStatus[reportId] == null) {
                prakshepViewModel.getLanviNixFeedback(reportId)
            } else {
                updateShareVisibility()
            }
        }
    }

    /**
     * Render report header information.
     */
    private fun bindReport(report: BioticStressReport?): FragmentCropHealthReportBinding {
        return binding.apply {
            // A null report leaves the views unchanged; the binding is returned either way.
            report?.let {
                val headline = it.advisory.translations
                advisoryHeadingText.text = titleUtils.resolveTitle(translations = headline.headline)
                advisoryDetailText.text = titleUtils.resolveTitle("NA", headline.translatedText)
            }
        }
    }

    /**
     * Display the report date in the UI.
     */
    private fun showReportDate(date: String): DateUtils {
        return DateUtils.apply {
            // Converts "yyyy-MM-dd" into day plus short month name.
            binding.reportDateText.text = convertFormat(date, "yyyy-MM-dd", "dd MMM")
        }
    }

    private fun moveCameraToLocation() {
        location
            .split(",")
            .takeIf { it.size == 2 }
            ?.let { (lat, lng) ->
                googleMap?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(lat.toDouble(), lng.toDouble()), 18f
                    )
                )
            }
    }

    /**
     * Listen for location changes.
     */
    private fun observeLocation() {
        appPreference.latLng.let {
            // Read once; a null or blank preference falls back to the default_location string.
            location = if (it.isNullOrBlank()) getString(R.string.default_location) else it
            // The map is normally still null here because setupMap runs afterwards.
            if (googleMap != null) moveCameraToLocation()
        }
    }

    /**
     * Observe reports from the ViewModel.
     */
    private fun observeReports() {
        prakshepViewModel.bioticStressReports.observe(viewLifecycleOwner) { res ->
            handleReportsState(res)
        }
    }

    /**
     * Render the GeoJSON overlay of a report.
     */
    private fun showReportOverlay() {
        // Returns until both a map and a selected report exist.
        if (googleMap == null || reports.size == 0 || currentReportIndex == -1) return
        val geoJson: Any? = reports[currentReportIndex].bioStressGeoJson
        // remove previous geojson
        mapData?.removeLayerFromMap()
        // The report's GeoJSON is turned into text and parsed again; text that is not a JSON
        // object throws JSONException.
        mapData = GeoJsonLayer(googleMap, JSONObject(geoJson.toString()))
        mapData?.applyReportStyles()
        mapData?.addLayerToMap()
        // Center camera on the new geojson.
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(mapData?.buildBounds(), mapPadding())
        )
    }

    /**
     * Style each feature that carries a fill color.
     */
    private fun GeoJsonLayer.applyReportStyles() {
        for (feature in features) {
            // Only features whose "fill" property is non-null are restyled. Others keep their existing
            // style.
            if (feature.getProperty("fill") != null) {
                val style = GeoJsonPolygonStyle()
                style.strokeWidth = 1f
                // parseColor accepts forms like "#FF0000"; any other text throws
                // IllegalArgumentException.
                style.fillColor = Color.parseColor(feature.getProperty("fill"))
                feature.setPolygonStyle(style)
            }
        }
    }

    /**
     * Includes every vertex of Polygon and MultiPolygon features, holes included; other geometry
     * types add nothing. LatLngBounds.Builder.build throws when no point was included.
     */
    private fun GeoJsonLayer.buildBounds(): LatLngBounds {
        val boundsBuilder = LatLngBounds.builder()
        for (feature in features) {
            if (feature.hasGeometry()) {
                val geometry = feature.geometry
                when (geometry) {
                    is GeoJsonPolygon -> {
                        for (ring in geometry.coordinates) {
                            for (latLng in ring) {
                                boundsBuilder.include(latLng)
                            }
                        }
                    }

                    is GeoJsonMultiPolygon -> {
                        for (polygon in geometry.polygons) {
                            for (ring in polygon.coordinates) {
                                for (latLng in ring) {
                                    boundsBuilder.include(latLng)
                                }
                            }
                        }
                    }
                }
            }
        }
        return boundsBuilder.build()
    }

    private fun mapPadding(): Int {
        binding.map.let {
            // A 5% inset of the shorter side, for example 1080x800 gives 40 px; before layout both
            // sizes are 0, so the inset is 0.
            return minOf(it.width, it.height) / 20
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.meaningOfColortext -> {
                showMeaningDialog()
                mixpanelUtils.trackEvent("FarmHealthReportMeaning")
            }

            R.id.consultAgriExpert -> {
                showFarmDialog()
            }

            R.id.showCurrentReportView -> {
                showReportAt(reports.lastIndex)
                mixpanelUtils.trackEvent("FarmHealthCurrentReportClick")
            }

            R.id.showNextReportView -> {
                showReportAt(currentReportIndex + 1)
                // showReportAt has already updated the index, so the logged rank is the new
                // one-based position; moving from index 2 to 3 logs 4.
                mixpanelUtils.trackEvent(
                    "FarmHealthReportRightToggle",
                    mapOf("Report Rank" to currentReportIndex + 1)
                )
            }

            R.id.showPreviousReportView -> {
                showReportAt(currentReportIndex - 1)
                mixpanelUtils.trackEvent(
                    "FarmHealthReportLeftToggle",
                    mapOf("Report Rank" to currentReportIndex + 1)
                )
            }

            R.id.iv_close_banner -> {
                // Only turns the share flag off and stops future feedback fetches.
                bannerClosed = true
                updateShareVisibility()
            }

            R.id.tv_rate,
            R.id.tv_banner_content -> {
                openReportRating()
                mixpanelUtils.trackEvent("LanviNixFeedbackRatingClick")
            }
        }
    }

    private fun openReportRating() {
        // Rating needs a shown report because its id goes into the bundle.
        if (currentReportIndex > -1) {
            fragmentHandler.navigate(
                requireActivity(), FragmentTransactionData(
                    fragmentTag = "LanviNixRatingFragment",
                    bundle = bundleOf(
                        "REPORT_ID" to reports[currentReportIndex].id.toLong()
                    )
                )
            )
        }
    }

    private fun setViewClickListeners() {
        with(binding) {
            listOf(
                showCurrentReportView, showNextReportView, showPreviousReportView,
                ivCloseBanner, tvRate, tvBannerContent
            ).forEach { it.setOnClickListener(this@CropHealthReportFragment) }
        }
    }

    /**
     * Update the navigation arrows to reflect available reports.
     */
    private fun updateNavigationArrows() {
        with(binding) {
            showPreviousReportView.visibility = if (currentReportIndex > 0) VISIBLE else INVISIBLE
            // The jump-to-newest arrow appears when five or more newer reports exist: with 10
            // reports, index 3 gives 10-3=7>5, so it shows.
            showCurrentReportView.visibility =
                if (reports.size - currentReportIndex > 5) VISIBLE else INVISIBLE
            showNextReportView.visibility =
                if (showCurrentReportView.visibility != INVISIBLE || reports.size - currentReportIndex <= 1) INVISIBLE else VISIBLE
        }
    }

    private fun showMeaningDialog() {
        MeaningOfColorBottomSheet.newInstance()
            .show(requireActivity().supportFragmentManager, null)
    }

    private fun showFarmDialog() {
        // A null cropId still goes into the bundle under "id".
        ConnectAgriExpertBottomSheet.newInstance(bundleOf("id" to farm?.cropId))
            .show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Display the farm's details.
     */
    private fun bindFarmData(farm: Farm) {
        with(binding) {
            farmName.text = farm.name
            bindFarmArea(farm)
            farm.cropId?.let {
                // Looks the crop up in the global crop map; if the crop is missing, the crop text
                // is left unchanged.
                Farmer.instance.cropsById[it.toLong()]?.displayName?.let { displayName ->
                    currentCropText.text =
                        getString(R.string.current_crop_name, displayName)
                }
            }

            // The Fresco image binding runs in a new coroutine scope on the main dispatcher.
            CoroutineScope(Dispatchers.Main).launch {
                frescoUtils.bindFrescoImage(
                    binding.ivFarm,
                    ImageRequest(farm.photo)
                )
            }
        }
    }

    private fun bindFarmArea(farm: Farm) {
        farm.areaByShapeFileLandUnit?.toLong()?.let {
            // Area text is set only after the land unit lookup emits; farms without a land unit
            // get no area label.
            landUnitsViewModel.getLandUnitById(farm.areaByShapeFileLandUnit).observe(viewLifecycleOwner, { setAreaText(farm, it) })
        }
    }

    private fun setAreaText(thisGetArea: Farm, it: LandInfo?) {
        // Needs both an area and a unit name; for example 2.456 and "Acre" give "2.46 Acre",
        // formatted in the default locale.
        if (thisGetArea.areaByShapeFile != null && it != null) {
            binding.farmAreaText.text = getString(
                R.string.area, String.format(
                    "%.2f %s", thisGetArea.areaByShapeFile, it.name
                )
            )
        }
    }

    /**
     * Picks the share banner image for the app language; English when language or flag is missing.
     */
    private fun getSatelliteBannerRes(): Int {
        val language = appPreference.language ?: return R.drawable.ic_satellite_tagging_en
        val banner2 = remoteConfigUtils.farmTagShareBanner.value ?: return R.drawable.ic_satellite_tagging_en
        // The remote flag picks the second banner variant; an unknown language uses English, so
        // "mr" with the flag false gives ic_satellite_tagging_mr.
        return when (language) {
            "hi" -> {
                if (banner2) R.drawable.ic_satellite_tagging_hi_2
                else R.drawable.ic_satellite_tagging_hi
            }

            "mr" -> {
                if (banner2) R.drawable.ic_satellite_tagging_mr_2
                else R.drawable.ic_satellite_tagging_mr
            }

            "en" -> {
                if (banner2) R.drawable.ic_satellite_tagging_en_2
                else R.drawable.ic_satellite_tagging_en
            }

            "bn" -> {
                if (banner2) R.drawable.ic_satellite_tagging_bn_2
                else R.drawable.ic_satellite_tagging_bn
            }

            else -> {
                if (banner2) R.drawable.ic_satellite_tagging_en_2
                else R.drawable.ic_satellite_tagging_en
            }
        }
    }

    override val screenName: String get() {
        return "ScreenCropHealthReport"
    }

    companion object {
        /**
         * The bundle is expected to hold a Long under "id"; a null bundle means nothing is loaded.
         */
        fun newInstance(bundle: Bundle?) = CropHealthReportFragment().apply {
            arguments = bundle
        }
    }
}
