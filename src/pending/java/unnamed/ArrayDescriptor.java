/*
 * Collection descriptor for arrays that wraps an element descriptor, passes null as the second
 * base argument and reports the serial name kotlin.Array.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A SerialDescriptor for Arrays.
 */
public final class ArrayDescriptor extends CollectionSerializer {
    public ArrayDescriptor(@NotNull ElementDescriptor elementDesc) {
        super(elementDesc, null);
    }

    @Override
    @NotNull
    public String getSerialName(){
        return "kotlin.Array";
    }
}
