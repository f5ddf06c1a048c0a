/*
 * Describes a linked-hash-set collection for serialization, passing the element descriptor up to
 * CollectionLikeDescriptor and reporting a fixed Kotlin serial name.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class LinkedHashSetDescriptor extends CollectionLikeDescriptor {
    public LinkedHashSetDescriptor(@NotNull Descriptor elementDesc) {
        super(elementDesc, null);
        Intrinsics.checkNotNullParameter(elementDesc, "elementDesc");
    }

    @Override
    @NotNull
    public String getSerialName() {
        return "kotlin.collections.LinkedHashSet";
    }
}
