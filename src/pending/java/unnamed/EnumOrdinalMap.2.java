package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeg;

/**
 * Maps {@link zzeg} ordinals to switch case numbers.
 */
final class EnumOrdinalMap {
  /**
   * Indexed by ordinal and holding case numbers from 1 to 7. A missing constant leaves its entry
   * at 0.
   */
  static final int[] SWITCH_INDEX;

  static {
    zzeg.zza();
    SWITCH_INDEX = new int[7];
    try {
      SWITCH_INDEX[3] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      SWITCH_INDEX[4] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      SWITCH_INDEX[2] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      SWITCH_INDEX[5] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      SWITCH_INDEX[6] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      SWITCH_INDEX[0] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      SWITCH_INDEX[1] = 7;
    } catch (NoSuchFieldError e) {
    }
  }
}
