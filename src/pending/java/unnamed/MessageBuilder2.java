/*
 * Builder for BarcodeOptionsMessage; the usable constructor requires a BuilderAccess and starts
 * from the message's DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class MessageBuilder2 extends zzeb implements zzfn {
  // Always throws.
  private MessageBuilder2() {
    super(null);
    throw null;
  }

  MessageBuilder2(BuilderAccess access) {
    super(BarcodeOptionsMessage.DEFAULT_INSTANCE);
  }
}
