package config

/**
 * Where the content and account server is. Host and port come from the settings
 * `ime.api.host` and `ime.api.port` (system properties), by default this machine.
 */
object ApiConfig {
    const val scheme = "http"

    @JvmStatic
    val host: String get() = System.getProperty("ime.api.host", "localhost")

    @JvmStatic
    val port: Int get() = System.getProperty("ime.api.port", "8080").toInt()

    @JvmStatic
    val baseUrl: String get() = "$scheme://$host:$port/"

    @JvmStatic
    val USER_AGREEMENT_URL: String get() = "${baseUrl}agreement/user.html"

    @JvmStatic
    val PRIVACY_POLICY_URL: String get() = "${baseUrl}agreement/privacy.html"
}
