/*
 * Fetches remote configuration parameters from the API, either the whole list or the value of one
 * named parameter. Every request sends the remote-config URL from ApiEndpoints, the token header
 * from headerHelper, and a numeric service type taken from the stored session. The Rx variants
 * subscribe on the injected subscribeOn scheduler and deliver on observeOn, while the suspend
 * variant does the same lookup without any scheduler switching.
 */
package unnamed

import io.reactivex.Scheduler
import io.reactivex.Single
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.RemoteConfigApi
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.network.RemoteConfigEntity

class RemoteConfigModel(
    private val remoteConfigApi: RemoteConfigApi,
    private val headerHelper: HeaderHelper,
    private val userSessionStorage: UserSessionStorage,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler
) {

    /**
     * Any storageHelper value other than ServiceType.GMS maps to SERVICE_HMS, so the API receives
     * 1 only for GMS and 2 in every other case.
     */
    private fun resolveServiceType(): Int = if (userSessionStorage.storageHelper == ServiceType.GMS) {
        SERVICE_GMS
    } else {
        SERVICE_HMS
    }

    fun observeRemoteConfigs(): Single<List<RemoteConfigEntity>> {
        return remoteConfigApi.getRemoteConfigParameters(
            ApiEndpoints.instance.remoteConfigUrl,
            headerHelper.headerWithToken,
            resolveServiceType()
        )
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    fun observeRemoteConfigValue(parameter: String): Single<String> {
        return remoteConfigApi.getRemoteConfigParameter(
            ApiEndpoints.instance.remoteConfigUrl,
            headerHelper.headerWithToken,
            resolveServiceType(),
            parameter
        )
            .map { list ->
                list.firstOrNull { remConfig -> remConfig.parameter == parameter }?.value ?: ""
            }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    suspend fun getRemoteConfigValueAsync(parameter: String): String {
        return remoteConfigApi.getRemoteConfigParameterAsync(
            ApiEndpoints.instance.remoteConfigUrl,
            headerHelper.headerWithToken,
            resolveServiceType(),
            parameter
        ).firstOrNull { remConfig -> remConfig.parameter == parameter }?.value ?: ""
    }

    companion object {
        private const val SERVICE_GMS = 1
        private const val SERVICE_HMS = 2
    }
}
