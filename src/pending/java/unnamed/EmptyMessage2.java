/*
 * Builds a zzeb message around DefaultProtoMessage's shared DEFAULT_INSTANCE; only the
 * package-private constructor produces an object.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class EmptyMessage2 extends zzeb implements zzfn {
    // Always throws.
    private EmptyMessage2() {
        super(null);
        throw null;
    }

    EmptyMessage2(EnumOrdinalMap2 enumOrdinalMap2) {
        super(DefaultProtoMessage.DEFAULT_INSTANCE);
    }
}
