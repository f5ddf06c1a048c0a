/*
 * Premium banner card that passes "PREMIUM_BANNER" to CardVo and sets the inherited visible field
 * to true on creation. Its premium flag is stored in a PremiumObservableProperty that starts at
 * false and holds this card, so each setPremium call reaches the binding. isSysabexUser is a plain
 * field whose changes notify nothing.
 */
package tr.com.sysabex.data.ui.cards;

import androidx.databinding.Bindable;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nPremiumCardVo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PremiumCardVo.kt\ntr/com/sysabex/data/ui/cards/PremiumCardVo\n+ 2 Delegates.kt\nkotlin/properties/Delegates\n*L\n1#1,22:1\n33#2,3:23\n*S KotlinDebug\n*F\n+ 1 PremiumCardVo.kt\ntr/com/sysabex/data/ui/cards/PremiumCardVo\n*L\n16#1:23,3\n*E\n"})
public final class PremiumCardVo extends CardVo {
    private boolean isSysabexUser;

    @NotNull
    private final ReadWriteProperty<Object, Object> isPremiumDelegate;
    // Holds the one property reference the delegate receives on every get and set; index 0 is
    // isPremium.
    static final KProperty<Object>[] properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(PremiumCardVo.class, "isPremium", "isPremium()Z", 0))};

    public PremiumCardVo() {
        super("PREMIUM_BANNER");
        visible = true;
        Delegates factory = Delegates.INSTANCE;
        this.isPremiumDelegate = new PremiumObservableProperty(Boolean.FALSE,this);
    }

    @Bindable
    public final boolean isPremium() {
        // The delegate stores the flag as a boxed Boolean, and this getter unboxes it. Only
        // setPremium writes a value, and it always passes a Boolean.
        return ((Boolean) this.isPremiumDelegate.getValue(this, properties[0])).booleanValue();
    }

    public final boolean isSysabexUser() {
        return this.isSysabexUser;
    }

    public final void setPremium(boolean premium) {
        this.isPremiumDelegate.setValue(this, properties[0], Boolean.valueOf(premium));
    }

    public final void setSysabexUser(boolean z) {
        this.isSysabexUser = z;
    }
}
