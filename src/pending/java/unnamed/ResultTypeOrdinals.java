/*
 * Builds a seven-slot int table after calling zzeg.zza(). Each store has its own NoSuchFieldError
 * handler, so an error in one store would not stop the others, and any slot left unstored stays 0.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeg;

final class ResultTypeOrdinals {
    /**
     * Indexes 0 to 6 end up holding 6, 7, 3, 1, 2, 4, 5.
     */
    static final int[] ordinalMap;

    static {
        zzeg.zza();
        int[] iArr = new int[7];
        ordinalMap = iArr;
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
