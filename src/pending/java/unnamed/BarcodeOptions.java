/*
 * Message class with one default instance, created in the static block and registered with
 * zzeh.zzV. zzg answers numbered requests from the parent class.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeOptions extends zzeh implements zzfn {
  static final BarcodeOptions DEFAULT_INSTANCE;
  // Field names are resolved reflectively by the message schema
  private int zzd;
  private int zze;
  private zzdf zzf = zzdf.zzb;

  static {
    final BarcodeOptions barcodeOptions = new BarcodeOptions();
    DEFAULT_INSTANCE = barcodeOptions;
    zzeh.zzV(BarcodeOptions.class, barcodeOptions);
  }

  private BarcodeOptions() {
  }

  @Override
  protected final Object zzg(int op, Object arg0, Object arg1) {
    // Switches on op minus one: op 1 gives byte 1, op 3 gives zzS applied to DEFAULT_INSTANCE, op
    // 4 gives a new instance, op 5 gives a builder and op 6 gives the default instance. Op 2 and
    // any other op give null; for example, op 4 becomes case 3 and returns a fresh BarcodeOptions.
    switch (op - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] objects = new Object[3];
        objects[0] = "";
        objects[1] = "";
        objects[2] = "";
        return zzeh.zzS(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new BarcodeOptions();
      }
      case 4: {
        return new BarcodeOptionsBuilder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        return null;
      }
    }
  }
}
