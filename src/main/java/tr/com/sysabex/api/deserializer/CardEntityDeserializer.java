/*
 * Gson calls this deserializer to turn one card JSON object into a CardEntity. It first copies the
 * common fields (id, saved, actionable, type) and then switches on the type string to decide what
 * extra payload to parse. Most types parse the "details" member into a type-specific class.
 * LATEST_UPLOADS, TBMATIC and THINGS_DOCUMENT take their generic target types from the TypeToken
 * subclasses in this package. Each parse uses a fresh default Gson, and a type name that no case
 * matches leaves the card with only the common fields.
 */
package tr.com.sysabex.api.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.List;

import tr.com.sysabex.data.network.AlbumEntity;
import tr.com.sysabex.data.network.BiOgrenciCardEntity;
import tr.com.sysabex.data.network.CampaignsCardEntity;
import tr.com.sysabex.data.network.CardEntity;
import tr.com.sysabex.data.network.ContactBackupCardEntity;
import tr.com.sysabex.data.network.DetailsDocumentCardEntity;
import tr.com.sysabex.data.network.DivorceCardEntity;
import tr.com.sysabex.data.network.DrawCampaignApplyCardEntity;
import tr.com.sysabex.data.network.ExternalEntity;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.InstaPickCardEntity;
import tr.com.sysabex.data.network.InvitationCardEntity;
import tr.com.sysabex.data.network.PhotoPickCampaignEntity;
import tr.com.sysabex.data.network.PhotoPrintCardEntity;
import tr.com.sysabex.data.network.SpecialCampaignCardEntity;
import tr.com.sysabex.data.network.StarsCampaignCardEntity;
import tr.com.sysabex.data.network.StorageAlertCardEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.JsonDeserializationContext;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements JsonDeserializer, so it runs only where a Gson instance has it registered for
 * CardEntity.
 */
public final class CardEntityDeserializer implements JsonDeserializer<CardEntity> {

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * JSON member names read from each card object.
     */
    @NotNull
    private static final String FIELD_ACTIONABLE = "actionable";

    @NotNull
    private static final String FIELD_CREATED_DATE = "createdDate";

    @NotNull
    private static final String FIELD_DETAILS = "details";

    @NotNull
    private static final String FIELD_FILE_LIST = "fileList";

    @NotNull
    private static final String FIELD_ID = "id";

    @NotNull
    private static final String FIELD_SAVED = "saved";

    @NotNull
    private static final String FIELD_TYPE = "type";

