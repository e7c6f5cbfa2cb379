package app.garrolio.navigation

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import analytics.MixpanelUtils
import filters.HyperlocalFilterType as GarrolioFilterType
import app.pellavio.com.farmer.R
import app.list.ScreenTracker
import app.navigation.ActivityRouter
import app.navigation.ActivityTransactionData
import app.navigation.FragmentNavigator
import app.navigation.FragmentTransactionData

/**
 * GarrolioNavigator handles navigation operations within the Garrolio feature.
 *
 *  Opens the feature's screens either as Fragments or inside GarrolioActivity.
 *
 * @param fragmentHandler Interface for performing fragment-based navigation.
 * @param activityHandler Interface for activity-based navigation.
 * @param mixpanelUtils Utility for tracking analytics events.
 * @param context The context passed to the base class.
 */
class GarrolioNavigator(
    private val fragmentHandler: FragmentNavigator,
    private val activityHandler: ActivityRouter,
    private val mixpanelUtils: MixpanelUtils,
    context: Context
) : ScreenTracker(context) {

    /**
     * Opens in the current activity's container, so no "fragment_tag" is needed.
     */
    private fun openProductListFragment(
        id: Any?,
        type: Int?,
        name: String?
    ) {
        fragmentHandler.navigate(
            from = activity,
            transactionData = FragmentTransactionData(
                "GarrolioProductsFragment",
                bundle = bundleOf(
                    "id" to id,
                    "name" to name,
                    "type" to type,
                )
            )
        )
    }

    /**
     * GarrolioActivity gets "fragment_tag" to pick its fragment. The "id", "name" and "type"
     * keys match the fragment path, so the fragment reads the same arguments either way.
     */
    private fun openProductListActivity(
        id: Any?,
        type: Int?,
        name: String?
    ) {
        activityHandler.startTargetActivity(
            sourceActivity = activity,
            activityTransactionData = ActivityTransactionData(
                "GarrolioActivity", bundle = bundleOf(
                    "fragment_tag" to "GarrolioProductsFragment",
                    "id" to id,
                    "name" to name,
                    "type" to type,
                )
            )
        )
    }

    /**
     * Navigates to the product list using the provided filter details triple.
     *
     * @param filterDetails A Triple consisting of:
     *  - id: The unique identifier of the filter or product category.
     *  - type: An integer representing the filter type.
     *  - name: The display name associated with the filter.
     * @param isOpenFragment If true, opens the destination as a Fragment (e.g., inside a container).
     *                       If false, opens it as an Activity.
     */
    fun openProductList(
        filterDetails: Triple<Any?, Int?, Any?>,
        isOpenFragment: Boolean = false
    ) {
        // The event is sent only when a name is present. A null name skips analytics but still
        // navigates.
        filterDetails.third?.toString()?.let {
            mixpanelUtils.trackEvent(
                eventName = "Open Product List", hashMap = hashMapOf<String, Any>().apply {
                    put("ProductCategory", it)
                    put("isTouchpoint", true)
                }
            )
        }

        // The third element must be a String or null. Any other type throws at the casts below,
        // even after the analytics event above was sent.
        if (isOpenFragment) {
            openProductListFragment(
                filterDetails.first,
                filterDetails.second,
                filterDetails.third as String?
            )
        } else {
            openProductListActivity(
                filterDetails.first,
                filterDetails.second,
                filterDetails.third as String?
            )
        }
    }

    /**
     * Only a String tag is used. It must exactly match a GarrolioFilterType constant name, or
     * valueOf throws IllegalArgumentException. A missing or non-String tag is ignored.
     */
    fun onTypeTagClick(view: View) {
        view.getTag(R.id.type)?.let {
            if (it is String) {
                openFilterListFragment(GarrolioFilterType.valueOf(it))
            }
        }
    }

    fun openDeliveryAddressActivity() {
        activityHandler.startTargetActivity(
            sourceActivity = activity,
            activityTransactionData = ActivityTransactionData("DeliveryAddressActivity")
        )
    }

    /**
     * Opens the GarroLio cart screen inside a fragment container.
     */
    fun openGarroLioCartFragment() {
        fragmentHandler.navigate(
            from = activity,
            transactionData = FragmentTransactionData(
                "GarroLioCartFragment"
            )
        )
    }

    /**
     * Opens the GarroLio cart screen as a standalone activity.
     * Launches `GarrolioActivity` and navigates to `GarroLioCartFragment` inside it.
     */
    fun openGarrolioCartActivity() {
        // Same cart screen as openGarroLioCartFragment, but hosted in a new GarrolioActivity.
        activityHandler.startTargetActivity(
            sourceActivity = activity,
            activityTransactionData = ActivityTransactionData(
                "GarrolioActivity",
                bundle = bundleOf(
                    "fragment_tag" to "GarroLioCartFragment",
                )
            )
        )
    }

    fun openChangeLocationFragment() {
        fragmentHandler.navigate(
            from = activity,
            transactionData = FragmentTransactionData("ChangeLocationFragment")
        )
    }

    fun openCentreActivity() {
        activityHandler.startTargetActivity(
            sourceActivity = activity,
            activityTransactionData = ActivityTransactionData("MelvaLioActivity")
        )
    }

    fun openFilterListFragment(type: GarrolioFilterType) {
        fragmentHandler.navigate(
            from = activity,
            transactionData = FragmentTransactionData(
                "GarrolioFilterListFragment", bundleOf(
                    "type" to type
                )
            )
        )
    }

    /**
     * The destination reads "CURRENT_ADDRESS" to know whether to start from the current address.
     */
    fun openConfirmMapLocationFragment(isCurrentAddress: Boolean) {
        fragmentHandler.navigate(
            from = activity,
            transactionData = FragmentTransactionData(
                "ConfirmMapLocationFragment",
                bundleOf(
                    "CURRENT_ADDRESS" to isCurrentAddress
                )
            )
        )
    }

    /**
     * Opens the Garrolio order list inside a fragment container.
     */
    fun openOrderListFragment() {
        fragmentHandler.navigate(
            from = activity,
            transactionData = FragmentTransactionData("GarrolioOrderListFragment")
        )
    }

    /**
     * @param isOpenMic Indicates whether to open with the mic active (voice search)
     */
    fun openSearchActivity(isOpenMic: Boolean = false) {
        // The search screen always opens inside GarrolioActivity. "open_mic" tells it whether to
        // start voice search.
        activityHandler.startTargetActivity(
            sourceActivity = activity, activityTransactionData = ActivityTransactionData(
                "GarrolioActivity",
                bundle = bundleOf(
                    "fragment_tag" to "GarrolioSearchFragment",
                    "open_mic" to isOpenMic
                )
            )
        )
    }
}
