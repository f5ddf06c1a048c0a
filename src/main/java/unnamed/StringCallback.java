/*
 * Callback interface that delivers one non-null string result to its implementer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface StringCallback {
    void onResult(@NotNull String result);
}
