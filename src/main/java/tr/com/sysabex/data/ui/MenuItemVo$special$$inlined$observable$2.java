/*
 * An observable delegate backing MenuItemVo's selected flag that notifies the owner's binding
 * listeners after every set.
 */
package tr.com.sysabex.data.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nDelegates.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Delegates.kt\nkotlin/properties/Delegates$observable$1\n+ 2 MenuItemVo.kt\ntr/com/sysabex/data/ui/MenuItemVo\n*L\n1#1,34:1\n18#2,2:35\n*E\n")
public final class MenuItemVo$special$$inlined$observable$2 extends ObservableProperty {
    final MenuItemVo this$0;

    public MenuItemVo$special$$inlined$observable$2(Object initialValue, MenuItemVo vo) {
        super(initialValue);
        this$0 = vo;
    }

    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        // The getClass calls below throw NullPointerException if either value is null. Nothing
        // compares the two values, so setting the same flag again still notifies.
        Intrinsics.checkNotNullParameter(property, "property");
        ((Boolean) newValue).getClass();
        ((Boolean) oldValue).getClass();
        // 467 is the data binding field id of selected.
        this$0.notifyPropertyChanged(467);
    }
}
