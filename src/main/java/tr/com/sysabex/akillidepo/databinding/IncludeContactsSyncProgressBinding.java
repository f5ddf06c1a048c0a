/*
 * Declares the binding for the contacts-sync progress layout: it exposes a
 * CircleShadowProgressView and holds two nullable inputs, a progress Integer and an in-progress
 * Boolean. Both setters are abstract, so storing a value and scheduling a rebind belong to the
 * concrete subclass. The getters return the last stored values, or null until set. Instances come
 * from inflate, with or without a parent, or from bind on a view already inflated from
 * include_contacts_sync_progress.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.ui.view.CircleShadowProgressView;

public abstract class IncludeContactsSyncProgressBinding extends ViewDataBinding {
  @NonNull
  public final CircleShadowProgressView circleProgressBar;

  /**
   * Boxed, so it may be null; unboxing a null value throws NullPointerException.
   */
  @Bindable
  protected Integer mProgress;

  @Bindable
  protected Boolean mInProgress;

  /**
   * circleProgressBar is fixed here from the view the subclass located.
   */
  protected IncludeContactsSyncProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleShadowProgressView circleProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgressBar = circleProgressBar;
  }

  public abstract void setProgress(@Nullable Integer progress);

  @Nullable
  public Integer getProgress() {
    return mProgress;
  }

  public abstract void setInProgress(@Nullable Boolean inProgress);

  @Nullable
  public Boolean getInProgress() {
    return mInProgress;
  }

  /**
   * Uses the default component; root supplies layout params and receives the view only when
   * attachToRoot is true.
   */
  @NonNull
  public static IncludeContactsSyncProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeContactsSyncProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeContactsSyncProgressBinding>inflateInternal(inflater, R.layout.include_contacts_sync_progress, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static IncludeContactsSyncProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeContactsSyncProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeContactsSyncProgressBinding>inflateInternal(inflater, R.layout.include_contacts_sync_progress, null, false, component);
  }

  /**
   * Expects a view inflated from include_contacts_sync_progress and casts the result to this type.
   */
  public static IncludeContactsSyncProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeContactsSyncProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeContactsSyncProgressBinding)bind(component, view, R.layout.include_contacts_sync_progress);
  }
}
