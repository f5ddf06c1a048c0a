/*
 * Gives typed access to a layout holding one button and one title text, through data binding. The
 * bind methods wrap a view that already exists, and the inflate methods build the view from
 * R.layout.continue_title. Each overload without a component argument forwards to the overload
 * that takes one, passing DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class ContinueTitleBinding extends ViewDataBinding {
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final TextView tvTitle;

    /**
     * Receives views that have already been looked up. The localFieldCount goes to ViewDataBinding
     * unchanged, and the two views are kept as final fields.
     */
    protected ContinueTitleBinding(Object bindingComponent, View view, int localFieldCount, Button button, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.btnContinue = button;
        this.tvTitle = textView;
    }

    public static ContinueTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContinueTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding that ViewDataBinding.bind returns for this layout is cast to this class.
        return (ContinueTitleBinding) ViewDataBinding.bind(component, view, R.layout.continue_title);
    }

    @NonNull
    public static ContinueTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, the same as the deprecated two-argument
        // overload below.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContinueTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContinueTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot,
                                               @Nullable Object component) {
        // With attachToRoot true, the new root is added to viewGroup. With false, viewGroup at
        // most supplies layout parameters.
        return (ContinueTitleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.continue_title, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ContinueTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent and false are passed, so the caller must add the returned root view to a
        // hierarchy itself.
        return (ContinueTitleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.continue_title, null, false, component);
    }
}
