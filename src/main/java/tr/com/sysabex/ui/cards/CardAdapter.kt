/*
 * Shows a list of cards in a RecyclerView, using one kind of view holder per card type string.
 * Cards are added to allItems and sorted there, and refreshItems copies the visible ones into
 * items, which every adapter callback reads. mapViewType links each type string to a view type id.
 * getItemViewType turns a card into its id, and onCreateViewHolder turns that id back into the
 * string for CardViewHolderProvider. onBindViewHolder then casts the holder and the card by the
 * same string and binds them with the shared listener.
 */
package tr.com.sysabex.ui.cards

import com.bumptech.glide.Glide

import android.graphics.drawable.Drawable
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import timber.log.Timber

import tr.com.sysabex.akillidepo.R.id as MenuIds
import tr.com.sysabex.data.ui.cards.AlbumCardVo
import tr.com.sysabex.data.ui.cards.AnimationCardVo
import tr.com.sysabex.data.ui.cards.AutoSyncOffCardVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.CollageCardVo
import tr.com.sysabex.data.ui.cards.ContactBackupCardVo
import tr.com.sysabex.data.ui.cards.DivorceCardVo
import tr.com.sysabex.data.ui.cards.DocumentCardVo
import tr.com.sysabex.data.ui.cards.EmptyStorageCardVo
import tr.com.sysabex.data.ui.cards.FreeUpSpaceCardVo
import tr.com.sysabex.data.ui.cards.InstaPickCardVo
import tr.com.sysabex.data.ui.cards.LatestUploadsCardVo
import tr.com.sysabex.data.ui.cards.LaunchCampaignCardVo
import tr.com.sysabex.data.ui.cards.MovieCardVo
import tr.com.sysabex.data.ui.cards.PhotoPickCampaignCardVo
import tr.com.sysabex.data.ui.cards.PhotoVideoCachingCardVo
import tr.com.sysabex.data.ui.cards.PremiumCardVo
import tr.com.sysabex.data.ui.cards.SelectPhotoCollageCardVo
import tr.com.sysabex.data.ui.cards.SelectPhotoPrintPhotoCardVo
import tr.com.sysabex.data.ui.cards.SpotifyImportStatusCardVo
import tr.com.sysabex.data.ui.cards.StorageAlertCardVo
import tr.com.sysabex.data.ui.cards.StylizedPhotoCardVo
import tr.com.sysabex.data.ui.cards.SyncCardVo
import tr.com.sysabex.data.ui.cards.TBMatikCardVo
import tr.com.sysabex.data.ui.cards.WaitWifiCardVo
import tr.com.sysabex.ui.cards.factory.CardViewHolderProvider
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
import tr.com.sysabex.ui.tbmatik.TBMatikGlideTransitionFactory
import tr.com.sysabex.util.glide.CustomGlideUrl
import unnamed.PhotoCollageCardViewHolder

/**
 * The single listener is passed to every bound holder, so clicks and dismissals from all card
 * kinds arrive in one place.
 */
class CardAdapter(private val listener: CardListener) : RecyclerView.Adapter<BaseCardViewHolder<*, *>>() {

    /**
     * Holds every card added so far, visible or not, in the sorted order that addCards keeps.
     */
    val allItems = mutableListOf<CardVo>()
    /**
     * Holds what the adapter actually shows. It points at allItems only until init replaces it
     * with a filtered copy, so later changes to allItems appear only after refreshItems runs.
     */
    var items: List<CardVo> = allItems

    init {
        // allItems is still empty at this point, so the first refresh leaves items empty.
        refreshItems()
    }

    fun addCards(cards: List<CardVo>) {
        allItems.addAll(cards)
        // Uses CardVo's own ordering, so the display order does not depend on the order in which
        // batches arrive.
        allItems.sort()
        refreshItems()
    }

    internal fun refreshItems() {
        // Hidden cards stay in allItems and return on a later refresh once their isVisible becomes
        // true.
        items = allItems.filter { it.isVisible }.toMutableList()
        // The whole list is redrawn, because no finer change ranges are worked out.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCardViewHolder<*, *> {
        // The id came from getItemViewType, so it is mapped back to the type name that the
        // provider builds the holder from.
        val type = mapViewType[viewType]!!
        return CardViewHolderProvider.getCardViewHolder(LayoutInflater.from(parent.context), parent, type)
    }

