/*
 * Abstract binding for the fragment_new_album layout. It exposes the included toolbar binding and
 * the create TextView as fields, holds the bindable presenter and NewAlbumVo, and offers static
 * inflate and bind factories. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * this same layout id. The overloads without a component pass DataBindingUtil's default component.
 * A subclass implements the setters and reacts to value changes.
 */
package tr.com.sysabex.ui.main.create.album;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeDefaultToolbarBinding;
import tr.com.sysabex.data.ui.NewAlbumVo;

public abstract class NewAlbumFragmentBinding extends ViewDataBinding {
  @NonNull
  public final IncludeDefaultToolbarBinding includeToolbar;

  @NonNull
  public final TextView tvCreate;

  /**
   * These fields are written only by the subclass setters; the getters return the last value set,
   * or null before any value is set.
   */
  @Bindable
  protected NewAlbumPresenter mPresenter;

  @Bindable
  protected NewAlbumVo mNewAlbumVo;

  /**
   * Only subclasses construct this, passing views already found in the inflated layout;
   * _localFieldCount sizes the table of observed objects.
   */
  protected NewAlbumFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeDefaultToolbarBinding includeToolbar, TextView tvCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.tvCreate = tvCreate;
  }

  public abstract void setPresenter(@Nullable NewAlbumPresenter presenter);

  @Nullable
  public NewAlbumPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setNewAlbumVo(@Nullable NewAlbumVo newAlbumVo);

  @Nullable
  public NewAlbumVo getNewAlbumVo() {
    return mNewAlbumVo;
  }

  /**
   * Inflates with the default component; when attachToRoot is true, the new root view is added to
   * root.
   */
  @NonNull
  public static NewAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static NewAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewAlbumFragmentBinding>inflateInternal(inflater, R.layout.fragment_new_album, root, attachToRoot, component);
  }

  @NonNull
  public static NewAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static NewAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewAlbumFragmentBinding>inflateInternal(inflater, R.layout.fragment_new_album, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_new_album, checked against that layout
   * id.
   */
  public static NewAlbumFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NewAlbumFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewAlbumFragmentBinding)bind(component, view, R.layout.fragment_new_album);
  }
}
