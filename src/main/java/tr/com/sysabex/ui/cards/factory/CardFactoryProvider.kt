/*
 * Turns a network card entity into the factory that builds its view object, choosing the factory
 * by the entity's type string. Callers get a CardVoFactory back and call newCardVo on it to get
 * the CardVo, and each concrete factory keeps the entity it was built with. The type strings here
 * match those in CardViewHolderProvider. That file also handles SELECT_PHOTO_COLLAGE,
 * SELECT_PHOTO_PHOTO_PRINT and an import-status type, none of which has a branch here, so a new
 * card type needs a branch in both files.
 */
package tr.com.sysabex.ui.cards.factory

import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.ui.cards.factory.cardvo.AlbumCardVoFactory
import tr.com.sysabex.ui.cards.factory.cardvo.AnimationCardVoFactory
import tr.com.sysabex.ui.cards.factory.cardvo.AutoSyncOffCardVoFactory
import tr.com.sysabex.ui.cards.factory.cardvo.CardVoFactory
import tr.com.sysabex.ui.cards.factory.cardvo.CollageCardVoFactory
import tr.com.sysabex.ui.cards.factory.cardvo.ContactBackupCardVoFactory
import tr.com.sysabex.ui.cards.factory.cardvo.DivorceCardVoFactory
import tr.com.sysabex.ui.cards.factory.cardvo.DocumentCardVoFactory
import tr.com.sysabex.ui.cards.factory.cardvo.EmptyStorageCardVoFactory
import tr.com.sysabex.ui.cards.factory.cardvo.FreeUpSpaceCardVoFactory
import tr.com.sysabex.ui.cards.factory.cardvo.InstaPickCardVoFactory
import tr.com.sysabex.ui.cards.factory.cardvo.LatestUploadCardVoFactory
import tr.com.sysabex.ui.cards.factory.cardvo.LaunchCampaignCardVoFactory
import tr.com.sysabex.ui.cards.factory.cardvo.MovieCardVoFactory
import tr.com.sysabex.ui.cards.factory.cardvo.PhotoPickCampaignCardVoFactory
import tr.com.sysabex.ui.cards.factory.cardvo.PhotoVideoCachingCardVoFactory
import tr.com.sysabex.ui.cards.factory.cardvo.PremiumCardVoFactory
import tr.com.sysabex.ui.cards.factory.cardvo.StorageAlertCardVoFactory
import tr.com.sysabex.ui.cards.factory.cardvo.StylizedPhotoCardVoFactory
import tr.com.sysabex.ui.cards.factory.cardvo.SyncCardVoFactory
import tr.com.sysabex.ui.cards.factory.cardvo.TBMatikCardVoFactory
import tr.com.sysabex.ui.cards.factory.cardvo.WaitWifiCardVoFactory

/**
 * Holds no state, and each call builds a new factory, so nothing is shared between cards.
 */
object CardFactoryProvider {
    /**
     * Matching on cardEntity.type is exact and case-sensitive. For example "ALBUM" gives an
     * AlbumCardVoFactory, while "album" or any other unlisted string reaches the else branch and
     * throws RuntimeException, so callers must filter or catch unknown types. Only the factory is
     * built here; the entity's details are read later, when newCardVo runs.
     */
    fun getCardFactory(cardEntity: CardEntity): CardVoFactory =
        when (cardEntity.type) {
            "DIVORCE" -> DivorceCardVoFactory(cardEntity)
            "SYNC_AND_UPLOAD" -> SyncCardVoFactory(cardEntity)
            "LATEST_UPLOADS" -> LatestUploadCardVoFactory(cardEntity)
            "TBMATIC" -> TBMatikCardVoFactory(cardEntity)
            "INSTAGRAM_LIKE" -> InstaPickCardVoFactory(cardEntity)
            "STYLIZED_PHOTO" -> StylizedPhotoCardVoFactory(
                cardEntity
            )
            "ANIMATION" -> AnimationCardVoFactory(cardEntity)
            "CONTACT_BACKUP" -> ContactBackupCardVoFactory(
                cardEntity
            )
            "AUTO_SYNC_OFF" -> AutoSyncOffCardVoFactory(cardEntity)
            "ALBUM" -> AlbumCardVoFactory(cardEntity)
            "MOVIE" -> MovieCardVoFactory(cardEntity)
            "PREMIUM_BANNER" -> PremiumCardVoFactory(cardEntity)
            "EMPTY_STORAGE" -> EmptyStorageCardVoFactory(
                cardEntity
            )
            "CAMPAIGN" -> PhotoPickCampaignCardVoFactory(
                cardEntity
            )
            "THINGS_DOCUMENT" -> DocumentCardVoFactory(
                cardEntity
            )
            "AUTO_SYNC_WAITING_FOR_WIFI" -> WaitWifiCardVoFactory(
                cardEntity
            )
            "PHOTO_VIDEO_CACHING" -> PhotoVideoCachingCardVoFactory(
                cardEntity
            )
            "FREE_UP_SPACE" -> FreeUpSpaceCardVoFactory(
                cardEntity
            )
            "COLLAGE" -> CollageCardVoFactory(cardEntity)
            "LAUNCH_CAMPAIGN" -> LaunchCampaignCardVoFactory(
                cardEntity
            )
            "STORAGE_ALERT" -> StorageAlertCardVoFactory(
                cardEntity
            )
            else -> throw RuntimeException("unknown card type " + cardEntity.type)
        }
}
