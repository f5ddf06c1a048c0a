/*
 * Declares the data-binding contract for the account_storage layout: one final reference per view
 * with an id, covering a personal storage block, a family sharing block, two detail-item includes
 * and a toolbar include, plus one bindable AccountDetailsVo. A subclass supplies the views through
 * the constructor and implements setAccountDetails, while getAccountDetails only reads the
 * protected field. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.account_storage, and every bind overload ends in ViewDataBinding.bind with the same id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.AccountDetailsVo;
import tr.com.sysabex.ui.view.UsageStorageProgressView;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class AccountStorageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnManageFamilySharing;

  @NonNull
  public final TextView btnShareWithFamily;

  @NonNull
  public final UsageStorageProgressView circleProgressBar;

  @NonNull
  public final ConstraintLayout clFamilySharing;

  @NonNull
  public final ConstraintLayout clMyStorage;

  @NonNull
  public final FrameLayout flFamilyProgress;

  @NonNull
  public final FrameLayout flInternetUsage;

  @NonNull
  public final FrameLayout flProgress;

  /**
   * The two detail-item includes share one binding type and differ only by field, so callers must
   * choose includeConnectedAccounts or includeProfileDetails by name.
   */
  @NonNull
  public final tr.com.sysabex.akillidepo.databinding.IncludeDetailsItemBinding includeConnectedAccounts;

  @NonNull
  public final tr.com.sysabex.akillidepo.databinding.IncludeDetailsItemBinding includeProfileDetails;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivFamilyShare;

  @NonNull
  public final ImageView ivMoreDetail;

  @NonNull
  public final LinearLayout llUsageDetails;

  @NonNull
  public final UsageStorageProgressView progressBarFamily;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvFamilyShareDesc;

  @NonNull
  public final TextView tvFamilySharing;

  @NonNull
  public final TextView tvFamilySharingMemberDescription;

  @NonNull
  public final TextView tvFamilySharingMemberUsageLabel;

  @NonNull
  public final TextView tvFamilySharingMemberUsageQuota;

  @NonNull
  public final TextView tvFamilyStorageTotal;

  @NonNull
  public final TextView tvFamilyStorageUsed;

  @NonNull
  public final TextView tvMyStorage;

  @NonNull
  public final TextView tvStorageFull;

  @NonNull
  public final TextView tvStorageTotal;

  @NonNull
  public final TextView tvStorageUsed;

  @NonNull
  public final TextView tvTotalUsage;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvYourUsage;

  @NonNull
  public final View vDivider;

  /**
   * Backing value for the accountDetails binding; nothing in this class writes it, so
   * getAccountDetails returns null until a subclass stores a value.
   */
  @Bindable
  protected AccountDetailsVo accountDetails;

  /**
   * Views arrive in the same order as the fields are declared, and each is stored once; because
   * the fields are final, the set of views cannot change after construction, and _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  protected AccountStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnManageFamilySharing, TextView btnShareWithFamily,
      UsageStorageProgressView circleProgressBar, ConstraintLayout clFamilySharing,
      ConstraintLayout clMyStorage, FrameLayout flFamilyProgress, FrameLayout flInternetUsage,
      FrameLayout flProgress, tr.com.sysabex.akillidepo.databinding.IncludeDetailsItemBinding includeConnectedAccounts,
      tr.com.sysabex.akillidepo.databinding.IncludeDetailsItemBinding includeProfileDetails, IncludeToolbarBinding includeToolbar,
      ImageView ivFamilyShare, ImageView ivMoreDetail, LinearLayout llUsageDetails,
      UsageStorageProgressView progressBarFamily, TextView tvDetails, TextView tvFamilyShareDesc,
      TextView tvFamilySharing, TextView tvFamilySharingMemberDescription,
      TextView tvFamilySharingMemberUsageLabel, TextView tvFamilySharingMemberUsageQuota,
      TextView tvFamilyStorageTotal, TextView tvFamilyStorageUsed, TextView tvMyStorage,
      TextView tvStorageFull, TextView tvStorageTotal, TextView tvStorageUsed, TextView tvTotalUsage,
      TextView tvUpgrade, TextView tvYourUsage, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnManageFamilySharing = btnManageFamilySharing;
    this.btnShareWithFamily = btnShareWithFamily;
    this.circleProgressBar = circleProgressBar;
    this.clFamilySharing = clFamilySharing;
    this.clMyStorage = clMyStorage;
    this.flFamilyProgress = flFamilyProgress;
    this.flInternetUsage = flInternetUsage;
    this.flProgress = flProgress;
    this.includeConnectedAccounts = includeConnectedAccounts;
    this.includeProfileDetails = includeProfileDetails;
    this.includeToolbar = includeToolbar;
    this.ivFamilyShare = ivFamilyShare;
    this.ivMoreDetail = ivMoreDetail;
    this.llUsageDetails = llUsageDetails;
    this.progressBarFamily = progressBarFamily;
    this.tvDetails = tvDetails;
    this.tvFamilyShareDesc = tvFamilyShareDesc;
    this.tvFamilySharing = tvFamilySharing;
    this.tvFamilySharingMemberDescription = tvFamilySharingMemberDescription;
    this.tvFamilySharingMemberUsageLabel = tvFamilySharingMemberUsageLabel;
    this.tvFamilySharingMemberUsageQuota = tvFamilySharingMemberUsageQuota;
    this.tvFamilyStorageTotal = tvFamilyStorageTotal;
    this.tvFamilyStorageUsed = tvFamilyStorageUsed;
    this.tvMyStorage = tvMyStorage;
    this.tvStorageFull = tvStorageFull;
    this.tvStorageTotal = tvStorageTotal;
    this.tvStorageUsed = tvStorageUsed;
    this.tvTotalUsage = tvTotalUsage;
    this.tvUpgrade = tvUpgrade;
    this.tvYourUsage = tvYourUsage;
    this.vDivider = vDivider;
  }

  @Nullable
  public AccountDetailsVo getAccountDetails() {
    return accountDetails;
  }

  /**
   * Abstract, so the subclass decides how a new AccountDetailsVo reaches the views; the parameter
   * is annotated nullable, so clearing the details with null is allowed.
   */
  public abstract void setAccountDetails(@Nullable AccountDetailsVo accountDetails);

  @NonNull
  public static AccountStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument component overload, which inflates with a null root and
    // attachToRoot false, so the returned root view is detached and gets no layout parameters from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated root view, and attachToRoot true also adds
    // the view to root; with a null root nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Callers that name a binding component end here; the overloads without one reach this with
    // the default component, and all four use the same layout id.
    return ViewDataBinding.<AccountStorageBinding>inflateInternal(inflater, R.layout.account_storage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<AccountStorageBinding>inflateInternal(inflater, R.layout.account_storage, null, false, component);
  }

  public static AccountStorageBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountStorageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (AccountStorageBinding)bind(component, view, R.layout.account_storage);
  }
}