    override fun onBindViewHolder(holder: BaseCardViewHolder<*, *>, position: Int) {
        val cardVo = items[position]
        // Each branch assumes the holder was created for the same type string. The card's type
        // string and its concrete CardVo class must therefore agree, or the casts throw.
        when (cardVo.type) {
            "STORAGE_ALERT" -> (holder as StorageAlertCardViewHolder).setCardVo(cardVo as StorageAlertCardVo, listener)
            "LATEST_UPLOADS" -> (holder as LatestUploadCardViewHolder).setCardVo(cardVo as LatestUploadsCardVo, listener)
            "CONTACT_BACKUP" -> (holder as ContactBackupCardViewHolder).setCardVo(cardVo as ContactBackupCardVo, listener)
            "SYNC_AND_UPLOAD" -> (holder as SyncCardViewHolder).setCardVo(cardVo as SyncCardVo, listener)
            "FREE_UP_SPACE" -> if (holder is FreeUpSpaceCardViewHolder) {
                // Either holder class can be created for this one type name, so the holder's
                // concrete class decides which setCardVo runs; the card is cast to
                // FreeUpSpaceCardVo in both cases.
                holder.setCardVo(cardVo as FreeUpSpaceCardVo, listener)
            } else {
                (holder as FreeUpSpaceAlertCardViewHolder).setCardVo(cardVo as FreeUpSpaceCardVo, listener)
            }
            "PHOTO_VIDEO_CACHING" -> (holder as PhotoVideoCachingCardViewHolder).setCardVo(cardVo as PhotoVideoCachingCardVo, listener)
            "LAUNCH_CAMPAIGN" -> (holder as LaunchCampaignCardViewHolder).setCardVo(cardVo as LaunchCampaignCardVo, listener)
            "AUTO_SYNC_OFF" -> (holder as AutoSyncOffCardViewHolder).setCardVo(cardVo as AutoSyncOffCardVo, listener)
            "AUTO_SYNC_WAITING_FOR_WIFI" -> (holder as WaitWifiCardViewHolder).setCardVo(cardVo as WaitWifiCardVo, listener)
            "INSTAGRAM_LIKE" -> (holder as InstaPickCardViewHolder).setCardVo(cardVo as InstaPickCardVo, listener)
            "SPOTIFY_IMPORT_STATUS_CARD" -> (holder as SpotifyImportStatusViewHolder).setCardVo(cardVo as SpotifyImportStatusCardVo, listener)
            "MOVIE" -> (holder as MovieCardViewHolder).setCardVo(cardVo as MovieCardVo, listener)
            "DIVORCE" -> (holder as DivorceCardViewHolder).setCardVo(cardVo as DivorceCardVo, listener)
            "PREMIUM_BANNER" -> (holder as PremiumCardViewHolder).setCardVo(cardVo as PremiumCardVo, listener)
            "COLLAGE" -> (holder as CollageCardViewHolder).setCardVo(cardVo as CollageCardVo, listener)
            "ANIMATION" -> (holder as AnimationCardViewHolder).setCardVo(cardVo as AnimationCardVo, listener)
            "STYLIZED_PHOTO" -> (holder as StylizedPhotoCardViewHolder).setCardVo(cardVo as StylizedPhotoCardVo, listener)
            "ALBUM" -> (holder as AlbumCardViewHolder).setCardVo(cardVo as AlbumCardVo, listener)
            "TBMATIC" -> (holder as TBMatikCardViewHolder).also {
                it.setCardVo(cardVo as TBMatikCardVo, listener)
                // Starts the image chain only after setCardVo, using this holder's photo view.
                loadNextImage(it.binding.ivPhoto, cardVo)
            }
            "EMPTY_STORAGE" -> (holder as EmptyStorageCardViewHolder).setCardVo(cardVo as EmptyStorageCardVo, listener)
            "CAMPAIGN" -> (holder as PhotoPickCampaignCardViewHolder).setCardVo(cardVo as PhotoPickCampaignCardVo, listener)
            "THINGS_DOCUMENT" -> (holder as DocumentCardViewHolder).setCardVo(cardVo as DocumentCardVo, listener)
            "SELECT_PHOTO_COLLAGE" -> (holder as PhotoCollageCardViewHolder).setCardVo(cardVo as SelectPhotoCollageCardVo, listener)
            "SELECT_PHOTO_PHOTO_PRINT" -> (holder as SelectPhotoPrintPhotoHolder).setCardVo(cardVo as SelectPhotoPrintPhotoCardVo, listener)
            else -> Timber.e("You must set cardVo to view holder with type %s", cardVo.type)
        }
    }

