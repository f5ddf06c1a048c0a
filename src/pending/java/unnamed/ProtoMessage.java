/*
 * Message type on the zzeh base with string fields, four zzeo list fields, an optional zzck config
 * and a memoized state byte. One shared DEFAULT_INSTANCE is registered when the class loads and is
 * returned by getDefaultInstance and by zzg. Further instances are created only inside zzg,
 * because the constructor is private.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzci;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzck;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzco;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

import java.util.List;

public final class ProtoMessage extends zzeh implements zzfn {
    /**
     * Assigned before the static block below runs, because static initializers execute in textual
     * order, so zzV receives a non-null instance.
     */
    static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int bitField;
    private zzck config;
    /**
     * Starts at 2, a value the store branch of zzg never writes, since that branch stores only 0
     * or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String name = "";
    private String title = "";
    /**
     * Each list starts as a zzeh.zzP() result, and the list getters return these same field
     * objects rather than copies.
     */
    private zzeo tags = zzeh.zzP();
    private zzeo labels = zzeh.zzP();
    private zzeo ids = zzeh.zzP();
    private zzeo values = zzeh.zzP();
    private String description = "";

    static {
        zzeh.zzV(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    private ProtoMessage() {
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List getValuesList() {
        return this.values;
    }

    public final List getLabelsList() {
        return this.labels;
    }

    public final List getTagsList() {
        return this.tags;
    }

    public final List getIdsList() {
        return this.ids;
    }

    public final zzck getConfig() {
        zzck config = this.config;
        // When the field is unset, the zzck.zzb() result is returned instead of null, and the
        // field stays null.
        return config == null ? zzck.zzb() : config;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    // Message-lite dispatch keyed by the operation index.
    @Override
    protected final Object zzg(int i, Object obj, Object obj2) {
        // The operation code is shifted down by one. i = 1 returns the memoized byte. i = 3, 4, 5
        // and 6 return the zzS result, a fresh message, a new ProtoMessageBuilder and
        // DEFAULT_INSTANCE. i = 2 and every other code reach the store branch.
        int methodIndex = i - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            // Stores 0 for a null obj and 1 otherwise, then returns null.
                            this.memoizedIsInitialized = obj == null ? (byte) 0 : 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoMessageBuilder(null);
                }
                return new ProtoMessage();
            }
            // zzS receives the shared default instance and an array that mixes strings with the
            // zzco, NestedMessage and zzci classes.
            Object[] objArr = {"", "", "", "", "", zzco.class, "", NestedMessage.class, "", "", zzci.class, ""};
            return zzS(DEFAULT_INSTANCE, "", objArr);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
