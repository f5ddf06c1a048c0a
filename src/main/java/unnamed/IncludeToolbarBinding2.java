/*
 * Data-binding base for the include_toolbar_with_home_button layout, holding the layout's three
 * views and one bindable title string. bind wraps an existing view and inflate creates the layout;
 * the overloads without a component forward DataBindingUtil's default component. setTitle is
 * abstract, so the subclass that implements it is what copies the title onto the text view.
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

public abstract class IncludeToolbarBinding2 extends ViewDataBinding {

    /**
     * Final view references, handed in by the subclass constructor once the layout's views are
     * found, and never reassigned.
     */
    @NonNull
    public final ImageView toolbarBack;
    @NonNull
    public final View spacer;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected String title;

    /**
     * Parameter names differ from the fields they fill: ivToolbarBack becomes toolbarBack, space
     * becomes spacer and tvTitle becomes titleText.
     */
    protected IncludeToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivToolbarBack,
            View space, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBack = ivToolbarBack;
        this.spacer = space;
        this.titleText = tvTitle;
    }

    public static IncludeToolbarBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeToolbarBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (IncludeToolbarBinding2)bind(component, view, R.layout.include_toolbar_with_home_button);
    }

    @NonNull
    public static IncludeToolbarBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeToolbarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeToolbarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed straight through; when it is true, the inflated layout is added
        // to root at once.
        return (IncludeToolbarBinding2)inflateInternal(inflater, R.layout.include_toolbar_with_home_button, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludeToolbarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (IncludeToolbarBinding2)inflateInternal(inflater, R.layout.include_toolbar_with_home_button, (ViewGroup)null, false, component);
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return this.title;
    }
}
