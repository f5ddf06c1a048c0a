/*
 * Non-instantiable entry point whose only job is handing the given context to
 * ComponentRuntime.install.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public class ComponentBootstrap {

    private ComponentBootstrap() {
    }

    public static void initialize(@NonNull Context context) {
        ComponentRuntime.install(context);
    }
}
