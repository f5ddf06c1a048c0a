/*
 * Holds one contact in a private-share list: a fixed id and title, an optional name handed to the
 * base class, and a role kept in an observable delegate so bound views can follow changes made
 * through setRole. getDisplayName and getRoleLabel turn these values into text for the screen, and
 * the role label chooses between two string resources.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;

import androidx.databinding.Bindable;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.util.annotations.PrivateShareRoleTypeDef;
import tr.com.sysabex.akillidepo.R;

public final class ContactDataPrivateShareVo extends BasePrivateShareVo {
    /**
     * Property reference for role; getRole and setRole both pass element 0, so the delegate reads
     * and writes the same slot.
     */
    static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(ContactDataPrivateShareVo.class, "role", "getRole()Ljava/lang/String;", 0))};
    @NotNull
    private final String id;
    @NotNull
    private final BindableDelegate roleDelegate;
    @NotNull
    private final String title;

    /**
     * Has an empty body and only carries the role type annotation.
     */
    @PrivateShareRoleTypeDef
    public static void noop() {
    }

    /**
     * Entry point for default arguments: when bit 8 of mask is set, the passed role is ignored and
     * EDITOR is used. For example, mask 8 with role VIEWER gives EDITOR, while mask 0 keeps
     * VIEWER; the marker argument is not read.
     */
    public ContactDataPrivateShareVo(String id, String name, String title, String role, int mask, DefaultConstructorMarker marker) {
        this(id, name, title, (mask & 8) != 0 ? "EDITOR" : role);
    }

    /** The role defaults to EDITOR, as in the defaults constructor above. */
    public ContactDataPrivateShareVo(@NotNull String id, @Nullable String name, @NotNull String title) {
        this(id, name, title, "EDITOR");
    }

    /**
     * Id, title and role are checked for null and fail at once; name may be null, and
     * getDisplayName handles that case.
     */
    public ContactDataPrivateShareVo(@NotNull String id, @Nullable String name, @NotNull String title, @NotNull String role) {
        super(name, 1);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(role, "role");
        this.id = id;
        this.title = title;
        // The role is kept in an observable delegate so that setRole can notify data-binding
        // observers; 319 is the binding field id passed to it.
        this.roleDelegate = BindableDelegateKt.bindable(role, 319);
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @Bindable
    @NotNull
    public final String getRole() {
        return (String) this.roleDelegate.getValue(this, delegatedProperties[0]);
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getRoleLabel(@NotNull Context context, @NotNull String role) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(role, "role");
        if (Intrinsics.areEqual(role, "VIEWER")) {
            String string = context.getString(R.string.contact_data_private_share_vo_text);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        String string = context.getString(R.string.role_label_text);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @NotNull
    public final String getDisplayName() {
        CharSequence name = getName();
        return name == null || name.length() == 0 ? this.title : getName();
    }

    public final void setRole(@NotNull String role) {
        Intrinsics.checkNotNullParameter(role, "<set-?>");
        this.roleDelegate.setValue(this, delegatedProperties[0], role);
    }
}
