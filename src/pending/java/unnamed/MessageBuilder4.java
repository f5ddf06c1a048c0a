/*
 * Fluent builder that starts from ScanOptions2.DEFAULT_INSTANCE and sets two float and two int
 * values on the ScanOptions2 held in zza through its access$ helpers. Each setter calls zzm before
 * writing and returns this, so calls can be chained.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class MessageBuilder4 extends zzeb implements zzfn {
  private MessageBuilder4() {
    super(null);
  }

  public final MessageBuilder4 setFirstFloat(float value) {
    zzm();
    ScanOptions2.access$14700((ScanOptions2) zza, value);
    return this;
  }

  public final MessageBuilder4 setSecondFloat(float value) {
    zzm();
    ScanOptions2.access$16600((ScanOptions2) zza, value);
    return this;
  }

  public final MessageBuilder4 setFirstInt(int value) {
    zzm();
    ScanOptions2.access$19600((ScanOptions2) zza, value);
    return this;
  }

  public final MessageBuilder4 setSecondInt(int value) {
    zzm();
    ScanOptions2.access$13300((ScanOptions2) zza, value);
    return this;
  }

  MessageBuilder4(SyntheticMarker marker) {
    super(ScanOptions2.DEFAULT_INSTANCE);
  }
}
