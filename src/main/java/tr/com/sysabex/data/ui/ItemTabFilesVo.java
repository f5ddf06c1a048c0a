package tr.com.sysabex.data.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.KProperty;
import unnamed.NotNull;
import unnamed.Nullable2;
import unnamed.PropertyDelegate;
import unnamed.PropertyDelegateFactory;
import unnamed.PropertyReferenceImpl;
import unnamed.Reflection;
import unnamed.TabPosition;

/**
 * A tab entry whose title and icon are observable; color and position are plain fields.
 */
public final class ItemTabFilesVo extends BaseObservable {
    static final KProperty<Object>[] $$delegatedProperties = {Reflection.k(new PropertyReferenceImpl(ItemTabFilesVo.class, "title", "getTitle()Ljava/lang/String;", 0)), Reflection.k(new PropertyReferenceImpl(ItemTabFilesVo.class, "imageId", "getImageId()Ljava/lang/Integer;", 0))};

    @Nullable2
    private Integer color;

    @NotNull
    private final PropertyDelegate imageId$delegate;

    @Nullable2
    private final Integer position;

    @NotNull
    private final PropertyDelegate title$delegate;

    @Nullable2
    public final Integer getColor() {
        return this.color;
    }

    /**
     * Takes the color argument, not the field, and loads it as a drawable resource id; null gives
     * null.
     */
    @Nullable2
    public final Drawable getIconDrawable(@NotNull Context context, @Nullable2 Integer color) {
        Intrinsics.p(context, "context");
        if (color != null) {
            return ContextCompat.getDrawable(context, color.intValue());
        }
        return null;
    }

    @Bindable
    @Nullable2
    public final Integer getImageId() {
        return (Integer) this.imageId$delegate.getValue(this, $$delegatedProperties[1]);
    }

    @Nullable2
    public final Integer getPosition() {
        return this.position;
    }

    @Bindable
    @Nullable2
    public final String getTitle() {
        return (String) this.title$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setColor(@Nullable2 Integer color) {
        this.color = color;
    }

    public final void setImageId(@Nullable2 Integer imageId) {
        this.imageId$delegate.setValue(this, $$delegatedProperties[1], imageId);
    }

    public final void setTitle(@Nullable2 String title) {
        this.title$delegate.setValue(this, $$delegatedProperties[0], title);
    }

    /**
     * Position is fixed at construction; only title and image id notify bindings when changed.
     */
    public ItemTabFilesVo(@Nullable2 String title, @Nullable2 Integer imageId, @Nullable2 Integer color, @TabPosition @Nullable2 Integer position) {
        this.color = color;
        this.position = position;
        this.title$delegate = PropertyDelegateFactory.create(title, 559);
        this.imageId$delegate = PropertyDelegateFactory.create(imageId, 269);
    }

    /**
     * Default-argument bridge: bit 8 in the mask means position was omitted and becomes null.
     */
    public ItemTabFilesVo(String title, Integer imageId, Integer color, Integer position, int mask, DefaultConstructorMarker marker) {
        this(title, imageId, color, (mask & 8) != 0 ? null : position);
    }
}
