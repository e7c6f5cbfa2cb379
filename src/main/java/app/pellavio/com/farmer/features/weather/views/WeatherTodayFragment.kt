/*
 * Shows today's weather screen: current conditions, the day's forecast, and a paged list of
 * weather alerts with a crop sowing card placed after the first alert. It also offers a feedback
 * prompt and shares a screenshot of the forecast to WhatsApp. onViewReady starts everything: on
 * the first view it observes both forecasts and requests alert page 1, and on a recreated view it
 * redraws the forecasts kept in fields. Alert page 1 triggers a user fetch whose crops fill
 * cropSowingData, and only then is the combined list built; later pages are appended as they
 * arrive. pageIndex, weatherAlerts and listItems are shared by these paths, and a sowing-date or
 * crop event resets all three to page 1.
 */
package app.pellavio.com.farmer.features.weather.views

import app.galnetec.BaseBindingFragment
import android.app.Activity
import android.graphics.Bitmap
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.drawToBitmap
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.pellavio.com.farmer.features.weather.data.CropSowingData
import app.pellavio.com.farmer.features.weather.data.WeatherAlerts
import app.pellavio.com.farmer.features.weather.data.WeatherCurrentForecast
import app.pellavio.com.farmer.features.weather.data.WeatherDailyForecast
import app.pellavio.com.farmer.features.weather.viewmodel.WeatherForecastViewModel
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.utilities.DateUtils
import app.pellavio.com.farmer.utilities.ImageUtils
import app.pellavio.com.farmer.utilities.ShareContentUtils
import app.pellavio.com.farmer.viewmodel.EventBusViewModel
import app.bundle.bundleOf as toBundle
import callbacks.ValuePairListener
import databinding.WeatherForecastBinding as FragmentWeatherForecastBinding
import extensions.hide
import extensions.show
import app.text.format.TextSpanUtils.orDash
import app.list.ItemListAdapter
import app.navigation.ActivityTransactionData
import networkresult.Resource
import app.paging.ScrollToTopController
import weather.WeatherAlertAdapter
import java.io.IOException
import java.text.MessageFormat
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

/**
 * Also acts as the load-more callback for the alert list and as the click listener for alert rows,
 * the rating view and the sowing-date buttons.
 */
