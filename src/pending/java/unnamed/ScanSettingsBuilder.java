/*
 * Builder for ScanOptions that starts from ScanOptions.zzb and applies each change through a
 * ScanOptions static accessor on the object held in zza.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ScanSettingsBuilder extends zzeb implements zzfn {
    ScanSettingsBuilder(SwitchMapping switchMapping) {
        super(ScanOptions.zzb);
    }

    public final ScanSettingsBuilder addPoint(zzdf zzdf) {
        // zzm() runs before each mutation, and each setter returns this so calls can be chained.
        zzm();
        ScanOptions.access$14700((ScanOptions) this.zza, zzdf);
        return this;
    }

    public final ScanSettingsBuilder setFormat(zzdf zzdf) {
        zzm();
        ScanOptions.access$13300((ScanOptions) this.zza, zzdf);
        return this;
    }

    private ScanSettingsBuilder() {
        super(null);
        // Throwing null raises NullPointerException, so this constructor never completes normally.
        throw null;
    }
}
