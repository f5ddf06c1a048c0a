/*
 * Binds the include_quota_and_my_packages layout to typed view fields and one bindable
 * SubscriptionInfoVo value. The inflate overloads create the view tree and its binding together.
 * The bind overloads attach a binding to a view that is already inflated. Both pass the layout id,
 * so the result can be cast to this type. Overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated variants that take one
 * explicitly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.ui.SubscriptionInfoVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class QuotaAndMyPackagesBinding extends ViewDataBinding {
    /**
     * Binding of an included sub-layout; its views are reached through this object rather than
     * through fields of this class.
     */
    @NonNull
    public final FamilyShareBinding familyShareLayout;
    @NonNull
    public final ImageView familyShareHintIcon;
    @NonNull
    public final RecyclerView subscriptionList;
    @NonNull
    public final TextView restorePurchasesText;
    /**
     * Null until assigned; getSubscriptionInfo returns it as stored.
     */
    @Bindable
    protected SubscriptionInfoVo mSubscriptionInfo;

    protected QuotaAndMyPackagesBinding(Object _bindingComponent, View _root, int _localFieldCount, FamilyShareBinding includeMyPackagesFamilyShare, ImageView ivFamilyShareHintIcon, RecyclerView rvContainerSubscription, TextView tvRestorePurchases) {
        super(_bindingComponent, _root, _localFieldCount);
        this.familyShareLayout = includeMyPackagesFamilyShare;
        this.familyShareHintIcon = ivFamilyShareHintIcon;
        this.subscriptionList = rvContainerSubscription;
        this.restorePurchasesText = tvRestorePurchases;
    }

    @Nullable
    public SubscriptionInfoVo getSubscriptionInfo() {
        return this.mSubscriptionInfo;
    }

    /**
     * Abstract, so the concrete binding decides how a new value is stored and pushed to the views;
     * null is accepted.
     */
    public abstract void setSubscriptionInfo(@Nullable SubscriptionInfoVo subscriptionInfo);

    /**
     * Inflates with no parent and without attaching, through the overload that takes a component.
     */
    @NonNull
    public static QuotaAndMyPackagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuotaAndMyPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuotaAndMyPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (QuotaAndMyPackagesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_quota_and_my_packages, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static QuotaAndMyPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the caller must add the returned root view
        // to a hierarchy itself.
        return (QuotaAndMyPackagesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_quota_and_my_packages, (ViewGroup)null, false, component);
    }

    public static QuotaAndMyPackagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuotaAndMyPackagesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to create for this view.
        return (QuotaAndMyPackagesBinding)bind(component, view, R.layout.include_quota_and_my_packages);
    }
}
