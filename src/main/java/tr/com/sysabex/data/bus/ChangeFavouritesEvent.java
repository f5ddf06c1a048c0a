/*
 * Pairs a list of ids with a favourite flag, and both are fixed at construction. The list must not
 * be null: the constructor and copy both check it and throw on null. The constructor keeps the
 * given list object itself, so equals and hashCode follow any later change the caller makes to
 * that list.
 */
package tr.com.sysabex.data.bus;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeFavouritesEvent {
    @NotNull
    private final List<String> listIds;
    private final boolean isFavourite;

    public ChangeFavouritesEvent( @NotNull List<String> listIds, boolean isFavourite) {
        Intrinsics.checkNotNullParameter(listIds, "listIds");
        this.listIds = listIds;
        this.isFavourite = isFavourite;
    }

    /**
     * Mask bit 1 keeps event's list and bit 2 keeps its flag. With mask 0, both arguments are used
     * as passed, and a null list is then rejected by copy.
     */
    public static  ChangeFavouritesEvent copy$default(ChangeFavouritesEvent event, List listIds, boolean isFavourite, int mask, Object marker) {
        if ((mask & 1) != 0) {
            listIds = event.listIds;
        }

        if ((mask & 2) != 0) {
            isFavourite = event.isFavourite;
        }

        return event.copy(listIds, isFavourite);
    }

    @NotNull
    public final List<String> getListIds() {
        return this.listIds;
    }

    public final boolean isFavourite() {
        return this.isFavourite;
    }

    @NotNull
    public final ChangeFavouritesEvent copy(@NotNull List<String> listIds, boolean isFavourite) {
        Intrinsics.checkNotNullParameter(listIds, "listIds");
        return new ChangeFavouritesEvent(listIds, isFavourite);
    }

    @NotNull
    public final List<String> component1() {
        return this.listIds;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ChangeFavouritesEvent) {
                ChangeFavouritesEvent event = (ChangeFavouritesEvent)other;
                // List equality compares elements in order, so the same ids in a different order
                // make two events unequal.
                if (!Intrinsics.areEqual(this.listIds, event.listIds)) {
                    return false;
                }

                if (this.isFavourite != event.isFavourite) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public final boolean component2() {
        return this.isFavourite;
    }

    @Override
    public int hashCode() {
        int result = this.listIds.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false. An empty list hashes to 1, so
        // an empty list with true gives 1 * 31 + 1231 = 1262.
        return result * 31 + Boolean.hashCode(this.isFavourite);
    }

    @Override
    @NotNull
    public String toString() {
        List ids = this.listIds;
        boolean favourite = this.isFavourite;
        return "ChangeFavouritesEvent(listIds=" + ids + ", isFavourite=" + favourite + ")";
    }
}
