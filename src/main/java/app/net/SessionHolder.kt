package app.net

/**
 * Хранит текущую конфигурацию [AppConfig].
 */
object SessionHolder {
    var session: AppConfig? = null
}
