/*
 * Registers the API model classes as Koin singletons, each built once per Koin container on first
 * request and then shared. Most constructors take two or three dependencies resolved by type, plus
 * the instances bound under the qualifiers "io" and "observe". The remaining models come from
 * definition objects passed as the single definition.
 */
package tr.com.sysabex.di.koin

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.api.model.DocumentsModel
import tr.com.sysabex.api.model.DownloadFileModel
import tr.com.sysabex.api.model.FacesModel
import tr.com.sysabex.api.model.FavouriteModel
import tr.com.sysabex.api.model.FileSystemModel
import tr.com.sysabex.api.model.InstaPickModel
import tr.com.sysabex.api.model.MusicModel
import tr.com.sysabex.api.model.NotificationModel
import tr.com.sysabex.api.model.PhotoAndVideoModel
import unnamed.AddressModel
import unnamed.FamilyShareModel
import unnamed.RemoteConfigManager
import unnamed.RemoteConfigModel

/**
 * Each get() is resolved when its definition runs, not when the module loads, so a missing binding
 * or qualifier only makes Koin throw the first time that model is requested.
 */
val koinApiModelModule: Module = module {

    single {
        // The two unqualified get() calls resolve by the constructor's parameter types. The same
        // four-argument shape repeats down to NotificationModel.
        AccountModel(
            get(),
            get(),
            get(named("io")),
            get(named("observe"))
        )
    }

    single {
        DocumentsModel(
            get(),
            get(),
            get(named("io")),
            get(named("observe"))
        )
    }

    single {
        DownloadFileModel(
            get(),
            get(),
            get(named("io")),
            get(named("observe"))
        )
    }

    single {
        FacesModel(
            get(),
            get(),
            get(named("io")),
            get(named("observe"))
        )
    }

    single {
        FavouriteModel(
            get(),
            get(),
            get(named("io")),
            get(named("observe"))
        )
    }

    single {
        InstaPickModel(
            get(),
            get(),
            get(named("io")),
            get(named("observe"))
        )
    }

    single {
        MusicModel(
            get(),
            get(),
            get(named("io")),
            get(named("observe"))
        )
    }

    single {
        NotificationModel(
            get(),
            get(),
            get(named("io")),
            get(named("observe"))
        )
    }

    single {
        // Unlike its neighbours, this model receives only the "io" instance and no "observe" one.
        PhotoAndVideoModel(
            get(),
            get(),
            get(named("io"))
        )
    }

    single {
        // Takes three type-resolved dependencies ahead of the qualified pair, one more than the
        // models above.
        FileSystemModel(
            get(),
            get(),
            get(),
            get(named("io")),
            get(named("observe"))
        )
    }

    // The other models are built by their definition objects in this package.
    single(definition = AlbumModelDefinition)
    // Each object is itself the definition function, so it gets the same scope and parameters a
    // braced block would, and its result is kept as a singleton.
    single(definition = AssistantModelFactory)
    single(definition = AuthenticationModelFactory)
    single(definition = AuthenticationSettingsModelFactory)
    single(definition = BinaryFileModelFactory)
    single(definition = CaptchaModelFactory)
    single(definition = ConnectedAccountsModelFactory)
    // Google/Apple sign-in connection of the connected accounts screen; this repository takes the
    // unnamed HeaderHelper (getHeaders/getSyncStatusHeaders), built on the shared UserSessionStorage.
    single { unnamed.ImportRepository(get(), unnamed.HeaderHelper(get()), get(named("io")), get(named("observe"))) }
    single(definition = ContactModelFactory)
    single(definition = FeedbackModelDefinition)
    single(definition = PlacesModelDefinition)
    single(definition = PreviewPhotoModelDefinition)
    single(definition = SearchModelDefinition)
    single(definition = ShareModelDefinition)
    single(definition = SpotifyModelDefinition)
    single(definition = StickerModelDefinition)
    single(definition = StoryModelDefinition)
    single(definition = SubscriptionModelDefinition)
    single(definition = ThingsModelDefinition)

    // Follows the model pattern with three type-resolved dependencies before the qualified pair.
    single { RemoteConfigModel(get(), get(), get(), get(named("io")), get(named("observe"))) }
    single { RemoteConfigManager(get(), get()) }

    // Cities, delivery addresses and print orders of the photo print sheets.
    single { AddressModel(get(), get(), get(named("io")), get(named("observe"))) }
    // Same shape as AddressModel: two type-resolved dependencies plus the "io" and "observe"
    // instances.
    single { FamilyShareModel(get(), get(), get(named("io")), get(named("observe"))) }
}
