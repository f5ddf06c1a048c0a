/*
 * Holds the countSameContacts value of a DuplicateContactItemVo, starting from the value passed
 * in. After every set it makes the owning object notify data binding listeners.
 */
package tr.com.sysabex.data.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

public final class DuplicateContactItemVo$CountSameContactsObserver extends ObservableProperty {
    final DuplicateContactItemVo owner;

    public DuplicateContactItemVo$CountSameContactsObserver(Object initialValue, DuplicateContactItemVo duplicateContactItemVo) {
        super(initialValue);
        this.owner = duplicateContactItemVo;
    }

    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        ((Number) newValue).intValue();
        ((Number) oldValue).intValue();
        // data binding field id of "countSameContacts"
        this.owner.notifyPropertyChanged(86);
    }
}
