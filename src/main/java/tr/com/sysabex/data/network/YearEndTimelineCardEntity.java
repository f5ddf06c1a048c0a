/*
 * Holds one year-end timeline card as a value object whose id, saved and actionable flags,
 * details, file list and creation time can change after construction, while title and description
 * stay fixed. Instances come from the full constructor, from the mask constructor that fills
 * defaults, or from copy and its mask wrapper, and each of these paths ends in the full
 * constructor, which fetches the session storage. getFormattedTitle reads the creation time from
 * another card's details to build a year string for a string resource, and getCurrentAccountName
 * reads through the stored session storage. Equality, hashing and the text form cover the eight
 * card fields but leave the storage out.
 */
package tr.com.sysabex.data.network;

import android.content.Context;

import androidx.annotation.StringRes;

import tr.com.sysabex.data.UserSessionStorage;

import unnamed.CountryCodeHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.java.KoinJavaComponent;
import unnamed.ViewExtensionsKt;

/**
 * Card entry of the year-end timeline. The constructor pulls UserSessionStorage from
 * Koin, so no instance can be built until that storage is registered.
 */
public final class YearEndTimelineCardEntity {
    /**
     * Fixed at construction with no setter, so a different description needs copy; the full
     * constructor rejects null before assigning it.
     */
    @NotNull
    private final String description;

    @Nullable
    private YearEndCardEntity details;

    @Nullable
    private Object fileList;

    @Nullable
    private Long id;

    /**
     * Looked up from Koin on every run of the full constructor, so each copy does its own lookup;
     * equals, hashCode and toString all leave it out.
     */
    @NotNull
    private final UserSessionStorage userSessionStorage;
    @NotNull
    private final String title;
    private boolean actionable;

    @Nullable
    private Long createdDate;
    private boolean saved;

    /**
     * Mask 255 sets all eight bits, so every argument is replaced: id, details, fileList and
     * createdDate become null, both flags false, and title and description empty strings.
     */
    public YearEndTimelineCardEntity() {
        this(null, false, false, null, null, null, null, null, 255, null);
    }

