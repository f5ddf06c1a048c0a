package unnamed;

/**
 * Descriptor for a LinkedHashSet of elements described by elementDesc.
 */
public final class LinkedHashSetDescriptor extends CollectionLikeDescriptor {
    public LinkedHashSetDescriptor(@NotNullValue Descriptor elementDesc) {
        super(elementDesc, null);
        Intrinsics.checkNotNullParameter(elementDesc, "elementDesc");
    }

    @Override
    @NotNullValue
    public String getSerialName() {
        // Fixed serial name, shared by every instance whatever the element type.
        return "kotlin.collections.LinkedHashSet";
    }
}
