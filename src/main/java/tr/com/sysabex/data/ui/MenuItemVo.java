/*
 * An observable menu entry with a title that starts empty and a selected flag that starts false.
 * Each lives in its own observable delegate, built in the constructor with this as its owner. The
 * setters only store the value, and the delegates raise the data binding change events after each
 * set.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.properties.Delegates;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import org.jetbrains.annotations.NotNull;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nMenuItemVo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MenuItemVo.kt\ntr/com/sysabex/data/ui/MenuItemVo\n+ 2 Delegates.kt\nkotlin/properties/Delegates\n*L\n1#1,21:1\n33#2,3:22\n33#2,3:25\n*S KotlinDebug\n*F\n+ 1 MenuItemVo.kt\ntr/com/sysabex/data/ui/MenuItemVo\n*L\n12#1:22,3\n17#1:25,3\n*E\n")
public final class MenuItemVo extends BaseObservable {
    /**
     * Index 0 is title and index 1 is isSelected; each accessor must pass its matching entry.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(MenuItemVo.class, "title", "getTitle()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(MenuItemVo.class, "isSelected", "isSelected()Z", 0))};
    @NotNull
    private final ReadWriteProperty isSelected$delegate;
    @NotNull
    private final ReadWriteProperty title$delegate;

    public MenuItemVo() {
        Delegates observableFactory = Delegates.INSTANCE;
        this.title$delegate = new MenuItemVo$special$$inlined$observable$1("", this);
        Boolean bool = Boolean.FALSE;
        // The delegates only keep this for later notifications, and no set happens during
        // construction, so nothing is notified yet.
        this.isSelected$delegate = new MenuItemVo$special$$inlined$observable$2(bool, this);
    }

    @Bindable
    @NotNull
    public final String getTitle() {
        return (String) this.title$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Bindable
    public final boolean isSelected() {
        return ((Boolean) this.isSelected$delegate.getValue(this, $$delegatedProperties[1])).booleanValue();
    }

    public final void setSelected(boolean z) {
        // Goes through the selected delegate, which notifies even when z equals the current value.
        this.isSelected$delegate.setValue(this, $$delegatedProperties[1], Boolean.valueOf(z));
    }

    public final void setTitle(@NotNull String str) {
        // A null title throws here before it reaches the delegate.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title$delegate.setValue(this, $$delegatedProperties[0], str);
    }
}
