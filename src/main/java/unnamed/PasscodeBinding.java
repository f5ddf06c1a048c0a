/*
 * Abstract data binding for the passcode layout, exposing its input field, root layout and
 * included toolbar binding. It also holds a bindable PasscodeVo, which a concrete subclass applies
 * through setPasscodeVo. The static bind and inflate methods all end in ViewDataBinding.bind or
 * inflateInternal with the passcode layout id and cast the result. The overloads without a
 * component pass the default component from DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.PasscodeVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class PasscodeBinding
extends ViewDataBinding {
    @NonNull
    public final EditText passcodeInput;
    @Bindable
    protected PasscodeVo passcodeVo;
    @NonNull
    public final LinearLayout rootLayoutView;
    @NonNull
    public final IncludeToolbarBinding toolbarInclude;

    /**
     * The int argument is passed straight to ViewDataBinding. The views come from the caller
     * already resolved.
     */
    protected PasscodeBinding(Object object, View view, int n, EditText editText, IncludeToolbarBinding includeToolbarBinding, LinearLayout linearLayout) {
        super(object, view, n);
        this.passcodeInput = editText;
        this.toolbarInclude = includeToolbarBinding;
        this.rootLayoutView = linearLayout;
    }

    /**
     * Wraps a view that is already inflated. The cast assumes the view came from the passcode
     * layout.
     */
    public static PasscodeBinding bind(@NonNull View view) {
        return PasscodeBinding.bindComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PasscodeBinding bindComponent(@NonNull View view, @Nullable Object object) {
        return (PasscodeBinding)ViewDataBinding.bind(object, view, R.layout.activity_passcode_layout);
    }

    @NonNull
    public static PasscodeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return PasscodeBinding.inflateComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When the boolean is true, the inflated root is also attached to the given parent.
     */
    @NonNull
    public static PasscodeBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        return PasscodeBinding.inflateAttachComponent(layoutInflater, viewGroup, bl, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PasscodeBinding inflateAttachComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl, @Nullable Object object) {
        return (PasscodeBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_passcode_layout, viewGroup, bl, object);
    }

    @Deprecated
    @NonNull
    public static PasscodeBinding inflateComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // Inflates with no parent and no attachment, so the caller must add the root itself.
        return (PasscodeBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_passcode_layout, null, false, object);
    }

    @Nullable
    public PasscodeVo getPasscodeVo() {
        return this.passcodeVo;
    }

    /**
     * Subclasses store the value and schedule a rebind of the views that use it.
     */
    public abstract void setPasscodeVo(@Nullable PasscodeVo passcodeVo);
}
