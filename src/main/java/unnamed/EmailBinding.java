/*
 * Binds the email layout to typed references for its two address fields, labels, guidelines and
 * scroll container, plus one ChangeEmailViewModel variable. Every inflate and bind variant
 * delegates down to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the email layout
 * id. Each substitutes the default binding component when none is given. The view fields are fixed
 * in the constructor; only viewModel changes afterwards, through the abstract setter that a
 * concrete subclass supplies.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.ui.view.EmailEditText;
import tr.com.sysabex.ui.main.changeEmail.ChangeEmailViewModel;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class EmailBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final Guideline centerGuide;

    @NonNull
    public final TextView changeButton;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final EditText newEmailField;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final Guideline leftGuide;

    @NonNull
    public final Guideline rightGuide;

    @NonNull
    public final EmailEditText reEnterEmailField;

    @NonNull
    public final NestedScrollView scrollContainer;

    /**
     * Arguments are renamed on assignment, for example etNewEmailAddress becomes newEmailField (a
     * plain EditText) and etReEnterEmailAddress becomes reEnterEmailField (an EmailEditText).
     * Callers must follow this parameter order, not the field order.
     */
    protected EmailBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etNewEmailAddress, EmailEditText etReEnterEmailAddress, Guideline guidelineCenter, Guideline guidelineLeft, Guideline guidelineRight, NestedScrollView scroll, TextView tvCancel, TextView tvChange, TextView tvEmail, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newEmailField = etNewEmailAddress;
        this.reEnterEmailField = etReEnterEmailAddress;
        this.centerGuide = guidelineCenter;
        this.leftGuide = guidelineLeft;
        this.rightGuide = guidelineRight;
        this.scrollContainer = scroll;
        this.cancelButton = tvCancel;
        this.changeButton = tvChange;
        this.emailText = tvEmail;
        this.nameText = tvName;
    }

    /**
     * Binds to a view already inflated from the email layout rather than inflating a new one,
     * using the default component.
     */
    public static EmailBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmailBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (EmailBinding) ViewDataBinding.bind(component, view, R.layout.email);
    }

    @Nullable
    public ChangeEmailViewModel getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static EmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated views are added to root. When it is false, root only
     * provides layout parameters.
     */
    @NonNull
    public static EmailBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable ChangeEmailViewModel changeEmailViewModel);

    @Deprecated
    @NonNull
    public static EmailBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.email, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EmailBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attaching, the returned root view has no parent until the caller
        // adds it.
        return (EmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.email, null, false, component);
    }

    /**
     * Bindable backing field read by getViewModel; it stays null until setViewModel is called.
     */
    @Bindable
    protected ChangeEmailViewModel viewModel;
}
