/*
 * Base binding for the include_dialog_header layout, exposing its close button card, divider and
 * title text view plus a bindable title string that subclasses apply in setTitle. The static
 * inflate and bind helpers that take no component look up the default binding component and
 * forward to the deprecated overloads, which pass the layout id to the data binding library.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class TitleBarBinding extends ViewDataBinding {

    @NonNull
    public final CardView closeButton;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleView;
    /**
     * Written by setTitle implementations; getTitle returns whatever value was last stored here.
     */
    @Bindable
    protected String title;

    protected TitleBarBinding(Object bindingComponent, View root, int localFieldCount, CardView closeButton, View divider
            , TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.divider = divider;
        this.titleView = titleView;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated header is attached nowhere and the
        // caller must add the root itself.
        return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.include_dialog_header, null, false, component);
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.include_dialog_header, root, attachToRoot, component);
    }

    public static TitleBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleBarBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that is the root of include_dialog_header; the cast assumes that layout
        // maps to a TitleBarBinding.
        return (TitleBarBinding)ViewDataBinding.<ViewDataBinding>bind(component, view, R.layout.include_dialog_header);
    }
}
