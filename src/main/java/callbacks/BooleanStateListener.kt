/*
 * Callback pair reporting loading state and refresh state changes separately.
 */
package callbacks

interface BooleanStateListener {
    fun onLoadingChanged(
        isLoading: Boolean,
    )

    fun onRefreshChanged(
        isRefreshing: Boolean,
    )
}
