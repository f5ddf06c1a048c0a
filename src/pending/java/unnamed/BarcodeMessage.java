package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeMessage extends zzeh implements zzfn {
    static final BarcodeMessage defaultInstance = new BarcodeMessage();

    private BarcodeMessage() {
    }

    static {
        zzeh.zzV(BarcodeMessage.class, defaultInstance);
    }

    // Protobuf-lite dispatch on the requested operation
    @Override
    protected final Object zzg(int methodId, Object firstArg, Object secondArg) {
        int operation = methodId - 1;
        if (operation != 0) {
            if (operation != 2) {
                if (operation != 3) {
                    if (operation != 4) {
                        if (operation != 5) {
                            return null;
                        }
                        return defaultInstance;
                    }
                    return new BarcodeMessageProtoBuilder((ProtoAccessMarker) null);
                }
                return new BarcodeMessage();
            }
            return zzeh.zzS(defaultInstance, "\u0001\u0000", (Object[]) null);
        }
        return (byte) 1;
    }
}
