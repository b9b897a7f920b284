package app

/** Network settings of the API client. */
object NetworkConfig {
    /** Call and connect timeout of the API client, in seconds. */
    @JvmField
    val TIMEOUT: Int = 30
}
