/*
 * Observable delegate for SyncStateVo's items-visible flag. After every assignment through the
 * delegate, even one that stores the same value, it calls notifyPropertyChanged on the owning
 * SyncStateVo with a fixed field id so data-binding observers refresh.
 */
package tr.com.sysabex.data.ui;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.Intrinsics;

@SourceDebugExtension("SMAP\nDelegates.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Delegates.kt\nkotlin/properties/Delegates$observable$1\n+ 2 SyncStateVo.kt\ntr/com/sysabex/data/ui/SyncStateVo\n*L\n1#1,73:1\n27#2,2:74\n*E\n")
public final class SyncStateVo$special$$inlined$observable$2 extends ObservableProperty {
    final SyncStateVo syncStateVo;

    public SyncStateVo$special$$inlined$observable$2(Object initialValue, SyncStateVo syncStateVo) {
        super(initialValue);
        this.syncStateVo = syncStateVo;
    }

    @Override
    protected void afterChange(@NotNull KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        ((Boolean) newValue).booleanValue();
        ((Boolean) oldValue).booleanValue();
        this.syncStateVo.notifyPropertyChanged(211);
    }
}
