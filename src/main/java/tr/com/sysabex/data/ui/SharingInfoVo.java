/*
 * Holds sharing details for an item: an observable contact list and a flag for whether the
 * set-attribute permission was granted. Its helper methods take a position and a list (normally
 * that contact list) and return the avatar, username, role label or visibility for one slot. Each
 * helper returns null or false when the list is null or the position is past its end. Text comes
 * from string resources formatted with counts from the list. Changes to contacts go through a
 * BindableDelegate so that bound views are notified.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

import org.parceler.Parcel;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.Nullable;
import unnamed.HtmlTextUtils;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

@Parcel(Parcel.Serialization.BEAN)
public final class SharingInfoVo extends BaseObservable {

    private boolean isSetAttributePermissionGranted;

    @Bindable
    @Nullable
    public final List<SharingContactVo> getContacts() {
        // Index 0 of delegatedProperties is the contacts property reference. The delegate holds
        // the list and starts as null.
        return (List)contactsDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void setContacts(@Nullable List<SharingContactVo> value) {
        contactsDelegate.setValue(this, delegatedProperties[0], value);
    }

    @Nullable
    public final Drawable getAvatarDrawable(@Nullable Context context, int position, @Nullable List<SharingContactVo> list) {
        Drawable drawable;
        // Only a non-null list with an in-range position produces a drawable. The context is
        // checked only in that branch, so a null context throws there and nowhere else.
        if (list != null && position < list.size()) {
            SharingContactInfoVo info = (list.get(position)).getInfo();
            Intrinsics.checkNotNull(context);
            // The contact's info builds the avatar, and the position is passed along with it.
            drawable = info.getAvatarDrawable(context, position);
        } else {
            drawable = null;
        }

        return drawable;
    }

    @Nullable
    public final String getUsernameLabel(int position, @Nullable List<SharingContactVo> list) {
        String label;
        if (list != null && position < list.size()) {
            label = (list.get(position)).getInfo().getUsernameLabel();
        } else {
            label = null;
        }

        return label;
    }

    @NotNull
    public final String getCountContactsSharing(@NotNull Context context, @Nullable List<SharingContactVo> list) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The format argument is 0 for a null list and otherwise the size minus three. For
        // example, 5 contacts give 2.
        String string = context.getString(2131954461, new Object[]{list == null ? 0 : list.size() - 3});
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final boolean isSharingContactsVisible(@Nullable List<SharingContactVo> list) {
        // True only for a list with at least one contact.
        return list != null && !list.isEmpty();
    }

    public final boolean isContactVisible(int position, @Nullable List<SharingContactVo> list) {
        return list != null && position < list.size();
    }

    @NotNull
    public final Spanned getSharedInfo(@NotNull Context context, @Nullable List<SharingContactVo> list) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Formats the resource with the contact count, or 0 for a null list, then parses the
        // result as HTML into styled text.
        String text = context.getString(R.string.sharing_info_vo_text, new Object[]{list != null ? list.size() : 0});
        return HtmlTextUtils.fromHtml(text);
    }

    @Nullable
    public final String getUserRoleText(@NotNull Context context, int position, @Nullable List<SharingContactVo> list) {
        String roleText;
        Intrinsics.checkNotNullParameter(context, "context");
        if (list != null && position < list.size()) {
            String role = (list.get(position)).getRole();
            // Switches on the role's hash code and then confirms with equals. A different string
            // that shares a hash falls out of the switch and gets the fallback text below.
            switch(role.hashCode()) {
                case 2040468845:
                    if (role.equals("EDITOR")) {
                        roleText = context.getString(R.string.private_share_member_info_vo_text);
                        return roleText;
                    }
                default:
                    break;
                case 75627155:
                    if (role.equals("OWNER")) {
                        roleText = context.getString(R.string.role_text);
                        return roleText;
                    }
                    break;
                case 955252816:
                    if (role.equals("VARYING")) {
                        roleText = context.getString(2131953944);
                        return roleText;
                    }
            }

            // Any role other than EDITOR, OWNER or VARYING lands here.
            roleText = context.getString(2131953943);
        } else {
            roleText = null;
        }
        return roleText;
    }

    public final boolean isSetAttributePermissionGranted() {
        return this.isSetAttributePermissionGranted;
    }

    public final void setSetAttributePermissionGranted(boolean isSetAttributePermissionGranted) {
        this.isSetAttributePermissionGranted = isSetAttributePermissionGranted;
    }

    @NotNull
    private final BindableDelegate contactsDelegate;
    static final KProperty<Object>[] delegatedProperties;
    static {
        KProperty<Object>[] properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharingInfoVo.class, "contacts", "getContacts()Ljava/util/List;", 0))};
        delegatedProperties = properties;
    }

    {
        // The contact list starts as null, so the helpers above return null or false until
        // setContacts supplies a list.
        contactsDelegate = BindableDelegateKt.bindable(null, 74);
    }
}