    /**
     * Always returns a card and never returns null. A null element gives back the starting card
     * untouched, while malformed input ends in an exception from Gson's accessors.
     */
    @Override // com.google.gson.JsonDeserializer
    @NotNull
    public CardEntity deserialize(@Nullable JsonElement jsonElement, @Nullable Type type, @Nullable JsonDeserializationContext jsonDeserializationContext) {
        // Starting card. If jsonElement is null, it is returned without any field set from JSON.
        CardEntity card = new CardEntity("");
        if (jsonElement != null) {
            // Throws IllegalStateException if the element is not a JSON object, for example an
            // array.
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            // The "id" key must be present. An explicit JSON null skips setId and leaves the
            // card's default id in place.
            if (!jsonObject.get("id").isJsonNull()) {
                card.setId(jsonObject.get("id").getAsLong());
            }
            // "saved" and "actionable" must both be present and hold non-null values, or
            // getAsBoolean throws.
            card.setSaved(jsonObject.get(FIELD_SAVED).getAsBoolean());
            card.setActionable(jsonObject.get(FIELD_ACTIONABLE).getAsBoolean());
            // The type is stored first and then read back through getType, so the switch tests
            // whatever value the card holds.
            card.setType(jsonObject.get("type").getAsString());
            String type2 = card.getType();
            // Each case compares the type's String.hashCode with a fixed value and then confirms
            // with equals, because different strings can share a hash. For example, "EXTERNAL2",
            // "EXTERNAL3" and "EXTERNAL4" differ only in their last character, which carries
            // weight 31^0 = 1. Their hashes therefore step by one: -2117392953, -2117392952,
            // -2117392951. A new type needs its exact hashCode here, and two names with the same
            // hash must share one case.
            switch (type2.hashCode()) {
                case -2117392953:
                    if (!type2.equals("EXTERNAL2")) {
                        break;
                    }
                    // EXTERNAL2, EXTERNAL3, EXTERNAL4, HARIKALAR, GARENTA and VALENTINES_DAY all
                    // parse details as SpecialCampaignCardEntity. Each call builds a new default
                    // Gson, so adapters registered on the outer Gson do not apply. A missing
                    // "details" member makes fromJson return null, and that null is stored.
                    card.setDetails(new Gson().fromJson(jsonObject.get(FIELD_DETAILS), SpecialCampaignCardEntity.class));
                    break;
                case -2117392952:
                    if (!type2.equals("EXTERNAL3")) {
                        break;
                    }
                    card.setDetails(new Gson().fromJson(jsonObject.get(FIELD_DETAILS), SpecialCampaignCardEntity.class));
                    break;
                case -2117392951:
                    if (!type2.equals("EXTERNAL4")) {
                        break;
                    }
                    card.setDetails(new Gson().fromJson(jsonObject.get(FIELD_DETAILS), SpecialCampaignCardEntity.class));
                    break;
                case -2047086217:
                    if (!type2.equals("HARIKALAR")) {
                        break;
                    }
                    card.setDetails(new Gson().fromJson(jsonObject.get(FIELD_DETAILS), SpecialCampaignCardEntity.class));
                    break;
                case -1902473866:
                    if (!type2.equals("DIVORCE")) {
                        break;
                    }
                    card.setDetails(new Gson().fromJson(jsonObject.get(FIELD_DETAILS), DivorceCardEntity.class));
                    break;
                case -1613043887:
                    if (!type2.equals("BI_OGRENCI")) {
                        break;
                    }
                    card.setDetails(new Gson().fromJson(jsonObject.get(FIELD_DETAILS), BiOgrenciCardEntity.class));
                    break;
                case -1435622161:
                    if (!type2.equals("NEW_CAMPAIGN")) {
                        break;
                    }
                    // NEW_CAMPAIGN and CAMPAIGN_TAB_FILTER both map to CampaignsCardEntity.
                    card.setDetails(new Gson().fromJson(jsonObject.get(FIELD_DETAILS), CampaignsCardEntity.class));
                    break;
                case -1392674511:
                    if (!type2.equals("LIFEBOX_STARS")) {
                        break;
                    }
                    card.setDetails(new Gson().fromJson(jsonObject.get(FIELD_DETAILS), StarsCampaignCardEntity.class));
                    break;
                case -1038134325:
                    if (!type2.equals("EXTERNAL")) {
                        break;
                    }
                    // Plain EXTERNAL uses ExternalEntity, unlike the numbered EXTERNAL types,
                    // which use SpecialCampaignCardEntity.
                    card.setDetails(new Gson().fromJson(jsonObject.get(FIELD_DETAILS), ExternalEntity.class));
                    break;
                case -920129094:
                    if (!type2.equals("LATEST_UPLOADS")) {
                        break;
                    } else {
                        // The token supplies the generic List type, so Gson builds FileInfoEntity
                        // elements rather than untyped maps.
                        Type type3 = new LatestUploadsTypeToken().getType();
                        Object objK = new Gson().fromJson(jsonObject.get(FIELD_DETAILS), type3);
                        // Unlike the single-object cases, a missing or JSON-null "details" here
                        // throws instead of storing null.
                        Intrinsics.checkNotNullExpressionValue(objK, "fromJson(...)");
                        card.setDetails((List<FileInfoEntity>) objK);
                        break;
                    }
                case -797988437:
                    if (!type2.equals("DRAW_CAMPAIGN")) {
                        break;
                    }
                    // DRAW_CAMPAIGN, MILLIPIYANGO, PAYCELL and INVITATION all parse details as
                    // InvitationCardEntity.
                    card.setDetails(new Gson().fromJson(jsonObject.get(FIELD_DETAILS), InvitationCardEntity.class));
                    break;
                case -796447572:
                    if (!type2.equals("TBMATIC")) {
                        break;
                    } else {
                        // TBMATIC reads "fileList" and "createdDate" instead of "details", so its
                        // details stay unset.
                        Type type4 = new TbmaticFileListTypeToken().getType();
                        // A missing "fileList" yields a null list, which is then stored as is.
                        List list = (List) new Gson().fromJson(jsonObject.get(FIELD_FILE_LIST), type4);
                        // "createdDate" must be present and non-null for TBMATIC, or getAsLong
                        // throws.
                        card.setCreatedDate(jsonObject.get(FIELD_CREATED_DATE).getAsLong());
                        card.setFileList(list);
                        break;
                    }
                case -792251356:
                    if (!type2.equals("INSTAGRAM_LIKE")) {
                        break;
                    }
                    card.setDetails(new Gson().fromJson(jsonObject.get(FIELD_DETAILS), InstaPickCardEntity.class));
                    break;
                case -619915561:
                    if (!type2.equals("STYLIZED_PHOTO")) {
                        break;
                    }
                    // STYLIZED_PHOTO, ANIMATION, MOVIE and COLLAGE each parse details as a single
                    // FileInfoEntity.
                    card.setDetails(new Gson().fromJson(jsonObject.get(FIELD_DETAILS), FileInfoEntity.class));
                    break;
                case -389862556:
                    if (!type2.equals("ANIMATION")) {
                        break;
                    }
                    card.setDetails(new Gson().fromJson(jsonObject.get(FIELD_DETAILS), FileInfoEntity.class));
                    break;
                case -354765087:
                    if (!type2.equals("CONTACT_BACKUP")) {
                        break;
                    }
                    card.setDetails(new Gson().fromJson(jsonObject.get(FIELD_DETAILS), ContactBackupCardEntity.class));
                    break;
                case -125617400:
                    if (!type2.equals("MILLIPIYANGO")) {
                        break;
                    }
                    card.setDetails(new Gson().fromJson(jsonObject.get(FIELD_DETAILS), InvitationCardEntity.class));
                    break;
                case -77791685:
                    // The result of equals is discarded, so cards of this type get only the common
                    // fields. EMPTY_STORAGE, AUTO_SYNC_WAITING_FOR_WIFI and FREE_UP_SPACE below
                    // behave the same way.
                    type2.equals("AUTO_SYNC_OFF");
                    break;
                case -68996630:
                    if (!type2.equals("PAYCELL")) {
                        break;
                    }
                    card.setDetails(new Gson().fromJson(jsonObject.get(FIELD_DETAILS), InvitationCardEntity.class));
                    break;
                case -6852677:
                    if (!type2.equals("PHOTOPRINT")) {
                        break;
                    }
                    // PHOTOPRINT shares StarsCampaignCardEntity with LIFEBOX_STARS, while PRINT
                    // uses PhotoPrintCardEntity.
                    card.setDetails(new Gson().fromJson(jsonObject.get(FIELD_DETAILS), StarsCampaignCardEntity.class));
                    break;
                case 62359119:
                    if (!type2.equals("ALBUM")) {
                        break;
                    }
                    card.setDetails(new Gson().fromJson(jsonObject.get(FIELD_DETAILS), AlbumEntity.class));
                    break;
                case 73549584:
                    if (!type2.equals("MOVIE")) {
                        break;
                    }
                    card.setDetails(new Gson().fromJson(jsonObject.get(FIELD_DETAILS), FileInfoEntity.class));
                    break;
                case 76397197:
                    if (!type2.equals("PRINT")) {
                        break;
                    }
                    card.setDetails(new Gson().fromJson(jsonObject.get(FIELD_DETAILS), PhotoPrintCardEntity.class));
                    break;
                case 472286537:
                    type2.equals("EMPTY_STORAGE");
                    break;
                case 527008654:
                    if (!type2.equals("GARENTA")) {
                        break;
                    }
                    card.setDetails(new Gson().fromJson(jsonObject.get(FIELD_DETAILS), SpecialCampaignCardEntity.class));
                    break;
                case 642707728:
                    if (!type2.equals("CAMPAIGN")) {
                        break;
                    }
                    // CAMPAIGN and PROMOTION both map to PhotoPickCampaignEntity.
                    card.setDetails(new Gson().fromJson(jsonObject.get(FIELD_DETAILS), PhotoPickCampaignEntity.class));
                    break;
                case 651468282:
                    if (!type2.equals("VALENTINES_DAY")) {
                        break;
                    }
                    card.setDetails(new Gson().fromJson(jsonObject.get(FIELD_DETAILS), SpecialCampaignCardEntity.class));
                    break;
                case 673953297:
                    if (!type2.equals("CAMPAIGN_TAB_FILTER")) {
                        break;
                    }
                    card.setDetails(new Gson().fromJson(jsonObject.get(FIELD_DETAILS), CampaignsCardEntity.class));
                    break;
                case 1149371093:
                    if (!type2.equals("THINGS_DOCUMENT")) {
                        break;
                    } else {
                        // THINGS_DOCUMENT is the only type that sets both a file list and details.
                        // Either one may end up null if its member is missing.
                        Type type5 = new ThingsDocumentFileListTypeToken().getType();
                        List list2 = (List) new Gson().fromJson(jsonObject.get(FIELD_FILE_LIST), type5);
                        Type type6 = new DetailsDocumentTypeToken().getType();
                        DetailsDocumentCardEntity detailsDocumentCardEntity = (DetailsDocumentCardEntity) new Gson().fromJson(jsonObject.get(FIELD_DETAILS), type6);
                        card.setFileList(list2);
                        card.setDetails(detailsDocumentCardEntity);
                        break;
                    }
                case 1261704529:
                    type2.equals("AUTO_SYNC_WAITING_FOR_WIFI");
                    break;
                case 1511613109:
                    type2.equals("FREE_UP_SPACE");
                    break;
                case 1667423859:
                    if (!type2.equals("COLLAGE")) {
                        break;
                    }
                    card.setDetails(new Gson().fromJson(jsonObject.get(FIELD_DETAILS), FileInfoEntity.class));
                    break;
                case 1680434073:
                    if (!type2.equals("INVITATION")) {
                        break;
                    }
                    card.setDetails(new Gson().fromJson(jsonObject.get(FIELD_DETAILS), InvitationCardEntity.class));
                    break;
                case 1771328088:
                    if (!type2.equals("STORAGE_ALERT")) {
                        break;
                    }
                    card.setDetails(new Gson().fromJson(jsonObject.get(FIELD_DETAILS), StorageAlertCardEntity.class));
                    break;
                case 1987382403:
                    if (!type2.equals("PROMOTION")) {
                        break;
                    }
                    card.setDetails(new Gson().fromJson(jsonObject.get(FIELD_DETAILS), PhotoPickCampaignEntity.class));
                    break;
                case 2045537210:
                    if (!type2.equals("DRAW_CAMPAIGN_APPLY")) {
                        break;
                    }
                    card.setDetails(new Gson().fromJson(jsonObject.get(FIELD_DETAILS), DrawCampaignApplyCardEntity.class));
                    break;
            }
        }
        // Returned whether or not the type matched a case. Fields not set from JSON keep the
        // values the card was built with.
        return card;
    }

    /**
     * Holder matching the Companion field. The constructor that takes a DefaultConstructorMarker
     * only delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
