/*
 * Turns the stored options into a request object. zza creates a request builder and records the
 * thick or thin variant according to BarcodeMappings.isModuleAvailable. It then wraps the options
 * in a second builder, attaches that builder's result, and hands the request builder to zzws.zzf
 * for the returned value.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzra;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzws;

public final class ScannerRequestBuilder implements zzwo {
    /**
     * Options are fixed at construction and read on each zza call, so every request built from one
     * instance carries the same options.
     */
    public final zzrb options;

    public ScannerRequestBuilder(zzrb options) {
        this.options = options;
    }

    @Override
    public final zzwe zza() {
        zzrd requestBuilder = new zzrd();
        // picks the thick or the thin library variant
        requestBuilder.zze(BarcodeMappings.isModuleAvailable() ? zzra.TYPE_THICK : zzra.TYPE_THIN);
        zzrs optionsBuilder = new zzrs();
        optionsBuilder.zzb(this.options);
        // The options reach the request only through their own builder's result, produced by zzc,
        // not as the raw options object.
        requestBuilder.zzh(optionsBuilder.zzc());
        return zzws.zzf(requestBuilder);
    }
}
