/*
 * Fills a seven-slot int table once, when the class is initialized, giving each slot a distinct
 * value from 1 to 7. The static block first calls zzeg.zza() and then writes each slot in its own
 * try block, so a NoSuchFieldError on one slot still leaves the others written.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeg;

final class EnumOrdinalMap {
    static final int[] $SwitchMap$com$google$mlkit$common$model$DownloadConditions$TaskType;

    static {
        zzeg.zza();
        // All seven slots get a value; for example, slot 3 holds 1 and slot 0 holds 6.
        int[] iArr = new int[7];
        $SwitchMap$com$google$mlkit$common$model$DownloadConditions$TaskType = iArr;
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$mlkit$common$model$DownloadConditions$TaskType[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$com$google$mlkit$common$model$DownloadConditions$TaskType[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            $SwitchMap$com$google$mlkit$common$model$DownloadConditions$TaskType[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            $SwitchMap$com$google$mlkit$common$model$DownloadConditions$TaskType[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            $SwitchMap$com$google$mlkit$common$model$DownloadConditions$TaskType[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            $SwitchMap$com$google$mlkit$common$model$DownloadConditions$TaskType[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
