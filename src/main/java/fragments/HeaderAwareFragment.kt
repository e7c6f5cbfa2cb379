package fragments

/**
 * A home tab whose header needs more room than the toolbar: MainActivity adds this extra height to
 * the festive background it draws behind the status bar and toolbar.
 */
interface HeaderAwareFragment {
    fun getExtraHeight(): Int
}
