/*
 * An immutable page of ContactEntity items plus five nullable Integer paging values, all stored as
 * given with no checks, so any field may be null. The static copy merges chosen fields from an
 * existing page by bit mask and passes the result to the instance copy, which builds a fresh page.
 * Equality and hashing cover all six fields, and a null field is treated as a value of its own in
 * both.
 */
package tr.com.sysabex.data.network;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ContactCollectionEntity {
    /**
     * The list reference is kept as passed, not copied, so later changes to the caller's list show
     * through getItems, equals and hashCode.
     */
    @Nullable
    private final List<ContactEntity> items;

    /**
     * The Integer fields are never checked against each other; nothing here makes currentPage fall
     * within numOfPages or items hold pageSize entries.
     */
    @Nullable
    private final Integer currentPage;

    @Nullable
    private final Integer totalCount;

    @Nullable
    private final Integer numOfPages;

    @Nullable
    private final Integer pageSize;

    @Nullable
    private final Integer firstResult;

    /**
     * No argument is checked, unlike ChangePasswordEntity, so a page with every argument null is
     * still created.
     */
    public ContactCollectionEntity(@Nullable List<ContactEntity> items, @Nullable Integer currentPage, @Nullable Integer totalCount, @Nullable Integer numOfPages, @Nullable Integer pageSize, @Nullable Integer firstResult) {
        this.items = items;
        this.currentPage = currentPage;
        this.totalCount = totalCount;
        this.numOfPages = numOfPages;
        this.pageSize = pageSize;
        this.firstResult = firstResult;
    }

    // Fields whose bit is set in mask are taken from the given entity.
    public static ContactCollectionEntity copy(ContactCollectionEntity entity, List items, Integer currentPage, Integer totalCount, Integer numOfPages, Integer pageSize, Integer firstResult, int mask, Object marker) {
        // For mask 33 (1+32) items and firstResult come from entity while the four middle
        // arguments are kept; mask 63 copies all six fields and mask 0 uses only the passed
        // values.
        if ((mask & 1) != 0) {
            items = entity.items;
        }

        if ((mask & 2) != 0) {
            currentPage = entity.currentPage;
        }

        if ((mask & 4) != 0) {
            totalCount = entity.totalCount;
        }

        if ((mask & 8) != 0) {
            numOfPages = entity.numOfPages;
        }

        if ((mask & 16) != 0) {
            pageSize = entity.pageSize;
        }

        if ((mask & 32) != 0) {
            firstResult = entity.firstResult;
        }

        // No null checks follow, so any field whose bit is clear may come through as null.
        return entity.copy(items, currentPage, totalCount, numOfPages, pageSize, firstResult);
    }

    @Nullable
    public final List<ContactEntity> getItems() {
        return this.items;
    }

    @Nullable
    public final Integer getCurrentPage() {
        return this.currentPage;
    }

    @Nullable
    public final Integer getTotalCount() {
        return this.totalCount;
    }

    @Nullable
    public final Integer getNumOfPages() {
        return this.numOfPages;
    }

    @Nullable
    public final Integer getPageSize() {
        return this.pageSize;
    }

    @Nullable
    public final Integer getFirstResult() {
        return this.firstResult;
    }

    @NotNull
    public final ContactCollectionEntity copy(@Nullable List<ContactEntity> items, @Nullable Integer currentPage, @Nullable Integer totalCount, @Nullable Integer numOfPages, @Nullable Integer pageSize, @Nullable Integer firstResult) {
        // The list reference passes straight through, so the old and new pages share the same
        // list.
        return new ContactCollectionEntity(items, currentPage, totalCount, numOfPages, pageSize, firstResult);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContactCollectionEntity)) {
            return false;
        } else {
            ContactCollectionEntity entity = (ContactCollectionEntity) other;
            // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so the
            // item lists compare element by element and in order through List.equals.
            if (!Intrinsics.areEqual(this.items, entity.items)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentPage, entity.currentPage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalCount, entity.totalCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.numOfPages, entity.numOfPages)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pageSize, entity.pageSize)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.firstResult, entity.firstResult);
            }
        }
    }

    /**
     * These Value accessors return the same fields as the plain getters above.
     */
    @Nullable
    public final Integer getCurrentPageValue() {
        return this.currentPage;
    }

    @Nullable
    public final Integer getFirstResultValue() {
        return this.firstResult;
    }

    @Nullable
    public final List<ContactEntity> getItemsValue() {
        return this.items;
    }

    @Nullable
    public final Integer getNumOfPagesValue() {
        return this.numOfPages;
    }

    @Nullable
    public final Integer getPageSizeValue() {
        return this.pageSize;
    }

    @Nullable
    public final Integer getTotalCountValue() {
        return this.totalCount;
    }

    @Override
    public int hashCode() {
        List items = this.items;
        // A null field adds 0, so a page with every field null hashes to 0; otherwise each step
        // adds one field's hash and multiplies by 31, and firstResult is added last without a
        // multiply.
        int result = (items != null ? items.hashCode() : 0) * 31;
        Integer currentPage = this.currentPage;
        result = (result + (currentPage != null ? currentPage.hashCode() : 0)) * 31;
        Integer totalCount = this.totalCount;
        result = (result + (totalCount != null ? totalCount.hashCode() : 0)) * 31;
        Integer numOfPages = this.numOfPages;
        result = (result + (numOfPages != null ? numOfPages.hashCode() : 0)) * 31;
        Integer pageSize = this.pageSize;
        result = (result + (pageSize != null ? pageSize.hashCode() : 0)) * 31;
        Integer firstResult = this.firstResult;
        return result + (firstResult != null ? firstResult.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        var items1 = items;
        var currentPage1 = currentPage;
        var totalCount1 = totalCount;
        var numOfPages1 = numOfPages;
        var pageSize1 = pageSize;
        var firstResult1 = firstResult;
        // String concatenation prints a null field as the word null and a list through its own
        // toString.
        return "ContactCollectionEntity(items=" + items1 + ", currentPage=" + currentPage1 + ", totalCount=" + totalCount1 + ", numOfPages=" + numOfPages1 + ", pageSize=" + pageSize1 + ", firstResult=" + firstResult1 + ")";
    }
}
