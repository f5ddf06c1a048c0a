/*
 * Lazily builds one shared component from the first caller's context and returns that same
 * instance afterwards; synchronization stops concurrent first calls from building two.
 */
package unnamed;

import android.content.Context;

public final class ComponentHolder {
    private static SharedComponent instance;

    static synchronized SharedComponent getInstance(Context context) {
        if (instance == null) {
            ComponentBuilder builder = new ComponentBuilder(null);
            builder.setDependency(new ContextHolder(ContextResolver.resolve(context)));
            instance = builder.build();
        }

        return instance;
    }
}
