/*
 * Binds the invitation header layout and exposes its icon, users list and two text views as final
 * fields. Every static bind and inflate variant goes to ViewDataBinding.bind or inflateInternal
 * with that one layout resource. The result is cast to InvitationBinding, so the layout must
 * produce a subclass of this type. The non-deprecated entry points supply DataBindingUtil's
 * default component, and the deprecated ones let the caller pass a component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class InvitationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final EndlessRecyclerView usersRecyclerView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView inviteAcceptText;

    /**
     * Passes the component, root and local field count to ViewDataBinding, then stores the four
     * views under this class's own field names.
     */
    protected InvitationBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView ivIcon,
            EndlessRecyclerView recyclerViewUsers,
            TextView tvSubtitle,
            TextView txtViewInvAccept) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = ivIcon;
        this.usersRecyclerView = recyclerViewUsers;
        this.subtitleText = tvSubtitle;
        this.inviteAcceptText = txtViewInvAccept;
    }

    public static InvitationBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InvitationBinding bindWithComponent(
        @NonNull View view,
        @Nullable Object component) {
        // The cast depends on the view being the root of the invitation header layout.
        return (InvitationBinding) ViewDataBinding.bind(
            component,
            view,
            R.layout.fragment_invitation_list_text_invitation_header);
    }

    @NonNull
    public static InvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InvitationBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InvitationBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (InvitationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invitation_list_text_invitation_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static InvitationBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied
        // until the caller adds the root.
        return (InvitationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invitation_list_text_invitation_header, null, false, component);
    }
}
