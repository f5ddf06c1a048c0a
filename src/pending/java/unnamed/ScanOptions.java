/*
 * Message type holding scan settings: an int mode, two strings, two region values and four float
 * tuning values. The one default instance is built in the static block, registered with the base
 * class through zzV, and reused by newBuilder and the zzg dispatcher. The two static setters are
 * the only shown writers of the region fields, and each records its write in bitField0.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ScanOptions extends zzeh implements zzfn {
  static final ScanOptions DEFAULT_INSTANCE;
  int bitField0;
  zzdf searchRegion;
  zzdf trackingRegion;
  private int mode;
  private String modelName;
  private String format;
  private float minScore;
  private float maxScore;
  private float threshold;
  private float confidence;

  /**
   * Defaults that every fresh instance, including DEFAULT_INSTANCE, starts from: mode 1, empty
   * strings, empty regions, both scores 0.25, threshold 0.5 and confidence 0.85.
   */
  private ScanOptions() {
    this.mode = 1;
    this.format = "";
    this.searchRegion = zzdf.zzb;
    this.modelName = "";
    this.trackingRegion = zzdf.zzb;
    this.minScore = 0.25f;
    this.maxScore = 0.25f;
    this.threshold = 0.5f;
    this.confidence = 0.85f;
  }

  public static ScanOptionsBuilder newBuilder() {
    ScanOptionsBuilder builder = (ScanOptionsBuilder) DEFAULT_INSTANCE.zzG();
    return builder;
  }

  /**
   * getClass() on a null region throws NullPointerException before any state changes; on success,
   * bit 2 marks searchRegion as set.
   */
  static void setSearchRegion(ScanOptions options, zzdf searchRegion) {
    searchRegion.getClass();
    options.bitField0 |= 2;
    options.searchRegion = searchRegion;
  }

  /**
   * Same null guard as setSearchRegion, but marks bit 8 for trackingRegion.
   */
  static void setTrackingRegion(ScanOptions options, zzdf trackingRegion) {
    trackingRegion.getClass();
    options.bitField0 |= 8;
    options.trackingRegion = trackingRegion;
  }

  @Override
  protected final Object zzg(int method, Object arg1, Object arg2) {
    // Subtracting 1 shifts the numbering, so method 1 returns the byte 1, method 4 a new empty
    // instance, method 5 a new builder and method 6 the shared default; methods 2 and 7 or more
    // fall through to null.
    switch (method - 1) {
    case 0: {
        arg1 = Byte.valueOf((byte) 1);
        return arg1;
      }

    case 2: {
        Object[] objects = new Object[] {"", "", "", "", "", "", "", "", "", ""};
        return zzS(ScanOptions.DEFAULT_INSTANCE, "", objects);
      }

    case 3: {
        arg1 = new ScanOptions();
        return arg1;
      }

    case 4: {
        arg1 = new ScanOptionsBuilder(null);
        return arg1;
      }

    case 5: {
        arg1 = ScanOptions.DEFAULT_INSTANCE;
        return arg1;
      }

    }
    arg1 = null;
    return arg1;
  }

  static {
    ScanOptions scanOptions = new ScanOptions();
    DEFAULT_INSTANCE = scanOptions;
    zzV(ScanOptions.class, scanOptions);
  }
}
