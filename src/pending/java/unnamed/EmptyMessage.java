/*
 * Final zzeb subclass, also a zzfn, whose only usable constructor takes a BuilderMarker.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class EmptyMessage extends zzeb implements zzfn {
    // Always throws.
    private EmptyMessage() {
        super(null);
        throw null;
    }

    /**
     * Seeds the zzeb base with RecordMessage.DEFAULT_INSTANCE.
     */
    EmptyMessage(BuilderMarker marker) {
        super(RecordMessage.DEFAULT_INSTANCE);
    }
}
