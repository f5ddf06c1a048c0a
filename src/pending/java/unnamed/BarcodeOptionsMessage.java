/*
 * Defines a message type on top of the zzeh base class from the bundled ML Kit barcode library.
 * One shared default instance is created first and then registered with zzeh in the static block.
 * zzg serves as a single dispatch point: each method code it receives maps to a fixed result, such
 * as a flag, a descriptor, a new instance, a builder or the shared default.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeOptionsMessage extends zzeh implements zzfn {
    /**
     * The field initializer runs before the static block below, so DEFAULT_INSTANCE is already
     * non-null when it is registered.
     */
    static final BarcodeOptionsMessage DEFAULT_INSTANCE = new BarcodeOptionsMessage();
    private zzeo zzd = zzeh.zzP();

    static {
        zzeh.zzV(BarcodeOptionsMessage.class, DEFAULT_INSTANCE);
    }

    private BarcodeOptionsMessage() {
    }

    @Override
    protected final Object zzg(int method, Object input, Object extra) {
        // Dispatches on method minus one: 0 gives the byte 1; 2 passes an array naming
        // BarcodeOptions.class to zzeh.zzS; 3 gives a fresh instance; 4 gives a MessageBuilder2; 5
        // gives the shared default. Any other value, 1 included, gives null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte)1);
            case 2:
                Object[] objects = {"", BarcodeOptions.class};
                return zzeh.zzS(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BarcodeOptionsMessage();
            case 4:
                return new MessageBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
