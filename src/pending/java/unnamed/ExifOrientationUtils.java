/*
 * Reads flip and rotation from an image's EXIF data and redraws a bitmap so that it appears
 * upright. readExifInfo returns ExifInfo.NONE unless ImageOrientationKt.isRotationRespected allows
 * reading for the given metadata and MIME type. applyExifOrientation builds a single matrix for
 * mirroring, rotation and realignment, then draws the input onto a new bitmap with the shared
 * Paint, which every call reuses.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.exifinterface.media.ExifInterface;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import com.yalantis.ucrop.model.ExifInfo;

@SourceDebugExtension({"SMAP\nExifUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ExifUtils.kt\ncoil/decode/ExifUtils\n+ 2 Bitmap.kt\nandroidx/core/graphics/BitmapKt\n*L\n1#1,132:1\n95#2:133\n95#2:134\n43#2,3:135\n*S KotlinDebug\n*F\n+ 1 ExifUtils.kt\ncoil/decode/ExifUtils\n*L\n65#1:133\n67#1:134\n70#1:135,3\n*E\n"})
public final class ExifOrientationUtils {
    @NotNull
    public static final ExifOrientationUtils INSTANCE = new ExifOrientationUtils();
    @NotNull
    private static final Paint paint = new Paint(3);

    private ExifOrientationUtils() {
    }

    @NotNull
    public final ExifInfo readExifInfo(@Nullable String mimeType, @NotNull BufferedSource source, @NotNull PerformancePolicy sourceMetadata) {
        try {
            if (ImageOrientationKt.isRotationRespected(sourceMetadata, mimeType)) {
                ExifInterface exif = new ExifInterface(new LimitedInputStream(source.peek().S3()));
                return new ExifInfo(exif.isFlipped(), exif.getRotationDegrees());
            }
            return ExifInfo.NONE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @NotNull
    public final Bitmap applyExifOrientation(@NotNull Bitmap $this$applyExifOrientation, @NotNull ExifInfo exifInfo) {
        // With neither flip nor rotation, the input bitmap is returned as it is, neither copied
        // nor recycled.
        if (!exifInfo.isFlipped() && !ImageOrientationKt.isRotated(exifInfo)) {
            return $this$applyExifOrientation;
        }
        Matrix matrix = new Matrix();
        // Both transforms pivot on the centre, for example (200, 150) for a 400x300 bitmap.
        float pivotX = ((float) $this$applyExifOrientation.getWidth()) / 2.0f;
        float pivotY = ((float) $this$applyExifOrientation.getHeight()) / 2.0f;
        if (exifInfo.isFlipped()) {
            matrix.postScale(-1.0f, 1.0f, pivotX, pivotY);
        }
        if (ImageOrientationKt.isRotated(exifInfo)) {
            matrix.postRotate(exifInfo.getRotationDegrees(), pivotX, pivotY);
        }
        RectF boundsBefore = new RectF(0.0f, 0.0f, (float) $this$applyExifOrientation.getWidth(), (float) $this$applyExifOrientation.getHeight());
        matrix.mapRect(boundsBefore);
        // Rotating about the centre can move the content off the origin. The 400x300 bitmap turned
        // 90 degrees maps to left 50 and top -50, so a translate of (-50, 50) brings it back to
        // (0, 0).
        if (!(boundsBefore.left == 0.0f && boundsBefore.top == 0.0f)) {
            matrix.postTranslate(-boundsBefore.left, -boundsBefore.top);
        }
        // Quarter-turn cases swap the dimensions, so the 400x300 example gets a 300x400 target.
        Bitmap $this$withTransform$iv = ImageOrientationKt.isSideways(exifInfo) ? Bitmap.createBitmap($this$applyExifOrientation.getHeight(), $this$applyExifOrientation.getWidth(), BitmapUtils.safeConfig($this$applyExifOrientation)) : Bitmap.createBitmap($this$applyExifOrientation.getWidth(), $this$applyExifOrientation.getHeight(), BitmapUtils.safeConfig($this$applyExifOrientation));
        Intrinsics.o($this$withTransform$iv, "createBitmap(width, height, config)");
        new Canvas($this$withTransform$iv).drawBitmap($this$applyExifOrientation, matrix, paint);
        // The input is recycled once drawn, so callers must use only the returned bitmap
        // afterwards.
        $this$applyExifOrientation.recycle();
        return $this$withTransform$iv;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
