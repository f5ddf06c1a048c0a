/*
 * Message class on the bundled ML Kit runtime base zzeh, holding a bit field, a name and an
 * elements collection that starts as the value from zzP. A static block creates the one default
 * instance and registers it through zzV, and zzg answers the runtime's request codes with that
 * instance, fresh objects or schema data.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeProtoMessage extends zzeh implements zzfn {

    private int bitField;
    private String name = "";
    private zzeo elements = zzeh.zzP();
    static final BarcodeProtoMessage DEFAULT_INSTANCE;

    static {
        BarcodeProtoMessage defaultInstance;
        defaultInstance = new BarcodeProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        zzeh.zzV(BarcodeProtoMessage.class, defaultInstance);
    }

    private BarcodeProtoMessage() {
    }

    // Message runtime dispatch; the requested operation is offset by one.
    @Override
    protected final Object zzg(int methodToCall, Object arg1, Object arg2) {
        // For example methodToCall 1 maps to case 0 and returns byte 1, 4 maps to case 3 and
        // returns a new empty message, and 2 or any value above 6 falls to null.
        switch (methodToCall - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[4];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = ElementMessage.class;
                return zzeh.zzS(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new BarcodeProtoMessage();
            case 4:
                return new BarcodeScannerImpl(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
