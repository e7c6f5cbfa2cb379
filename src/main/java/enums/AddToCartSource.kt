package enums

/**
 * The screen an add-to-cart click came from; its name goes into the add-to-cart analytics event
 * as the source.
 */
enum class AddToCartSource {
    GARROLIO_FEED,
    SEARCH,
    PRODUCT_DETAILS,
    PRODUCT_LIST
}
