/*
 * Declares how a back-press listener is attached to a ComponentActivity, detached again, and
 * released on destroy.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public interface ActivityBackHandler {

    void attach(@NotNull ComponentActivity activity, @NotNull Function0<Unit> listener);

    void detach();

    void onDestroy();
}
