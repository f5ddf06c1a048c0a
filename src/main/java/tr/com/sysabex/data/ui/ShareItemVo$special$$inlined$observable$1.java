/*
 * ShareItemVo creates this delegate with false and keeps its uploaded flag in it. After every
 * assignment, afterChange calls notifyPropertyChanged on that owner with the fixed id 439.
 */
package tr.com.sysabex.data.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Backs {@link ShareItemVo#isUploaded()} and notifies data binding on every change.
 */
@SourceDebugExtension("SMAP\nDelegates.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Delegates.kt\nkotlin/properties/Delegates$observable$1\n+ 2 ShareItemVo.kt\ntr/com/sysabex/data/ui/ShareItemVo\n*L\n1#1,34:1\n36#2,2:35\n*E\n")
public final class ShareItemVo$special$$inlined$observable$1 extends ObservableProperty {
    final ShareItemVo owner;

    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // No old and new comparison is made, so setting false over false still notifies bound
        // views.
        owner.notifyPropertyChanged(439);
    }

    public ShareItemVo$special$$inlined$observable$1(Object initialValue,
                                                     ShareItemVo owner) {
        super(initialValue);
        this.owner = owner;
    }
}
