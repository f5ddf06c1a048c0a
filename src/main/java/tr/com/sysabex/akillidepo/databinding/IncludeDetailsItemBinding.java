/*
 * Declares the typed binding for a detail row with a title and an optional message, exposing three
 * views and the two bindable strings. Subclasses implement the setters. The getters return the
 * stored fields directly. The static inflate methods create the view from the include_details_item
 * layout. The bind methods attach a binding to a view that already exists. Each overload without a
 * component argument passes DataBindingUtil's default component.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeDetailsItemBinding extends ViewDataBinding {

    // variables

    @androidx.databinding.Bindable
    protected String mMessage;
    /**
     * Read by getTitle. It is written only through the abstract setter, so a subclass can mark the
     * change for rebinding.
     */
    @androidx.databinding.Bindable
    protected String mTitle;

    // views

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    /**
     * The message text view, which the subclass hides when the message is null.
     */
    @NonNull
    public final android.widget.TextView detailsMessage;
    @NonNull
    public final android.widget.ImageView ivArrow;

    /**
     * The views arrive already resolved from the layout. localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    protected IncludeDetailsItemBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clContent, android.widget.TextView detailsMessage, android.widget.ImageView ivArrow) {
        super(bindingComponent, root, localFieldCount);
        this.clContent = clContent;
        this.detailsMessage = detailsMessage;
        this.ivArrow = ivArrow;
    }

    /**
     * Implementations must store the value and schedule a rebind. Assigning mMessage directly
     * would not refresh the view.
     */
    public abstract void setMessage(@Nullable String message);

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static IncludeDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * android.databinding library to support backwards compatibility
     */
    @Deprecated
    @NonNull
    public static IncludeDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the details item layout and returns the binding created for it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.include_details_item, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * android.databinding library to support backwards compatibility
     */
    @Deprecated
    @NonNull
    public static IncludeDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the new view has no layout parameters from a
        // parent and is not attached to one.
        return androidx.databinding.ViewDataBinding.<IncludeDetailsItemBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.include_details_item, null, false, component);
    }

    public static IncludeDetailsItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * android.databinding library to support backwards compatibility
     */
    @Deprecated
    public static IncludeDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from include_details_item.
        return (IncludeDetailsItemBinding) androidx.databinding.ViewDataBinding.bind(component, view, tr.com.sysabex.akillidepo.R.layout.include_details_item);
    }
}
