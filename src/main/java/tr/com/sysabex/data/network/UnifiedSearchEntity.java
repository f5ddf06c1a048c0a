/*
 * Holds a combined search response that Gson fills through the SerializedName keys: a found-items
 * summary, a list of found files, and three suggestion lists for persons, objects and locations.
 * Every field may be null, and the no-argument constructor sets all five to null. Only foundItems
 * can change after construction, through setFoundItems. Because equals and hashCode include
 * foundItems, replacing it changes both results, which matters for an instance kept in a
 * hash-based collection.
 */
package tr.com.sysabex.data.network;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UnifiedSearchEntity {

    /**
     * The only field that is not a list; it is read from the found_items_count key.
     */
    @SerializedName("found_items_count")
    @Nullable
    private final FoundItemsEntity foundItemsCount;

    @SerializedName("found_items")
    @Nullable
    private List<FileInfoEntity> foundItems;

    @SerializedName("person_list")
    @Nullable
    private final List<SuggestSearchEntity> personalItems;

    @SerializedName("object_list")
    @Nullable
    private final List<SuggestSearchEntity> objectItems;

    @SerializedName("location_list")
    @Nullable
    private final List<SuggestSearchEntity> locationItems;

    public UnifiedSearchEntity() {
        // Mask 31 is binary 11111 and covers all five bits, so every field becomes null.
        this(null, null, null, null, null, 31, null);
    }

    public UnifiedSearchEntity(@Nullable FoundItemsEntity foundItemsCount, @Nullable List<FileInfoEntity> foundItems,
            @Nullable List<SuggestSearchEntity> personalItems, @Nullable List<SuggestSearchEntity> objectItems,
            @Nullable List<SuggestSearchEntity> locationItems) {
        this.foundItemsCount = foundItemsCount;
        this.foundItems = foundItems;
        this.personalItems = personalItems;
        this.objectItems = objectItems;
        this.locationItems = locationItems;
    }

    // Each set bit in mask replaces the matching argument with null.
    public UnifiedSearchEntity(FoundItemsEntity foundItemsCount, List foundItems, List personalItems, List objectItems, List locationItems, int mask,
            DefaultConstructorMarker marker) {
        // The bits follow field order: 1 foundItemsCount, 2 foundItems, 4 personalItems, 8
        // objectItems, 16 locationItems; mask 24, for example, nulls only objectItems and
        // locationItems.
        this((mask & 1) != 0 ? null : foundItemsCount, (mask & 2) != 0 ? null : foundItems, (mask & 4) != 0 ? null : personalItems,
                (mask & 8) != 0 ? null : objectItems, (mask & 16) != 0 ? null : locationItems);
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static UnifiedSearchEntity copy$default(UnifiedSearchEntity unifiedSearchEntity,
            FoundItemsEntity foundItemsCount, List foundItems, List personalItems, List objectItems, List locationItems, int mask, Object ignored) {
        // With mask 2, for example, the current foundItems list is kept and the other four values
        // come from the arguments.
        return unifiedSearchEntity.copy((mask & 1) != 0 ? unifiedSearchEntity.foundItemsCount : foundItemsCount,
                (mask & 2) != 0 ? unifiedSearchEntity.foundItems : foundItems, (mask & 4) != 0 ? unifiedSearchEntity.personalItems : personalItems,
                (mask & 8) != 0 ? unifiedSearchEntity.objectItems : objectItems, (mask & 16) != 0 ? unifiedSearchEntity.locationItems : locationItems);
    }

    @Nullable
    public final FoundItemsEntity component1() {
        return this.foundItemsCount;
    }

    @Nullable
    public final List<FileInfoEntity> component2() {
        return this.foundItems;
    }

    @Nullable
    public final List<SuggestSearchEntity> component3() {
        return this.personalItems;
    }

    @Nullable
    public final List<SuggestSearchEntity> component4() {
        return this.objectItems;
    }

    @Nullable
    public final List<SuggestSearchEntity> component5() {
        return this.locationItems;
    }

    @NotNull
    public final UnifiedSearchEntity copy(@Nullable FoundItemsEntity foundItemsCount, @Nullable List<FileInfoEntity> foundItems,
            @Nullable List<SuggestSearchEntity> personalItems, @Nullable List<SuggestSearchEntity> objectItems,
            @Nullable List<SuggestSearchEntity> locationItems) {
        // The constructor stores the list references as given, so a copy shares its list objects
        // with the source, and a change made through one list is visible through the other.
        return new UnifiedSearchEntity(foundItemsCount, foundItems, personalItems, objectItems, locationItems);
    }

    @Nullable
    public final List<FileInfoEntity> getFoundItems() {
        return this.foundItems;
    }

    @Override
    public int hashCode() {
        FoundItemsEntity foundItemsEntity = this.foundItemsCount;
        // Folds the five fields in order with multiplier 31, and a null field adds 0; each list's
        // hash comes from List.hashCode, which depends on its elements and their order.
        return ((((((((foundItemsEntity == null ? 0 : foundItemsEntity.hashCode()) * 31) + (this.foundItems == null ? 0
                : this.foundItems.hashCode())) * 31)
                + (this.personalItems == null ? 0 : this.personalItems.hashCode())) * 31)
                + (this.objectItems == null ? 0 : this.objectItems.hashCode())) * 31)
                + (this.locationItems != null ? this.locationItems.hashCode() : 0);
    }

    @Nullable
    public final FoundItemsEntity getFoundItemsCount() {
        return this.foundItemsCount;
    }

    @Nullable
    public final List<SuggestSearchEntity> getLocationItems() {
        return this.locationItems;
    }

    @Nullable
    public final List<SuggestSearchEntity> getObjectItems() {
        return this.objectItems;
    }

    @Nullable
    public final List<SuggestSearchEntity> getPersonalItems() {
        return this.personalItems;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnifiedSearchEntity)) {
            return false;
        }

        UnifiedSearchEntity unifiedSearchEntity = (UnifiedSearchEntity) obj;
        // For lists, areEqual relies on List.equals, so two lists match when they hold equal
        // elements in the same order, whatever their list class; the first mismatch ends the
        // comparison.
        return !Intrinsics.areEqual(this.foundItemsCount, unifiedSearchEntity.foundItemsCount) ? false
                : !Intrinsics.areEqual(this.foundItems, unifiedSearchEntity.foundItems) ? false
                        : !Intrinsics.areEqual(this.personalItems, unifiedSearchEntity.personalItems) ? false
                                : !Intrinsics.areEqual(this.objectItems, unifiedSearchEntity.objectItems) ? false
                                        : Intrinsics.areEqual(this.locationItems, unifiedSearchEntity.locationItems);
    }

    @Override
    @NotNull
    public String toString() {
        FoundItemsEntity foundItemsEntity = this.foundItemsCount;
        List<FileInfoEntity> foundItems = this.foundItems;
        List<SuggestSearchEntity> personalItems = this.personalItems;
        List<SuggestSearchEntity> objectItems = this.objectItems;
        List<SuggestSearchEntity> locationItems = this.locationItems;
        // The (Object) casts make concatenation use each list's toString, and a null list prints
        // as null.
        return "UnifiedSearchEntity(foundItemsCount=" + foundItemsEntity + ", foundItems=" + (Object) foundItems
                + ", personalItems=" + (Object) personalItems + ", objectItems=" + (Object) objectItems + ", locationItems="
                + (Object) locationItems + ")";
    }

    /**
     * Replacing the list on an instance that is already stored as a hash key changes its hashCode
     * while it is stored.
     */
    public final void setFoundItems(@Nullable List<FileInfoEntity> foundItems) {
        this.foundItems = foundItems;
    }
}
