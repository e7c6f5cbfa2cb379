package networkresult

sealed class ErrorStyle {
    /** Shown as a plain toast. */
    class DefaultStyle : ErrorStyle()
}
