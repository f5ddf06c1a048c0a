package tr.com.sysabex.akillidepo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout include_onboarding_pictures, as the data binding compiler generates it: the
 * onboarding screen includes it and uses it only as a contained binding (no views with ids, no
 * variables).
 */
public abstract class IncludeOnboardingPicturesBinding extends ViewDataBinding {
  /**
   * Callers pass 0 here, as nothing is observed.
   */
  protected IncludeOnboardingPicturesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
