/*
 * Callback that receives a string value's previous and new state, either of which may be null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface ValueChangeListener {
    void onValueChanged(@Nullable String oldValue, @Nullable String newValue);
}
