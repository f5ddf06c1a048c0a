/*
 * Declares a Koin module that registers the API model classes and PreviewPhotoModel as singletons,
 * so anything that asks the Koin container for one of these types gets the same shared instance.
 * The module must be loaded into Koin at startup before any of these types is injected.
 */
package tr.com.sysabex.di.koin

import org.koin.dsl.module
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.api.model.AlbumModel
import tr.com.sysabex.api.model.AssistantModel
import tr.com.sysabex.api.model.AuthenticationModel
import tr.com.sysabex.api.model.AuthenticationSettingsModel
import tr.com.sysabex.api.model.BinaryFileModel
import tr.com.sysabex.api.model.CaptchaModel
import tr.com.sysabex.api.model.ConnectedAccountsModel
import tr.com.sysabex.api.model.ContactModel
import tr.com.sysabex.api.model.DocumentsModel
import tr.com.sysabex.api.model.DownloadFileModel
import tr.com.sysabex.api.model.FacesModel
import tr.com.sysabex.api.model.FavouriteModel
import tr.com.sysabex.api.model.FeedbackModel
import tr.com.sysabex.api.model.FileSystemModel
import tr.com.sysabex.api.model.InstaPickModel
import tr.com.sysabex.api.model.MusicModel
import tr.com.sysabex.api.model.NotificationModel
import tr.com.sysabex.api.model.PhotoAndVideoModel
import tr.com.sysabex.api.model.PlacesModel
import tr.com.sysabex.api.model.SearchModel
import tr.com.sysabex.api.model.ShareModel
import tr.com.sysabex.api.model.SpotifyModel
import tr.com.sysabex.api.model.StickerModel
import tr.com.sysabex.api.model.StoryModel
import tr.com.sysabex.api.model.SubscriptionModel
import tr.com.sysabex.api.model.ThingsModel
import tr.com.sysabex.data.ui.PreviewPhotoModel

/**
 * Each single definition is keyed by its class, so one instance per type lives in the running
 * container. None is built until first requested. Every constructor takes no arguments, so the
 * order of definitions carries no dependency.
 */
val koinApiModelModule = module {
  single { AccountModel() }
  single { AlbumModel() }
  single { AuthenticationModel() }
  single { AssistantModel() }
  single { AuthenticationSettingsModel() }
  single { BinaryFileModel() }
  single { CaptchaModel() }
  single { ConnectedAccountsModel() }
  single { ContactModel() }
  single { DocumentsModel() }
  single { DownloadFileModel() }
  single { FacesModel() }
  single { FavouriteModel() }
  single { FileSystemModel() }
  single { InstaPickModel() }
  single { MusicModel() }
  single { NotificationModel() }
  single { PhotoAndVideoModel() }
  single { PlacesModel() }
  // PreviewPhotoModel comes from the data.ui package rather than api.model, but has the same
  // singleton lifetime.
  single { PreviewPhotoModel() }
  single { SearchModel() }
  single { ShareModel() }
  single { StoryModel() }
  single { SubscriptionModel() }
  single { ThingsModel() }
  single { FeedbackModel() }
  single { SpotifyModel() }
  // A model that needs constructor arguments would resolve them with get() inside its lambda.
  single { StickerModel() }
}
