/*
 * Final subclass of zzeb implementing zzfn, built on BarcodeProtoMessage.DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeScannerImpl extends zzeb implements zzfn {

    private BarcodeScannerImpl() {
        super(BarcodeProtoMessage.DEFAULT_INSTANCE);
    }

    /**
     * Ignores its OrdinalMap argument and delegates to the private constructor.
     */
    BarcodeScannerImpl(OrdinalMap ordinalMap) {
        this();
    }
    
}
