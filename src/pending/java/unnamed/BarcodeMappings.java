/*
 * Translates the program's integer barcode codes into the ML Kit constants it reports and
 * configures with, and chooses which barcode module name applies. The static initializer builds
 * three tables once: format bits to zzrn values, type codes to zzro values, and the same format
 * bits to zzvw values for scanner options. toFormat and toType look codes up and fall back to an
 * unknown value. buildFormatOptions turns a format bitmask into a zzvz. The module-availability
 * answer is computed once and cached for getModuleName.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.SparseArray;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzro;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvx;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvz;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwp;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class BarcodeMappings {
    /**
     * Keys are single-bit format flags plus -1; values are zzrn constants.
     */
    private static final SparseArray barcodeFormats;
    private static final SparseArray barcodeTypes;

    @VisibleForTesting
    static final AtomicReference cachedModuleAvailability = new AtomicReference();
    @SuppressLint({"UseSparseArrays"})
    private static final Map visionFormats;

    static {
        SparseArray sparseArray = new SparseArray();
        barcodeFormats = sparseArray;
        SparseArray sparseArray2 = new SparseArray();
        barcodeTypes = sparseArray2;
        // -1 gets an explicit entry, though toFormat would fall back to FORMAT_UNKNOWN for it
        // anyway.
        sparseArray.put(-1, zzrn.FORMAT_UNKNOWN);
        sparseArray.put(1, zzrn.FORMAT_CODE_128);
        sparseArray.put(2, zzrn.FORMAT_CODE_39);
        sparseArray.put(4, zzrn.FORMAT_CODE_93);
        sparseArray.put(8, zzrn.FORMAT_CODABAR);
        sparseArray.put(16, zzrn.FORMAT_DATA_MATRIX);
        sparseArray.put(32, zzrn.FORMAT_EAN_13);
        sparseArray.put(64, zzrn.FORMAT_EAN_8);
        sparseArray.put(128, zzrn.FORMAT_ITF);
        sparseArray.put(256, zzrn.FORMAT_QR_CODE);
        sparseArray.put(512, zzrn.FORMAT_UPC_A);
        sparseArray.put(1024, zzrn.FORMAT_UPC_E);
        sparseArray.put(2048, zzrn.FORMAT_PDF417);
        sparseArray.put(4096, zzrn.FORMAT_AZTEC);
        sparseArray2.put(0, zzro.TYPE_UNKNOWN);
        sparseArray2.put(1, zzro.TYPE_CONTACT_INFO);
        sparseArray2.put(2, zzro.TYPE_EMAIL);
        sparseArray2.put(3, zzro.TYPE_ISBN);
        sparseArray2.put(4, zzro.TYPE_PHONE);
        sparseArray2.put(5, zzro.TYPE_PRODUCT);
        sparseArray2.put(6, zzro.TYPE_SMS);
        sparseArray2.put(7, zzro.TYPE_TEXT);
        sparseArray2.put(8, zzro.TYPE_URL);
        sparseArray2.put(9, zzro.TYPE_WIFI);
        sparseArray2.put(10, zzro.TYPE_GEO);
        sparseArray2.put(11, zzro.TYPE_CALENDAR_EVENT);
        sparseArray2.put(12, zzro.TYPE_DRIVER_LICENSE);
        Map formats = new HashMap();
        visionFormats = formats;
        formats.put(1, zzvw.CODE_128);
        formats.put(2, zzvw.CODE_39);
        formats.put(4, zzvw.CODE_93);
        formats.put(8, zzvw.CODABAR);
        formats.put(16, zzvw.DATA_MATRIX);
        formats.put(32, zzvw.EAN_13);
        formats.put(64, zzvw.EAN_8);
        formats.put(128, zzvw.ITF);
        formats.put(256, zzvw.QR_CODE);
        formats.put(512, zzvw.UPC_A);
        formats.put(1024, zzvw.UPC_E);
        formats.put(2048, zzvw.PDF417);
        formats.put(4096, zzvw.AZTEC);
    }

    /**
     * A code with no entry, such as 3 or a combined mask like 257, yields FORMAT_UNKNOWN rather
     * than null.
     */
    public static zzrn toFormat(@ExecutionFlags.Flag int formatCode) {
        zzrn format = (zzrn) barcodeFormats.get(formatCode);
        if (format != null) {
            return format;
        }
        return zzrn.FORMAT_UNKNOWN;
    }

    public static zzro toType(@ExecutionFlags.Type int typeCode) {
        zzro type = (zzro) barcodeTypes.get(typeCode);
        return type != null ? type : zzro.TYPE_UNKNOWN;
    }

    public static zzvz buildFormatOptions(ExecutionOptions executionOptions) {
        int format = executionOptions.getFlags();
        zzcp formatsBuilder = new zzcp();
        // A flags value of 0 selects every format in visionFormats.
        if (format == 0) {
            formatsBuilder.zze(visionFormats.values());
        } else {
            for (Map.Entry<Integer, zzvw> entry : (Set<Map.Entry<Integer, zzvw>>) visionFormats.entrySet()) {
                // Each format whose bit is set in the mask is added. For example, flags 257 (1 |
                // 256) adds CODE_128 and QR_CODE, while a mask with none of the table's bits, such
                // as 8192, adds nothing.
                if ((entry.getKey().intValue() & format) != 0) {
                    formatsBuilder.zzd(entry.getValue());
                }
            }
        }
        zzvx optionsBuilder = new zzvx();
        optionsBuilder.zzb(formatsBuilder.zzf());
        return optionsBuilder.zzc();
    }

    public static String getModuleName() {
        // Picks between the two module names based on the cached availability check.
        return true == isModuleAvailable() ? "barcode-scanning" : "play-services-mlkit-barcode-scanning";
    }

    static void sendLoadEvent(zzwp logger, zzrb eventBuilder) {
        logger.zzf(new BarcodeLoadEventProvider(eventBuilder), zzrc.ON_DEVICE_BARCODE_LOAD);
    }

    static boolean isModuleAvailable() {
        AtomicReference atomicReference = cachedModuleAvailability;
        // When an answer is already cached, the check is skipped, so the application context is
        // looked up only when nothing has been stored yet.
        if (atomicReference.get() != null) {
            return ((Boolean) atomicReference.get()).booleanValue();
        }
        boolean isAvailable = BarcodeModuleChecker.isAvailable(AppContextHolder.getInstance().getApplicationContext());
        atomicReference.set(Boolean.valueOf(isAvailable));
        return isAvailable;
    }
}