    /**
     * Loads the card's next image into imageView. The transition factory's callback calls this
     * method again with the drawables it supplies, so images keep following one another until
     * nextUrlWithCacheKey is null. On the first call, from and placeholder are both null.
     */
    private fun loadNextImage(imageView: ImageView, tbMatikCardVo: TBMatikCardVo, from: Drawable? = null, placeholder: Drawable? = null) {
        // A null next image ends the chain, and nothing is loaded.
        tbMatikCardVo.nextUrlWithCacheKey?.apply {
            // The pair's first and second values build the CustomGlideUrl. AT_LEAST downsampling
            // keeps the decoded image no smaller than the view before CenterCrop trims it.
            Glide.with(imageView.context)
                    .load(CustomGlideUrl(first, second))
                    .placeholder(placeholder)
                    .downsample(DownsampleStrategy.AT_LEAST)
                    .transform(CenterCrop())
                    .transition(DrawableTransitionOptions.with(TBMatikGlideTransitionFactory(from) { newFrom, newPlaceholder ->
                        loadNextImage(imageView, tbMatikCardVo, newFrom, newPlaceholder)
                    }))
                    .into(imageView)
        }
    }

    override fun getItemCount() = items.size

    /**
     * Finds the view type id for the card's type name by scanning the map's values one by one.
     */
    override fun getItemViewType(position: Int): Int {
        val cardVo = items[position]
        // ArrayMap yields its values in index order, so entry i of this list matches keyAt(i).
        val mapValuesAsList = mapViewType.values.toCollection(ArrayList())
        for (i in 0 until mapValuesAsList.size) {
            if (mapValuesAsList[i] == cardVo.type) {
                // If two ids shared one type name, the id at the lower index would be returned.
                return mapViewType.keyAt(i)
            }
        }
        // Returned when the card's type name has no entry in mapViewType.
        return -1
    }

    companion object {

        // View type id to card type name
        private val mapViewType = ArrayMap<Int, String>().apply {
            // Keys are resource ids used as view type ids. A new card type needs an entry here as
            // well as a branch in onBindViewHolder.
            put(MenuIds.empty_storage, "EMPTY_STORAGE")
            put(MenuIds.storage_alert, "STORAGE_ALERT")
            put(MenuIds.latest_uploads, "LATEST_UPLOADS")
            put(MenuIds.contact_backup, "CONTACT_BACKUP")
            put(MenuIds.movie, "MOVIE")
            put(MenuIds.collage, "COLLAGE")
            put(MenuIds.album, "ALBUM")
            put(MenuIds.animation, "ANIMATION")
            put(MenuIds.stylized_photo, "STYLIZED_PHOTO")
            put(MenuIds.auto_sync_waiting_for_wifi, "AUTO_SYNC_WAITING_FOR_WIFI")
            put(MenuIds.auto_sync_off, "AUTO_SYNC_OFF")
            put(MenuIds.free_up_space, "FREE_UP_SPACE")
            put(MenuIds.sync_and_upload, "SYNC_AND_UPLOAD")
            put(MenuIds.photo_and_video_caching, "PHOTO_VIDEO_CACHING")
            put(MenuIds.launch_campaign, "LAUNCH_CAMPAIGN")
            put(MenuIds.premium_banner, "PREMIUM_BANNER")
            put(MenuIds.instapick, "INSTAGRAM_LIKE")
            put(MenuIds.spotify_import_status, "SPOTIFY_IMPORT_STATUS_CARD")
            put(MenuIds.tbmatik, "TBMATIC")
            put(MenuIds.document, "THINGS_DOCUMENT")
            put(MenuIds.campaign, "CAMPAIGN")
            put(MenuIds.divorce, "DIVORCE")
            put(MenuIds.card_adapter_item_35, "SELECT_PHOTO_COLLAGE")
            put(MenuIds.card_adapter_item_36, "SELECT_PHOTO_PHOTO_PRINT")
        }
    }

}
