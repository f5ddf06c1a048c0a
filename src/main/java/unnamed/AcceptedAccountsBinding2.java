/*
 * Typed view holder for the accepted_accounts layout that exposes its back icon, toolbar and
 * endless list as fields. The static bind and inflate overloads all end in a ViewDataBinding call
 * made with that layout id. Overloads without a component argument fill in DataBindingUtil's
 * default component. The library's result is cast to this abstract type, so the binding produced
 * for the layout must extend it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class AcceptedAccountsBinding2 extends ViewDataBinding {
    @NonNull
    public final EndlessRecyclerView acceptedAccountsList;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView toolbarBack;

    protected AcceptedAccountsBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivToolbarBack, EndlessRecyclerView rvAcceptedAccounts, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBack = ivToolbarBack;
        this.acceptedAccountsList = rvAcceptedAccounts;
        this.toolbar = toolbar;
    }

    /**
     * Works only on a view inflated from accepted_accounts, because the library looks up the
     * binding by that layout id.
     */
    public static AcceptedAccountsBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcceptedAccountsBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (AcceptedAccountsBinding2) ViewDataBinding.bind(component, view, R.layout.accepted_accounts);
    }

    @NonNull
    public static AcceptedAccountsBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcceptedAccountsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcceptedAccountsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AcceptedAccountsBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.accepted_accounts, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AcceptedAccountsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view that has no parent-derived
        // layout params, so the caller must add it to a hierarchy.
        return (AcceptedAccountsBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.accepted_accounts, null, false, component);
    }
}
