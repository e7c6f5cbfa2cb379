/*
 * Holds a fragment tag, optional arguments, and flags describing how one fragment transaction
 * should run.
 */
package app.navigation

import android.os.Bundle

data class FragmentTransactionData(
    val fragmentTag: String,
    val bundle: Bundle? = null,
    var addToBackStack: Boolean = true,
    var isAdd: Boolean = false,
    var showAnimation: Boolean = true,
    var clearStack: Boolean = false,
    var canRecreate: Boolean = true
)
