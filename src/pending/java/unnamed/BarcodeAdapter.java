/*
 * Subclass that hands BarcodeOptions.zzb to its superclass; the private no-argument constructor
 * always throws, so instances come only from the package-private constructor.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeAdapter extends zzeb implements zzfn {
    private BarcodeAdapter() {
        super(null);
        throw null;
    }

    BarcodeAdapter(OrdinalMap ordinalMap) {
        super(BarcodeOptions.zzb);
    }
}
