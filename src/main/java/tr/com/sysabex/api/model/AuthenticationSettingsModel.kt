/*
 * Wraps the authentication-settings and auto-sync endpoints as Rx sources. Each method sends one
 * request through AuthenticationSettingsApi with the token header from HeaderHelper, subscribes it
 * on the subscribeOn scheduler and delivers the result on observeOn. Reading settings, writing
 * settings and saving two-factor auth all use the AUTH_SETTINGS URL, while auto-sync status goes
 * to its own URL. No state is kept between calls. The header is read when a method is called, not
 * when the source is subscribed, so a source built early and subscribed later sends the header
 * from build time.
 */
package tr.com.sysabex.api.model

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.AuthenticationSettingsApi
import tr.com.sysabex.data.network.AuthenticationSettingsEntity
import tr.com.sysabex.data.network.AutoSyncStatusEntity
import tr.com.sysabex.data.network.TwoFactorAuthEntity
import tr.com.sysabex.util.annotations.SyncStateDef
import tr.com.sysabex.util.network.RequestUrl
import unnamed.PermissionUtils

/**
 * context is kept only so sendAutoSyncStatus can read the gallery access level. That level is also
 * read when the method is called, not when the returned Completable is subscribed.
 */
class AuthenticationSettingsModel(private val authenticationSettingsApi: AuthenticationSettingsApi,
                                  private val headerHelper: HeaderHelper,
                                  private val subscribeOn: Scheduler,
                                  private val observeOn: Scheduler,
                                  private val context: Context) {

    fun getSettingInfo(): Single<AuthenticationSettingsEntity> {
        return authenticationSettingsApi.getSettingsInfo(RequestUrl.AUTH_SETTINGS, headerHelper.headerWithToken)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    /**
     * Completes with no value once the server accepts the whole entity; a failed request arrives
     * as onError on the observeOn scheduler.
     */
    fun setSettingsInfo(entity: AuthenticationSettingsEntity): Completable {
        return authenticationSettingsApi.setSettingsInfo(RequestUrl.AUTH_SETTINGS, headerHelper.headerWithToken, entity)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    /**
     * Sends only the enabled flag, wrapped in TwoFactorAuthEntity, to the same URL that
     * setSettingsInfo writes to.
     */
    fun saveTwoFactorAuth(twoFactorAuthEnabled: Boolean): Completable {
        return authenticationSettingsApi.saveTwoFactorAuth(
                RequestUrl.AUTH_SETTINGS, headerHelper.headerWithToken, TwoFactorAuthEntity(twoFactorAuthEnabled)
        )
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    /**
     * photoState and videoState must be SyncStateDef values; the auto-sync flag and both states
     * are sent together in one AutoSyncStatusEntity, with the device's gallery access level.
     */
    fun sendAutoSyncStatus(
        isAutoSyncEnabled: Boolean,
        @SyncStateDef photoState: Int,
        @SyncStateDef videoState: Int
    ): Completable = authenticationSettingsApi.sendAutoSyncStatus(
        RequestUrl.AUTO_SYNC_STATUS,
        headerHelper.headerWithToken,
        AutoSyncStatusEntity(isAutoSyncEnabled, photoState, videoState, PermissionUtils.getGalleryAccessLevel(context))
    )
        .subscribeOn(subscribeOn)
        .observeOn(observeOn)
}
