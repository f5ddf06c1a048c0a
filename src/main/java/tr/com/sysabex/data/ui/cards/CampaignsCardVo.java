/*
 * Campaign card with the fixed type CAMPAIGN_TAB_FILTER, filled from JSON keys through Gson's
 * SerializedName annotations and passed between Android components as a Parcelable. The optional
 * extraData holds a list of buttons. hasButtons, hasSecondButton and the two button-text getters
 * walk from extraData to its buttons entity and then to the list, and any null step counts as no
 * button. Button labels come from getLocalizedText, which chooses among per-language text fields.
 * writeToParcel and CREATOR must keep the same field order and the same presence flags, or every
 * later field is read from the wrong place.
 */
package tr.com.sysabex.data.ui.cards;

import tr.com.sysabex.util.LocaleUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

import lombok.Getter;

import tr.com.sysabex.data.network.CampaignButtonText;
import tr.com.sysabex.data.network.CampaignsButtonEntity;
import tr.com.sysabex.data.network.CampaignsButtonsEntity;
import tr.com.sysabex.data.network.CampaignsExtraDataEntity;

import androidx.annotation.Keep;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import com.google.gson.annotations.SerializedName;

/**
 * Keep stops code shrinking from removing or renaming this class, and both the JSON field mapping
 * and the framework's reflective CREATOR lookup depend on those names.
 */
@SuppressWarnings("ConstantConditions")
@Keep
public final class CampaignsCardVo extends CardVo implements Parcelable {

    /**
     * Campaign id from the JSON id key. It is separate from CardVo's Long id, which this class
     * never sets.
     */
    @SerializedName(value = "id") @Nullable private final Integer id;
    @SerializedName(value = "title") @Getter @Nullable private final String title;
    @SerializedName(value = "name") @Getter @Nullable private final String name;
    @SerializedName(value = "description") @Getter @Nullable private final String description;
    @SerializedName(value = "imagePath") @Getter @Nullable private final String imagePath;
    @SerializedName(value = "detailImagePath") @Getter @Nullable private final String detailImagePath;
    @SerializedName(value = "conditionImagePath") @Getter @Nullable private final String conditionImagePath;
    /**
     * startDate and endDate are stored as they arrive; nothing here converts them or checks their
     * order.
     */
    @SerializedName(value = "startDate") @Getter @Nullable private final Long startDate;
    @SerializedName(value = "endDate") @Getter @Nullable private final Long endDate;
    /**
     * Source of all button data used by hasButtons, the button text getters and, through its own
     * CREATOR, the parcel format.
     */
    @SerializedName(value = "extraData") @Getter @Nullable private final CampaignsExtraDataEntity extraData;

    /**
     * Sets every field to null; it gives a reflective JSON reader such as Gson a constructor to
     * call before it sets the fields.
     */
    public CampaignsCardVo() {
        this(null, null, null, null, null,
                null, null, null, null, null);
    }

    public CampaignsCardVo(@Nullable Integer id,
                           @Nullable String title,
                           @Nullable String name,
                           @Nullable String description,
                           @Nullable String imagePath,
                           @Nullable String detailImagePath,
                           @Nullable String conditionImagePath,
                           @Nullable Long startDate,
                           @Nullable Long endDate,
                           @Nullable CampaignsExtraDataEntity extraData) {
        // Each campaign card gets this fixed type, including cards rebuilt from a parcel.
        super("CAMPAIGN_TAB_FILTER");
        this.id = id;
        this.title = title;
        this.name = name;
        this.description = description;
        this.imagePath = imagePath;
        this.detailImagePath = detailImagePath;
        this.conditionImagePath = conditionImagePath;
        this.startDate = startDate;
        this.endDate = endDate;
        this.extraData = extraData;
    }

    // CardVo already declares getId() returning Long
    @Nullable
    public final Integer getCampaignId() {
        return id;
    }

