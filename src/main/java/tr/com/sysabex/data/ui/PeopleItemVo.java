/*
 * Observable row model for one person: a name, a thumbnail string and a personInfoId, each held in
 * a BindableDelegate and exposed through @Bindable getters for data binding. Each accessor pair
 * passes its delegate the KProperty at a fixed index in $$delegatedProperties, so the entry order
 * (0 name, 1 thumbnail, 2 personInfoId) must match.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class PeopleItemVo extends BaseObservable {
    static final KProperty<?>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(PeopleItemVo.class, "name",
            "getName()Ljava/lang/String;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(PeopleItemVo.class, "thumbnail", "getThumbnail()Ljava/lang/String;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(PeopleItemVo.class, "personInfoId", "getPersonInfoId()J", 0))};

    /**
     * name and thumbnail start as "" even though their setters accept null, so a getter returns
     * null only after null has been set.
     */
    @NotNull
    private final BindableDelegate name$delegate = BindableDelegateKt.bindable("", 250);

    @NotNull
    private final BindableDelegate thumbnail$delegate = BindableDelegateKt.bindable("", 415);

    @NotNull
    private final BindableDelegate personInfoId$delegate = BindableDelegateKt.bindable(0L, 388);

    @Bindable
    @Nullable
    public final String getName() {
        return (String) name$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setName(@Nullable String name) {
        name$delegate.setValue(this, $$delegatedProperties[0], name);
    }

    @Bindable
    @Nullable
    public final String getThumbnail() {
        return (String) thumbnail$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final void setThumbnail(@Nullable String thumbnail) {
        thumbnail$delegate.setValue(this, $$delegatedProperties[1], thumbnail);
    }

    @Bindable
    public final long getPersonInfoId() {
        // The delegate starts with a boxed 0L, and going through Number.longValue turns the stored
        // object back into a primitive long.
        return ((Number) personInfoId$delegate.getValue(this, $$delegatedProperties[2])).longValue();
    }

    public final void setPersonInfoId(long personInfoId) {
        personInfoId$delegate.setValue(this, $$delegatedProperties[2], personInfoId);
    }
}