    /**
     * Builds a separate instance, so setters called on either one afterwards do not touch the
     * other, though the details and fileList references passed in are shared.
     */
    @NotNull
    public final YearEndTimelineCardEntity copy(@Nullable Long id, boolean saved, boolean actionable, @NotNull String title, @NotNull String description, @Nullable YearEndCardEntity details, @Nullable Object fileList, @Nullable Long createdDate) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        return new YearEndTimelineCardEntity(id, saved, actionable, title, description, details, fileList, createdDate);
    }

    // Each set bit of the mask keeps the current value of the matching field.
    public static YearEndTimelineCardEntity copyWithDefaults(YearEndTimelineCardEntity entity, Long id, boolean saved, boolean actionable, String title, String description, YearEndCardEntity details, Object fileList, Long createdDate, int i, Object marker) {
        // Example: with mask 8 only bit 3 is set, so the result keeps entity.title and takes the
        // other seven values from the arguments; with mask 0 every value comes from the arguments.
        // The marker argument is not read.
        return entity.copy((i & 1) != 0 ? entity.id : id, (i & 2) != 0 ? entity.saved : saved, (i & 4) != 0 ? entity.actionable : actionable, (i & 8) != 0 ? entity.title : title, (i & 16) != 0 ? entity.description : description, (i & 32) != 0 ? entity.details : details, (i & 64) != 0 ? entity.fileList : fileList, (i & 128) != 0 ? entity.createdDate : createdDate);
    }

    @NotNull
    public String toString() {
        return "YearEndTimelineCardEntity(id=" + this.id + ", saved=" + this.saved + ", actionable=" + this.actionable + ", title=" + this.title + ", description=" + this.description + ", details=" + this.details + ", fileList=" + this.fileList + ", createdDate=" + this.createdDate + ")";
    }

    /**
     * Throws through Intrinsics if title or description is null, before any field is assigned or
     * Koin is consulted.
     */
    public YearEndTimelineCardEntity(@Nullable Long id, boolean saved, boolean actionable, @NotNull String title, @NotNull String description, @Nullable YearEndCardEntity details, @Nullable Object fileList, @Nullable Long createdDate) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.saved = saved;
        this.actionable = actionable;
        this.title = title;
        this.description = description;
        this.details = details;
        this.fileList = fileList;
        this.createdDate = createdDate;
        this.userSessionStorage = KoinJavaComponent.get(UserSessionStorage.class);
    }

    // Each set bit of the mask replaces the matching argument with its default.
    public /* synthetic */ YearEndTimelineCardEntity(Long l, boolean saved, boolean actionable, String title, String description, YearEndCardEntity yearEndCardEntity, Object fileList, Long createdDate, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 6 sets bits 2 and 4, forcing saved and actionable to false while the other
        // six arguments pass through unchanged; the marker is not read.
        this((i & 1) != 0 ? null : l, (i & 2) != 0 ? false : saved, (i & 4) != 0 ? false : actionable, (i & 8) != 0 ? "" : title, (i & 16) != 0 ? "" : description, (i & 32) != 0 ? null : yearEndCardEntity, (i & 64) != 0 ? null : fileList, (i & 128) != 0 ? null : createdDate);
    }

    /**
     * The getters ending in Value return the same fields as the plain getters further down.
     */
    @Nullable
    public final Long getIdValue() { return this.id; }

    public final boolean isSavedValue() { return this.saved; }

    public final boolean isActionableValue() { return this.actionable; }

    @NotNull
    public final String getTitleValue() { return this.title; }

    @NotNull
    public final String getDescriptionValue() { return this.description; }

    @Nullable
    public final YearEndCardEntity getDetailsValue() { return this.details; }

    @Nullable
    public final Object getFileListValue() { return this.fileList; }

    @Nullable
    public final Long getCreatedDateValue() { return this.createdDate; }

    public final boolean getSaved() { return this.saved; }
    public final void setSaved(boolean z) { this.saved = z; }

    public final boolean getActionable() { return this.actionable; }
    public final void setActionable(boolean z) { this.actionable = z; }

    @Nullable
    public final Long getId() { return this.id; }
    public final void setId(@Nullable Long l) { this.id = l; }

    @NotNull
    public final String getTitle() { return this.title; }
    @NotNull
    public final String getDescription() { return this.description; }

    @Nullable
    public final YearEndCardEntity getDetails() { return this.details; }
    public final void setDetails(@Nullable YearEndCardEntity yearEndCardEntity) { this.details = yearEndCardEntity; }

    @Nullable
    public final Object getFileList() { return this.fileList; }
    public final void setFileList(@Nullable Object obj) { this.fileList = obj; }

    @Nullable
    public final Long getCreatedDate() { return this.createdDate; }
    public final void setCreatedDate(@Nullable Long l) { this.createdDate = l; }

    @NotNull
    public final String getFormattedTitle(@NotNull Context context, @StringRes int stringResId, @Nullable YearEndTimelineCardEntity cardData) {
        Intrinsics.checkNotNullParameter(context, "context");
        // When this is false the resource is read without format arguments and the computed date
        // is ignored.
        boolean includeYear = CountryCodeHelper.shouldIncludeYear();
        YearEndCardEntity yearEndCardEntityDetails;
        Long createdDate2;
        String dateString;
        // A null anywhere in the chain of cardData, its details or their creation time leaves
        // dateString null instead of throwing.
        if (cardData != null && (yearEndCardEntityDetails = cardData.details) != null && (createdDate2 = yearEndCardEntityDetails.getCreatedDateValue()) != null) {
            // Formats the creation time through a helper with the pattern "yyyy".
            dateString = ViewExtensionsKt.formatDate(createdDate2, "yyyy");
        } else {
            dateString = null;
        }
        String formattedTitle;
        if (includeYear) {
            // dateString can still be null here when the chain above broke; it is passed as the
            // single format argument.
            formattedTitle = context.getString(stringResId, dateString);
        } else {
            formattedTitle = context.getString(stringResId);
        }
        // Throws a NullPointerException if getString gave null, so callers always get a non-null
        // result.
        Intrinsics.checkNotNull(formattedTitle);
        return formattedTitle;
    }

    @NotNull
    public final String getCurrentAccountName() {
        String currentAccountName = this.userSessionStorage.getCurrentAccountName();
        // Throws if the storage returned null, using the call text as the message, so the result
        // is never null.
        Intrinsics.checkNotNullExpressionValue(currentAccountName, "getCurrentAccountName(...)");
        return currentAccountName;
    }

    public int hashCode() {
        // Folds id, saved, actionable, title, description, details, fileList and createdDate in
        // that order with multiplier 31; null fields add 0 and booleans add 1231 for true or 1237
        // for false, as Boolean.hashCode defines.
        return ((((((((((((((this.id == null ? 0 : this.id.hashCode()) * 31) + Boolean.hashCode(this.saved)) * 31) + Boolean.hashCode(this.actionable)) * 31) + this.title.hashCode()) * 31) + this.description.hashCode()) * 31) + (this.details == null ? 0 : this.details.hashCode())) * 31) + (this.fileList == null ? 0 : this.fileList.hashCode())) * 31) + (this.createdDate != null ? this.createdDate.hashCode() : 0);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof YearEndTimelineCardEntity)) {
            return false;
        }
        YearEndTimelineCardEntity yearEndTimelineCardEntity = (YearEndTimelineCardEntity) other;
        // Compares the same eight fields as hashCode, null-safely through areEqual; since
        // userSessionStorage is ignored, cards built with different storage lookups can still be
        // equal.
        return Intrinsics.areEqual(this.id, yearEndTimelineCardEntity.id) && this.saved == yearEndTimelineCardEntity.saved && this.actionable == yearEndTimelineCardEntity.actionable && Intrinsics.areEqual(this.title, yearEndTimelineCardEntity.title) && Intrinsics.areEqual(this.description, yearEndTimelineCardEntity.description) && Intrinsics.areEqual(this.details, yearEndTimelineCardEntity.details) && Intrinsics.areEqual(this.fileList, yearEndTimelineCardEntity.fileList) && Intrinsics.areEqual(this.createdDate, yearEndTimelineCardEntity.createdDate);
    }
}
