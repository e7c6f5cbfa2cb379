/*
 * Reads a set of feature flags and tuning values from Firebase Remote Config and republishes each
 * one through its own LiveData field. Building the object first evaluates the defaults map; then
 * init starts fetchRemoteConfig, which sets the minimum fetch interval from AppPreferences,
 * registers the defaults and calls fetchAndActivate. The completion listener either copies the
 * activated values into the LiveData fields or, when the task failed with an exception, writes
 * hard-coded fallbacks. No field holds a value until that listener runs, so consumers have to
 * observe the fields rather than read them once. The centre distance is the one fetched value
 * written to AppPreferences instead of to a LiveData.
 */
package app.pellavio.com.farmer.utilities

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.prakshep.data.HomePageUrl
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The context resolves the string resources used in the defaults map and in the failure branch.
 * appPreference supplies the fetch interval and the stored distance, and it receives both back:
 * the interval after the first run and the distance after each successful fetch.
 */
class AppRemoteConfig(
    private val context: Context,
    val appPreference: AppPreferences
) {
    /**
     * Firebase.remoteConfig is the default app's shared instance, so the settings and defaults
     * applied here also govern any other code in the process that reads Remote Config through it.
     */
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    /**
     * These defaults are registered with setDefaultsAsync; a getter returns the entry from this
     * map when the activated config has no value for the key. The map is built once per
     * construction, so appPreference.distance and both string resources are read at that moment,
     * the strings in whatever locale the context has then. A key read in the listener but missing
     * both here and on the server comes back as the library's static default: 0 for getLong and
     * false for getBoolean.
     */
    private val defaults: HashMap<String, out Any> = hashMapOf(
        "home_feed_version" to 1L,
        "pre_select_tag_id" to 1L,
        "seeded_post_id" to 11L,
        "weather_tag_id" to 45L,
        "app_demo_video_id" to "YuKQ3oKc9bA",
        "dehaat_centre_distance" to appPreference.distance,
        "nearby_distance" to 10L,
        "user_growing_nearby_distance" to 30L,
        "community_tab" to false,
        "is_daltenor_active" to false,
        "call_customer_care" to context.getString(R.string.contact_to_customer_care),
        "tts_fab" to false,
        "khet_version_two" to true,
        "skip_login_version_two" to false,
        "default_location" to context.getString(R.string.default_location),
        "minimum_location_accuracy" to 45.0,
        "location_timeout" to 30,
        "prakshep_home_urls" to "{\n" +
                "  \"en\": \"https://farmer-app.example/en/prakshep\",\n" +
                "  \"hi\": \"https://farmer-app.example/hi/prakshep\",\n" +
                "  \"bn\": \"https://farmer-app.example/bn/prakshep\",\n" +
                "  \"or\": \"https://farmer-app.example/or/prakshep\"\n" +
                "}",
        "soil_test_parameters" to  "{" +
                "   \"nitrogen\": {" +
                "     \"Low\": \"280\"," +
                "     \"Medium\": \"\"," +
                "     \"High\": \"560\"," +
                "     \"Unit\":\"ppm\"" +
                "   }," +
                "   \"phosphorus\": {" +
                "     \"Low\": \"25\"," +
                "     \"Medium\": \"\"," +
                "     \"High\": \"50\"," +
                "     \"Unit\":\"ppm\"" +
                "   }," +
                "   \"potassium\": {" +
                "     \"Low\": \"125\"," +
                "     \"Medium\": \"\"," +
                "     \"High\": \"300\"," +
                "     \"Unit\":\"ppm\"" +
                "   }," +
                "   \"ph\": {" +
                "     \"Alkaline\": \"6.5\"," +
                "     \"Neutral\": \"\"," +
                "     \"Acidic\": \"7.5\"," +
                "     \"Unit\":\"\"" +
                "   }," +
                "   \"organic_carbon\": {" +
                "     \"Low\": \"0.5\"," +
                "     \"Medium\": \"\"," +
                "     \"High\": \"0.75\"," +
                "     \"Unit\":\"ppm\"" +
                "   }," +
                "   \"zinc\": {" +
                "     \"Low\": \"0.78\"," +
                "     \"Medium\": \"\"," +
                "     \"High\": \"1.20\"," +
                "     \"Unit\":\"ppm\"" +
                "   }," +
                "   \"manganese\": {" +
                "     \"Low\": \"3\"," +
                "     \"Medium\": \"\"," +
                "     \"High\": \"5\"," +
                "     \"Unit\":\"ppm\"" +
                "   }," +
                "   \"boron\": {" +
                "     \"Low\": \"0.5\"," +
                "     \"Medium\": \"\"," +
                "     \"High\": \"1\"," +
                "     \"Unit\":\"ppm\"" +
                "   }," +
                "   \"iron\": {" +
                "     \"Low\": \"7\"," +
                "     \"Medium\": \"\"," +
                "     \"High\": \"12\"," +
                "     \"Unit\":\"ppm\"" +
                "   }," +
                "   \"copper\": {" +
                "     \"Low\": \"0.62\"," +
                "     \"Medium\": \"\"," +
                "     \"High\": \"1.2\"," +
                "     \"Unit\":\"ppm\"" +
                "   }," +
                "   \"sulphur\": {" +
                "     \"Low\": \"10\"," +
                "     \"Medium\": \"\"," +
                "     \"High\": \"20\"," +
                "     \"Unit\":\"ppm\"" +
                "   }" +
                " }",
        "continue_without_take_second_photo" to false,
        "is_truecaller_login_enabled_new" to false,
        "survey_id" to 82000002707L,
        "blog_tag_mandi_id" to 0L,
        "auto_navigate_to_garrolio_home" to false,
        "show_coach_marks_on_home" to true,
        "auto_navigate_to_garrolio_home" to false,
        "animal_husbandry_id" to 0L,
        "background_api_refresh_interval" to 30,
        "farm_tag_share_banner_2" to true,
        "hide_farm_share" to false,
        "ZOHO_LINK" to "https://links.example/e/ywOQapVTbub",
        "minimum_order_value" to 300L
    )

    /**
     * Each field mirrors one Remote Config key and starts with no value. Within this class, the
     * completion listener in fetchRemoteConfig is the only writer, and it assigns on the main
     * thread.
     */
    val homeFeedVersion = MutableLiveData<Long>()
    private val preSelectTagId = MutableLiveData<Long>()
    private val seededPostId = MutableLiveData<Long>()
    var weatherTagId = MutableLiveData<Long>()
    val demoVideoId = MutableLiveData<String>()
    val nearbyDistance = MutableLiveData<Long>()
    val userGrowingNearbyDistance = MutableLiveData<Long>()
    private val communityTab = MutableLiveData<Boolean>()
    val continueWithoutSecondPhoto = MutableLiveData<Boolean>()
    private val isDaltenorActive = MutableLiveData<Boolean>()
    /**
     * Exposes isDaltenorActive as read-only LiveData, so observers outside the class cannot set
     * it.
     */
    val daltenorEnabledLiveData: LiveData<Boolean> get() = isDaltenorActive
    val ttsFab = MutableLiveData<Boolean>()
    private val khetVersionTwo = MutableLiveData<Boolean>()
    private val skipLoginVersionTwo = MutableLiveData<Boolean>()
    val defaultLocation = MutableLiveData<String>()
    val minimumLocationAccuracy = MutableLiveData<Double>()
    val locationTimeout = MutableLiveData<Int>()
    val prakshepHomeUrls = MutableLiveData<HomePageUrl>()
    /**
     * Outer keys are nutrient names, and inner keys are band labels plus Unit, each mapped to a
     * threshold string. LinkedHashMap keeps the order in which the JSON lists them, e.g. nitrogen
     * before phosphorus and Low before High.
     */
    val soilTestParameters = MutableLiveData<LinkedHashMap<String,LinkedHashMap<String,String>>>()
    val surveyId: MutableLiveData<Long?> = MutableLiveData()
    val blogTagMandiId: MutableLiveData<Long?> = MutableLiveData()
    val autoNavigateToGarrolioHome: MutableLiveData<Boolean?> = MutableLiveData()
    val applyExpandableHomeMenu: MutableLiveData<Boolean?> = MutableLiveData()
    val showCoachMarksOnHome: MutableLiveData<Boolean?> = MutableLiveData()
    val animalHusbandryId: MutableLiveData<Long?> = MutableLiveData()
    val popularProductLimit: MutableLiveData<Int?> = MutableLiveData()
    private val backgroundApiRefreshInterval : MutableLiveData<Int?> = MutableLiveData()
    val farmTagShareBanner = MutableLiveData<Boolean>()
    val hideFarmShare = MutableLiveData<Boolean?>()
    val isTruecallerLoginEnabled = MutableLiveData<Boolean?>()
    /**
     * map emits only once isTruecallerLoginEnabled has a value, and it turns that nullable Boolean
     * into a plain one: true stays true, while false or null both become false.
     */
    val loginEnabled: LiveData<Boolean> = isTruecallerLoginEnabled.map { it == true }
    val zohoLink = MutableLiveData<String>()
    val minimumOrderValue = MutableLiveData<Long?>()

    /**
     * init has to stay below the property declarations. Kotlin runs initializers in textual order,
     * and fetchRemoteConfig reads defaults synchronously, so moving init above the map would read
     * defaults before it is assigned.
     */
    init {
        fetchRemoteConfig()
    }

    private fun fetchRemoteConfig() {

        // The stored interval is read before it is changed, so on the first run this fetch is
        // built with 0 and goes past any cached values. The 1800 written below takes effect only
        // from the next construction onward. For example, a fresh install fetches with 0 and
        // stores 1800; each later construction then builds settings with 1800 and skips that
        // write.
        val cacheExpiration = appPreference.remoteConfigFetchInterval

        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = cacheExpiration
        }

        // The first fetch is not cached; later fetches use a 30 minute interval
        if(cacheExpiration==0L) {
            appPreference.remoteConfigFetchInterval = 3600 / 2
        }

        // setConfigSettingsAsync and setDefaultsAsync both return tasks, and neither task is
        // awaited before fetchAndActivate is called.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(defaults)

        // fetchAndActivate fetches when the minimum interval has passed and then activates the
        // result. The listener is added without an executor, so it runs on the main thread, which
        // setting .value on LiveData requires; running it on a background executor would call for
        // postValue instead.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            // isSuccessful is also true when nothing new was activated, such as when cached values
            // were still fresh, so in that case this branch publishes the last activated values or
            // the defaults. The else branch needs a non-null exception; a failed task without one,
            // such as a cancelled task, leaves every field without a value.
            if (it.isSuccessful) {
                homeFeedVersion.value = remoteConfig.getLong("home_feed_version")
                preSelectTagId.value = remoteConfig.getLong("pre_select_tag_id")
                seededPostId.value = remoteConfig.getLong("seeded_post_id")
                weatherTagId.value = remoteConfig.getLong("weather_tag_id")
                demoVideoId.value = remoteConfig.getString("app_demo_video_id")
                // Unlike the other keys, this value goes to AppPreferences, where it persists and
                // becomes this key's entry in the defaults map at the next construction. The
                // failure branch leaves the stored distance untouched.
                appPreference.distance = remoteConfig.getLong("dehaat_centre_distance")
                nearbyDistance.value = remoteConfig.getLong("nearby_distance")
                userGrowingNearbyDistance.value =
                    remoteConfig.getLong("user_growing_nearby_distance")
                communityTab.value = remoteConfig.getBoolean("community_tab")
                continueWithoutSecondPhoto.value =
                    remoteConfig.getBoolean("continue_without_take_second_photo")
                isDaltenorActive.value = remoteConfig.getBoolean("is_daltenor_active")
                ttsFab.value = remoteConfig.getBoolean("tts_fab")
                defaultLocation.value = remoteConfig.getString("default_location")
                khetVersionTwo.value = remoteConfig.getBoolean("khet_version_two")
                skipLoginVersionTwo.value = remoteConfig.getBoolean("skip_login_version_two")
                minimumLocationAccuracy.value =
                    remoteConfig.getDouble("minimum_location_accuracy")
                // The library hands the value back as a Long, and toInt keeps only the low 32
                // bits, so values outside Int range wrap. With the default, 30 stays 30.
                locationTimeout.value = remoteConfig.getLong("location_timeout").toInt()
                // Gson maps the JSON object's keys onto HomePageUrl's fields. Malformed JSON makes
                // fromJson throw inside this listener, and then none of the assignments after this
                // one run, which leaves those fields without a value.
                prakshepHomeUrls.value = Gson().fromJson(
                    remoteConfig.getString("prakshep_home_urls"),
                    HomePageUrl::class.java
                )
                // With the default JSON, the nitrogen entry becomes Low=280, Medium as an empty
                // string, High=560 and Unit=ppm. The ph entry uses the labels Alkaline, Neutral
                // and Acidic in place of Low, Medium and High.
                soilTestParameters.value = parseSoilParameters(remoteConfig.getString("soil_test_parameters"))
                surveyId.value = remoteConfig.getLong("survey_id")
                blogTagMandiId.value = remoteConfig.getLong("blog_tag_mandi_id")
                autoNavigateToGarrolioHome.value = remoteConfig.getBoolean("auto_navigate_to_garrolio_home")
                applyExpandableHomeMenu.value = remoteConfig.getBoolean("apply_expandable_home_menu")
                showCoachMarksOnHome.value = remoteConfig.getBoolean("show_coach_marks_on_home")
                animalHusbandryId.value = remoteConfig.getLong("animal_husbandry_id")
                autoNavigateToGarrolioHome.value = remoteConfig.getBoolean("auto_navigate_to_garrolio_home")
                applyExpandableHomeMenu.value = remoteConfig.getBoolean("apply_expandable_home_menu")
                // popular_product_limit and apply_expandable_home_menu have no entry in defaults,
                // so without a server value they read as 0 and false.
                popularProductLimit.value = remoteConfig.getLong("popular_product_limit").toInt()
                backgroundApiRefreshInterval.value = remoteConfig.getLong("background_api_refresh_interval").toInt()
                farmTagShareBanner.value = remoteConfig.getBoolean("farm_tag_share_banner_2")
                hideFarmShare.value = remoteConfig.getBoolean("hide_farm_share")
                isTruecallerLoginEnabled.value =
                    remoteConfig.getBoolean("is_truecaller_login_enabled_new")
                zohoLink.value = remoteConfig.getString("ZOHO_LINK")
                minimumOrderValue.value = remoteConfig.getLong("minimum_order_value")

            } else if (it.exception != null) {
                // Fetch failed: fall back to built-in values
                homeFeedVersion.value = 1L
                // Most values below repeat entries in defaults, so a change to a default usually
                // needs the same change here.
                preSelectTagId.value = 1L
                seededPostId.value = 11L
                weatherTagId.value = 45L
                demoVideoId.value = "YuKQ3oKc9bA"
                nearbyDistance.value = 10L
                userGrowingNearbyDistance.value = 30L
                communityTab.value = false
                continueWithoutSecondPhoto.value = false
                isDaltenorActive.value = false
                ttsFab.value = false
                khetVersionTwo.value = true
                skipLoginVersionTwo.value = false
                // This string is resolved at failure time, so it uses the context's locale at that
                // moment, which can differ from the locale captured in the defaults map.
                defaultLocation.value = context.getString(R.string.default_location)
                minimumLocationAccuracy.value = 45.0
                locationTimeout.value = 30
                // This is the same JSON as the prakshep_home_urls default, but the two copies are
                // separate literals, so editing one does not change the other.
                prakshepHomeUrls.value = Gson().fromJson(
                    "{\n" +
                            "  \"en\": \"https://farmer-app.example/en/prakshep\",\n" +
                            "  \"hi\": \"https://farmer-app.example/hi/prakshep\",\n" +
                            "  \"bn\": \"https://farmer-app.example/bn/prakshep\",\n" +
                            "  \"or\": \"https://farmer-app.example/or/prakshep\"\n" +
                            "}", HomePageUrl::class.java
                )
                // Repeats the soil_test_parameters default literal, so on failure observers get
                // the same nested map that a successful fetch yields when the server sends no
                // value for that key.
                soilTestParameters.value = parseSoilParameters(
                    "{" +
                            "   \"nitrogen\": {" +
                            "     \"Low\": \"280\"," +
                            "     \"Medium\": \"\"," +
                            "     \"High\": \"560\"," +
                            "     \"Unit\":\"ppm\"" +
                            "   }," +
                            "   \"phosphorus\": {" +
                            "     \"Low\": \"25\"," +
                            "     \"Medium\": \"\"," +
                            "     \"High\": \"50\"," +
                            "     \"Unit\":\"ppm\"" +
                            "   }," +
                            "   \"potassium\": {" +
                            "     \"Low\": \"125\"," +
                            "     \"Medium\": \"\"," +
                            "     \"High\": \"300\"," +
                            "     \"Unit\":\"ppm\"" +
                            "   }," +
                            "   \"ph\": {" +
                            "     \"Alkaline\": \"6.5\"," +
                            "     \"Neutral\": \"\"," +
                            "     \"Acidic\": \"7.5\"," +
                            "     \"Unit\":\"\"" +
                            "   }," +
                            "   \"organic_carbon\": {" +
                            "     \"Low\": \"0.5\"," +
                            "     \"Medium\": \"\"," +
                            "     \"High\": \"0.75\"," +
                            "     \"Unit\":\"ppm\"" +
                            "   }," +
                            "   \"zinc\": {" +
                            "     \"Low\": \"0.78\"," +
                            "     \"Medium\": \"\"," +
                            "     \"High\": \"1.20\"," +
                            "     \"Unit\":\"ppm\"" +
                            "   }," +
                            "   \"manganese\": {" +
                            "     \"Low\": \"3\"," +
                            "     \"Medium\": \"\"," +
                            "     \"High\": \"5\"," +
                            "     \"Unit\":\"ppm\"" +
                            "   }," +
                            "   \"boron\": {" +
                            "     \"Low\": \"0.5\"," +
                            "     \"Medium\": \"\"," +
                            "     \"High\": \"1\"," +
                            "     \"Unit\":\"ppm\"" +
                            "   }," +
                            "   \"iron\": {" +
                            "     \"Low\": \"7\"," +
                            "     \"Medium\": \"\"," +
                            "     \"High\": \"12\"," +
                            "     \"Unit\":\"ppm\"" +
                            "   }," +
                            "   \"copper\": {" +
                            "     \"Low\": \"0.62\"," +
                            "     \"Medium\": \"\"," +
                            "     \"High\": \"1.2\"," +
                            "     \"Unit\":\"ppm\"" +
                            "   }," +
                            "   \"sulphur\": {" +
                            "     \"Low\": \"10\"," +
                            "     \"Medium\": \"\"," +
                            "     \"High\": \"20\"," +
                            "     \"Unit\":\"ppm\"" +
                            "   }" +
                            " }"
                )
                surveyId.value = 82000002707L
                blogTagMandiId.value = 0L
                autoNavigateToGarrolioHome.value = false
                applyExpandableHomeMenu.value = false
                showCoachMarksOnHome.value = true
                animalHusbandryId.value = 0L
                popularProductLimit.value = 20
                backgroundApiRefreshInterval.value = 30
                farmTagShareBanner.value = true
                hideFarmShare.value = false
                isTruecallerLoginEnabled.value = true
                zohoLink.value = "https://links.example/e/ywOQapVTbub"
                minimumOrderValue.value = 300L
            }
        }
    }

    /**
     * The anonymous TypeToken subclass keeps the full generic type at runtime, so Gson creates
     * LinkedHashMap instances at both levels and fills them in document order. A top-level member
     * that is not a JSON object makes fromJson throw.
     */
    private fun parseSoilParameters(input: String): LinkedHashMap<String, LinkedHashMap<String, String>> {
        val gson = Gson()
        return gson.fromJson(input, object : TypeToken<LinkedHashMap<String, LinkedHashMap<String, String>>>() {}.type)
    }


}
