/*
 * Stateless eager singleton: the static initializer builds the only instance when the class loads,
 * and the private constructor blocks any others.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;


public final class DescriptorMapping {
    @NotNull
    public static final DescriptorMapping instance;

    @StaticMember
    @NotNull
    public static final DescriptorMapping getInstance() {
        return instance;
    }

    private DescriptorMapping() {
    }

    static {
        DescriptorMapping mapping = new DescriptorMapping();
        instance = mapping;
    }
}
