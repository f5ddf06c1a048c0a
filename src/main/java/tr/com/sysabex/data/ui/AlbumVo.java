/*
 * Holds the state of an album list screen for data binding and maps album type codes to localized
 * text. isShowEmptyView, status, title and type live in BindableDelegate objects, each with a
 * starting value and a property id, and every accessor passes the matching KProperty from
 * $$delegatedProperties. actionFilesUuids is a plain field. getTypeTitle and getTypeDescription
 * read only their arguments, not this object's state.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;

import androidx.databinding.Bindable;

import java.util.Map;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import tr.com.sysabex.util.annotations.AlbumStatusDef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

public final class AlbumVo extends SortAndAllocationVo {
    static final KProperty<Object>[] $$delegatedProperties;
    // The second argument is the data binding property id notified on change.
    @NotNull
    private final BindableDelegate isShowEmptyView$delegate = BindableDelegateKt.bindable(false, 359);
    /**
     * Stores the map reference it is given, which may be null, and changes without any
     * notification.
     */
    @Nullable
    private Map<Long, String> actionFilesUuids;
    @NotNull
    private final BindableDelegate status$delegate = BindableDelegateKt.bindable(10, 393);
    /**
     * Starts as an empty string, and setTitle rejects null, so getTitle returns non-null as long
     * as values enter only through setTitle.
     */
    @NotNull
    private final BindableDelegate title$delegate = BindableDelegateKt.bindable("", 559);
    @NotNull
    private final BindableDelegate type$delegate = BindableDelegateKt.bindable(0, 576);

    static {
        // These indices differ from the field order: 0 isShowEmptyView, 1 title, 2 type, 3 status.
        // Each accessor must pass its own index.
        KProperty<Object>[] properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(AlbumVo.class, "isShowEmptyView", "isShowEmptyView()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AlbumVo.class, "title", "getTitle()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AlbumVo.class, "type", "getType()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AlbumVo.class, "status", "getStatus()I", 0))};
        $$delegatedProperties = properties;
    }

    @Bindable
    public final int getStatus() {
        return ((Number) this.status$delegate.getValue(this, $$delegatedProperties[3])).intValue();
    }

    @Bindable
    @NotNull
    public final String getTitle() {
        return (String) this.title$delegate.getValue(this, $$delegatedProperties[1]);
    }

    @Bindable
    public final int getType() {
        return ((Number) this.type$delegate.getValue(this, $$delegatedProperties[2])).intValue();
    }

    @Bindable
    public final boolean isShowEmptyView() {
        return ((Boolean) this.isShowEmptyView$delegate.getValue(this, $$delegatedProperties[0])).booleanValue();
    }

    @Nullable
    public final Map<Long, String> getActionFilesUuids() {
        return this.actionFilesUuids;
    }

    @NotNull
    public final String getTypeDescription(@NotNull Context context, @AlbumStatusDef int type) {
        // Fails at once on a null context.
        Intrinsics.checkNotNullParameter(context, "context");
        // Only codes 11 and 12 have text. Code 12 returns the string resource read just below,
        // code 11 returns the one read after this block, and any other code, such as 0, returns an
        // empty string.
        if (type != 11) {
            if (type != 12) {
                return "";
            }
            String string = context.getString(2131954519);
            // The result of getString is checked for null before it is returned, matching the
            // @NotNull return type.
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        String string = context.getString(2131954489);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @NotNull
    public final String getTypeTitle(@NotNull Context context, @AlbumStatusDef int type) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Uses the same dispatch as getTypeDescription: 11 gives album_vo_text, 12 gives the other
        // resource, and anything else gives an empty string.
        if (type != 11) {
            if (type != 12) {
                return "";
            }
            String string = context.getString(2131952504);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        String string = context.getString(R.string.album_vo_text);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final void setActionFilesUuids(@Nullable Map<Long, String> actionFilesUuids) {
        this.actionFilesUuids = actionFilesUuids;
    }

    public final void setType(int type) {
        this.type$delegate.setValue(this, $$delegatedProperties[2], Integer.valueOf(type));
    }

    public final void setShowEmptyView(boolean showEmptyView) {
        this.isShowEmptyView$delegate.setValue(this, $$delegatedProperties[0], Boolean.valueOf(showEmptyView));
    }

    public final void setStatus(int status) {
        this.status$delegate.setValue(this, $$delegatedProperties[3], Integer.valueOf(status));
    }

    public final void setTitle(@NotNull String title) {
        // A null title fails here, before it reaches the delegate.
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title$delegate.setValue(this, $$delegatedProperties[1], title);
    }
}
