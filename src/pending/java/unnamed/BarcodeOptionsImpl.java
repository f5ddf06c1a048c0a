/*
 * Final subclass of zzeb that also implements zzfn; its package-private constructor hands
 * BarcodeOptionsProto.zzb to the superclass.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeOptionsImpl extends zzeb implements zzfn {
    private BarcodeOptionsImpl() {
        super(null);
        throw null;
    }

    BarcodeOptionsImpl(ProtoBuilderMarker marker) {
        super(BarcodeOptionsProto.zzb);
    }
}
