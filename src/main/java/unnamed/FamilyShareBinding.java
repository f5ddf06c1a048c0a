/*
 * Abstract data binding for the family_share layout, holding two TextViews, an ImageView and two
 * bindable variables: a family-share info object and the subscription info that encloses its type.
 * Callers set the variables through abstract setters that a concrete subclass implements, and read
 * them back through plain getters. Each static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.family_share, and passes
 * the default binding component when none is given.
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

import tr.com.sysabex.data.ui.SubscriptionInfoVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class FamilyShareBinding extends ViewDataBinding {
    @NonNull
    public final TextView shareWithFamilyButton;
    @NonNull
    public final ImageView familyShareIcon;
    @NonNull
    public final TextView familyShareDescription;
    /**
     * Both bindable fields stay null until assigned; the getters below return them as they are and
     * never touch the views.
     */
    @Bindable
    protected SubscriptionInfoVo.FamilyShareInfoVo familyShareInfo;
    @Bindable
    protected SubscriptionInfoVo subscriptionInfo;

    /**
     * Receives the three views already located by the concrete binding; each becomes a final field
     * assigned exactly once.
     */
    protected FamilyShareBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnShareWithFamily, ImageView ivFamilyShare, TextView tvFamilyShareDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareWithFamilyButton = btnShareWithFamily;
        this.familyShareIcon = ivFamilyShare;
        this.familyShareDescription = tvFamilyShareDesc;
    }

    /**
     * Abstract: storing the value and refreshing the views are left to the concrete subclass.
     */
    public abstract void setFamilyShareInfo(@Nullable SubscriptionInfoVo.FamilyShareInfoVo familyShareInfoVo);

    public abstract void setSubscriptionInfo(@Nullable SubscriptionInfoVo subscriptionInfoVo);

    @Nullable
    public SubscriptionInfoVo.FamilyShareInfoVo getFamilyShareInfo() {
        return this.familyShareInfo;
    }

    @Nullable
    public SubscriptionInfoVo getSubscriptionInfo() {
        return this.subscriptionInfo;
    }

    @NonNull
    public static FamilyShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FamilyShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FamilyShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FamilyShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.family_share, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FamilyShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return (FamilyShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.family_share, null, false, component);
    }

    public static FamilyShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FamilyShareBinding bind(@NonNull View view, @Nullable Object component) {
        return (FamilyShareBinding) ViewDataBinding.bind(component, view, R.layout.family_share);
    }
}
