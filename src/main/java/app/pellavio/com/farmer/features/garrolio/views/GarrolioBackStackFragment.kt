package app.pellavio.com.farmer.features.garrolio.views

/**
 * A shop screen whose back press pops the shop's fragment back stack (GarrolioActivity.onBackPressed).
 */
interface GarrolioBackStackFragment
