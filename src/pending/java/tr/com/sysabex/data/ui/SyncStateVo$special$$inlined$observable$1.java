package tr.com.sysabex.data.ui;

import unnamed.Sx1;
import unnamed.ax3;
import unnamed.kc2;
import unnamed.xg2;
import unnamed.xs1;

@ax3("SMAP\nDelegates.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Delegates.kt\nkotlin/properties/Delegates$observable$1\n+ 2 SyncStateVo.kt\ntr/com/sysabex/data/ui/SyncStateVo\n*L\n1#1,73:1\n22#2,2:74\n*E\n")
public final class SyncStateVo$special$$inlined$observable$1 extends xg2 {
    final SyncStateVo syncStateVo;

    public SyncStateVo$special$$inlined$observable$1(Object initialValue, SyncStateVo syncStateVo) {
        super(initialValue);
        this.syncStateVo = syncStateVo;
    }

    /**
     * Every change, even to the same value, notifies binding id 416 for the selection.
     */
    @Override
    protected void b(@kc2 Sx1 property, Object oldValue, Object newValue) {
        xs1.p(property, "property");
        ((Number) newValue).intValue();
        ((Number) oldValue).intValue();
        this.syncStateVo.notifyPropertyChanged(416);
    }
}
