/*
 * Stores the album type for a PersonalVo. It extends Kotlin's ObservableProperty, so each setType
 * write finishes in afterChange, which makes the owner tell its data-binding listeners that the
 * type changed.
 */
package tr.com.sysabex.data.ui;

import unnamed.AlbumType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.SourceDebugExtension;

@SuppressWarnings("unused")
@SourceDebugExtension("SMAP\nDelegates.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Delegates.kt\nkotlin/properties/Delegates$observable$1\n+ 2 PersonalVo.kt\ntr/com/sysabex/data/ui/PersonalVo\n*L\n1#1,34:1\n37#2,2:35\n*E\n")
public final class TypeObserver extends ObservableProperty {
    /**
     * The owning PersonalVo. It is set once by the constructor and is the target of every
     * notification.
     */
    final PersonalVo this$0;

    public TypeObserver(Object initialValue, PersonalVo owner) {
        super(initialValue);
        this.this$0 = owner;
    }

    /**
     * Called by ObservableProperty after the new type is stored. It fires on every write, even
     * when the same AlbumType is set again.
     */
    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        AlbumType newType = (AlbumType) newValue;
        AlbumType oldType = (AlbumType) oldValue;
        // binding id of the type property
        this.this$0.notifyPropertyChanged(576);
    }
}
