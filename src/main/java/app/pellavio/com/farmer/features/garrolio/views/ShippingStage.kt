/*
 * Names three shipping stages, with no data or behaviour attached to them.
 */
package app.pellavio.com.farmer.features.garrolio.views

enum class ShippingStage {
    FREE_SHIPPING, ADD_ITEMS, UNLOCKED_SHIPPING
}
