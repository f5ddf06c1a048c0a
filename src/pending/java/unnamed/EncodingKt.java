/*
 * Helpers that wrap writing a composite value through a kotlinx.serialization Encoder. Each helper
 * opens a CompositeEncoder for the descriptor, passes it to the caller's block, and closes it with
 * endStructure on the same descriptor. Two variants open a collection: one takes an explicit size,
 * and the other takes the size from a Collection and calls the block once per element with its
 * index. The third variant opens a plain structure.
 */
package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Unit;

/* compiled from: Encoding.kt */
@SourceDebugExtension("SMAP\nEncoding.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Encoding.kt\nkotlinx/serialization/encoding/EncodingKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,507:1\n488#1,2:508\n490#1,2:513\n1872#2,3:510\n*S KotlinDebug\n*F\n+ 1 Encoding.kt\nkotlinx/serialization/encoding/EncodingKt\n*L\n501#1:508,2\n501#1:513,2\n502#1:510,3\n*E\n")
public final class EncodingKt {
    public static final void encodeCollection(@NotNull Encoder encoder, @NotNull SerialDescriptor serialDescriptor, int collectionSize, @NotNull Function1<? super CompositeEncoder, Unit> block) {
        Intrinsics.checkNotNullParameter(encoder, "<this>");
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        Intrinsics.checkNotNullParameter(block, "block");
        CompositeEncoder compositeEncoder = encoder.beginCollection(serialDescriptor, collectionSize);
        // An exception thrown by block propagates before endStructure is reached.
        block.invoke(compositeEncoder);
        compositeEncoder.endStructure(serialDescriptor);
    }

    public static final <E> void encodeCollection(@NotNull Encoder encoder, @NotNull SerialDescriptor serialDescriptor, @NotNull Collection<? extends E> collection, @NotNull Function3<? super CompositeEncoder, ? super Integer, ? super E, Unit> block) {
        Intrinsics.checkNotNullParameter(encoder, "<this>");
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        Intrinsics.checkNotNullParameter(collection, "collection");
        Intrinsics.checkNotNullParameter(block, "block");
        // The declared size comes from collection.size() before iterating, and the block is then
        // called once for each element the iterator yields.
        CompositeEncoder compositeEncoder = encoder.beginCollection(serialDescriptor, collection.size());
        int i = 0;
        for (E e : collection) {
            int next = i + 1;
            // Guards against the int index wrapping: after Integer.MAX_VALUE elements, i turns
            // negative and throwIndexOverflow is called instead of passing a negative index. For
            // three elements the block sees indices 0, 1 and 2.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            block.invoke(compositeEncoder, i, e);
            i = next;
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    public static final void encodeStructure(@NotNull Encoder encoder, @NotNull SerialDescriptor serialDescriptor, @NotNull Function1<? super CompositeEncoder, Unit> block) {
        Intrinsics.checkNotNullParameter(encoder, "<this>");
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        Intrinsics.checkNotNullParameter(block, "block");
        // Uses beginStructure, so unlike the collection variants it declares no element count.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        block.invoke(compositeEncoder);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
