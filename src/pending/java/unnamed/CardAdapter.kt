/*
 * Displays CardVo items in a RecyclerView and picks a view holder for each card from its string
 * type. Cards added through addCards are kept sorted in allCards. refreshVisibleCards copies the
 * visible ones into visibleCards, which every adapter callback reads by position. getItemViewType
 * maps a card's type name to an Int key of the shared layoutTypes table. onCreateViewHolder turns
 * that key back into a name for CardViewHolderFactory, and onBindViewHolder casts holder and card
 * by the same name and binds them with the listener.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import tr.com.sysabex.data.ui.MusicCardVo
import tr.com.sysabex.data.ui.cards.AlbumCardVo
import tr.com.sysabex.data.ui.cards.AlbumPreparationCardVo
import tr.com.sysabex.data.ui.cards.AnimationCardVo
import tr.com.sysabex.data.ui.cards.AutoSyncOffCardVo
import tr.com.sysabex.data.ui.cards.BiOgrenciCardVo
import tr.com.sysabex.data.ui.cards.CampaignsCardVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.CollageCardVo
import tr.com.sysabex.data.ui.cards.ContactBackupCardVo
import tr.com.sysabex.data.ui.cards.DivorceCardVo
import tr.com.sysabex.data.ui.cards.DocumentCardVo
import tr.com.sysabex.data.ui.cards.DownloadCardVo
import tr.com.sysabex.data.ui.cards.DrawCampaignApplyCardVo
import tr.com.sysabex.data.ui.cards.DrawCampaignVo
import tr.com.sysabex.data.ui.cards.EmptyStorageCardVo
import tr.com.sysabex.data.ui.cards.ExternalCartVo
import tr.com.sysabex.data.ui.cards.FreeUpSpaceCardVo
import tr.com.sysabex.data.ui.cards.GamificationCardVo
import tr.com.sysabex.data.ui.cards.InstaPickCardVo
import tr.com.sysabex.data.ui.cards.InvitationCardVo
import tr.com.sysabex.data.ui.cards.LatestUploadsCardVo
import tr.com.sysabex.data.ui.cards.LaunchCampaignCardVo
import tr.com.sysabex.data.ui.cards.MemoryFreeUpSpaceCardVo
import tr.com.sysabex.data.ui.cards.MilliPiyangoVo
import tr.com.sysabex.data.ui.cards.MovieCardVo
import tr.com.sysabex.data.ui.cards.PaycellCardVo
import tr.com.sysabex.data.ui.cards.PhotoPickCampaignCardVo
import tr.com.sysabex.data.ui.cards.PhotoPrintCardVo
import tr.com.sysabex.data.ui.cards.PremiumCardVo
import tr.com.sysabex.data.ui.cards.PrintCardVo
import tr.com.sysabex.data.ui.cards.SelectCardVo
import tr.com.sysabex.data.ui.cards.SelectNotificationCardVo
import tr.com.sysabex.data.ui.cards.SelectPhotoCardVo
import tr.com.sysabex.data.ui.cards.SelectPhotoCollageCardVo
import tr.com.sysabex.data.ui.cards.SelectPhotoPrintPhotoCardVo
import tr.com.sysabex.data.ui.cards.SpecialCampaignCardVo
import tr.com.sysabex.data.ui.cards.SpecialCampaignV2CardVo
import tr.com.sysabex.data.ui.cards.StarsCampaignCardVo
import tr.com.sysabex.data.ui.cards.StorageAlertCardVo
import tr.com.sysabex.data.ui.cards.StylizedPhotoCardVo
import tr.com.sysabex.data.ui.cards.SyncCardVo
import tr.com.sysabex.data.ui.cards.TBMatikCardVo
import tr.com.sysabex.data.ui.cards.ValentinesDayCampaignCardVo
import tr.com.sysabex.data.ui.cards.WaitWifiCardVo
import tr.com.sysabex.data.ui.cards.WondersCardVo

/**
 * The listener given here is passed unchanged to every holder's bind call, so all card actions
 * report to this one object.
 */
