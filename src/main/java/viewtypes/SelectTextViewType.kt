package viewtypes

/**
 * Kind of a selectable text row (SelectTextData); the row's default style depends on it.
 */
enum class SelectTextViewType {
    MONTH_VIEW
}
