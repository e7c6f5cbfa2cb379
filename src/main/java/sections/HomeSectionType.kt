package sections

/**
 * The kinds of section the shop's home feed shows, under the view_type names the feed sends. A
 * section's ordinal is its list view type.
 */
@Suppress("EnumEntryName")
enum class HomeSectionType {
    filter_scroll_1x,
    product_grid,
    product_scroll_1x,
    interactive_banner,
    simple_banner,
    service_grid,
    custom_grid,
    text_banner,
    coupon_banner
}
