/*
 * Builds messages starting from BarcodeProtoMessage.DEFAULT_INSTANCE. Only the package-private
 * marker constructor completes, because the private one ends by throwing.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeMessageBuilder extends zzeb implements zzfn {
    // Never used; instances are created through the marker constructor
    private BarcodeMessageBuilder() {
        super(null);
        throw null;
    }

    BarcodeMessageBuilder(ProtoAccessMarker marker) {
        super(BarcodeProtoMessage.DEFAULT_INSTANCE);
    }
}
