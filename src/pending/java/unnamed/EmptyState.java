/*
 * Preferences implementation that carries only an active flag and never reports an error; toString
 * renders Empty{Active} or Empty{New}.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class EmptyState implements Preferences {

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override // unnamed.Preferences
    @Nullable
    public ErrorInfo getError() {
        // Always null: this state has no error to report.
        return null;
    }

    @Override // unnamed.Preferences
    public boolean isActive() {
        return this.active;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sbAppend = new StringBuilder().append("Empty{");
        String string = isActive() ? "Active" : "New";
        return sbAppend.append(string).append('}').toString();
    }

    private final boolean active;
}
