package app.home.cards

/**
 * The kinds of card a home feed can hold. A result's viewType names one of them; the adapter uses
 * its ordinal as the RecyclerView view type and ViewHolderFactoryHolder maps it back to a holder.
 */
enum class CardType {
    BANNER,
    SYNENIX_BOOK,
    DISEASE_DETECTION,
    PRODUCTS,
    BLOG_POST_LIST,
    WEATHER,
    COMMUNITY_POST,
    PEOPLE,
    FARM,
    DEHAAT_CENTRE,
    MANDI,
    GROUP_INSURANCE,
    MY_POLICIES,
    SCANNED_PRODUCTS,
    POLICY_ON_PRODUCTS
}
