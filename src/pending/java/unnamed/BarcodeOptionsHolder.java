/*
 * Extends zzeb with BarcodeModules.DEFAULT_INSTANCE and implements zzfn; the OrdinalMap argument
 * is ignored.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeOptionsHolder extends zzeb implements zzfn {

    // Not meant to be called; always throws.
    private BarcodeOptionsHolder() {
        super(null);
        throw null;
    }

    BarcodeOptionsHolder(OrdinalMap ordinalMap) {
        // Every instance built here passes the same static default instance to zzeb.
        super(BarcodeModules.DEFAULT_INSTANCE);
    }
}
