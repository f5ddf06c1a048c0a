/*
 * Observable view model for one sticker. Name, path and thumbnail live in BindableDelegate
 * instances that notify data binding on change, while id and type are plain fields with no
 * notification. Each delegated getter and setter passes the KProperty from $$delegatedProperties
 * that matches its property, so those array positions must stay in step with the accessors. isGif
 * derives its answer from type alone.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class StickerItemVo extends BaseObservable {
    /**
     * Positions are 0 thumbnail, 1 path and 2 name; the getters and setters index into this array
     * by those positions.
     */
    static final /* synthetic */ KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(StickerItemVo.class, "thumbnail", "getThumbnail()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(StickerItemVo.class, "path", "getPath()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(StickerItemVo.class, "name", "getName()Ljava/lang/String;", 0))};
    // Delegates take the initial value and the data binding field id to notify
    @NotNull
    private final BindableDelegate name$delegate = BindableDelegateKt.bindable("", 360);
    @NotNull
    private final BindableDelegate path$delegate = BindableDelegateKt.bindable("", 379);
    @NotNull
    private final BindableDelegate thumbnail$delegate = BindableDelegateKt.bindable("", 556);
    /**
     * id and type change without notifyPropertyChanged, so bound views are not refreshed when they
     * are set.
     */
    private int id;
    @Nullable
    private String type;

    public final int getId() {
        return this.id;
    }

    @Bindable
    @NotNull
    public final String getName() {
        return (String) this.name$delegate.getValue(this, $$delegatedProperties[2]);
    }

    @Bindable
    @NotNull
    public final String getPath() {
        return (String) this.path$delegate.getValue(this, $$delegatedProperties[1]);
    }

    @Bindable
    @Nullable
    public final String getThumbnail() {
        return (String) this.thumbnail$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    /**
     * True only when type equals SMASH_ANIMATION exactly; a null type or any other text, including
     * different casing, gives false.
     */
    public final boolean isGif() {
        return Intrinsics.areEqual("SMASH_ANIMATION", this.type);
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(@NotNull String name) {
        // A null name throws here before the delegate is touched, whereas setThumbnail has no such
        // check and accepts null.
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name$delegate.setValue(this, $$delegatedProperties[2], name);
    }

    public final void setPath(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.path$delegate.setValue(this, $$delegatedProperties[1], path);
    }

    public final void setThumbnail(@Nullable String thumbnail) {
        this.thumbnail$delegate.setValue(this, $$delegatedProperties[0], thumbnail);
    }

    public final void setType(@Nullable String type) {
        this.type = type;
    }
}
