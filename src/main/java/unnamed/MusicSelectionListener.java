/*
 * Callback for search text changes and for clearing the search.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface MusicSelectionListener {
    void onTextChanged(@NotNull CharSequence s);

    void onCleared();
}
