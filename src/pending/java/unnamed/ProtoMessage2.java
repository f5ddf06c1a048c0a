/*
 * Message class with getters only, holding two nested InfoMessage values and five strings, with
 * one shared default instance created in the static initializer. zzg is the integer-keyed hook
 * that hands out new instances, a ProtoMessage2Builder or the default instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ProtoMessage2 extends zzeh implements zzfn {
  private int bitField;
  private InfoMessage originalInfo;
  private InfoMessage thumbnailInfo;
  private String firstString = "";
  private String secondString = "";
  private String thirdString = "";
  private String fourthString = "";
  private String fifthString = "";
  static final ProtoMessage2 DEFAULT_INSTANCE;

  public static ProtoMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Falls back to InfoMessage.getDefaultInstance() when the field is unset, so callers get that
   * shared instance instead of null; getThumbnailInfo does the same.
   */
  public final InfoMessage getOriginalInfo() {
    InfoMessage info = this.originalInfo;
    if (info == null) {
      info = InfoMessage.getDefaultInstance();
      return info;
    } else {
      return info;
    }
  }

  public final InfoMessage getThumbnailInfo() {
    InfoMessage info = this.thumbnailInfo;
    if (info == null) {
      info = InfoMessage.getDefaultInstance();
      return info;
    } else {
      return info;
    }
  }

  public final String getSecondString() {
    return secondString;
  }

  public final String getThirdString() {
    return this.thirdString;
  }

  @Override
  protected final Object zzg(int method, Object arg1, Object arg2) {
    // Dispatches on method minus one: 1 returns the byte 1, 3 the result of zzS over
    // DEFAULT_INSTANCE, 4 a fresh message, 5 a new ProtoMessage2Builder, 6 DEFAULT_INSTANCE, and 2
    // or any other value null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
      default:
        return null;
      case 2:
        Object[] fieldNames = new Object[]{"", "", "", "", "", "", "", ""};
        return zzS(DEFAULT_INSTANCE, "", fieldNames);
      case 3:
        return new ProtoMessage2();
      case 4:
        return new ProtoMessage2Builder((SyntheticMarker)null);
      case 5:
        return DEFAULT_INSTANCE;
    }
  }

  public final String getFourthString() {
    return this.fourthString;
  }

  public final String getFifthString() {
    return this.fifthString;
  }

  public final String getFirstString() {
    return this.firstString;
  }

  private ProtoMessage2() {
  }

  static {
    // The instance is stored in DEFAULT_INSTANCE and then passed with the class to zzeh.zzV;
    // getDefaultInstance and zzg return this same object.
    ProtoMessage2 instance = new ProtoMessage2();
    DEFAULT_INSTANCE = instance;
    zzeh.zzV(ProtoMessage2.class, instance);
  }
}
