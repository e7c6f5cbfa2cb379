package filters

/**
 * The kinds of filter a list can be narrowed by: the shop's brand, category and crop lists, and
 * the passbook's date and transaction-type filters. FilterDetail carries one of them as its type.
 */
enum class HyperlocalFilterType {
    BRAND,
    CATEGORY,
    CROP,
    DATE,
    TRANSACTION_TYPE
}
