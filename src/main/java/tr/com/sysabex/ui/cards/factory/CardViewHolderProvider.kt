/*
 * Creates the view holder for a card from its type string by calling the holder class's own
 * inflate function, or create on its companion in one case. It is the view-side counterpart of
 * CardFactoryProvider: both map the same type strings. This one also covers three more types,
 * SELECT_PHOTO_COLLAGE, SELECT_PHOTO_PHOTO_PRINT and an import-status card, that have no view
 * object factory. Only FREE_UP_SPACE reads device state, so that one type can give two different
 * holder classes depending on when the call is made.
 */
package tr.com.sysabex.ui.cards.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import tr.com.sysabex.ui.cards.viewholder.AlbumCardViewHolder
import tr.com.sysabex.ui.cards.viewholder.AnimationCardViewHolder
import tr.com.sysabex.ui.cards.viewholder.AutoSyncOffCardViewHolder
import tr.com.sysabex.ui.cards.viewholder.BaseCardViewHolder
import tr.com.sysabex.ui.cards.viewholder.CollageCardViewHolder
import tr.com.sysabex.ui.cards.viewholder.ContactBackupCardViewHolder
import tr.com.sysabex.ui.cards.viewholder.DivorceCardViewHolder
import tr.com.sysabex.ui.cards.viewholder.DocumentCardViewHolder
import tr.com.sysabex.ui.cards.viewholder.EmptyStorageCardViewHolder
import tr.com.sysabex.ui.cards.viewholder.FreeUpSpaceAlertCardViewHolder
import tr.com.sysabex.ui.cards.viewholder.FreeUpSpaceCardViewHolder
import tr.com.sysabex.ui.cards.viewholder.InstaPickCardViewHolder
import tr.com.sysabex.ui.cards.viewholder.LatestUploadCardViewHolder
import tr.com.sysabex.ui.cards.viewholder.LaunchCampaignCardViewHolder
import tr.com.sysabex.ui.cards.viewholder.MovieCardViewHolder
import tr.com.sysabex.ui.cards.viewholder.PhotoPickCampaignCardViewHolder
import tr.com.sysabex.ui.cards.viewholder.PhotoVideoCachingCardViewHolder
import tr.com.sysabex.ui.cards.viewholder.PremiumCardViewHolder
import tr.com.sysabex.ui.cards.viewholder.SelectPhotoPrintPhotoHolder
import tr.com.sysabex.ui.cards.viewholder.SpotifyImportStatusViewHolder
import tr.com.sysabex.ui.cards.viewholder.StorageAlertCardViewHolder
import tr.com.sysabex.ui.cards.viewholder.StylizedPhotoCardViewHolder
import tr.com.sysabex.ui.cards.viewholder.SyncCardViewHolder
import tr.com.sysabex.ui.cards.viewholder.TBMatikCardViewHolder
import tr.com.sysabex.ui.cards.viewholder.WaitWifiCardViewHolder
import tr.com.sysabex.util.DeviceUtils
import unnamed.PhotoCollageCardViewHolder

/**
 * Holds no state, and every call inflates a fresh holder.
 */
object CardViewHolderProvider {

    /**
     * parent is nullable and goes straight to each inflate call. The exception is FREE_UP_SPACE,
     * which needs the parent's context and so throws NullPointerException when parent is null. The
     * return type is star-projected so that holders with different type arguments can share one
     * return type.
     */
    fun getCardViewHolder(
        inflater: LayoutInflater, parent: ViewGroup?, type: String
    ): BaseCardViewHolder<*, *> {
        // Type strings are matched exactly and case-sensitively, so an unlisted string such as
        // "Album" falls to the else branch and throws RuntimeException. SELECT_PHOTO_COLLAGE is
        // the only branch that calls create on a companion object instead of an inflate function.
        return when (type) {
            "DIVORCE" -> DivorceCardViewHolder.inflate(inflater, parent)
            "SYNC_AND_UPLOAD" -> SyncCardViewHolder.inflate(inflater, parent)
            "LATEST_UPLOADS" -> LatestUploadCardViewHolder.inflate(
                inflater, parent
            )
            "TBMATIC" -> TBMatikCardViewHolder.inflate(inflater, parent)
            "INSTAGRAM_LIKE" -> InstaPickCardViewHolder.inflate(inflater, parent)
            "STYLIZED_PHOTO" -> StylizedPhotoCardViewHolder.inflate(
                inflater, parent
            )
            "ANIMATION" -> AnimationCardViewHolder.inflate(inflater, parent)
            "CONTACT_BACKUP" -> ContactBackupCardViewHolder.inflate(
                inflater, parent
            )
            "SPOTIFY_IMPORT_STATUS_CARD" -> SpotifyImportStatusViewHolder.inflate(
                inflater, parent
            )
            "AUTO_SYNC_OFF" -> AutoSyncOffCardViewHolder.inflate(inflater, parent)
            "ALBUM" -> AlbumCardViewHolder.inflate(inflater, parent)
            "MOVIE" -> MovieCardViewHolder.inflate(inflater, parent)
            "PREMIUM_BANNER" -> PremiumCardViewHolder.inflate(inflater, parent)
            "EMPTY_STORAGE" -> EmptyStorageCardViewHolder.inflate(
                inflater, parent
            )
            "CAMPAIGN" -> PhotoPickCampaignCardViewHolder.inflate(
                inflater, parent
            )
            "THINGS_DOCUMENT" -> DocumentCardViewHolder.inflate(
                inflater, parent
            )
            "AUTO_SYNC_WAITING_FOR_WIFI" -> WaitWifiCardViewHolder.inflate(
                inflater, parent
            )
            "PHOTO_VIDEO_CACHING" -> PhotoVideoCachingCardViewHolder.inflate(
                inflater, parent
            )
            "FREE_UP_SPACE" -> {
                // The memory check runs once, here, when the holder is created. This method
                // therefore makes the choice only at inflation: a holder created while memory was
                // full does not switch to the other variant through this code when space frees up
                // later.
                val context = parent!!.context
                // Alert variant is shown when the device memory is full
                if (DeviceUtils.isDeviceMemoryFull(context)) {
                    // Full memory: the card type stays the same, but the alert holder class and
                    // its layout are used.
                    FreeUpSpaceAlertCardViewHolder.inflate(inflater, parent)
                } else {
                    // Otherwise the regular free-up-space holder is inflated.
                    FreeUpSpaceCardViewHolder.inflate(inflater, parent)
                }
            }
            "COLLAGE" -> CollageCardViewHolder.inflate(inflater, parent)
            "LAUNCH_CAMPAIGN" -> LaunchCampaignCardViewHolder.inflate(
                inflater, parent
            )
            "STORAGE_ALERT" -> StorageAlertCardViewHolder.inflate(
                inflater, parent
            )
            "SELECT_PHOTO_COLLAGE" -> PhotoCollageCardViewHolder.companion.create(inflater, parent)
            "SELECT_PHOTO_PHOTO_PRINT" -> SelectPhotoPrintPhotoHolder.inflate(inflater, parent)
            else -> throw RuntimeException("unknown card type $type")
        }
    }
}
