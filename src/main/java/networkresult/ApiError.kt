package networkresult

/**
 * A failed request's message, with how it is shown and what follows it.
 */
data class ApiError(val message: String, val style: ErrorStyle, val action: ErrorAction)
