/*
 * Declares the typed view holder for the screen that shows the progress of duplicate-contact
 * analysis. It exposes the description, the percentage text and symbol, the progress bar, the
 * feedback link and an included toolbar binding. It also holds two bindable variables, a presenter
 * and a progress value object. Static factories inflate the fragment_obtain_duplicate_contact
 * layout or bind an existing view of it, with overloads that fall back to the default binding
 * component. Setters are abstract, so a subclass controls how assignments update the views.
 */
package tr.com.sysabex.ui.contacts.duplicate.obtain;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.ui.ObtainDuplicateContactsVo;

public abstract class ObtainDuplicateContactsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView obtainDescription;

  @NonNull
  public final TextView percentLine;

  @NonNull
  public final TextView percentSymbol;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The toolbar is a nested binding for an included layout rather than a view, so work on the
   * outer binding has to be passed on to it, as the subclass does for invalidation, pending checks
   * and the lifecycle owner.
   */
  @NonNull
  public final IncludeToolbarWithHomeButtonBinding toolbar;

  @NonNull
  public final TextView tvLeaveFeedback;

  /**
   * Stored here so the getters can return them; subclasses assign these fields in their setters.
   */
  @Bindable
  protected ObtainDuplicateContactsPresenter mPresenter;

  @Bindable
  protected ObtainDuplicateContactsVo mDuplicateVo;

  /**
   * All six views come already resolved from the inflated layout and stay fixed for the binding's
   * lifetime.
   */
  protected ObtainDuplicateContactsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView obtainDescription, TextView percentLine, TextView percentSymbol,
      ProgressBar progressBar, IncludeToolbarWithHomeButtonBinding toolbar,
      TextView tvLeaveFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.obtainDescription = obtainDescription;
    this.percentLine = percentLine;
    this.percentSymbol = percentSymbol;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvLeaveFeedback = tvLeaveFeedback;
  }

  public abstract void setPresenter(@Nullable ObtainDuplicateContactsPresenter presenter);

  @Nullable
  public ObtainDuplicateContactsPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setDuplicateVo(@Nullable ObtainDuplicateContactsVo duplicateVo);

  @Nullable
  public ObtainDuplicateContactsVo getDuplicateVo() {
    return mDuplicateVo;
  }

  @NonNull
  public static ObtainDuplicateContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the application-wide default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ObtainDuplicateContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment layout under root, attaching it only when attachToRoot
    // is true, and returns the binding built for it.
    return ViewDataBinding.<ObtainDuplicateContactsFragmentBinding>inflateInternal(inflater, R.layout.fragment_obtain_duplicate_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ObtainDuplicateContactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ObtainDuplicateContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a view that is not attached to any parent.
    return ViewDataBinding.<ObtainDuplicateContactsFragmentBinding>inflateInternal(inflater, R.layout.fragment_obtain_duplicate_contact, null, false, component);
  }

  public static ObtainDuplicateContactsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ObtainDuplicateContactsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_obtain_duplicate_contact layout, since
    // that layout id selects the binding type that is returned.
    return (ObtainDuplicateContactsFragmentBinding)bind(component, view, R.layout.fragment_obtain_duplicate_contact);
  }
}
