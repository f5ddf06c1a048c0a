/*
 * Binds the progress_steps layout to typed fields: a LinearLayout container and three step views.
 * Callers get an instance either by binding an already-inflated root view or by inflating the
 * layout. Each overload without a component forwards to the matching component-taking variant and
 * passes DataBindingUtil's default component. The fields are final and set once in the
 * constructor, so for the binding's lifetime they point at the views of the one hierarchy it was
 * created for.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class ProgressStepsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout progressContainer;

    @NonNull
    public final View step1;

    @NonNull
    public final View step2;

    @NonNull
    public final View step3;

    /**
     * Called with views already looked up from the root; the local field count is passed straight
     * to the ViewDataBinding superclass.
     */
    protected ProgressStepsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout progressContainer, View step1, View step2, View step3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressContainer = progressContainer;
        this.step1 = step1;
        this.step2 = step2;
        this.step3 = step3;
    }

    public static ProgressStepsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgressStepsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProgressStepsBinding) ViewDataBinding.bind(component, view, R.layout.progress_steps);
    }

    @NonNull
    public static ProgressStepsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgressStepsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProgressStepsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ProgressStepsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.progress_steps, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProgressStepsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a view hierarchy.
        return (ProgressStepsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.progress_steps, null, false, component);
    }
}
