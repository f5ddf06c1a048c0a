/*
 * Singleton sync state label: the private constructor leaves INSTANCE as the only object, and
 * toString returns Active.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

final class ActiveState implements SyncStateLabel {
    @NotNull
    public static final ActiveState INSTANCE = new ActiveState();

    private ActiveState() {
    }

    @Override
    @NotNull
    public String toString() {
        return "Active";
    }
}
