/*
 * Observable holder for the int currentScreen, starting at LandingItem.START_SCREEN. The value
 * lives in an observable delegate that notifies data binding after each set, so bound views follow
 * setCurrentScreen without any notifyPropertyChanged call in this class.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.properties.Delegates;
import kotlin.reflect.KProperty;
import tr.com.sysabex.util.constants.LandingItem;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import org.jetbrains.annotations.NotNull;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nLandingVo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LandingVo.kt\ntr/com/sysabex/data/ui/LandingVo\n+ 2 Delegates.kt\nkotlin/properties/Delegates\n*L\n1#1,15:1\n33#2,3:16\n*S KotlinDebug\n*F\n+ 1 LandingVo.kt\ntr/com/sysabex/data/ui/LandingVo\n*L\n12#1:16,3\n*E\n")
public final class LandingVo extends BaseObservable {
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(LandingVo.class, "currentScreen", "getCurrentScreen()I", 0))};
    @NotNull
    private final ReadWriteProperty currentScreen$delegate;

    public LandingVo() {
        Delegates observableFactory = Delegates.INSTANCE;
        int startScreen = LandingItem.START_SCREEN;
        // The int is boxed to an Integer for the delegate and unboxed again by the cast in
        // getCurrentScreen.
        this.currentScreen$delegate = new LandingVo$special$$inlined$observable$1(startScreen, this);
    }

    @Bindable
    @NotNull
    public final int getCurrentScreen() {
        // The cast holds because setCurrentScreen is the only writer and it always stores a boxed
        // int.
        return (Integer) this.currentScreen$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setCurrentScreen(int landingItem) {
        this.currentScreen$delegate.setValue(this, $$delegatedProperties[0], landingItem);
    }
}