class WeatherTodayFragment : HiltWeatherTodayFragment<FragmentWeatherForecastBinding>(),
    ScrollToTopController.LoadMoreCallback, View.OnClickListener {
    companion object Factory {
        /**
         * The bundle may carry "lat_lng", which onCreate reads into latLng for both forecast
         * requests.
         */
        fun newInstance(bundle: Bundle?): WeatherTodayFragment {
            val fragment = WeatherTodayFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    @Inject
    lateinit var imageUtils: ImageUtils

    private var isRefreshEnabled = false
    override val screenName: String get() {
        return "ScreenWeatherToday"
    }

    override fun isLoading(): Boolean {
        return isRefreshEnabled
    }

    /**
     * isAnalyticsEnabled is null until the first alert page succeeds, so paging counts as finished
     * and no load-more runs before page 1 has arrived.
     */
    override fun isLastPage(): Boolean {
        return isAnalyticsEnabled != true
    }

    private var alertsDecoration: ScrollToTopController? = null
    private var isAnalyticsEnabled: Boolean? = null
    /**
     * 1 means the first page is shown and the sowing card must be built with it; past page 1 the
     * value is the next page to request.
     */
    private var pageIndex = 1
    private lateinit var masterEntity: MasterEntity<ArrayList<WeatherAlerts>>
    private var weatherAdapter: ItemListAdapter<WeatherAlerts>? = null
    /**
     * Lives on the fragment rather than the view, so a recreated view skips the forecast observers
     * and alert request and redraws from the cached fields instead.
     */
    private var isForecastLoaded = false
    /**
     * Last forecast bodies received, kept so bindCurrentForecast and bindDailyForecast can redraw
     * a new view without a new request.
     */
    private var weatherCurrentForecast: WeatherCurrentForecast? = null
    private var weatherDailyForecast: WeatherDailyForecast? = null
    private val eventBusViewModel by viewModels<EventBusViewModel>()
    /**
     * Every alert received so far, in page order; page 1 replaces the contents, later pages append
     * to them.
     */
    private var weatherAlerts = ArrayList<WeatherAlerts>()
    /**
     * Rows handed to the adapter, mixing WeatherAlerts, a placeholder String and the
     * CropSowingData card, hence the Any type.
     */
    private var listItems: MutableList<Any> = mutableListOf()
    private var cropSowingData = CropSowingData()
    /**
     * Filled once from Farmer.instance.cropsById; the user's crops are matched against it by id.
     */
    private var crops = ArrayList<Crop>()
    private val farmerInfoViewModel by activityViewModels<FarmerInfoViewModel>()
    private val weatherForecastViewModel by activityViewModels<WeatherForecastViewModel>()
    /**
     * Stays empty unless the arguments carry "lat_lng"; it is passed to both forecast requests.
     */
    private var latLng = ""

    @Inject
    lateinit var shareContentUtils: ShareContentUtils

    @Inject
    lateinit var weatherHomeAdapter: WeatherAlertAdapter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWeatherForecastBinding
        get() = FragmentWeatherForecastBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?) {
        showShimmers()
        showLocationName()
        setupAlertsRecycler()
        initRatingView()
        checkSowingDateReset()
        updateFeedbackView()
        if (!isForecastLoaded) {
            isForecastLoaded = true
            observeDailyForecast()
            observeCurrentForecast()
            binding.weatherAlertText.apply {
                // Guests get no alert request; the alert header and its shimmer are hidden
                // instead.
                if (sessionUtils.isLoggedIn("WeatherForecastFragment")) {
                    loadForecast()
                } else {
                    this.visibility = View.GONE
                    binding.shimmerContainer2.hide()
                }
            }
        } else {
            // Redraws from cached fields, because the forecast observers and the alert request are
            // not set up again on this path.
            showWeatherContent()
            bindCurrentForecast()
            bindDailyForecast()
            if (sessionUtils.isLoggedIn("WeatherForecastFragment")) {
                weatherAdapter?.submitList(weatherAlerts.toList())
            }
        }

        this.setHasOptionsMenu(true)
        // The alert and sowing observers are registered on every new view, unlike the forecast
        // observers, which are only set up on the first.
        observeAlerts()
        observeSowingUpdates()
    }

    private fun showWeatherContent() = binding.run {
        shimmerContainer1.hide()
        weatherLayout.show()
    }

    override fun onLoadMore() {
        // Page 1 stays the index until its sowing card is built, so the page after it is asked
        // for here. Later pages move the index on as they arrive.
        if (pageIndex == 1) pageIndex++
        loadForecast()
    }

    /**
     * Page 1 swaps in the whole list and defers building rows until the crops are loaded; later
     * pages append only their new items to weatherAlerts and to the shown list. A null list
     * changes nothing, not even the visible state.
     */
    private fun appendAlerts(list: ArrayList<WeatherAlerts>?) = weatherAlerts.apply {
        list?.let {
            if (pageIndex == 1) {
                clear()
                addAll(it)
                loadCropList()
            } else {
                addAll(it)
                submitListItems(it)
            }
            showAlertsList()
        }
    }

    /**
     * Rows and buttons carry their data as view tags: alerts under R.id.data, crops as the plain
     * tag.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.viewMore -> {
                val weatherAlerts: WeatherAlerts = view.getTag(R.id.data) as WeatherAlerts
                openAlertDetail(weatherAlerts)
                trackAlertClick(weatherAlerts)
            }

            R.id.thumbsUp -> sendFeedback("Liked")
            R.id.thumbsDown -> sendFeedback("Dislike")
            R.id.viewAllDates -> {
                activityHandler.startTargetActivity(
                    requireActivity(),
                    ActivityTransactionData(
                        "WeatherActivity",
                        toBundle(
                            "fragment_tag" to "SowingDateListFragment"
                        )
                    )
                )
                mixpanelUtils.trackEvent("ClickViewAllSowingDate")
            }

            // Perennial crops open tree-age entry in a separate activity and the others open the
            // sowing-date form; both pass the crop and flag the weather module.
            R.id.sowingDate, R.id.addSowingDate -> (view.tag as Crop).apply {
                if (isPerennial) {
                    openTreeAgeEditor(this)
                } else {
                    openSowingDateEditor(this)
                }
                trackCropClick(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // latLng keeps its empty default when no arguments were set.
            latLng = it.getString("lat_lng").toString()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.whatsapp_share_menu, menu)

        val menuItem = menu.findItem(R.id.whatsapp)
        // A menu item with an action view does not deliver its clicks to onOptionsItemSelected, so
        // the click is routed there by hand.
        menuItem.actionView?.setOnClickListener {
            onOptionsItemSelected(menuItem)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        // The injected adapter outlives the view; detaching it here lets the old RecyclerView be
        // released.
        binding.alertsView.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.whatsapp) {
            // drawToBitmap needs a laid-out view, so a share tap before layout does nothing.
            if (ViewCompat.isLaidOut(binding.weatherLayout)) {
                val bitmap = binding.weatherLayout.drawToBitmap(Bitmap.Config.ARGB_8888)
                shareWeatherImage(requireActivity(), bitmap)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A crop with no sowing time counts as adding a date; any stored time counts as editing.
     */
    private fun getSowingClickEvent(crop: Crop) = if (crop.time.isNullOrEmpty()) {
        "ClickAddSowingDate"
    } else {
        "ClickEditSowingDate"
    }


    private fun openSowingDateEditor(crop: Crop) {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                "WeatherActivity",
                toBundle(
                    "fragment_tag" to "AddDiseaseSowingDateInFragment",
                    "IS_WEATHER_MODULE" to true,
                    "crop" to crop,
                )
            )
        )
    }

    private fun openTreeAgeEditor(crop: Crop) {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                "PerennialCropActivity",
                toBundle(
                    "fragment_tag" to "AddTreeAgeFragment",
                    "IS_WEATHER_MODULE" to true,
                    "crop" to crop
                )
            )
        )
    }

    private fun loadForecast() {
        // Asks for the page in pageIndex with 10 alerts per page; the result comes back through
        // observeAlerts.
        weatherForecastViewModel.fetchWeatherAlerts(pageIndex, 10)
    }

    private fun showAlertsList() {
        binding.run {
            alertsView.recyclerView.visibility = View.VISIBLE
            weatherAlertText.show()
            shimmerContainer2.hide()
        }
    }

    private fun hideAlertText() {
        binding.weatherAlertText.visibility = View.GONE
    }

    private fun initRatingView() {
        binding.informationHelpfulView.setClickListeners(this)
    }


    /**
     * Shows the sub-locality for the stored coordinates, falling back to the locality; if neither
     * exists or no address is found, the text stays as laid out.
     */
    private fun showLocationName() {
        val latlng = locationUtils.getStoredCoordinates()

        val geocoder = Geocoder(activity, Locale.getDefault())
        try {
            val currentLocation =
                geocoder.getFromLocation(latlng.first, latlng.second, 1)
            if (currentLocation != null && currentLocation.size != 0) {
                val locationView = binding.location
                if (currentLocation[0].subLocality != null) {
                    locationView.text = currentLocation[0].subLocality
                } else if (currentLocation[0].locality != null) {
                    locationView.text = currentLocation[0].locality
                }
            }
        } catch (e: IOException) {
            // A failed lookup is only logged, so the rest of the screen still loads.
            e.printStackTrace()
        }
    }

    private fun observeAlerts() {
        weatherForecastViewModel.getAlerts().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    binding.shimmerContainer3.hide()
                    // An error carrying code 200 is treated as having no alerts, so only the
                    // header text is hidden; any other code goes to sendRestRequest.
                    if (it.code == 200) hideAlertText()
                    else sendRestRequest(it.error, it.code)
                }

                is Resource.Loading -> {
                    binding.shimmerContainer3.show()
                }

                is Resource.Success -> {
                    masterEntity = it.data as MasterEntity<ArrayList<WeatherAlerts>>
                    // More alerts follow while the server links a next page.
                    isAnalyticsEnabled = masterEntity.next != null
                    appendAlerts(masterEntity.results)
                    // For example, page 2 arriving while the index is 2 leaves it at 3, the page
                    // that onLoadMore asks for next.
                    if (pageIndex != 1) {
                        pageIndex++
                    }
                }
            }
        }
    }

    private fun setupAlertsRecycler() = binding.alertsView.recyclerView.apply {
        layoutManager =
            LinearLayoutManager(requireContext())
        adapter = weatherHomeAdapter
        weatherHomeAdapter.clickListener = this@WeatherTodayFragment
        // The list sits in the scroll view and grows with its alerts, so its size is not fixed.
        setHasFixedSize(false)
        // Registers this fragment as the controller's LoadMoreCallback for the alert list, which
        // is how isLoading, isLastPage and onLoadMore are reached.
        alertsDecoration = ScrollToTopController.create(this, this@WeatherTodayFragment).build()
    }

    private fun openAlertDetail(weatherAlerts: WeatherAlerts) {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                "WeatherActivity",
                toBundle(
                    "fragment_tag" to "WeatherAlertsDetailFragment",
                    "data" to weatherAlerts
                )
            )
        )
    }

    private fun observeCurrentForecast() {
        weatherForecastViewModel.getCurrentForecast(latLng).observe(viewLifecycleOwner) {
            // Any response swaps the shimmer for content; only a 200 with a body updates the cache
            // and the views. A 200 without a body keeps what was drawn before, and other codes go
            // to handleHttpError.
            showWeatherContent()
            if (it.first == 200) {
                val currentForecast: WeatherCurrentForecast? = it.second
                if (currentForecast != null) {
                    weatherCurrentForecast = currentForecast
                    bindCurrentForecast()
                }
            } else {
                appUtilities.handleHttpError(it.first, requireActivity())
            }
        }
    }

    private fun observeDailyForecast() {
        // Follows the same flow as the current forecast, for the ten-day data.
        weatherForecastViewModel.getTenDayForecast(latLng).observe(viewLifecycleOwner) { result ->
            showWeatherContent()
            if (result.first == 200) {
                val weatherForecast = result.second
                if (weatherForecast != null) {
                    weatherDailyForecast = weatherForecast
                    bindDailyForecast()
                }
            } else {
                appUtilities.handleHttpError(result.first, requireActivity())
            }
        }
    }


    private fun onUserInfoResult(result: Pair<Int, User?>) {
        // On 200 the crops come from the user stored in appPreference, not from the User in the
        // result; on any other code the card is built with no crops, so the alert list still
        // appears.
        if (result.first == 200) {
            val user: User? = appPreference.user
            updateCropSowingData(user?.crops)
        } else {
            appUtilities.handleHttpError(result.first, requireActivity())
            updateCropSowingData(null)
        }
        // Hides the loading shimmer that observeAlerts showed for the alert request.
        binding.shimmerContainer3.hide()
    }

    private fun showShimmers() = binding.run {
        shimmerContainer1.show()
        shimmerContainer2.show()
    }

    private fun shareWeatherImage(activity: Activity, bitmap: Bitmap) {
        // Saves the screenshot to a Uri and shares it with the fixed share link and the
        // today's-weather text.
        val imageUri = appUtilities.saveBitmapToUri(activity, bitmap)
        shareToWhatsapp(
            getString(R.string.weatherAlertShareLink),
            getString(R.string.today_s_weather),
            imageUri
        )
    }

    /**
     * Records the answer, hides the prompt and stores the time it was given, in the same IST
     * format that checkSowingDateReset later splits and compares.
     */
    private fun sendFeedback(feedback: String) {
        val params = mutableMapOf<String, Any?>()
        params["feedback"] = feedback
        params["isTouchpoint"] = true
        mixpanelUtils.trackEvent("WeatherTodayFeedback", params)
        appUtilities.showToast(getString(R.string.rating_thankyou_feedback))
        appPreference.weatherFeedBackSubmitted = true
        appPreference.setWeatherFeedBackTime(DateUtils.formatInIst(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"))
        updateFeedbackView()
    }

    private fun trackCropClick(crop: Crop) {
        val event = getSowingClickEvent(crop)
        mixpanelUtils.trackEvent(
            event,
            mapOf(
                "cropId" to crop.id,
                "crop" to crop.displayName!!,
                "is_perennial" to crop.isPerennial
            ),
            "ScreenWeatherToday"
        )
    }

    private fun trackAlertClick(weatherAlerts: WeatherAlerts) {
        val params = mutableMapOf<String, Any?>()
        params["AlertType"] = weatherAlerts.actionType!!
        params["isTouchpoint"] = true
        mixpanelUtils.trackEvent(
            "AlertClicked",
            params,
            "ScreenWeatherToday"
        )
    }

    /**
     * crops is filled only on first use, so later page-1 rebuilds reuse the same Crop objects and
     * overwrite their times.
     */
    private fun loadCropList() {
        if (crops.isEmpty()) {
            crops = ArrayList(Farmer.instance.cropsById.values)
        }
        observeCropSelection()
    }

    private fun bindCurrentForecast() {
        // orDash fills in missing values; for example, temp 31 gives "31°", and wspd 12 with
        // wdir_cardinal "NW" gives 12, the kmhr string, then ", NW".
        val forecast = weatherCurrentForecast ?: return
        binding.run {
            temp.text = MessageFormat.format("{0}°", orDash(forecast.temp))
            wxPhrase.text = orDash(forecast.wx_phrase)
            wind.text = MessageFormat.format(
                "{0} {1} , {2}",
                orDash(forecast.wspd),
                getString(R.string.kmhr),
                orDash(forecast.wdir_cardinal)
            )
            humidity.text = MessageFormat.format("{0}%", orDash(forecast.rh))
                .replace("--", "0")
            weatherIcon.setImageResource(imageUtils.getPlaceholderResId(forecast.wx_icon))
        }
    }

    private fun bindDailyForecast() {
        // Uses the first entry of each series: the first day's date, sunrise and sunset, and the
        // first daypart's rain chance, where a missing chance shows "0%".
        val forecast = weatherDailyForecast ?: return
        binding.run {
            date.text = formatTime(forecast.validTimeUtc[0], true)
            sunSet.text = MessageFormat.format(
                "{0} , {1}",
                formatTime(forecast.sunriseTimeUtc?.getOrNull(0), false),
                formatTime(forecast.sunsetTimeUtc?.getOrNull(0), false)
            )
            rain.text = MessageFormat.format(
                "{0}%",
                orDash(forecast.daypart[0].precipChance[0])
            )
                .replace("--", "0")
        }
    }

    /**
     * Times are epoch seconds. A null time stays "--"; otherwise isDate picks DateUtils' default
     * date format, or else a 12-hour "hh:mm a" clock time, both in IST.
     */
    private fun formatTime(time: Long?, isDate: Boolean): String {
        var timeValue: String = orDash(time)
        if (timeValue != "--") {
            timeValue = if (isDate) {
                DateUtils.formatSecondsInIst(timeValue.toLong())
            } else {
                DateUtils.formatSecondsInIst(
                    timeValue.toLong(),
                    "hh:mm a"
                )
            }
        }
        return timeValue
    }

    private fun observeCropSelection() {
        // Logged-in users are fetched fresh, while guests use the profile the ViewModel already
        // holds; both paths end in onUserInfoResult.
        if (sessionUtils.isLoggedIn("KhetCropSelectionFragment")) {
            farmerInfoViewModel.fetchLoggedInUser().observe(viewLifecycleOwner) {
                onUserInfoResult(it)
            }
        } else {
            farmerInfoViewModel.userProfile1.observe(viewLifecycleOwner) {
                onUserInfoResult(it)
            }
        }
    }

    // Clears the submitted feedback once a later day has passed 07:00
    private fun checkSowingDateReset() = appPreference.run {
        // The stamp reads "yyyy-MM-dd HH:mm:ss", so splitting on the space gives the date and the
        // time, and their zero padding makes string order match time order. A later date at
        // "07:30:00" resets, but at "06:59:59" it does not; the same date never resets.
        if (weatherFeedBackSubmitted) {
            weatherFeedBackTime?.let { feedbackTime ->
                val current = DateUtils.formatInIst(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss").split(" ")
                if (current[0] > feedbackTime.split(" ")[0] && current[1] > "07:00:00") {
                    weatherFeedBackSubmitted = false
                    setWeatherFeedBackTime("")
                }
            }
        }
    }

    private fun updateFeedbackView() = binding.informationHelpfulView.apply {
        // The prompt stays hidden while a submitted answer is stored.
        if (appPreference.weatherFeedBackSubmitted) hide()
        else {
            show()
        }
    }

    /**
     * Rebuilds the card's crop list in place: each user crop whose crop_id matches an
     * isBelroTraEnabled crop in crops adds that crop with the user's time copied onto it, and
     * unmatched ids are dropped.
     */
    private fun updateCropSowingData(crops: ArrayList<Crop>?) = cropSowingData.apply {
        val mCropList = this.selectedCropList
        mCropList.clear()
        crops?.forEach { addedCrop ->
            val crop = this@WeatherTodayFragment.crops.find {
                it.id == addedCrop.crop_id && it.isBelroTraEnabled
            }
            crop?.apply {
                time = addedCrop.time
                mCropList.add(this)
            }
        }
        // Sorts by the time text with nulls first; for example, one crop without a time and one
        // with a time put the untimed one first, so with no alerts the header asks for a sowing
        // date.
        if (mCropList.size > 1) mCropList.sortBy { it.time }
        updateWeatherAlertText(mCropList.getOrNull(0))
        // Resets to page 1 so submitListItems rebuilds the whole list, card included, from every
        // alert held so far.
        pageIndex = 1
        submitListItems(weatherAlerts.toList())
    }

    /**
     * On page 1 the rows are the first alert (or the no-update text), the sowing card, then the
     * other alerts: alerts A, B, C give A, card, B, C, and no alerts give text, card. Past page 1
     * the given alerts are appended after the rows already shown.
     */
    private fun submitListItems(weatherAlerts: List<WeatherAlerts>) {
        listItems.apply {
            cropSowingData.takeIf { pageIndex == 1 }?.let {
                clear()
                if (weatherAlerts.isNotEmpty()) add(weatherAlerts[0])
                else add(getString(R.string.there_is_no_update))
                add(it)
                if (weatherAlerts.isNotEmpty())
                    addAll(
                        weatherAlerts.subList(
                            1, weatherAlerts.size
                        )
                    )
            } ?: addAll(weatherAlerts)
        }
        // A copy is submitted, so later changes to listItems do not alter the list already handed
        // to the adapter.
        weatherHomeAdapter.submitList(listItems.toList())
    }

    /**
     * Only when there are no alerts and the first crop lacks a sowing time does the header ask for
     * a sowing date; every other case shows the weather-effect text.
     */
    private fun updateWeatherAlertText(crop: Crop?) =
        binding.weatherAlertText.apply {
            text =
                if (weatherAlerts.isEmpty()) {
                    if (crop?.time.isNullOrEmpty()) {
                        getString(R.string.add_sowing_date_to_receive_alerts)
                    } else {
                        getString(R.string.effect_of_deteriorating_weather_patterns_on_crops)
                    }
                } else {
                    getString(R.string.effect_of_deteriorating_weather_patterns_on_crops)
                }
        }

    /**
     * The link goes through shareDeeplink aimed at WhatsApp; when the callback returns a tag, the
     * message is the share text plus a line built from click_tag_to_read, sent with the
     * screenshot. A null tag sends nothing.
     */
    private fun shareToWhatsapp(link: String, shareText: String, imageUri: Uri?) {
        shareContentUtils.shareDeeplink(
            requireContext(),
            link,
            "",
            "",
            "whatsapp",
            object : ValuePairListener {
                override fun onPair(tag: String?, shareType: String) {
                    if (tag != null) {
                        val shareMessage = shareText + "\n" +
                                MessageFormat.format(
                                    getString(R.string.click_tag_to_read),
                                    tag
                                )
                        shareContentUtils.sendShareIntent(
                            requireContext(),
                            shareMessage,
                            shareType,
                            imageUri
                        )
                    }
                }
            }
        )
    }

    /**
     * A sowing-date change or a new crop restarts from page 1 with a fresh card, so the rebuilt
     * list reflects the changed crop data.
     */
    private fun observeSowingUpdates() = eventBusViewModel
        .observeModelChanges(arrayOf("sowing_date_updated", "crop_added"))
        .observe(viewLifecycleOwner) {
            pageIndex = 1
            listItems.clear()
            cropSowingData = CropSowingData()
            loadForecast()
        }
}
