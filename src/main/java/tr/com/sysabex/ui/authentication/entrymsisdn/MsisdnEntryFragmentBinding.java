/*
 * Declares the typed view holder for the fragment_msisdn_entry layout. Five views, among them a
 * toolbar and the number and code fields, are final fields, and a presenter and a MsisdnEntryVo
 * are bindable variables. The setters are abstract and are supplied by the subclass that tracks
 * dirty state; the getters return the protected fields that subclass writes. All the static
 * inflate and bind methods end in ViewDataBinding with this one layout resource, and the
 * deprecated overloads differ only in taking an explicit component.
 */
package tr.com.sysabex.ui.authentication.entrymsisdn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.MsisdnEntryVo;

public abstract class MsisdnEntryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final AppCompatTextView etNumberCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRePassword;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected MsisdnEntryPresenter mPresenter;

  @Bindable
  protected MsisdnEntryVo mMsisdnEntryVo;

  /**
   * The subclass passes views taken from its bindings array, and _localFieldCount is how many
   * observable sources it will register.
   */
  protected MsisdnEntryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNumber, AppCompatTextView etNumberCode, Toolbar toolbar, TextView tvRePassword,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumber = etNumber;
    this.etNumberCode = etNumberCode;
    this.toolbar = toolbar;
    this.tvRePassword = tvRePassword;
    this.tvSave = tvSave;
  }

  public abstract void setPresenter(@Nullable MsisdnEntryPresenter presenter);

  @Nullable
  public MsisdnEntryPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Implementations must write mMsisdnEntryVo, because getMsisdnEntryVo only reads that field.
   */
  public abstract void setMsisdnEntryVo(@Nullable MsisdnEntryVo msisdnEntryVo);

  @Nullable
  public MsisdnEntryVo getMsisdnEntryVo() {
    return mMsisdnEntryVo;
  }

  @NonNull
  public static MsisdnEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component instead of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsisdnEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MsisdnEntryFragmentBinding>inflateInternal(inflater, R.layout.fragment_msisdn_entry, root, attachToRoot, component);
  }

  @NonNull
  public static MsisdnEntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsisdnEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no container layout parameters.
    return ViewDataBinding.<MsisdnEntryFragmentBinding>inflateInternal(inflater, R.layout.fragment_msisdn_entry, null, false, component);
  }

  public static MsisdnEntryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsisdnEntryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_msisdn_entry.
    return (MsisdnEntryFragmentBinding)bind(component, view, R.layout.fragment_msisdn_entry);
  }
}
