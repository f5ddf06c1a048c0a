/*
 * Singleton serializer for Kotlin's Unit that forwards encoding, decoding and its descriptor to an
 * ObjectSerializer named kotlin.Unit. Decoding discards whatever the delegate returns and always
 * yields Unit.INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

@Metadata5
public final class UnitSerializer
implements KSerializer<Unit> {
    @NotNull
    public static final UnitSerializer INSTANCE = new UnitSerializer();
    /**
     * Created once per instance, and because the constructor is private, INSTANCE is the only
     * holder of it.
     */
    private final ObjectSerializer<Unit> delegate = new ObjectSerializer<>("kotlin.Unit", Unit.INSTANCE);

    private UnitSerializer() {
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull Unit value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        delegate.serialize(encoder, value);
    }

    @Override
    public Unit deserialize(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        delegate.deserialize(decoder);
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public ElementDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }
}