    /**
     * True only when extraData, its buttons entity and the button list are all present and the
     * list has at least one entry.
     */
    public boolean hasButtons() {
        if (extraData == null) return false;
        CampaignsButtonsEntity buttons = extraData.getButtons();
        if (buttons == null) return false;
        List<CampaignsButtonEntity> buttonsList = buttons.getButton();
        if (buttonsList == null) return false;
        return !buttonsList.isEmpty();
    }

    /**
     * Same null walk as hasButtons, but needs two or more entries, matching the index that
     * getSecondButtonText reads.
     */
    public boolean hasSecondButton() {
        if (extraData == null) return false;
        CampaignsButtonsEntity buttons = extraData.getButtons();
        if (buttons == null) return false;
        List<CampaignsButtonEntity> buttonsList = buttons.getButton();
        if (buttonsList == null) return false;
        return buttonsList.size() > 1;
    }

    @NotNull
    public final String getFirstButtonText() {
        // Every missing piece yields an empty string rather than null, so the NotNull contract
        // holds on all paths.
        if (extraData == null) return "";

        CampaignsButtonsEntity buttons = extraData.getButtons();
        if (buttons == null) return "";

        List<CampaignsButtonEntity> buttonsList = buttons.getButton();
        if (buttonsList == null) return "";
        // This emptiness check keeps CollectionsKt.first from throwing NoSuchElementException on
        // an empty list.
        if (buttonsList.isEmpty()) return "";
        CampaignsButtonEntity buttonEntity = CollectionsKt.first(buttonsList);
        // Only the first entry is read; if it has no text object the label is empty even when
        // later buttons have text.
        CampaignButtonText buttonText = buttonEntity.getText();
        if (buttonText == null) return "";
        return getLocalizedText(buttonText);
    }

    @NotNull
    public final String getSecondButtonText() {
        if (extraData == null) return "";

        CampaignsButtonsEntity buttons = extraData.getButtons();
        if (buttons == null) return "";

        List<CampaignsButtonEntity> buttonsList = buttons.getButton();
        if (buttonsList == null) return "";
        // A size of two or more keeps get(1) in range, so a single button gives an empty second
        // label.
        if (buttonsList.size() <= 1) return "";
        CampaignsButtonEntity buttonEntity = buttonsList.get(1);
        CampaignButtonText buttonText = buttonEntity.getText();

        if (buttonText == null) return "";
        return getLocalizedText(buttonText);
    }

