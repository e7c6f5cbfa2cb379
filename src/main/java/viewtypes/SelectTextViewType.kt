package viewtypes

/**
 * Kind of a selectable text row (SelectTextData): months, weeks and yes/no choices. The row's
 * default style and the screen's click handling depend on it.
 */
enum class SelectTextViewType {
    MONTH_VIEW,
    WEEK_VIEW,
    YES_NO_VIEW
}
