package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds a drawable together with a boolean flag.
 */
public final class DrawableState {

    @NotNull
    private final Drawable drawable;
    private final boolean enabled;

    /**
     * Constructs a new instance of DrawableState.
     *
     * @param drawable The drawable associated with this state.
     * @param enabled The flag stored with the drawable.
     */
    public DrawableState(@NotNull Drawable drawable, boolean enabled) {
        this.drawable = drawable;
        this.enabled = enabled;
    }

    /**
     * Copies the given state, taking each value from the state itself when its bit is set in the mask.
     */
    public static DrawableState copy$default(DrawableState state, Drawable drawable, boolean enabled, int mask, Object marker) {
        // Bit 1 keeps this state's drawable and bit 2 keeps its flag; for example mask 3 returns
        // an exact copy and mask 0 takes both arguments. The marker argument is ignored.
        return state.copy((mask & 1) != 0 ? state.drawable : drawable, (mask & 2) != 0 ? state.enabled : enabled);
    }

    /**
     * Returns a copy of this DrawableState with the specified drawable and enabled state.
     *
     * @param drawable The drawable to be associated with the copy.
     * @param enabled The enabled state of the copy.
     * @return A new instance of DrawableState with the specified properties.
     */
    @NotNull
    public final DrawableState copy(@NotNull Drawable drawable, boolean enabled) {
        // Always builds a new instance; the drawable reference itself is shared, not duplicated.
        return new DrawableState(drawable, enabled);
    }

    /**
     * Retrieves the drawable associated with this state.
     *
     * @return The drawable.
     */
    @NotNull
    public final Drawable getDrawable() {
        return drawable;
    }

    /**
     * Retrieves the flag stored with the drawable.
     *
     * @return The stored flag.
     */
    public final boolean getEnabled() {
        return enabled;
    }

    /**
     * Compares this object with another for equality based on the drawable and enabled state.
     *
     * @param other The object to compare with this object.
     * @return true if the specified object is equal to this object; false otherwise.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawableState)) {
            return false;
        }
        DrawableState castedOther = (DrawableState) other;
        // Equality delegates to the drawable's own equals, so two states holding distinct but
        // equal drawables compare equal.
        return Intrinsics.areEqual(drawable, castedOther.drawable) && enabled == castedOther.enabled;
    }

    /**
     * Returns a hash code value for this object based on its drawable and enabled fields.
     *
     * @return A hash code value for this object.
     */
    @Override
    public int hashCode() {
        // Hash combines the drawable's hash with the flag using the usual 31 multiplier, so it
        // agrees with equals: equal drawable and flag give equal hashes.
        int result = drawable.hashCode();
        return result * 31 + Boolean.hashCode(enabled);
    }
}