    // Tries the current language first, then English, then Turkish
    private final String getLocalizedText(CampaignButtonText buttonText) {
        // List order sets the fallback. With device language de, a null textDe and a set textEn,
        // the English text is returned. If the device language is already en, en is just checked
        // twice.
        List<String> languages = CollectionsKt.listOf(
                LocaleUtils.INSTANCE.getLanguage(),
                "en",
                "tr"
        );
        for (String languageCode : languages) {
            String localizedText = null;
            // A code with no matching case, such as it, leaves localizedText null and the loop
            // moves on to the next language.
            switch (languageCode) {
                case "sq": {
                    localizedText = buttonText.getTextSq();
                    break;
                }
                case "es": {
                    localizedText = buttonText.getTextEs();
                    break;
                }
                case "fr": {
                    localizedText = buttonText.getTextFr();
                    break;
                }
                case "de": {
                    localizedText = buttonText.getTextDe();
                    break;
                }
                case "ka": {
                    localizedText = buttonText.getTextKa();
                    break;
                }
                case "jm": {
                    localizedText = buttonText.getTextJm();
                    break;
                }
                case "en": {
                    localizedText = buttonText.getTextEn();
                    break;
                }
                case "ru": {
                    localizedText = buttonText.getTextRu();
                    break;
                }
                case "ro": {
                    localizedText = buttonText.getTextRo();
                    break;
                }
                case "uk": {
                    localizedText = buttonText.getTextUk();
                    break;
                }
                case "tr": {
                    localizedText = buttonText.getTextTr();
                    break;
                }
                case "ar": {
                    localizedText = buttonText.getTextAr();
                    break;
                }
            }

            // Empty strings count as missing, so a blank translation falls through to English and
            // then to Turkish.
            if (localizedText != null && !"".equals(localizedText)) return localizedText;
        }

        // Reached only when none of the three candidate languages has non-empty text.
        return "";
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof CampaignsCardVo)) return false;

        CampaignsCardVo that = (CampaignsCardVo) o;

        // Compares all ten campaign fields but not CardVo's id or type, unlike the inherited
        // equals.
        return Objects.equals(id, that.id)
                && Objects.equals(title, that.title)
                && Objects.equals(name, that.name)
                && Objects.equals(description, that.description)
                && Objects.equals(imagePath, that.imagePath)
                && Objects.equals(detailImagePath, that.detailImagePath)
                && Objects.equals(conditionImagePath, that.conditionImagePath)
                && Objects.equals(startDate, that.startDate)
                && Objects.equals(endDate, that.endDate)
                && Objects.equals(extraData, that.extraData);
    }

    @Override
    public int hashCode() {
        // Folds the same ten fields with multiplier 31 and treats nulls as 0, so the result agrees
        // with equals.
        int result = id == null ? 0 : id.hashCode();
        result = 31 * result + (title == null ? 0 : title.hashCode());
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + (description == null ? 0 : description.hashCode());
        result = 31 * result + (imagePath == null ? 0 : imagePath.hashCode());
        result = 31 * result + (detailImagePath == null ? 0 : detailImagePath.hashCode());
        result = 31 * result + (conditionImagePath == null ? 0 : conditionImagePath.hashCode());
        result = 31 * result + (startDate == null ? 0 : startDate.hashCode());
        result = 31 * result + (endDate == null ? 0 : endDate.hashCode());
        result = 31 * result + (extraData == null ? 0 : extraData.hashCode());
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "CampaignsCardVo(id=" + id + ", title=" + title + ", name=" + name + ", description=" + description
                + ", imagePath=" + imagePath + ", detailImagePath=" + detailImagePath + ", conditionImagePath="
                + conditionImagePath + ", startDate=" + startDate + ", endDate=" + endDate + ", extraData=" + extraData
                + ")";
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Java evaluates constructor
     * arguments left to right, so each flag read is followed directly by its value read.
     */
    public static final Creator<CampaignsCardVo> CREATOR = new Creator<CampaignsCardVo>() {
        @Override
        public CampaignsCardVo createFromParcel(Parcel source) {
            // For id 7 the stream holds int 1 and then int 7, so readInt()==0 is false and the
            // next readInt gives 7. For a null id the stream holds only 0, and no value is
            // consumed.
            return new CampaignsCardVo(
                    source.readInt() == 0 ? null : source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt() == 0 ? null : source.readLong(),
                    source.readInt() == 0 ? null : source.readLong(),
                    source.readInt() == 0 ? null : CampaignsExtraDataEntity.CREATOR.createFromParcel(source)
            );
        }

        @Override
        public CampaignsCardVo[] newArray(int size) {
            return new CampaignsCardVo[size];
        }
    };

    /**
     * Each nullable field that is not a String is preceded by an int flag, 0 for null and 1 for
     * present. Strings go through writeString, which records null itself. CardVo's id, type and
     * flags are not written, so a rebuilt card starts with CardVo's defaults.
     */
    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        if (id == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(id);
        }
        dest.writeString(title);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(imagePath);
        dest.writeString(detailImagePath);
        dest.writeString(conditionImagePath);
        if (startDate == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(startDate);
        }
        if (endDate == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(endDate);
        }
        if (extraData == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // Delegates to the entity's own writer, and CampaignsExtraDataEntity.CREATOR must
            // mirror that writer when reading.
            extraData.writeToParcel(dest, flags);
        }
    }
}
