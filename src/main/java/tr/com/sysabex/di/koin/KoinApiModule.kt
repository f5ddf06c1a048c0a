/*
 * Wires the network layer into Koin with a shared HeaderHelper built from the stored user session,
 * one factory per Retrofit service interface, and a shared CountryManager. Each API factory pulls
 * a Retrofit instance from the same Koin graph and hands it to createApiInstance, which asks
 * Retrofit to build an implementation of the requested interface. Because these are factories,
 * every injection produces a fresh service object, while HeaderHelper and CountryManager are
 * created once per Koin container and reused.
 */
package tr.com.sysabex.di.koin

import org.koin.dsl.module
import retrofit2.Retrofit
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.AccountApi
import tr.com.sysabex.api.interfaces.AddressApi
import tr.com.sysabex.api.interfaces.AlbumApi
import tr.com.sysabex.api.interfaces.CollageApi
import tr.com.sysabex.api.interfaces.AssistantApi
import tr.com.sysabex.api.interfaces.AuthenticationApi
import tr.com.sysabex.api.interfaces.AuthenticationSettingsApi
import tr.com.sysabex.api.interfaces.BinaryFileApi
import tr.com.sysabex.api.interfaces.CaptchaApi
import tr.com.sysabex.api.interfaces.ContactApi
import tr.com.sysabex.api.interfaces.DocumentsApi
import tr.com.sysabex.api.interfaces.DownloadFileApi
import tr.com.sysabex.api.interfaces.FacesApi
import tr.com.sysabex.api.interfaces.FamilyShareApi
import tr.com.sysabex.api.interfaces.OcrApi
import tr.com.sysabex.api.interfaces.FavouriteApi
import tr.com.sysabex.api.interfaces.FeedbackApi
import tr.com.sysabex.api.interfaces.FileSystemApi
import tr.com.sysabex.api.interfaces.ImportApi
import tr.com.sysabex.api.interfaces.InstaPickApi
import tr.com.sysabex.api.interfaces.MusicApi
import tr.com.sysabex.api.interfaces.NotificationApi
import tr.com.sysabex.api.interfaces.PhotoAndVideoApi
import tr.com.sysabex.api.interfaces.PlacesApi
import tr.com.sysabex.api.interfaces.SearchApi
import tr.com.sysabex.api.interfaces.ShareApi
import tr.com.sysabex.api.interfaces.SpotifyApi
import tr.com.sysabex.api.interfaces.StickerApi
import tr.com.sysabex.api.interfaces.StoryApi
import tr.com.sysabex.api.interfaces.SubscriptionApi
import tr.com.sysabex.api.interfaces.ThingsApi
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.ui.authentication.country.CountryManager
import tr.com.sysabex.api.interfaces.RemoteConfigApi

/**
 * Definitions are resolved lazily by type, so the order of entries here does not matter; each
 * get() looks up its type only when the definition is first requested, and fails then if the graph
 * holds no such type.
 */
val koinApiModule = module {

    // Built once on first request and shared afterwards; a UserSessionStorage definition must
    // exist in the graph.
    single { HeaderHelper(get<UserSessionStorage>()) }

    // get() is inferred as Retrofit from createApiInstance's parameter, so adding a service takes
    // one more line of this shape with the new interface as the type argument.
    factory { createApiInstance<AccountApi>(get()) }
    factory { createApiInstance<AlbumApi>(get()) }
    factory { createApiInstance<AssistantApi>(get()) }
    factory { createApiInstance<AuthenticationApi>(get()) }
    factory { createApiInstance<AuthenticationSettingsApi>(get()) }
    factory { createApiInstance<BinaryFileApi>(get()) }
    factory { createApiInstance<CaptchaApi>(get()) }
    factory { createApiInstance<ContactApi>(get()) }
    factory { createApiInstance<DocumentsApi>(get()) }
    factory { createApiInstance<DownloadFileApi>(get()) }
    factory { createApiInstance<FacesApi>(get()) }
    factory { createApiInstance<OcrApi>(get()) }
    factory { createApiInstance<FavouriteApi>(get()) }
    factory { createApiInstance<FileSystemApi>(get()) }
    factory { createApiInstance<ImportApi>(get()) }
    factory { createApiInstance<InstaPickApi>(get()) }
    factory { createApiInstance<MusicApi>(get()) }
    factory { createApiInstance<NotificationApi>(get()) }
    factory { createApiInstance<PhotoAndVideoApi>(get()) }
    factory { createApiInstance<PlacesApi>(get()) }
    factory { createApiInstance<SearchApi>(get()) }
    factory { createApiInstance<ShareApi>(get()) }
    factory { createApiInstance<StoryApi>(get()) }
    factory { createApiInstance<SubscriptionApi>(get()) }
    factory { createApiInstance<ThingsApi>(get()) }
    factory { createApiInstance<FeedbackApi>(get()) }
    factory { createApiInstance<SpotifyApi>(get()) }
    factory { createApiInstance<StickerApi>(get()) }
    factory { createApiInstance<RemoteConfigApi>(get()) }
    // The photo print address and order calls (unnamed.AddressModel).
    factory { createApiInstance<AddressApi>(get()) }
    // Family sharing (unnamed.FamilyShareModel).
    factory { createApiInstance<FamilyShareApi>(get()) }
    // The collage templates (unnamed.CollageViewModel).
    factory { createApiInstance<CollageApi>(get()) }

    single { CountryManager() }
}

/**
 * The reified type parameter lets T::class.java reach Retrofit at run time, which is why the
 * function must be inline. T must be an interface, because Retrofit.create rejects any other type.
 */
inline fun <reified T> createApiInstance(retrofit: Retrofit): T {
    return retrofit.create(T::class.java)
}
