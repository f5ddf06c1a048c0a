/*
 * Observable item for a tab with a title, an image id, a color value and a position. Title and
 * image id go through BindableDelegates so bound views can observe them. Color and position are
 * plain fields, and position is fixed at construction. getImage turns an Integer argument into a
 * Drawable through ContextCompat.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import unnamed.TabPosition;

public final class ItemTabFilesVo extends BaseObservable {
    /**
     * The title is at index 0 and imageId at index 1, matching the indexes used by the getters and
     * setters.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(ItemTabFilesVo.class, "title", "getTitle()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ItemTabFilesVo.class, "imageId", "getImageId()Ljava/lang/Integer;", 0))};

    @Nullable
    private Integer color;

    @NotNull
    private final BindableDelegate imageId$delegate;

    @Nullable
    private final Integer position;

    @NotNull
    private final BindableDelegate title$delegate;

    @Nullable
    public final Integer getColor() {
        return this.color;
    }

    @Nullable
    public final Drawable getImage(@NotNull Context context, @Nullable Integer color) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The color argument, not the field and not imageId, is passed to
        // ContextCompat.getDrawable as the drawable resource id. A null argument returns null.
        if (color != null) {
            return ContextCompat.getDrawable(context, color.intValue());
        }
        return null;
    }

    @Bindable
    @Nullable
    public final Integer getImageId() {
        return (Integer) this.imageId$delegate.getValue(this, $$delegatedProperties[1]);
    }

    @Nullable
    public final Integer getPosition() {
        return this.position;
    }

    @Bindable
    @Nullable
    public final String getTitle() {
        return (String) this.title$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setColor(@Nullable Integer color) {
        this.color = color;
    }

    public final void setImageId(@Nullable Integer imageId) {
        this.imageId$delegate.setValue(this, $$delegatedProperties[1], imageId);
    }

    public final void setTitle(@Nullable String title) {
        this.title$delegate.setValue(this, $$delegatedProperties[0], title);
    }

    /**
     * Color and position are stored directly. Title and imageId become the delegates' initial
     * values.
     */
    public ItemTabFilesVo(@Nullable String title, @Nullable Integer imageId, @Nullable Integer color, @TabPosition @Nullable Integer position) {
        this.color = color;
        this.position = position;
        this.title$delegate = BindableDelegateKt.bindable(title, 417);
        this.imageId$delegate = BindableDelegateKt.bindable(imageId, 185);
    }

    public ItemTabFilesVo(String title, Integer imageId, Integer color, Integer position, int mask, DefaultConstructorMarker marker) {
        // Only bit 8 of the mask is read: when it is set, position becomes null. Example: a mask
        // of 8 with position 2 builds the item with a null position. The marker is ignored.
        this(title, imageId, color, (mask & 8) != 0 ? null : position);
    }
}
