/*
 * Predicates over image rotation, and over whether a performance policy lets rotation be applied
 * for a given MIME type.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

import kotlin.NoWhenBranchMatchedException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageOrientationKt {
    @NotNull
    private static final Set<String> SUPPORTED_IMAGE_TYPES;

    static {
        SUPPORTED_IMAGE_TYPES = SetsKt.setOf(new String[]{"image/jpeg", "image/webp", "image/heic", "image/heif"});
    }

    public static final boolean isRotated(@NotNull RotationInfo rotationInfo) {
        // Only positive degrees count; 0 and any negative value give false.
        return rotationInfo.getDegrees() > 0;
    }

    public static final boolean isSideways(@NotNull RotationInfo rotationInfo) {
        // Only exactly 90 or 270 count; values such as -90 or 450 are not treated as sideways.
        return rotationInfo.getDegrees() == 90 || rotationInfo.getDegrees() == 270;
    }

    public static final boolean isRotationRespected(@NotNull PerformancePolicy performancePolicy, @Nullable String s) {
        // RESPECT_PERFORMANCE honours rotation only for the four listed MIME types, matched
        // exactly, and a null type gives false. IGNORE never honours it and RESPECT_ALL always
        // does.
        switch(performancePolicy) {
            case RESPECT_PERFORMANCE: {
                return s != null && ImageOrientationKt.SUPPORTED_IMAGE_TYPES.contains(s);
            }
            case IGNORE: {
                return false;
            }
            case RESPECT_ALL: {
                return true;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
