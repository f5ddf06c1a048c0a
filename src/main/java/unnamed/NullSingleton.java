/*
 * Holds one shared instance of a BindingBase subclass whose base is built with null, created once
 * in static initialization.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class NullSingleton extends BindingBase {

    @NotNull
    public static final NullSingleton INSTANCE;

    private NullSingleton() {
        super(null);
    }

    static {
        NullSingleton instance = new NullSingleton();
        INSTANCE = instance;
    }
}