class CardAdapter(
    private val listener: CardActionListener
) : RecyclerView.Adapter<CardViewHolder3<*, *>>() {

    /**
     * Holds every added card, hidden ones included, and is never filtered; addCards is the only
     * place in this class that adds to it.
     */
    private val allCards: MutableList<CardVo> = ArrayList()
    /**
     * Starts as the same list object as allCards, but init replaces it at once with a filtered
     * copy, so edits to allCards reach it only through refreshVisibleCards.
     */
    private var visibleCards: List<CardVo> = allCards

    init {
        // allCards is still empty here, so this sets an empty copy and notifies before any cards
        // exist.
        refreshVisibleCards()
    }

    override fun getItemCount(): Int {
        // Counts visibleCards, not allCards, so every position RecyclerView passes in is an index
        // into the visible list.
        return visibleCards.size
    }

    override fun getItemViewType(position: Int): Int {
        val cardVo = visibleCards[position]
        // ArrayMap values come back in index order, so a value's index is also the index keyAt
        // needs to find its key.
        val layoutTypeNames = layoutTypes.values

        // Linear scan of every table entry on each call; with distinct names only one entry can
        // match, for example a "MOVIE" card returns the key stored beside "MOVIE".
        for ((index, layoutType) in layoutTypeNames.withIndex()) {
            if (layoutType == cardVo.type) {
                return layoutTypes.keyAt(index)
            }
        }

        // -1 is returned for a type name missing from layoutTypes, and -1 is not a key there.
        return -1
    }

    fun addCards(cards: List<CardVo>) {
        // Duplicates are not checked, so adding the same card twice shows it twice.
        allCards.addAll(cards)
        // sort() needs CardVo to be Comparable and reorders earlier cards together with the new
        // ones, so positions can shift on every call.
        allCards.sort()

        refreshVisibleCards()
    }

    /**
     * Returns the mutable backing list itself; changes made through it show only after
     * refreshVisibleCards.
     */
    fun getAllCards() = allCards

    /**
     * Returns the current list reference, which the next refreshVisibleCards replaces, so a kept
     * reference goes stale.
     */
    fun getVisibleCards() = visibleCards

    /**
     * Loads a chain of images into one ImageView. When the listener invokes onResourceReady, the
     * method runs again with the drawables it receives as previous and placeholder, so each
     * finished load can start the next one.
     */
    private fun loadTbmatikImage(view: ImageView, cardVo: TBMatikCardVo, previous: Drawable? = null, placeholder: Drawable? = null) {
        // The pair's first value is the URL and its second the cache key for UrlCacheKey; a null
        // result ends the chain and loads nothing.
        cardVo.getNextUrlWithCacheKey()?.let {
            GlideRequestManager.with(view.context).
                load(UrlCacheKey(it.first, cacheKey = it.second)).
                placeholder(placeholder).
                diskCacheStrategy(CacheStrategy.DEFAULT).
                transform(ImageTransform()).
                listener(
                    RequestListeners.wrap(
                        TbmatikImageListener(previous, onResourceReady = { nextDrawable, placeholderDrawable ->
                            loadTbmatikImage(view, cardVo, nextDrawable, placeholderDrawable)
                        })
                    )
                ).
                into(view)
        }
    }

    /**
     * Both the holder class and the card class follow from cardVo.type. A holder made for a
     * different type makes its cast throw ClassCastException.
     */
    override fun onBindViewHolder(holder: CardViewHolder3<*, *>, position: Int) {
        val cardVo = visibleCards[position]

        // Each string here must match a value in layoutTypes, or getItemViewType returns -1 for
        // that card.
        when (cardVo.type) {
            "SYNC_AND_UPLOAD" -> (holder as SyncHolder).bind(cardVo as SyncCardVo, listener)
            "SYNC_DOWNLOAD" -> (holder as DownloadHolder).bind(cardVo as DownloadCardVo, listener)
            "MEMORY_FREE_UP_SPACE" -> (holder as MemoryFreeUpSpaceHolder).bind(cardVo as MemoryFreeUpSpaceCardVo, listener)
            "ALBUM" -> (holder as AlbumHolder).bind(cardVo as AlbumCardVo, listener)
            "ALBUM_PREPARATION" -> (holder as AlbumPreparationHolder).bind(cardVo as AlbumPreparationCardVo, listener)
            "COLLAGE" -> (holder as CollageHolder).bind(cardVo as CollageCardVo, listener)
            "ANIMATION" -> (holder as AnimationHolder).bind(cardVo as AnimationCardVo, listener)
            "STYLIZED_PHOTO" -> (holder as StylizedPhotoHolder).bind(cardVo as StylizedPhotoCardVo, listener)
            "AUTO_SYNC_OFF" -> (holder as AutoSyncOffCardViewHolder).bind(cardVo as AutoSyncOffCardVo, listener)
            "AUTO_SYNC_WAITING_FOR_WIFI" -> (holder as WaitWifiHolder).bind(cardVo as WaitWifiCardVo, listener)
            "FREE_UP_SPACE" -> if (holder is FreeUpSpaceHolder) holder.bind(cardVo as FreeUpSpaceCardVo, listener) else (holder as FreeUpSpaceAltHolder).bind(cardVo as FreeUpSpaceCardVo, listener)
            "EMPTY_STORAGE" -> (holder as EmptyStorageHolder).bind(cardVo as EmptyStorageCardVo, listener)
            "SELECT_CARD" -> (holder as SelectCardViewHolder).bind(cardVo as SelectCardVo, listener)
            "SELECT_PHOTO" -> (holder as SelectPhotoHolder).bind(cardVo as SelectPhotoCardVo, listener)
            "SELECT_PHOTO_COLLAGE" -> (holder as PhotoCollageCardViewHolder).bind(cardVo as SelectPhotoCollageCardVo, listener)
            "SELECT_PHOTO_PHOTO_PRINT" -> (holder as SelectPhotoPrintPhotoHolder).bind(cardVo as SelectPhotoPrintPhotoCardVo, listener)
            "SELECT_NOTIFICATION_CARD" -> (holder as SelectNotificationHolder).bind(cardVo as SelectNotificationCardVo, listener)
            "CAMPAIGN", "PROMOTION" -> (holder as PhotoPickCampaignViewHolder).bind(cardVo as PhotoPickCampaignCardVo, listener)
            "PRINT" -> (holder as PhotoPrintCampaignViewHolder).bind(cardVo as PhotoPrintCardVo, listener)
            "PHOTOPRINT" -> (holder as PrintHolder).bind(cardVo as PrintCardVo, listener)
            "DIVORCE" -> (holder as DivorceHolder).bind(cardVo as DivorceCardVo, listener)
            "HARIKALAR" -> (holder as WondersHolder).bind(cardVo as WondersCardVo, listener)
            "PAYCELL" -> (holder as PaycellCardViewHolder).bind(cardVo as PaycellCardVo, listener)
            "DRAW_CAMPAIGN" -> (holder as DrawCampaignHolder).bind(cardVo as DrawCampaignVo, listener)
            "EXTERNAL" -> (holder as ExternalCardHolder).bind(cardVo as ExternalCartVo, listener)
            "INVITATION" -> (holder as InvitationHolder).bind(cardVo as InvitationCardVo, listener)
            "STORAGE_ALERT" -> (holder as StorageAlertCardViewHolder).bind(cardVo as StorageAlertCardVo, listener)
            "MUSIC_CARD" -> (holder as MusicCardHolder).let {
                // MUSIC_CARD is the only branch here that calls bindExtra after bind, with the
                // same card.
                it.bind(cardVo as MusicCardVo, listener)
                it.bindExtra(cardVo)
            }
            "DRAW_CAMPAIGN_APPLY" -> (holder as DrawCampaignApplyHolder).bind(cardVo as DrawCampaignApplyCardVo, listener)
            "PREMIUM_BANNER" -> (holder as PremiumCardViewHolder).bind(cardVo as PremiumCardVo, listener)
            "NEW_CAMPAIGN" -> (holder as GamificationHolder).bind(cardVo as GamificationCardVo, listener)
            "LAUNCH_CAMPAIGN" -> (holder as LaunchCampaignHolder).bind(cardVo as LaunchCampaignCardVo, listener)
            "INSTAGRAM_LIKE" -> (holder as InstaPickHolder).bind(cardVo as InstaPickCardVo, listener)
            "LIFEBOX_STARS" -> (holder as StarsCampaignCardViewHolder).bind(cardVo as StarsCampaignCardVo, listener)
            "VALENTINES_DAY" -> (holder as ValentinesDayHolder).bind(cardVo as ValentinesDayCampaignCardVo, listener)
            "CAMPAIGN_TAB_FILTER" -> (holder as CampaignCardViewHolder).bind(cardVo as CampaignsCardVo, listener)
            "CONTACT_BACKUP" -> (holder as ContactBackupHolder).bind(cardVo as ContactBackupCardVo, listener)
            "MILLIPIYANGO" -> (holder as MilliPiyangoViewHolder).bind(cardVo as MilliPiyangoVo, listener)
            "LATEST_UPLOADS" -> (holder as LatestUploadsHolder).bind(cardVo as LatestUploadsCardVo, listener)
            "THINGS_DOCUMENT" -> (holder as DocumentHolder).bind(cardVo as DocumentCardVo, listener)
            "TBMATIC" -> (holder as TBMatikHolder).let {
                it.bind(cardVo as TBMatikCardVo, listener)
                // The image chain starts after bind and loads into the holder's ivPhoto view,
                // beginning with no previous drawable and no placeholder.
                loadTbmatikImage(holder.binding.ivPhoto, cardVo)
            }
            "BI_OGRENCI" -> (holder as BiOgrenciHolder).bind(cardVo as BiOgrenciCardVo, listener)
            "MOVIE" -> (holder as MovieHolder).bind(cardVo as MovieCardVo, listener)
            "GARENTA" -> (holder as SpecialCampaignHolder).bind(cardVo as SpecialCampaignCardVo, listener)
            "EXTERNAL2" -> (holder as SpecialCampaignV2Holder).bind(cardVo as SpecialCampaignV2CardVo, listener)
            "EXTERNAL3" -> (holder as SpecialCampaignHolder).bind(cardVo as SpecialCampaignCardVo, listener)
            "EXTERNAL4" -> (holder as SpecialCampaignHolder).bind(cardVo as SpecialCampaignCardVo, listener)
            else -> ErrorLogger.d("You must set cardVo to view holder with type %s", cardVo.type)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder3<*,*> {
        // viewType is a key that getItemViewType returned, so this maps it back to the card's type
        // name.
        val typeName = layoutTypes[viewType]
        // The !! needs viewType to be a key of layoutTypes; the -1 from getItemViewType has no
        // entry and would throw NullPointerException here.
        return CardViewHolderFactory.create(LayoutInflater.from(parent.context), parent, typeName!!)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshVisibleCards() {
        // filter already builds a new list, and toList copies it again, so visibleCards never
        // aliases allCards after this runs.
        visibleCards = allCards.filter { it.isVisible }.toList()
        // Redraws the whole list instead of reporting single changes, which the SuppressLint
        // annotation allows past lint.
        notifyDataSetChanged()
    }

    fun setVisibleCards(cards: List<CardVo>) {
        // Swaps the shown list without any notify call, so RecyclerView keeps its old item count
        // and holders until a later notify or refreshVisibleCards, which also overwrites this list
        // with the filtered allCards.
        visibleCards = cards
    }

    /**
     * The table lives in the companion, so every CardAdapter instance shares the same key-to-name
     * mapping.
     */
    companion object {
        // view ids used as view types, mapped to card type names
        private val layoutTypes = ArrayMap<Int, String>().apply {
            // Each value must equal a type string handled in onBindViewHolder, and the same name
            // is passed to CardViewHolderFactory.create when a holder for its key is built.
            put(2131362282, "EMPTY_STORAGE")
            put(2131363409, "STORAGE_ALERT")
            put(2131362828, "LATEST_UPLOADS")
            put(2131362170, "CONTACT_BACKUP")
            put(2131363033, "MOVIE")
            put(2131362150, "COLLAGE")
            put(2131361923, "ALBUM")
            put(2131361937, "ANIMATION")
            put(2131363411, "STYLIZED_PHOTO")
            put(2131361960, "AUTO_SYNC_WAITING_FOR_WIFI")
            put(2131361959, "AUTO_SYNC_OFF")
            put(2131362441, "FREE_UP_SPACE")
            put(2131363441, "SYNC_AND_UPLOAD")
            put(2131363442, "SYNC_DOWNLOAD")
            put(2131362829, "LAUNCH_CAMPAIGN")
            put(2131363187, "PREMIUM_BANNER")
            put(2131362660, "INSTAGRAM_LIKE")
            put(2131363463, "TBMATIC")
            put(2131362243, "THINGS_DOCUMENT")
            // CAMPAIGN and PROMOTION get separate keys and so separate holder pools, yet
            // onBindViewHolder binds both as PhotoPickCampaignViewHolder.
            put(2131362064, "CAMPAIGN")
            put(2131362242, "DIVORCE")
            put(2131362662, "INVITATION")
            put(2131362255, "DRAW_CAMPAIGN")
            put(2131363024, "MILLIPIYANGO")
            put(2131361984, "BI_OGRENCI")
            put(2131363151, "PAYCELL")
            put(2131363178, "PHOTOPRINT")
            put(2131363200, "PROMOTION")
            put(2131362378, "SELECT_CARD")
            put(2131362379, "SELECT_NOTIFICATION_CARD")
            put(2131363058, "MUSIC_CARD")
            put(2131363332, "SELECT_PHOTO")
            put(2131363333, "SELECT_PHOTO_COLLAGE")
            put(2131363334, "SELECT_PHOTO_PHOTO_PRINT")
            put(2131363191, "PRINT")
            put(2131362375, "EXTERNAL")
            put(2131363363, "EXTERNAL2")
            put(2131362256, "DRAW_CAMPAIGN_APPLY")
            // GARENTA, EXTERNAL3 and EXTERNAL4 each have a key, but all three are bound with
            // SpecialCampaignHolder and SpecialCampaignCardVo; only EXTERNAL2 uses
            // SpecialCampaignV2Holder.
            put(2131363362, "GARENTA")
            put(2131363364, "EXTERNAL3")
            put(2131363365, "EXTERNAL4")
            put(2131363395, "LIFEBOX_STARS")
            put(2131363925, "HARIKALAR")
            put(2131362444, "NEW_CAMPAIGN")
            put(2131362066, "CAMPAIGN_TAB_FILTER")
            put(2131362939, "MEMORY_FREE_UP_SPACE")
            put(2131361924, "ALBUM_PREPARATION")
            // A new card type needs an entry here and a branch in onBindViewHolder. Its key must
            // be unused, since put on an existing key replaces that key's name.
            put(2131363879, "VALENTINES_DAY")
        }
    }
}
