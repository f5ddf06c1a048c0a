/*
 * An abstract data binding for a verification screen. It holds a toolbar binding and six views,
 * and keeps a bindable view model that a subclass stores through setViewModel. Each inflateView
 * overload falls through to inflateInternal with the same layout id. The overloads without a
 * component use DataBindingUtil's default component. bindView attaches to a view that is already
 * inflated and casts the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.ui.view.TimerView;
import tr.com.sysabex.ui.view.VerifyNumberView;
import java.lang.Deprecated;

public abstract class VerifyNumberBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView errorBanner;

    @NonNull
    public final VerifyNumberView codeInput;

    @NonNull
    public final IncludeToolbarBinding toolbar;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView nextButton;

    @NonNull
    public final TimerView timerView;

    /**
     * Set by the subclass in setViewModel and read back by getViewModel; it stays null until a
     * model is set.
     */
    @Bindable
    protected VerificationRecoveryEmailViewModel viewModel;

    /**
     * Each view argument is stored in the public field that matches it, and the base class
     * receives the component, root and local field count.
     */
    protected VerifyNumberBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView errorBanner, VerifyNumberView etCode, IncludeToolbarBinding includeToolbar,
            TextView tvConfirm, TextView tvDescription, TextView tvNext,
            TimerView tvTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorBanner = errorBanner;
        this.codeInput = etCode;
        this.toolbar = includeToolbar;
        this.confirmButton = tvConfirm;
        this.descriptionText = tvDescription;
        this.nextButton = tvNext;
        this.timerView = tvTimer;
    }

    @NonNull
    public static VerifyNumberBinding2 inflateView(@NonNull LayoutInflater inflater) {
        // Uses the default component, with no parent and no attachment, through the component-only
        // overload.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VerifyNumberBinding2 inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VerifyNumberBinding2 inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
        // layout parameters when it is non-null.
        return ViewDataBinding.inflateInternal(inflater, 2131558710, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static VerifyNumberBinding2 inflateView(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the inflated layout gets no parent layout parameters and is not
        // attached.
        return ViewDataBinding.inflateInternal(inflater, 2131558710, null, false,
                component);
    }

    public static VerifyNumberBinding2 bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerifyNumberBinding2 bindView(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout id, so that bind returns
        // this binding type.
        return (VerifyNumberBinding2) ViewDataBinding.bind(component, view, 2131558710);
    }

    /**
     * A subclass must store the model in the viewModel field for getViewModel to return it.
     */
    public abstract void setViewModel(
            @Nullable VerificationRecoveryEmailViewModel viewModel);

    @Nullable
    public VerificationRecoveryEmailViewModel getViewModel() {
        return viewModel;
    }
}
