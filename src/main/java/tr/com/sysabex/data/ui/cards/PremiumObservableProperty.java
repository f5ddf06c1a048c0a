/*
 * Observable delegate for PremiumCardVo's premium flag. ObservableProperty stores the value, and
 * afterChange runs after each write and tells the owning card that the binding with the fixed ID
 * 416 changed.
 */
package tr.com.sysabex.data.ui.cards;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nDelegates.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Delegates.kt\nkotlin/properties/Delegates$observable$1\n+ 2 PremiumCardVo.kt\ntr/com/sysabex/data/ui/cards/PremiumCardVo\n*L\n1#1,34:1\n17#2,2:35\n*E\n"})
public final class PremiumObservableProperty extends ObservableProperty<Object> {
    final PremiumCardVo owner;

    // The owner must be the card using this delegate, because afterChange notifies that instance
    // and no other.
    public PremiumObservableProperty(Object initialValue, PremiumCardVo premiumCardVo) {
        super(initialValue);
        this.owner = premiumCardVo;
    }

    @Override
    protected void afterChange(KProperty<?> property, Object oldValue, Object changed) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Every assignment notifies the binding of the premium flag
        this.owner.notifyPropertyChanged(416);
    }
}
