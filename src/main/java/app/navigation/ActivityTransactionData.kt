/*
 * Describes one launch request that ActivityRouter.startTargetActivity reads. Only the target tag
 * is required.
 */
package app.navigation

import android.os.Bundle

data class ActivityTransactionData(
    val targetActivityTag: String,
    val bundle: Bundle? = null,
    val closeSourceActivity: Boolean = false,
    val deepLink:String? = null,
    val createNewStack: Boolean = false
)
