/*
 * Wraps remote calls for authentication settings, the two-factor flag and auto-sync status in
 * RxJava types. Each method builds a request from an endpoint URL and the current headers, calls
 * the API, then applies the subscribe scheduler for the work and the observe scheduler for
 * results. All four methods share the API, header source and two schedulers fixed at construction.
 * No state changes afterward, so the methods can be called in any order.
 */
package unnamed;

import tr.com.sysabex.api.interfaces.AuthenticationSettingsApi;
import tr.com.sysabex.data.network.AuthenticationSettingsEntity;
import tr.com.sysabex.data.network.AutoSyncStatusEntity;
import tr.com.sysabex.data.network.TwoFactorAuthEntity;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.Completable;

public final class AuthenticationSettingsRepository {

    private final AuthenticationSettingsApi api;
    private final HeaderHelper headerHelper;
    /**
     * Applied with subscribeOn in every method, so the API call's upstream work runs here.
     */
    private final Scheduler subscribeScheduler;
    /**
     * Applied after subscribeOn, so only delivery of success or error to the subscriber moves to
     * this scheduler.
     */
    private final Scheduler observeScheduler;

    public AuthenticationSettingsRepository(
            final AuthenticationSettingsApi authenticationSettingsApi,
            final HeaderHelper headerHelper,
            final Scheduler subscribeOn,
            final Scheduler observeOn
    ) {
        // A null argument throws here, so no field can be null later.
        Intrinsics.checkNotNullParameter(authenticationSettingsApi, "authenticationSettingsApi");
        Intrinsics.checkNotNullParameter(headerHelper, "headerHelper");
        Intrinsics.checkNotNullParameter(subscribeOn, "subscribeOn");
        Intrinsics.checkNotNullParameter(observeOn, "observeOn");

        this.api = authenticationSettingsApi;
        this.headerHelper = headerHelper;
        this.subscribeScheduler = subscribeOn;
        this.observeScheduler = observeOn;
    }

    public final Single<AuthenticationSettingsEntity> getAuthenticationSettings() {
        // Headers are read when this method is called, not when the Single is subscribed, so a
        // reused Single keeps the headers from its creation.
        final Single<AuthenticationSettingsEntity> observable = this.api
                .getSettingsInfo(
                        ApiEndpoints.INSTANCE.getAuthSettingsUrl(),
                        this.headerHelper.getHeaders()
                )
                .subscribeOn(this.subscribeScheduler)
                .observeOn(this.observeScheduler);

        // Throws if the chain yielded null, so callers never receive a null Single.
        Intrinsics.checkNotNullExpressionValue(observable, "observeOn(...)");

        return observable;
    }

    public final Completable setAuthenticationSettings(
            final AuthenticationSettingsEntity entity
    ) {
        Intrinsics.checkNotNullParameter(entity, "entity");

        final Completable completable = this.api
                .setSettingsInfo(
                        ApiEndpoints.INSTANCE.getAuthSettingsUrl(),
                        this.headerHelper.getHeaders(),
                        entity
                )
                .subscribeOn(this.subscribeScheduler)
                .observeOn(this.observeScheduler);

        Intrinsics.checkNotNullExpressionValue(completable, "observeOn(...)");

        return completable;
    }

    /**
     * Wraps the flag in a TwoFactorAuthEntity and sends it to the same auth-settings URL as the
     * two settings methods; only the API method differs.
     */
    public final Completable saveTwoFactorAuth(final boolean isTwoFactorEnabled) {
        final Completable completable = this.api
                .saveTwoFactorAuth(
                        ApiEndpoints.INSTANCE.getAuthSettingsUrl(),
                        this.headerHelper.getHeaders(),
                        new TwoFactorAuthEntity(isTwoFactorEnabled)
                )
                .subscribeOn(this.subscribeScheduler)
                .observeOn(this.observeScheduler);

        Intrinsics.checkNotNullExpressionValue(completable, "observeOn(...)");

        return completable;
    }

    /**
     * Unlike the other three methods, this one targets the auto-sync status URL and packs its four
     * arguments into an AutoSyncStatusEntity in the order given.
     */
    public final Completable sendAutoSyncStatus(
            final boolean isEnabled,
            @ResId final int networkType,
            @ResId final int backupFrequency,
            final GalleryAccessLevel galleryAccessLevel
    ) {
        // Only galleryAccessLevel needs a check, because the boolean and the two ints are
        // primitives and cannot be null.
        Intrinsics.checkNotNullParameter(galleryAccessLevel, "galleryAccessLevel");

        final Completable completable = this.api
                .sendAutoSyncStatus(
                        ApiEndpoints.INSTANCE.getAutoSyncStatusUrl(),
                        this.headerHelper.getHeaders(),
                        new AutoSyncStatusEntity(
                                isEnabled,
                                networkType,
                                backupFrequency,
                                galleryAccessLevel
                        )
                )
                .subscribeOn(this.subscribeScheduler)
                .observeOn(this.observeScheduler);

        Intrinsics.checkNotNullExpressionValue(completable, "observeOn(...)");

        return completable;
    }
}
