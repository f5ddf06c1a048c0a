/*
 * Builder for BarcodeDetectorOptions on the bundled ML Kit message builder base, seeded with
 * BarcodeDetectorOptions.zzb. mergeFrom calls zzm first, then passes the sub-options built by the
 * given builder to the options held in zza.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeDetectorOptionsBuilder extends zzeb implements zzfn {
    private BarcodeDetectorOptionsBuilder() {
        super(null);
        throw null;
    }

    BarcodeDetectorOptionsBuilder(ResultTypeOrdinals resultTypeOrdinals) {
        super(BarcodeDetectorOptions.zzb);
    }

    public final BarcodeDetectorOptionsBuilder mergeFrom(SubOptionsBuilder builder) {
        zzm();
        BarcodeDetectorOptions.access$13300((BarcodeDetectorOptions) this.zza, (SubOptions) builder.zzj());
        return this;
    }
}
