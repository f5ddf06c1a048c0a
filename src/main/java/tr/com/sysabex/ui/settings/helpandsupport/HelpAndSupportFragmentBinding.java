/*
 * Exposes the help page's back icon, page-loading progress bar, toolbar and web view as final
 * fields on an abstract ViewDataBinding tied to the fragment_help_and_support layout. Every static
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with that layout id, so
 * the concrete object returned comes from the data binding library's lookup rather than from this
 * class. The overloads that take no component pass DataBindingUtil.getDefaultComponent() and
 * otherwise behave like their deprecated counterparts.
 */
package tr.com.sysabex.ui.settings.helpandsupport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class HelpAndSupportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ProgressBar pbLoadPage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView wvHelp;

  /**
   * Subclasses pass in the views they found in the inflated layout; because the fields are final,
   * each view reference is fixed for the life of the binding.
   */
  protected HelpAndSupportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToolbarBack, ProgressBar pbLoadPage, Toolbar toolbar, WebView wvHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarBack = ivToolbarBack;
    this.pbLoadPage = pbLoadPage;
    this.toolbar = toolbar;
    this.wvHelp = wvHelp;
  }

  @NonNull
  public static HelpAndSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpAndSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpAndSupportFragmentBinding>inflateInternal(inflater, R.layout.fragment_help_and_support, root, attachToRoot, component);
  }

  @NonNull
  public static HelpAndSupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpAndSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<HelpAndSupportFragmentBinding>inflateInternal(inflater, R.layout.fragment_help_and_support, null, false, component);
  }

  public static HelpAndSupportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpAndSupportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HelpAndSupportFragmentBinding)bind(component, view, R.layout.fragment_help_and_support);
  }
}
