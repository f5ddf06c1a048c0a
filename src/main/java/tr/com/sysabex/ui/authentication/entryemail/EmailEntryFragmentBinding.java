/*
 * Declares the typed view holder for the fragment_email_entry layout. It exposes three views as
 * final fields, holds a presenter and an EmailEntryVo as bindable variables, and offers static
 * factories that either inflate the layout or wrap an existing view. The setters are abstract, so
 * the subclass that records dirty state and schedules rebinding supplies them. The getters only
 * return the protected fields that subclass writes.
 */
package tr.com.sysabex.ui.authentication.entryemail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.ui.EmailEntryVo;

public abstract class EmailEntryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRePassword;

  @NonNull
  public final IncludeToolbarWithHomeButtonBinding includeToolbar;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected EmailEntryPresenter mPresenter;

  @Bindable
  protected EmailEntryVo mEmailEntryVo;

  /**
   * _localFieldCount is the number of observable sources the subclass will register. The view
   * arguments come from the bindings array the subclass has mapped.
   */
  protected EmailEntryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRePassword, IncludeToolbarWithHomeButtonBinding includeToolbar, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRePassword = etRePassword;
    this.includeToolbar = includeToolbar;
    this.tvSave = tvSave;
  }

  /**
   * Implementations must store the value in mPresenter, because getPresenter reads only that
   * field.
   */
  public abstract void setPresenter(@Nullable EmailEntryPresenter presenter);

  @Nullable
  public EmailEntryPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setEmailEntryVo(@Nullable EmailEntryVo emailEntryVo);

  @Nullable
  public EmailEntryVo getEmailEntryVo() {
    return mEmailEntryVo;
  }

  @NonNull
  public static EmailEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The overload that takes an explicit component is deprecated, so
    // callers should go through this one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmailEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmailEntryFragmentBinding>inflateInternal(inflater, R.layout.fragment_email_entry, root, attachToRoot, component);
  }

  @NonNull
  public static EmailEntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmailEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<EmailEntryFragmentBinding>inflateInternal(inflater, R.layout.fragment_email_entry, null, false, component);
  }

  public static EmailEntryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailEntryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_email_entry.
    return (EmailEntryFragmentBinding)bind(component, view, R.layout.fragment_email_entry);
  }
}
