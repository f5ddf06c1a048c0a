/*
 * A lookup table built once during class initialization. The index is an enum ordinal and the
 * stored value is a switch case number, so a slot never assigned keeps 0, which no case uses. For
 * example, ordinal 3 maps to case 1 and ordinal 0 to case 6.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeg;

// Maps enum ordinals to the case indices of a switch statement.
final class BarcodeSwitchMap {
    static final int[] switchMap;

    static {
        // Called before the table is filled, so any side effect it has happens on first use of
        // this class.
        zzeg.zza();
        // Seven slots cover ordinals 0 through 6, and every one of them is assigned below.
        switchMap = new int[7];
        // Each slot is filled in its own try block, so an error on one assignment does not skip
        // the ones after it.
        try {
            switchMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
