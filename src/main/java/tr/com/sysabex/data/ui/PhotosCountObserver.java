/*
 * Stores the photosCount value for a PersonalVo. It extends Kotlin's ObservableProperty, so each
 * setPhotosCount write ends in afterChange, which has the owner notify its data-binding listeners
 * that the count changed.
 */
package tr.com.sysabex.data.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.SourceDebugExtension;

@SuppressWarnings("unused")
@SourceDebugExtension("SMAP\nDelegates.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Delegates.kt\nkotlin/properties/Delegates$observable$1\n+ 2 PersonalVo.kt\ntr/com/sysabex/data/ui/PersonalVo\n*L\n1#1,34:1\n42#2,2:35\n*E\n")
public final class PhotosCountObserver extends ObservableProperty {
    /**
     * The owning PersonalVo. It is set once at construction and is notified after each write.
     */
    final PersonalVo this$0;

    public PhotosCountObserver(Object initialValue, PersonalVo owner) {
        super(initialValue);
        this.this$0 = owner;
    }

    /**
     * Runs after the new value is stored, on every setValue call, even when the count is
     * unchanged. The casts go through Number because the delegate holds a boxed Long.
     */
    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        long newCount = ((Number) newValue).longValue();
        long oldCount = ((Number) oldValue).longValue();
        // binding id of the photosCount property
        this.this$0.notifyPropertyChanged(282);
    }
}
