/*
 * Subclass of zzeb implementing zzfn; only the package-private constructor completes, handing
 * BarcodeConfigMessage's default instance to the superclass.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeConfig extends zzeb implements zzfn {
    private BarcodeConfig() {
        super(null);
        // not meant to be called
        throw null;
    }

    BarcodeConfig(OrdinalMap ordinalMap) {
        super(BarcodeConfigMessage.DEFAULT_INSTANCE);
    }
}
