/*
 * Sets two integer index fields on the MessageData held by the superclass. Each setter calls zzm
 * first and returns the builder for chaining.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

/** Builder for {@link MessageData}. */
public final class MessageBuilder extends zzeb implements zzfn{

    public final MessageBuilder setFirstIndex(int index) {
        zzm();
        MessageData.access$13300((MessageData)this.zza, index);
        return this;
    }

    public final MessageBuilder setSecondIndex(int index) {
        zzm();
        MessageData.access$14700((MessageData)this.zza, index);
        return this;
    }

    private MessageBuilder() {
        // Building starts from MessageData.DEFAULT_INSTANCE.
        super(MessageData.DEFAULT_INSTANCE);
    }

    MessageBuilder(BuilderAccess object) {
        this();
    }
}
