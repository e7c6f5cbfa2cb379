package actions

/**
 * The quick actions of the home screen; each row's view carries one as its tag, and the click
 * handler routes on it.
 */
enum class ActionEnum {
    WATCH_VIDEO,
    CATTLE,
    NEWS,
    MANDI,
    PLAY_AND_WIN
}
