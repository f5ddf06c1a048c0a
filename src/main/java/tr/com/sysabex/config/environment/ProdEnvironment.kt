/*
 * Supplies fixed endpoint URLs for the "PROD" flavor by overriding FlavorConfig's properties;
 * EnvironmentFactory.flavorConfig holds an instance of it from the start.
 */
package tr.com.sysabex.config.environment

import tr.com.sysabex.util.constants.FlavorConfig

class ProdEnvironment : FlavorConfig("PROD") {
    override val baseUrl: String = "https://api.example"
    /**
     * Same host as baseUrl, but over plain http.
     */
    override val baseUrlUnsecured: String = "http://api.example"
    override val contactSyncUrl: String = "https://contacts.example/ttyapi/"
    override val campaignImageUrl: String = "https://web.example/assets/images/campaign/lansmanm1.jpg"
    override val campaignDetailsUrl: String = "https://www.operator.example/kampanyalar/diger-kampanyalarimiz/cloud-cekilis-kampanyasi"
    /**
     * Points at a JSON file on the baseUrl host.
     */
    override val updaterUrl: String = "https://api.example/download/update.json"
    override val webBeseUrl: String = "https://web.example"
}
