package callbacks

/** The answer of a confirmation sheet: onAction runs when the user confirms. */
interface ActionCallback {
    fun onAction()
}
