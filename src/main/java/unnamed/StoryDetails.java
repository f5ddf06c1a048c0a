/*
 * Data-binding observable holding two strings, name and songName, both starting empty. Storage and
 * change handling sit in BindableDelegate objects created with an initial value and an int id.
 * Each getter and setter passes the matching KProperty from PROPERTIES so the delegate knows which
 * property it serves.
 */
package unnamed;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class StoryDetails extends BaseObservable {
    /**
     * Index 0 describes name and index 1 songName; the getters and setters depend on that order.
     */
    static final KProperty<Object>[] PROPERTIES = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(StoryDetails.class, "name", "getName()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(StoryDetails.class, "songName", "getSongName()Ljava/lang/String;", 0))};

    @NotNull
    private final BindableDelegate nameDelegate = BindableDelegateKt.bindable("", 360);

    @NotNull
    private final BindableDelegate songNameDelegate = BindableDelegateKt.bindable("", 518);

    @Bindable
    @NotNull
    public final String getName() {
        return (String) this.nameDelegate.getValue(this, PROPERTIES[0]);
    }

    @Bindable
    @NotNull
    public final String getSongName() {
        return (String) this.songNameDelegate.getValue(this, PROPERTIES[1]);
    }

    public final void setName(@NotNull String str) {
        // Null is rejected with an exception from the Kotlin runtime before the delegate is
        // touched.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.nameDelegate.setValue(this, PROPERTIES[0], str);
    }

    public final void setSongName(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.songNameDelegate.setValue(this, PROPERTIES[1], str);
    }
}
