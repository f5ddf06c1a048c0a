/*
 * Singleton serializer for the serial name kotlin.time.Duration that writes a duration as a string
 * and reads it back from a string. The generic deserialize and serialize wrap and unwrap the raw
 * long through JY0 around readDuration and writeDuration.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@o64
public final class DurationSerializer implements Il2 {
    @NotNull
    public static final DurationSerializer INSTANCE = new DurationSerializer();

    @NotNull
    private static final yF4 DESCRIPTOR = new f04("kotlin.time.Duration", e04.i.a);

    private DurationSerializer() {
    }

    public long readDuration(@NotNull FE0 decoder) {
        Intrinsics.p(decoder, "decoder");
        return JY0.b.V(decoder.decodeString());
    }



    public void writeDuration(@NotNull a31 encoder,
                                     long value) {
        Intrinsics.p(encoder, "encoder");
        encoder.encodeString(JY0.c0(value));
    }

    @Override
    public Object deserialize(FE0 decoder) {
        return JY0.f(readDuration(decoder));
    }

    @NotNull
    @Override
    public yF4 getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(a31 encoder, Object value) {
        // The cast throws ClassCastException for any value that is not a JY0.
        writeDuration(encoder, ((JY0)(value)).j0());
    }
}
