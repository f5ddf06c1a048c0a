/*
 * Builder for BarcodeMessage on top of the ML Kit bundled message builder base class.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class MessageBuilder3 extends zzeb<BarcodeMessage, MessageBuilder3> implements zzfn {
    private MessageBuilder3() {
        super(null);
        throw null;
    }

    /**
     * Starts from BarcodeMessage.DEFAULT_INSTANCE; the ordinalMap argument is not used.
     */
    MessageBuilder3(OrdinalMap ordinalMap) {
        super(BarcodeMessage.DEFAULT_INSTANCE);
    }
}
