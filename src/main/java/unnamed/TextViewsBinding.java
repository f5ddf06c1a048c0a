/*
 * Abstract binding for the text_views layout that exposes its two TextViews as public fields and
 * offers static factories for it. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding's bind or inflateInternal with the text_views layout id and cast the result to
 * this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class TextViewsBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtViewNew;

    @NonNull
    public final TextView txtViewTitle;

    protected TextViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView txtViewNew, TextView txtViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtViewNew = txtViewNew;
        this.txtViewTitle = txtViewTitle;
    }

    @Deprecated
    public static TextViewsBinding bindView(@NonNull View view, @Nullable Object component) {
        // bind builds the binding for an already inflated view from the text_views layout id; the
        // cast expects the binding made for that layout to extend this class.
        return (TextViewsBinding)bind(component, view, R.layout.text_views);
    }

    public static TextViewsBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextViewsBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the returned
        // root view to a hierarchy itself.
        return (TextViewsBinding)inflateInternal(inflater, R.layout.text_views, null, false, component);
    }

    @Deprecated
    @NonNull
    public static TextViewsBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TextViewsBinding)inflateInternal(inflater, R.layout.text_views, root, attachToRoot, component);
    }

    @NonNull
    public static TextViewsBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextViewsBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component keeps this overload's result the same as calling the
        // four-argument version with DataBindingUtil.getDefaultComponent().
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
