/*
 * Provides the data-binding base for the sync_type layout. It keeps five view references and five
 * bindable values: a title, a click listener, a loading flag, an icon and a checked flag. The
 * setters are abstract and the getters only read the protected fields, so what a set does is
 * decided by the concrete subclass. The static factories follow the usual pattern: each short
 * overload supplies DataBindingUtil's default component to a deprecated overload that calls
 * inflateInternal or bind with R.layout.sync_type.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class SyncTypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivRedDot;
    /**
     * The sync row's container, typed as a ConstraintLayout; ivFilter, ivIcon, ivRedDot and
     * tvTitle are held as well.
     */
    @NonNull
    public final ConstraintLayout llSyncType;
    @NonNull
    public final TextView tvTitle;
    /**
     * Nullable title; getTitle returns whatever the subclass's setTitle stored, or null before any
     * set.
     */
    @Bindable
    protected String title;
    @Bindable
    protected View.OnClickListener onClickListener;
    /**
     * Primitive flag, so isLoading reports false until a subclass setter changes it.
     */
    @Bindable
    protected boolean loading;
    @Bindable
    protected Drawable icon;
    /**
     * Like loading, this defaults to false, and isChecked reads it without triggering a rebind.
     */
    @Bindable
    protected boolean checked;

    /**
     * Assigns each view reference once; the bindable values are not touched here and stay null or
     * false.
     */
    protected SyncTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivFilter, ImageView ivIcon, ImageView ivRedDot,
            ConstraintLayout llSyncType, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFilter = ivFilter;
        this.ivIcon = ivIcon;
        this.ivRedDot = ivRedDot;
        this.llSyncType = llSyncType;
        this.tvTitle = tvTitle;
    }

    /**
     * Each of these setters is abstract; the generated subclass both stores the value and
     * schedules the rebind.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
    public abstract void setChecked(boolean checked);
    public abstract void setIcon(@Nullable Drawable icon);
    public abstract void setLoading(boolean loading);

    @Nullable
    public String getTitle() {
        return title;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    /**
     * Only returns the stored flag; it does not query the views.
     */
    public boolean isLoading() {
        return loading;
    }

    @Nullable
    public Drawable getIcon() {
        return icon;
    }

    public boolean isChecked() {
        return checked;
    }

    @NonNull
    public static SyncTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component so the caller need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SyncTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SyncTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SyncTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates sync_type and, when attachToRoot is true, adds the result to root.
        return ViewDataBinding.<SyncTypeBinding>inflateInternal(inflater, R.layout.sync_type, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SyncTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, for callers that place the view
        // themselves.
        return ViewDataBinding.<SyncTypeBinding>inflateInternal(inflater, R.layout.sync_type, null, false, component);
    }

    @Deprecated
    public static SyncTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a sync_type layout for the cast to succeed.
        return (SyncTypeBinding)ViewDataBinding.bind(component, view, R.layout.sync_type);
    }
}
