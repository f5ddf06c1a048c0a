/*
 * Abstract configuration in which each subclass supplies every service URL, and the constructor
 * fixes a type string.
 */
package tr.com.sysabex.util.constants

abstract class FlavorConfig(val type: String) {
    abstract val baseUrl: String
    abstract val baseUrlUnsecured: String
    abstract val contactSyncUrl: String
    abstract val updaterUrl: String
    abstract val campaignDetailsUrl: String
    abstract val campaignImageUrl: String
    abstract val webBeseUrl: String
}
