/*
 * Declares the typed binding for the contacts sync screen layout. It holds the included
 * sub-bindings for the two toolbars and for the has-backups and no-backups panels, plus the
 * progress frame and five bindable variables. Callers obtain an instance through inflate or bind,
 * both of which resolve to the fragment_contacts_sync layout, and then push state through the
 * abstract setters. The concrete subclass turns those setter calls into dirty flags and view
 * updates. The getters only return the last value a setter stored, so they reflect what was set
 * rather than what the views currently show.
 */
package tr.com.sysabex.ui.contacts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeContactSyncHasBackupsBinding;
import tr.com.sysabex.akillidepo.databinding.IncludeContactsSyncNoBackupsBinding;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.ui.ContactsSyncVo;
import tr.com.sysabex.ui.main.music.ContactToolbarBinding;

public abstract class ContactsSyncFragmentBinding extends ViewDataBinding {
  @NonNull
  public final IncludeContactSyncHasBackupsBinding includeContactsSyncHasBackups;

  @NonNull
  public final IncludeContactsSyncNoBackupsBinding includeContactsSyncNoBackups;

  @NonNull
  public final IncludeToolbarWithHomeButtonBinding includeToolbar;

  @NonNull
  public final ContactToolbarBinding includeToolbarWithLogo;

  /**
   * Frame that the subclass shows while mProgressVisible is true, always with the opposite
   * visibility of the scroll content.
   */
  @NonNull
  public final FrameLayout progress;

  /**
   * Backing fields for the bindable variables. The subclass setters write them, and the plain
   * getters below read them back unchanged.
   */
  @Bindable
  protected ContactsSyncPresenter mPresenter;

  @Bindable
  protected ContactsSyncVo mContactsSyncVo;

  @Bindable
  protected boolean mProgressVisible;

  @Bindable
  protected String mToolbarTitle;

  @Bindable
  protected boolean mShowBackButton;

  /**
   * The sub-bindings and progress frame arrive already resolved from the mapped view array.
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * listeners.
   */
  protected ContactsSyncFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeContactSyncHasBackupsBinding includeContactsSyncHasBackups,
      IncludeContactsSyncNoBackupsBinding includeContactsSyncNoBackups,
      IncludeToolbarWithHomeButtonBinding includeToolbar,
      ContactToolbarBinding includeToolbarWithLogo, FrameLayout progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContactsSyncHasBackups = includeContactsSyncHasBackups;
    this.includeContactsSyncNoBackups = includeContactsSyncNoBackups;
    this.includeToolbar = includeToolbar;
    this.includeToolbarWithLogo = includeToolbarWithLogo;
    this.progress = progress;
  }

  public abstract void setPresenter(@Nullable ContactsSyncPresenter presenter);

  public abstract void setContactsSyncVo(@Nullable ContactsSyncVo contactsSyncVo);

  public abstract void setProgressVisible(boolean progressVisible);

  public abstract void setToolbarTitle(@Nullable String toolbarTitle);

  public abstract void setShowBackButton(boolean showBackButton);

  @Nullable
  public ContactsSyncPresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public ContactsSyncVo getContactsSyncVo() {
    return mContactsSyncVo;
  }

  public boolean getProgressVisible() {
    return mProgressVisible;
  }

  @Nullable
  public String getToolbarTitle() {
    return mToolbarTitle;
  }

  public boolean getShowBackButton() {
    return mShowBackButton;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated view is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ContactsSyncFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ContactsSyncFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the same layout id, so each overload yields the same view
    // tree.
    return ViewDataBinding.<ContactsSyncFragmentBinding>inflateInternal(inflater, R.layout.fragment_contacts_sync, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply and the view is not attached
   * anywhere.
   */
  @NonNull
  public static ContactsSyncFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ContactsSyncFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactsSyncFragmentBinding>inflateInternal(inflater, R.layout.fragment_contacts_sync, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_contacts_sync instead of inflating a new one.
   */
  public static ContactsSyncFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ContactsSyncFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactsSyncFragmentBinding)bind(component, view, R.layout.fragment_contacts_sync);
  }
}
