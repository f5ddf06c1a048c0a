/*
 * Declares the typed binding for a shared-contact row with three bindable variables: the sharing
 * info object, the row position and a member click listener. The base class exposes no views, so
 * the constructor passes nothing to them. Subclasses implement the abstract setters. The getters
 * return the stored fields. The static inflate and bind methods create or attach the binding for
 * the include_item_shared_contact layout. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.SharingInfoVo;
import tr.com.sysabex.ui.privateshare.info.PrivateShareMemberClickListener;

public abstract class IncludeItemSharedContactBinding extends ViewDataBinding {

    // variables

    @androidx.databinding.Bindable
    protected SharingInfoVo mSharingInfoVo;
    /**
     * A primitive int, so it reads 0 until setPosition is called. There is no null state.
     */
    @androidx.databinding.Bindable
    protected int mPosition;
    @androidx.databinding.Bindable
    protected tr.com.sysabex.ui.privateshare.info.PrivateShareMemberClickListener mClickListener;

    /**
     * Only the binding component, root and observable field count are passed on, because this
     * layout exposes no view fields.
     */
    protected IncludeItemSharedContactBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setSharingInfoVo(@Nullable SharingInfoVo sharingInfoVo);

    @Nullable
    public SharingInfoVo getSharingInfoVo() {
        return mSharingInfoVo;
    }

    /**
     * Takes a primitive, so callers cannot clear the position the way they can clear the other two
     * variables.
     */
    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setClickListener(@Nullable tr.com.sysabex.ui.privateshare.info.PrivateShareMemberClickListener clickListener);

    @Nullable
    public tr.com.sysabex.ui.privateshare.info.PrivateShareMemberClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * The inflated view is added to root only when attachToRoot is true.
     */
    @NonNull
    public static IncludeItemSharedContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * android.databinding library to support backwards compatibility
     */
    @Deprecated
    @NonNull
    public static IncludeItemSharedContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates include_item_shared_contact and returns the binding type for that layout.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.include_item_shared_contact, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeItemSharedContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * android.databinding library to support backwards compatibility
     */
    @Deprecated
    @NonNull
    public static IncludeItemSharedContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the view to a
        // container.
        return androidx.databinding.ViewDataBinding.<IncludeItemSharedContactBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.include_item_shared_contact, null, false, component);
    }

    public static IncludeItemSharedContactBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * android.databinding library to support backwards compatibility
     */
    @Deprecated
    public static IncludeItemSharedContactBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from include_item_shared_contact.
        return (IncludeItemSharedContactBinding) androidx.databinding.ViewDataBinding.bind(component, view, tr.com.sysabex.akillidepo.R.layout.include_item_shared_contact);
    }
}
