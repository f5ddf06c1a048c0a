/*
 * Binds the include_details_item layout: it holds the three views that layout provides and two
 * bindable strings, title and message, whose setters subclasses implement. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout, and bind wraps a view that is already
 * inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package unnamed;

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

public abstract class DetailsItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView detailsMessageView;
    @NonNull
    public final ImageView arrowView;
    @Bindable
    protected String message;
    @Bindable
    protected String title;

    /**
     * The view references are stored once here and never reassigned, so they stay valid for the
     * life of the binding. _localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected DetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, TextView detailsMessageView, ImageView arrowView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.detailsMessageView = detailsMessageView;
        this.arrowView = arrowView;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * Abstract: a subclass decides how a new message reaches the views. getMessage only returns
     * the protected field, holding whatever the subclass stored.
     */
    public abstract void setMessage(@Nullable String message);

    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static DetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    @NonNull
    public static DetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DetailsItemBinding>inflateInternal(inflater, R.layout.include_details_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DetailsItemBinding>inflateInternal(inflater, R.layout.include_details_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from include_details_item, casting the result of
     * ViewDataBinding.bind to this type.
     */
    public static DetailsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (DetailsItemBinding) ViewDataBinding.bind(component, view, R.layout.include_details_item);
    }
}
