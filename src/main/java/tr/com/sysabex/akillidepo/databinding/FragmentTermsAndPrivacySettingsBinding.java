/*
 * Typed view binding for the terms-and-privacy settings layout. It exposes the toolbar include and
 * two frame layouts, one for the privacy policy and one for the terms of use, and has no view
 * model. Every static inflate and bind method resolves
 * R.layout.fragment_terms_and_privacy_settings through ViewDataBinding.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class FragmentTermsAndPrivacySettingsBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarWithHomeButtonBinding includeToolbar;

  @NonNull
  public final FrameLayout llPrivacyPolicy;

  @NonNull
  public final FrameLayout llTermsOfUse;

  /**
   * The concrete subclass resolves these views and passes them in; the fields are final, so they
   * are fixed for the life of the binding.
   */
  protected FragmentTermsAndPrivacySettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeToolbarWithHomeButtonBinding includeToolbar,
      FrameLayout llPrivacyPolicy, FrameLayout llTermsOfUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llTermsOfUse = llTermsOfUse;
  }

  @NonNull
  public static FragmentTermsAndPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsAndPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned view.
    return ViewDataBinding.<FragmentTermsAndPrivacySettingsBinding>inflateInternal(inflater, R.layout.fragment_terms_and_privacy_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsAndPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsAndPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<FragmentTermsAndPrivacySettingsBinding>inflateInternal(inflater, R.layout.fragment_terms_and_privacy_settings, null, false, component);
  }

  public static FragmentTermsAndPrivacySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsAndPrivacySettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (FragmentTermsAndPrivacySettingsBinding)bind(component, view, R.layout.fragment_terms_and_privacy_settings);
  }
}
