package tr.com.sysabex.ui.privateshare.duration;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.DurationPrivateShareVo;

/**
 * Base binding for the item_duration_private_share layout, with a click listener and a
 * DurationPrivateShareVo as variables.
 */
public abstract class DurationShareItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected OnItemClickListener mListener;
    @Bindable
    protected DurationPrivateShareVo mDurationVo;

    protected DurationShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates and binds a view.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The binding.
     */
    @NonNull
    public static DurationShareItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent, which may be null when none is set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds a view.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent view group, may be null.
     * @param attachToRoot Whether the inflated view is attached to the root.
     * @return The binding.
     */
    @NonNull
    public static DurationShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds a view.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent view group, may be null.
     * @param attachToRoot Whether the inflated view is attached to the root.
     * @param bindingComponent The bindingComponent.
     * @return The binding.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static DurationShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id fixes which Impl class inflateInternal returns, so this cast holds only
        // for item_duration_private_share.
        return (DurationShareItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_duration_private_share, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates and binds a view.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The bindingComponent.
     * @return The binding.
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static DurationShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Leaves the view unattached with a null parent, so layout params from the root tag are
        // not resolved against any parent.
        return (DurationShareItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_duration_private_share, null, false, bindingComponent);
    }
    /**
     * Binds the inflated view.
     *
     * @param view a View inflated by this DataBinding type.
     * @return The binding.
     */
    public static DurationShareItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds using a custom DataBindingComponent.
     *
     * @param view The root View of the inflated binding layout.
     * @param bindingComponent The DataBindingComponent.
     * @return The binding.
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static DurationShareItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast fails if the view was inflated from some other layout, because the lookup goes
        // by that layout id.
        return (DurationShareItemBinding)bind(bindingComponent, view, R.layout.item_duration_private_share);
    }

    /**
     * Subclasses have to store the listener and schedule a rebind, since the base class only keeps
     * the field.
     */
    public abstract void setListener(@Nullable tr.com.sysabex.ui.privateshare.duration.OnItemClickListener Listener);
    @Nullable
    public tr.com.sysabex.ui.privateshare.duration.OnItemClickListener getListener() {
        return mListener;
    }

    /**
     * The Impl also observes the value for its field changes, so replacing it moves that
     * observation to the new object.
     */
    public abstract void setDurationVo(@Nullable tr.com.sysabex.data.ui.DurationPrivateShareVo DurationVo);
    @Nullable
    public tr.com.sysabex.data.ui.DurationPrivateShareVo getDurationVo() {
        return mDurationVo;
    }
}
