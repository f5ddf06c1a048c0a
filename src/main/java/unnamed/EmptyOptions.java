/*
 * Provides one shared instance, built once in the static initializer with a null base argument.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;


public final class EmptyOptions extends BindingBase {
    @NotNull
    public static final EmptyOptions INSTANCE;

    private EmptyOptions() {
        super(null);
    }

    static {
        INSTANCE = new EmptyOptions();
    }
}
