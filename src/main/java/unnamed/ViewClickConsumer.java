/*
 * Single-method callback that takes a non-null View, so it can be written as a lambda.
 */
package unnamed;

import android.view.View;
import org.jetbrains.annotations.NotNull;

public interface ViewClickConsumer {

    void onClick(@NotNull View view);
}
