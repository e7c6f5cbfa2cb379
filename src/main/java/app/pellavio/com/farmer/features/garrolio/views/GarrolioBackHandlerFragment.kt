package app.pellavio.com.farmer.features.garrolio.views

/**
 * A shop screen that handles the back press itself; GarrolioActivity hands it the press.
 */
interface GarrolioBackHandlerFragment {
    fun handleBackPress()
}
