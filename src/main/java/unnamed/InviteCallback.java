/*
 * Callback contract for showing a message string and requesting a refresh.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface InviteCallback {

    void showMessage(@NotNull String message);

    void onRefresh();
}
