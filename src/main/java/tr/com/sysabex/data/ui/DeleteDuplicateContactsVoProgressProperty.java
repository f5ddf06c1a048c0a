/*
 * Acts as a Kotlin ObservableProperty that serves as the progress delegate of
 * DeleteDuplicateContactsVo. After each setValue has stored the value, it tells the owning object
 * that a property changed, using the fixed id 431, so bound views refresh.
 */
package tr.com.sysabex.data.ui;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nDelegates.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Delegates.kt\nkotlin/properties/Delegates$observable$1\n+ 2 DeleteDuplicateContactsVo.kt\ntr/com/sysabex/data/ui/DeleteDuplicateContactsVo\n*L\n1#1,34:1\n15#2,2:35\n*E\n")
public final class DeleteDuplicateContactsVoProgressProperty extends ObservableProperty {
    /**
     * The observable object to notify; the constructor sets it once.
     */
    final DeleteDuplicateContactsVo owner;

    public DeleteDuplicateContactsVoProgressProperty(Object initialValue, DeleteDuplicateContactsVo deleteDuplicateContactsVo) {
        super(initialValue);
        this.owner = deleteDuplicateContactsVo;
    }

    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        // Throws if the property reference is null.
        Intrinsics.checkNotNullParameter(property, "property");
        ((Number) newValue).intValue();
        ((Number) oldValue).intValue();
        // Runs after the new value is stored, so listeners already read the updated progress.
        this.owner.notifyPropertyChanged(431);
    }
}
