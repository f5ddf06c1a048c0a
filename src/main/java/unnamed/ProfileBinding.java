/*
 * Data-binding base for the profile layout: it holds the back icon, FAQ text and toolbar title
 * views and two nullable Boolean bindable flags. The static bind and inflate overloads lead to
 * ViewDataBinding's bind or inflateInternal with R.layout.profile, and the overloads without a
 * component pass DataBindingUtil's default component. Getters read the flag fields directly, while
 * setters are abstract, so a concrete subclass decides how a new flag value reaches the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class ProfileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView toolbarBack;
    @NonNull
    public final TextView faqButton;
    @NonNull
    public final TextView toolbarTitle;
    @Bindable
    protected Boolean backEnabled;
    @Bindable
    protected Boolean faqEnabled;

    /**
     * Stores the three view references passed in by the concrete subclass; the first three
     * arguments go unchanged to ViewDataBinding.
     */
    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivToolbarBack, TextView tvFaqButton, TextView tvToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        toolbarBack = ivToolbarBack;
        faqButton = tvFaqButton;
        toolbarTitle = tvToolbarTitle;
    }

    public static ProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the existing view tree against R.layout.profile and casts the generic binding back
        // to this type.
        return (ProfileBinding)bind(component, view, R.layout.profile);
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ProfileBinding)inflateInternal(inflater, R.layout.profile, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout params from a container are not
        // applied to the root view.
        return (ProfileBinding)inflateInternal(inflater, R.layout.profile, (ViewGroup)null, false, component);
    }

    @Nullable
    public Boolean getBackEnabled() {
        return this.backEnabled;
    }

    public abstract void setBackEnabled(@Nullable Boolean backEnabled);

    @Nullable
    public Boolean getFaqEnabled() {
        return this.faqEnabled;
    }

    public abstract void setFaqEnabled(@Nullable Boolean faqEnabled);
}
