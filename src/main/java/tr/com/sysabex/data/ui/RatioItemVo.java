/*
 * Backs one selectable ratio option: a view id and a title that are fixed at construction, plus a
 * selection flag. The flag is read and written through a BindableDelegate, and its getter is
 * marked @Bindable for data binding.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.annotation.IdRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class RatioItemVo extends BaseObservable {

    /**
     * The single property reference for isSelected. Both the getter and the setter pass element 0
     * to the delegate, so this entry must stay first.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(RatioItemVo.class, "isSelected", "isSelected()Z", 0))
    };

    private final int id;

    /**
     * The item starts unselected. Each instance creates its own delegate, so selecting one item
     * leaves the others as they are.
     */
    @NotNull
    private final BindableDelegate isSelected$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 331);

    @NotNull
    private final String title;

    public RatioItemVo(@IdRes int id, @NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
    }

    public final int getId() {
        return this.id;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @Bindable
    public final boolean isSelected() {
        return ((Boolean) this.isSelected$delegate.getValue(this, $$delegatedProperties[0])).booleanValue();
    }

    public final void setSelected(boolean z) {
        this.isSelected$delegate.setValue(this, $$delegatedProperties[0], z);
    }
}
