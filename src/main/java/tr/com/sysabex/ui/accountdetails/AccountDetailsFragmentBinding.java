/*
 * Binds the account-details screen layout to an AccountDetailsVo and exposes the layout's included
 * sub-layouts as typed fields: ten premium-feature rows plus one toolbar. Every inflate and bind
 * factory resolves to the framework with the same layout id, so each route yields the same field
 * structure. A concrete implementation supplies setAccountDetailsVo, and getAccountDetailsVo only
 * reflects what that setter stores in mAccountDetailsVo.
 */
package tr.com.sysabex.ui.accountdetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.ui.AccountDetailsVo;
import tr.com.sysabex.ui.premium.ItemPremiumFragmentBinding;

/**
 * Abstract because the setter that pushes new data into the views is left to the concrete
 * implementation.
 */
public abstract class AccountDetailsFragmentBinding extends ViewDataBinding {
  /**
   * Each feature field is the binding of one included row, handed in once at construction and
   * final, so code can reach a row's views without looking them up again.
   */
  @NonNull
  public final ItemPremiumFragmentBinding authorityRoleFeature10PhotopickAnalyses;

  @NonNull
  public final ItemPremiumFragmentBinding authorityRoleFeature5PhotopickAnalyses;

  @NonNull
  public final ItemPremiumFragmentBinding authorityRoleFeatureFaceRecognition;

  @NonNull
  public final ItemPremiumFragmentBinding authorityRoleFeatureObjectRecognition;

  @NonNull
  public final ItemPremiumFragmentBinding authorityRoleFeatureOriginalQuality;

  @NonNull
  public final ItemPremiumFragmentBinding authorityRoleFeaturePlaceRecognition;

  @NonNull
  public final ItemPremiumFragmentBinding authorityRoleFeatureRemoveDuplicateContacts;

  @NonNull
  public final ItemPremiumFragmentBinding authorityRoleFeatureStoreInHighQuality;

  @NonNull
  public final ItemPremiumFragmentBinding authorityRoleFeatureUnlimitedPhoto;

  @NonNull
  public final ItemPremiumFragmentBinding authorityRoleFeatureUnlimitedPhotopickAnalyses;

  /**
   * The toolbar binding is kept separate from the feature rows because it comes from a different
   * included layout type.
   */
  @NonNull
  public final IncludeToolbarWithHomeButtonBinding includeToolbar;

  /**
   * Marked observable so layout expressions can refresh when it changes; it stays null until the
   * setter runs.
   */
  @Bindable
  protected AccountDetailsVo mAccountDetailsVo;

  /**
   * The subclass passes the already-created child bindings, and _localFieldCount tells the base
   * class how many observable slots to track.
   */
  protected AccountDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemPremiumFragmentBinding authorityRoleFeature10PhotopickAnalyses,
      ItemPremiumFragmentBinding authorityRoleFeature5PhotopickAnalyses,
      ItemPremiumFragmentBinding authorityRoleFeatureFaceRecognition,
      ItemPremiumFragmentBinding authorityRoleFeatureObjectRecognition,
      ItemPremiumFragmentBinding authorityRoleFeatureOriginalQuality,
      ItemPremiumFragmentBinding authorityRoleFeaturePlaceRecognition,
      ItemPremiumFragmentBinding authorityRoleFeatureRemoveDuplicateContacts,
      ItemPremiumFragmentBinding authorityRoleFeatureStoreInHighQuality,
      ItemPremiumFragmentBinding authorityRoleFeatureUnlimitedPhoto,
      ItemPremiumFragmentBinding authorityRoleFeatureUnlimitedPhotopickAnalyses,
      IncludeToolbarWithHomeButtonBinding includeToolbar) {
    // Java requires the base constructor to run before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorityRoleFeature10PhotopickAnalyses = authorityRoleFeature10PhotopickAnalyses;
    this.authorityRoleFeature5PhotopickAnalyses = authorityRoleFeature5PhotopickAnalyses;
    this.authorityRoleFeatureFaceRecognition = authorityRoleFeatureFaceRecognition;
    this.authorityRoleFeatureObjectRecognition = authorityRoleFeatureObjectRecognition;
    this.authorityRoleFeatureOriginalQuality = authorityRoleFeatureOriginalQuality;
    this.authorityRoleFeaturePlaceRecognition = authorityRoleFeaturePlaceRecognition;
    this.authorityRoleFeatureRemoveDuplicateContacts = authorityRoleFeatureRemoveDuplicateContacts;
    this.authorityRoleFeatureStoreInHighQuality = authorityRoleFeatureStoreInHighQuality;
    this.authorityRoleFeatureUnlimitedPhoto = authorityRoleFeatureUnlimitedPhoto;
    this.authorityRoleFeatureUnlimitedPhotopickAnalyses = authorityRoleFeatureUnlimitedPhotopickAnalyses;
    this.includeToolbar = includeToolbar;
  }

  /**
   * The implementation should assign mAccountDetailsVo, or the getter will keep returning the old
   * value; null is allowed.
   */
  public abstract void setAccountDetailsVo(@Nullable AccountDetailsVo accountDetailsVo);

  @Nullable
  public AccountDetailsVo getAccountDetailsVo() {
    return mAccountDetailsVo;
  }

  @NonNull
  public static AccountDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params, and attachToRoot decides whether the
    // new view is added to it.
    return ViewDataBinding.<AccountDetailsFragmentBinding>inflateInternal(inflater, R.layout.fragment_account_details, root, attachToRoot, component);
  }

  @NonNull
  public static AccountDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the view gets no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<AccountDetailsFragmentBinding>inflateInternal(inflater, R.layout.fragment_account_details, null, false, component);
  }

  public static AccountDetailsFragmentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (AccountDetailsFragmentBinding)bind(component, view, R.layout.fragment_account_details);
  }
}
