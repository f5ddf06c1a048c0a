/*
 * Stores the name value for a PersonalVo. It extends Kotlin's ObservableProperty, so each write
 * through setName ends in afterChange, which makes the owner report the change to its data-binding
 * listeners.
 */
package tr.com.sysabex.data.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.SourceDebugExtension;

@SuppressWarnings("unused")
@SourceDebugExtension("SMAP\nDelegates.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Delegates.kt\nkotlin/properties/Delegates$observable$1\n+ 2 PersonalVo.kt\ntr/com/sysabex/data/ui/PersonalVo\n*L\n1#1,34:1\n32#2,2:35\n*E\n")
public final class NameObserver extends ObservableProperty {
    /**
     * The PersonalVo that created this delegate. It is set once in the constructor, and it
     * receives the change notification.
     */
    final PersonalVo this$0;

    public NameObserver(Object initialValue, PersonalVo owner) {
        super(initialValue);
        this.this$0 = owner;
    }

    /**
     * ObservableProperty.setValue stores the new value and then calls this method. It does so even
     * when the new value equals the old one, so every setName call sends a notification.
     */
    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        String newName = (String) newValue;
        String oldName = (String) oldValue;
        // binding id of the name property
        this.this$0.notifyPropertyChanged(250);
    }
}
