/*
 * Holds the three toolbar views together with a bindable title, add-icon flag and background
 * colour, whose setters a subclass implements. The alias setters forward to those abstract
 * setters, while setTintColor and setEnableBackButton change the views directly, outside binding.
 * The static inflate and bind overloads create or attach a binding for the
 * include_toolbar_with_back_and_plus layout.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;

/**
 * Binding base for the toolbar with a back button, a title and an add (plus) icon
 * (layout include_toolbar_with_back_and_plus).
 */
public abstract class IncludeToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addIcon;
    @NonNull
    public final ImageView ivToolbarBack;
    @NonNull
    public final TextView titleView;
    /**
     * The bindable fields are written only through the abstract setters; the getters return them
     * as they stand.
     */
    @Bindable
    protected String title;
    @Bindable
    protected boolean showAddIcon;
    @Bindable
    protected int backgroundColorRes;

    protected IncludeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView addIcon, ImageView ivToolbarBack, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addIcon = addIcon;
        this.ivToolbarBack = ivToolbarBack;
        this.titleView = titleView;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return this.title;
    }

    public abstract void setShowAddIcon(boolean showAddIcon);

    public boolean getShowAddIcon() {
        return this.showAddIcon;
    }

    public abstract void setBackgroundColorRes(int backgroundColorRes);

    public int getBackgroundColorRes() {
        return this.backgroundColorRes;
    }

    /** The name other includers use for showAddIcon. */
    public void setPlusVisible(boolean plusVisible) {
        // Goes through the abstract setter, so the subclass's dirty marking and rebind still
        // happen.
        setShowAddIcon(plusVisible);
    }

    /** The name other includers use for backgroundColorRes (a colour value, 0 for the default). */
    public void setToolbarColor(int color) {
        setBackgroundColorRes(color);
    }

    /** Tints the toolbar's icons and title. */
    public void setTintColor(int color) {
        // One colour is used for every state, so any state-based tint on the icons is replaced.
        ColorStateList tint = ColorStateList.valueOf(color);
        ImageViewCompat.setImageTintList(this.ivToolbarBack, tint);
        ImageViewCompat.setImageTintList(this.addIcon, tint);
        this.titleView.setTextColor(color);
    }

    /** Shows or hides the back button. */
    public void setEnableBackButton(boolean enabled) {
        this.ivToolbarBack.setEnabled(enabled);
        // GONE frees the button's space in the toolbar, and disabling the button also stops it
        // taking clicks.
        this.ivToolbarBack.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @NonNull
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component, the one set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the toolbar layout into root, attaching it only when attachToRoot is true, and
        // casts the resulting binding.
        return (IncludeToolbarBinding) inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.include_toolbar_with_back_and_plus, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attach, so the caller must add the returned root view itself.
        return (IncludeToolbarBinding) inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.include_toolbar_with_back_and_plus, (ViewGroup) null, false, component);
    }

    public static IncludeToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already holds this layout, such as one inflated by an include, without
        // inflating it again.
        return (IncludeToolbarBinding) bind(component, view, tr.com.sysabex.akillidepo.R.layout.include_toolbar_with_back_and_plus);
    }
}
