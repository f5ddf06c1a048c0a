/*
 * Stores the showEmpty flag for a PersonalVo. It extends Kotlin's ObservableProperty, so each
 * setShowEmpty call ends in afterChange, which makes the owner tell its data-binding listeners
 * that the flag changed.
 */
package tr.com.sysabex.data.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.SourceDebugExtension;

@SuppressWarnings("unused")
@SourceDebugExtension("SMAP\nDelegates.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Delegates.kt\nkotlin/properties/Delegates$observable$1\n+ 2 PersonalVo.kt\ntr/com/sysabex/data/ui/PersonalVo\n*L\n1#1,34:1\n27#2,2:35\n*E\n")
public final class ShowEmptyObserver extends ObservableProperty {
    /**
     * The PersonalVo this delegate belongs to. It is assigned once in the constructor and receives
     * each notification.
     */
    final PersonalVo this$0;

    public ShowEmptyObserver(Object initialValue, PersonalVo owner) {
        super(initialValue);
        this.this$0 = owner;
    }

    /**
     * ObservableProperty calls this after storing the value, so a notification goes out even when
     * the flag is set to the value it already had.
     */
    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        boolean newShowEmpty = (Boolean) newValue;
        boolean oldShowEmpty = (Boolean) oldValue;
        // binding id of the showEmpty property
        this.this$0.notifyPropertyChanged(357);
    }
}
