/*
 * Stores the thumbnail value for a PersonalVo. It extends Kotlin's ObservableProperty, so every
 * setThumbnail call reaches afterChange, which asks the owner to notify its data-binding listeners
 * of the new thumbnail.
 */
package tr.com.sysabex.data.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.SourceDebugExtension;

@SuppressWarnings("unused")
@SourceDebugExtension("SMAP\nDelegates.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Delegates.kt\nkotlin/properties/Delegates$observable$1\n+ 2 PersonalVo.kt\ntr/com/sysabex/data/ui/PersonalVo\n*L\n1#1,34:1\n22#2,2:35\n*E\n")
public final class ThumbnailObserver extends ObservableProperty {
    /**
     * The PersonalVo that built this delegate. It is fixed at construction and receives the change
     * notifications.
     */
    final PersonalVo this$0;

    public ThumbnailObserver(Object initialValue, PersonalVo owner) {
        super(initialValue);
        this.this$0 = owner;
    }

    /**
     * Invoked after the new string is stored, on each setValue call, including writes that repeat
     * the current value. A notification goes out every time.
     */
    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        String newThumbnail = (String) newValue;
        String oldThumbnail = (String) oldValue;
        // binding id of the thumbnail property
        this.this$0.notifyPropertyChanged(415);
    }
}
