/*
 * An observable property delegate tied to a MenuItemVo that, after each assignment to the title,
 * notifies the owner's data binding listeners.
 */
package tr.com.sysabex.data.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nDelegates.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Delegates.kt\nkotlin/properties/Delegates$observable$1\n+ 2 MenuItemVo.kt\ntr/com/sysabex/data/ui/MenuItemVo\n*L\n1#1,34:1\n13#2,2:35\n*E\n")
public final class MenuItemVo$special$$inlined$observable$1 extends ObservableProperty {
    final MenuItemVo this$0;

    public MenuItemVo$special$$inlined$observable$1(Object initialValue, MenuItemVo vo) {
        super(initialValue);
        this$0 = vo;
    }

    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        // The values are not compared, so setting an equal title still triggers a notification.
        Intrinsics.checkNotNullParameter(property, "property");
        // 559 is the data binding field id of title.
        this$0.notifyPropertyChanged(559);
    }
}
