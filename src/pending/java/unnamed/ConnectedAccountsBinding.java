/*
 * Data binding class for a connected-accounts screen that holds typed references to the layout's
 * views and two bindable variables, a ConnectedAccountsVo and a ConnectedAccountsPresenter2. The
 * static bind and inflate methods all go through ViewDataBinding with one fixed constant and cast
 * the result back to this type. Setting the variables is left abstract, so a concrete subclass
 * supplies the code that stores them and refreshes the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.ConnectedAccountsVo;
import java.lang.Deprecated;

public abstract class ConnectedAccountsBinding extends ViewDataBinding {
    /**
     * Each view field is final and non-null, assigned once in the constructor from the bound
     * layout.
     */
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    @NonNull
    public final ImageView ivDropbox;
    @NonNull
    public final ImageView ivProgressDropbox;
    @NonNull
    public final LinearLayout lLDropBox;
    @NonNull
    public final LinearLayout lLFacebook;
    @NonNull
    public final LinearLayout lLInstagram;
    /**
     * The switch rows are child binding objects, so a row's own views are reached through them
     * rather than directly.
     */
    @NonNull
    public final SwitchRowBinding switchAppleLogin;
    @NonNull
    public final SwitchRowBinding switchFacebook;
    @NonNull
    public final SwitchRowBinding switchGoogleLogin;
    @NonNull
    public final SwitchRowBinding switchInstagram;
    @NonNull
    public final SwitchRowBinding switchInstapick;
    @NonNull
    public final TextView tvConnectedUserInstagram;
    @NonNull
    public final TextView tvRemoveConnectionDropbox;
    @NonNull
    public final TextView tvRemoveConnectionFacebook;
    @NonNull
    public final TextView tvRemoveConnectionInstagram;
    /**
     * The bindable variables stay null until set and are read back through the getters below.
     */
    @Bindable
    protected ConnectedAccountsVo connectedAccounts;
    @Bindable
    protected ConnectedAccountsPresenter2 model;

    protected ConnectedAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeToolbarBinding includeToolbar, ImageView ivDropbox, ImageView ivProgressDropbox,
            LinearLayout lLDropBox, LinearLayout lLFacebook, LinearLayout lLInstagram,
            SwitchRowBinding switchAppleLogin, SwitchRowBinding switchFacebook,
            SwitchRowBinding switchGoogleLogin, SwitchRowBinding switchInstagram,
            SwitchRowBinding switchInstapick, TextView tvConnectedUserInstagram,
            TextView tvRemoveConnectionDropbox, TextView tvRemoveConnectionFacebook,
            TextView tvRemoveConnectionInstagram) {
        // The base constructor receives the binding component, root view and local field count
        // before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        this.ivDropbox = ivDropbox;
        this.ivProgressDropbox = ivProgressDropbox;
        this.lLDropBox = lLDropBox;
        this.lLFacebook = lLFacebook;
        this.lLInstagram = lLInstagram;
        this.switchAppleLogin = switchAppleLogin;
        this.switchFacebook = switchFacebook;
        this.switchGoogleLogin = switchGoogleLogin;
        this.switchInstagram = switchInstagram;
        this.switchInstapick = switchInstapick;
        this.tvConnectedUserInstagram = tvConnectedUserInstagram;
        this.tvRemoveConnectionDropbox = tvRemoveConnectionDropbox;
        this.tvRemoveConnectionFacebook = tvRemoveConnectionFacebook;
        this.tvRemoveConnectionInstagram = tvRemoveConnectionInstagram;
    }

    public static ConnectedAccountsBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil, so callers need not supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConnectedAccountsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view matches this class's constant; the same constant appears in
        // every inflate path, so all of them must change together.
        return (ConnectedAccountsBinding)ViewDataBinding.bind(component, view, 2131558597);
    }

    @NonNull
    public static ConnectedAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConnectedAccountsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed through unchanged to inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConnectedAccountsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ConnectedAccountsBinding)ViewDataBinding.inflateInternal(inflater, 2131558597, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ConnectedAccountsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ConnectedAccountsBinding)ViewDataBinding.inflateInternal(inflater, 2131558597, null, false, component);
    }

    @Nullable
    public ConnectedAccountsVo getConnectedAccounts() {
        return connectedAccounts;
    }

    /**
     * Abstract, so storing the value and any view update are left to the subclass.
     */
    public abstract void setConnectedAccounts(@Nullable ConnectedAccountsVo connectedAccounts);

    @Nullable
    public ConnectedAccountsPresenter2 getModel() {
        return model;
    }

    public abstract void setModel(@Nullable ConnectedAccountsPresenter2 model);
}
