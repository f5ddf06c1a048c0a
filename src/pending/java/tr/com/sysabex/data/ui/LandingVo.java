package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.properties.Delegates;
import unnamed.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.LandingItem;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import org.jetbrains.annotations.NotNull;
import kotlin.properties.ReadWriteProperty;
import unnamed.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nLandingVo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LandingVo.kt\ntr/com/sysabex/data/ui/LandingVo\n+ 2 Delegates.kt\nkotlin/properties/Delegates\n*L\n1#1,15:1\n33#2,3:16\n*S KotlinDebug\n*F\n+ 1 LandingVo.kt\ntr/com/sysabex/data/ui/LandingVo\n*L\n12#1:16,3\n*E\n")
public final class LandingVo extends BaseObservable {
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(LandingVo.class, "currentScreen", "getCurrentScreen()Ltr/com/sysabex/util/constants/LandingItem;", 0))};
    @NotNull
    private final ReadWriteProperty currentScreen$delegate;

    public LandingVo() {
        Delegates observableFactory = Delegates.INSTANCE;
        LandingItem startScreen = LandingItem.START_SCREEN;
        // The delegate calls notifyPropertyChanged on this object after every set, so bound views
        // follow currentScreen.
        this.currentScreen$delegate = new LandingVo$special$$inlined$observable$1(startScreen, this);
    }

    @Bindable
    @NotNull
    public final LandingItem getCurrentScreen() {
        return (LandingItem) this.currentScreen$delegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * A null value is rejected before it reaches the delegate.
     */
    public final void setCurrentScreen(@NotNull LandingItem landingItem) {
        Intrinsics.checkNotNullParameter(landingItem, "<set-?>");
        this.currentScreen$delegate.setValue(this, $$delegatedProperties[0], landingItem);
    }
}
