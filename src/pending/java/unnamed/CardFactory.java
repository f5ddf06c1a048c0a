/*
 * Chooses and builds one card handler for a card entity. createCard reads the entity's type
 * through getType2, switches on it, and constructs a new object of the matching class from that
 * same entity; every result is returned as a BaseCardMapper. The class is a singleton reached
 * through INSTANCE, which the static block fills while the class initialises, and the private
 * constructor means no other instance can be made. Nothing is cached between calls, so two calls
 * with one entity return two distinct objects.
 */
package unnamed;

import tr.com.sysabex.data.network.CardEntity;
import org.jetbrains.annotations.NotNull;

/**
 * Maps a card entity's type string to the mapper or converter that handles that card.
 */
public final class CardFactory {
    /**
     * Callers need this field because createCard is an instance method and the constructor is
     * private. The field is final, so it cannot be replaced once set.
     */
    @NotNull
    public static final CardFactory INSTANCE;

    private CardFactory() {
    }

    /**
     * Each branch passes the entity unchanged to its handler's constructor and returns at once, so
     * no case falls through into another. For example, type "EXTERNAL3" reaches the grouped cases
     * and yields a SpecialCampaignCardMapper, exactly as "GARENTA" would.
     */
    @NotNull
    public final BaseCardMapper createCard(@NotNull CardEntity cardEntity) {
        // A null entity fails here, before its type is read.
        Intrinsics.checkNotNullParameter(cardEntity, "cardEntity");
        // Only this value picks the handler. No other part of the entity is read here, so two
        // entities with equal types always get the same handler class.
        String type = cardEntity.getType2();
        // A switch on a String throws NullPointerException when type is null. Matching is exact
        // and case-sensitive.
        switch(type) {
            case "AUTO_SYNC_OFF":
                return new AutoSyncOffCardMapper(cardEntity);
            case "AUTO_SYNC_WAITING_FOR_WIFI":
                return new AutoSyncWaitingForWifiCardMapper(cardEntity);
            case "ANIMATION":
                return new AnimationCardMapper(cardEntity);
            case "LAUNCH_CAMPAIGN":
                return new LaunchCampaignCardMapper(cardEntity);
            case "ALBUM":
                return new AlbumCardMapper(cardEntity);
            case "LIFEBOX_STARS":
                return new LifeboxStarsCardMapper(cardEntity);
            case "NEW_CAMPAIGN":
                return new CampaignCardMapper(cardEntity);
            // HARIKALAR gets SpecialCampaignCardConverter, which is a different class from the
            // SpecialCampaignCardMapper that the grouped cases below return.
            case "HARIKALAR":
                return new SpecialCampaignCardConverter(cardEntity);
            // Three type strings share one mapper, and CAMPAIGN/PROMOTION below do the same.
            // Adding a new type to one of these groups changes nothing else.
            case "GARENTA":
            case "EXTERNAL3":
            case "EXTERNAL4":
                return new SpecialCampaignCardMapper(cardEntity);
            case "CAMPAIGN_TAB_FILTER":
                return new CampaignTabFilterCardMapper(cardEntity);
            // PAYCELL and INVITATION map to two separate classes, InvitationCardConverter here and
            // InvitationCardConverter2 further down.
            case "PAYCELL":
                return new InvitationCardConverter(cardEntity);
            case "SELECT_CARD":
                return new SelectCardItem(cardEntity);
            case "EMPTY_STORAGE":
                return new EmptyStorageCardMapper(cardEntity);
            case "LATEST_UPLOADS":
                return new LatestUploadsCardMapper(cardEntity);
            case "STORAGE_ALERT":
                return new StorageAlertCardMapper(cardEntity);
            case "SYNC_DOWNLOAD":
                return new SyncDownloadCardMapper(cardEntity);
            case "CONTACT_BACKUP":
                return new ContactBackupCardMapper(cardEntity);
            case "VALENTINES_DAY":
                return new ValentinesDayCardMapper(cardEntity);
            case "CAMPAIGN":
            case "PROMOTION":
                return new PhotoPickCampaignCardMapper(cardEntity);
            case "MOVIE":
                return new MovieCardMapper(cardEntity);
            case "MILLIPIYANGO":
                return new LotteryCardMapper(cardEntity);
            case "MEMORY_FREE_UP_SPACE":
                return new MemoryFreeUpSpaceCardMapper(cardEntity);
            case "STYLIZED_PHOTO":
                return new StylizedPhotoCardMapper(cardEntity);
            case "EXTERNAL2":
                return new External2CardMapper(cardEntity);
            case "EXTERNAL":
                return new ExternalCardMapper(cardEntity);
            case "THINGS_DOCUMENT":
                return new ThingsDocumentCardMapper(cardEntity);
            case "COLLAGE":
                return new CollageCardMapper(cardEntity);
            case "PRINT":
                return new PhotoPrintCardMapper(cardEntity);
            case "PHOTOPRINT":
                return new PhotoPrintOrderCardMapper(cardEntity);
            case "TBMATIC":
                return new TBMatikCardFactory(cardEntity);
            case "SYNC_AND_UPLOAD":
                return new SyncAndUploadCardMapper(cardEntity);
            case "DIVORCE":
                return new DivorceCardMapper(cardEntity);
            case "PREMIUM_BANNER":
                return new PremiumCardConverter(cardEntity);
            case "INVITATION":
                return new InvitationCardConverter2(cardEntity);
            case "INSTAGRAM_LIKE":
                return new InstagramLikeCardMapper(cardEntity);
            case "DRAW_CAMPAIGN":
                return new DrawCampaignCardMapper(cardEntity);
            case "DRAW_CAMPAIGN_APPLY":
                return new DrawCampaignApplyCardConverter(cardEntity);
            case "BI_OGRENCI":
                return new BiOgrenciCardItem(cardEntity);
            case "FREE_UP_SPACE":
                return new FreeUpSpaceCardMapper(cardEntity);
            // Any type not listed fails loudly rather than being skipped. Callers that must
            // tolerate new server types need to catch this.
            default:
                // The message ends with the raw type, so an entity typed "BANNER" fails with the
                // message "unknown card type BANNER".
                throw new RuntimeException("unknown card type " + type);
        }
    }

    static {
        // INSTANCE is assigned once, during class initialisation.
        CardFactory instance = new CardFactory();
        INSTANCE = instance;
    }
}
