package tr.com.sysabex.config.environment

import android.content.Context
import tr.com.sysabex.util.constants.FlavorConfig

/**
 * Holds the single FlavorConfig the app reads; it starts as ProdEnvironment, so any reader gets
 * production values even if build is never called.
 */
object EnvironmentFactory {

    @JvmField
    var flavorConfig: FlavorConfig = ProdEnvironment()

    fun build(context: Context) {
        // The production environment is already selected; nothing else to set up.
    }
}
