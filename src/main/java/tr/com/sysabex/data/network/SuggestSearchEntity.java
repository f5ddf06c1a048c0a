/*
 * Holds one search suggestion: a required type string, optional text and highlighted text, an
 * optional album UUID and up to three RecognitionEntity details for location, object and person.
 * text is the one mutable field, changed through setText, while the other six are fixed at
 * construction. copy$default resolves its bit mask into a call to copy, which builds through the
 * constructor, so the null check on type runs on every construction path. equals, hashCode and
 * toString all read the same seven fields.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestSearchEntity {

    @Nullable
    private final String albumUUID;

    /**
     * Not final, so setText replaces it in place. That changes equals and hashCode, so changing it
     * while the instance sits in a hash-based set or map breaks later lookups.
     */
    @Nullable
    private String text;

    @Nullable
    private final String highlightedText;

    @Nullable
    private final RecognitionEntity locationInfo;

    @Nullable
    private final RecognitionEntity objectInfo;

    @Nullable
    private final RecognitionEntity personInfo;

    /**
     * The only required field; the constructor and copy both throw when it is null.
     */
    @NotNull
    private final String type;

    public SuggestSearchEntity(@Nullable String text, @NotNull String type, @Nullable String highlightedText, @Nullable String albumUUID, @Nullable RecognitionEntity locationInfo, @Nullable RecognitionEntity objectInfo, @Nullable RecognitionEntity personInfo) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.text = text;
        this.type = type;
        this.highlightedText = highlightedText;
        this.albumUUID = albumUUID;
        this.locationInfo = locationInfo;
        this.objectInfo = objectInfo;
        this.personInfo = personInfo;
    }

    // Each bit set in mask keeps the current value of the matching field.
    public static SuggestSearchEntity copy$default(SuggestSearchEntity suggestSearchEntity, String text, String type, String highlightedText, String albumUUID, RecognitionEntity locationInfo, RecognitionEntity objectInfo, RecognitionEntity personInfo, int mask, Object obj) {
        // Bits follow parameter order: 1 text, 2 type, 4 highlightedText, 8 albumUUID, 16
        // locationInfo, 32 objectInfo, 64 personInfo. For example, mask 126 keeps every field
        // except text, so the result differs only in text. With bit 2 clear, a null type argument
        // throws inside copy.
        if ((mask & 1) != 0) {
            text = suggestSearchEntity.text;
        }
        if ((mask & 2) != 0) {
            type = suggestSearchEntity.type;
        }
        if ((mask & 4) != 0) {
            highlightedText = suggestSearchEntity.highlightedText;
        }
        if ((mask & 8) != 0) {
            albumUUID = suggestSearchEntity.albumUUID;
        }
        if ((mask & 16) != 0) {
            locationInfo = suggestSearchEntity.locationInfo;
        }
        if ((mask & 32) != 0) {
            objectInfo = suggestSearchEntity.objectInfo;
        }
        if ((mask & 64) != 0) {
            personInfo = suggestSearchEntity.personInfo;
        }
        return suggestSearchEntity.copy(text, type, highlightedText, albumUUID, locationInfo, objectInfo, personInfo);
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }

    /**
     * component1 to component7 return the fields in constructor parameter order for positional
     * destructuring.
     */
    @Nullable
    public final String component1() {
        return this.text;
    }

    @NotNull
    public final String component2() {
        return this.type;
    }

    @Nullable
    public final String component3() {
        return this.highlightedText;
    }

    @Nullable
    public final String component4() {
        return this.albumUUID;
    }

    @Nullable
    public final RecognitionEntity component5() {
        return this.locationInfo;
    }

    @Nullable
    public final RecognitionEntity component6() {
        return this.objectInfo;
    }

    @Nullable
    public final RecognitionEntity component7() {
        return this.personInfo;
    }

    /**
     * Returns a new instance and leaves this one unchanged. The RecognitionEntity references are
     * passed along, so the original and the copy share them.
     */
    @NotNull
    public final SuggestSearchEntity copy(@Nullable String text, @NotNull String type, @Nullable String highlightedText, @Nullable String albumUUID, @Nullable RecognitionEntity locationInfo, @Nullable RecognitionEntity objectInfo, @Nullable RecognitionEntity personInfo) {
        Intrinsics.checkNotNullParameter(type, "type");
        return new SuggestSearchEntity(text, type, highlightedText, albumUUID, locationInfo, objectInfo, personInfo);
    }

    @Override
    public int hashCode() {
        // Combines the seven fields in constructor order with multiplier 31, with null fields
        // adding 0 and RecognitionEntity values adding their own hashCode.
        String str = this.text;
        int hashCode = ((((str != null ? str.hashCode() : 0) * 31) + this.type.hashCode()) * 31) + (this.highlightedText != null ? this.highlightedText.hashCode() : 0);
        int hashCode2 = (((hashCode * 31) + (this.albumUUID != null ? this.albumUUID.hashCode() : 0)) * 31) + (this.locationInfo != null ? this.locationInfo.hashCode() : 0);
        int hashCode3 = (((hashCode2 * 31) + (this.objectInfo != null ? this.objectInfo.hashCode() : 0)) * 31) + (this.personInfo != null ? this.personInfo.hashCode() : 0);
        return hashCode3;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The same reference returns true, and a non-SuggestSearchEntity returns false. Otherwise
        // all seven fields must match through areEqual, where null matches only null and
        // RecognitionEntity values use their own equals.
        if (this != obj) {
            if (obj instanceof SuggestSearchEntity) {
                SuggestSearchEntity suggestSearchEntity = (SuggestSearchEntity) obj;
                if (!Intrinsics.areEqual(this.text, suggestSearchEntity.text) || !Intrinsics.areEqual(this.type, suggestSearchEntity.type) || !Intrinsics.areEqual(this.highlightedText, suggestSearchEntity.highlightedText) || !Intrinsics.areEqual(this.albumUUID, suggestSearchEntity.albumUUID) || !Intrinsics.areEqual(this.locationInfo, suggestSearchEntity.locationInfo) || !Intrinsics.areEqual(this.objectInfo, suggestSearchEntity.objectInfo) || !Intrinsics.areEqual(this.personInfo, suggestSearchEntity.personInfo)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * These accessors return the same fields as component1 to component7.
     */
    @Nullable
    public final String getTextValue() {
        return this.text;
    }

    @NotNull
    public final String getTypeValue() {
        return this.type;
    }

    @Nullable
    public final String getHighlightedTextValue() {
        return this.highlightedText;
    }

    @Nullable
    public final String getAlbumUUIDValue() {
        return this.albumUUID;
    }

    @Nullable
    public final RecognitionEntity getLocationInfoValue() {
        return this.locationInfo;
    }

    @Nullable
    public final RecognitionEntity getObjectInfoValue() {
        return this.objectInfo;
    }

    @Nullable
    public final RecognitionEntity getPersonInfoValue() {
        return this.personInfo;
    }

    @Override
    @NotNull
    public String toString() {
        return "SuggestSearchEntity(text=" + this.text + ", type=" + this.type + ", highlightedText=" + this.highlightedText + ", albumUUID=" + this.albumUUID + ", locationInfo=" + this.locationInfo + ", objectInfo=" + this.objectInfo + ", personInfo=" + this.personInfo + ")";
    }
}
