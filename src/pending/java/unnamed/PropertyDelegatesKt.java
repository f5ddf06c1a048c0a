package unnamed;

import kotlin.reflect.KProperty;

/**
 * Private inline-only getValue and setValue operators that let delegated, receiver, mutable and
 * mutable-receiver property objects serve as Kotlin property delegates. Each forwards a read to
 * get or a write to set.
 */
public final class PropertyDelegatesKt {
    @SinceKotlin(version = "1.4")
    @InlineOnly
    private static final <V> V getValue(DelegatedProperty<? extends V> delegatedProperty, Object obj, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(delegatedProperty, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        // The owner object obj is ignored; only the property argument is null-checked, and the
        // value comes from a no-argument get().
        return delegatedProperty.get();
    }

    @SinceKotlin(version = "1.4")
    @InlineOnly
    private static final <T, V> V getValue(ReceiverProperty<T, ? extends V> receiverProperty, T t, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(receiverProperty, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        // Here the owner t is passed to get(t), unlike the non-receiver version above.
        return receiverProperty.get(t);
    }

    @SinceKotlin(version = "1.4")
    @InlineOnly
    private static final <V> void setValue(MutableProperty<V> mutableProperty, Object obj, KProperty<?> property, V v) {
        Intrinsics.checkNotNullParameter(mutableProperty, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        mutableProperty.set(v);
    }

    @SinceKotlin(version = "1.4")
    @InlineOnly
    private static final <T, V> void setValue(MutableReceiverProperty<T, V> mutableReceiverProperty, T t, KProperty<?> property, V v) {
        Intrinsics.checkNotNullParameter(mutableReceiverProperty, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        mutableReceiverProperty.set(t, v);
    }
}
