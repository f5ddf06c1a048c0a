/*
 * Holds the label of a DuplicateContactItemVo, starting from the given initial value. After every
 * set it makes the owner raise a binding change notification.
 */
package tr.com.sysabex.data.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

public final class DuplicateContactItemVo$LabelObserver extends ObservableProperty {
    final DuplicateContactItemVo owner;

    public DuplicateContactItemVo$LabelObserver(Object initialValue, DuplicateContactItemVo duplicateContactItemVo) {
        super(initialValue);
        this.owner = duplicateContactItemVo;
    }

    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        String str = (String) newValue;
        String str2 = (String) oldValue;
        // data binding field id of "label"
        this.owner.notifyPropertyChanged(212);
    }
}
