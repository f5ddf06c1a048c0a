/*
 * Field-free message class on the bundled ML Kit runtime: a static block creates and registers the
 * single default instance, and zzg returns it, a fresh instance, an EmptyMessage2 or schema data
 * by request code.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class DefaultProtoMessage extends zzeh implements zzfn {
    static final DefaultProtoMessage DEFAULT_INSTANCE;

    static {
        DefaultProtoMessage defaultInstance = new DefaultProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        zzeh.zzV(DefaultProtoMessage.class, defaultInstance);
    }

    private DefaultProtoMessage() {
    }

    // Message runtime dispatch; the requested operation is offset by one.
    @Override
    protected final Object zzg(int methodToCall, Object value, Object value2) {
        switch (methodToCall - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Having no fields, this passes null in place of an object array to zzS.
                return zzeh.zzS(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DefaultProtoMessage();
            case 4:
                return new EmptyMessage2(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
