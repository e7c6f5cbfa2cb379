package types

/**
 * The kinds of row a home result list holds; a Results' viewType names one of them and its
 * ordinal is the RecyclerView view type.
 */
enum class ResultType {
    BLOG_POST,
    COMMUNITY_POST,
    NEWS_POST,
    BANNER,
    PEOPLE,
    CROP,
    DEHAAT_CENTRE,
    NO_DEHAAT_CENTRE,
    NO_CROP
}
