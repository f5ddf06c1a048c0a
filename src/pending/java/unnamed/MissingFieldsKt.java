/*
 * Collects the names of required serial elements that were not seen and throws
 * MissingFieldException with them and the descriptor's serial name. Both methods throw
 * unconditionally, even if the list ends up empty.
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.serialization.MissingFieldException;
import org.jetbrains.annotations.NotNull;

public final class MissingFieldsKt {
    @ExperimentalMarker2
    public static final void throwMissingFieldsArray(@NotNull int[] seenArray, @NotNull int[] goldenMaskArray, @NotNull ElementDescriptor serialDescriptor) {
        Intrinsics.p(seenArray, "seenArray");
        Intrinsics.p(goldenMaskArray, "goldenMaskArray");
        Intrinsics.p(serialDescriptor, "descriptor");
        ArrayList<String> missingFields = new ArrayList<>();
        int length = goldenMaskArray.length;
        for (int i = 0; i < length; i++) {
            // Word i covers element indexes i*32 to i*32+31, and seenArray must be at least as
            // long as goldenMaskArray.
            int offset = i * 32;
            // Keeps the required bits that were not seen: golden 0b101 with seen 0b001 leaves
            // 0b100, which names element offset + 2.
            int missingMask = goldenMaskArray[i] & (~seenArray[i]);
            if (!(missingMask == 0)) {
                for (int bit = 0; bit < 32; bit++) {
                    if ((missingMask & 1) != 0) {
                        missingFields.add(serialDescriptor.getElementName(offset + bit));
                    }
                    // The unsigned shift keeps a set sign bit from being copied into the vacated
                    // high bits.
                    missingMask >>>= 1;
                }
            }
        }
        throw new MissingFieldException(missingFields, serialDescriptor.getSerialName());
    }

    @ExperimentalMarker2
    public static final void throwMissingFieldsBitmask(int seen, int goldenMask, @NotNull ElementDescriptor serialDescriptor) {
        Intrinsics.p(serialDescriptor, "descriptor");
        ArrayList<String> missingFields = new ArrayList<>();
        int missingMask = goldenMask & (~seen);
        for (int bit = 0; bit < 32; bit++) {
            if ((missingMask & 1) != 0) {
                missingFields.add(serialDescriptor.getElementName(bit));
            }
            missingMask >>>= 1;
        }
        throw new MissingFieldException(missingFields, serialDescriptor.getSerialName());
    }
}
