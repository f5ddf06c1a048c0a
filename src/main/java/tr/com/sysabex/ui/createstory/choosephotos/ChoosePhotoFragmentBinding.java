/*
 * Typed binding for fragment_choose_photo. It exposes a continue button, an included toolbar
 * binding and an EndlessRecyclerView for the photos, plus two bindable variables: a
 * ChoosePhotoPresenter and a ChoosePhotoVo. The setters are abstract, so a concrete subclass
 * decides how each value marks the layout dirty and triggers a rebind. The getters return the last
 * value set and are null until then. The static inflate and bind overloads resolve to
 * R.layout.fragment_choose_photo, supplying DataBindingUtil's default component when the caller
 * gives none.
 */
package tr.com.sysabex.ui.createstory.choosephotos;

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
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.ui.ChoosePhotoVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public abstract class ChoosePhotoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinue;

  /**
   * This is a nested binding rather than a view, so the toolbar's own views are reached through
   * its fields.
   */
  @NonNull
  public final IncludeToolbarWithHomeButtonBinding includeToolbar;

  @NonNull
  public final EndlessRecyclerView rvPhotos;

  /**
   * Null until setPresenter runs, so anything in the layout that depends on it must tolerate a
   * missing presenter.
   */
  @Bindable
  protected ChoosePhotoPresenter mPresenter;

  @Bindable
  protected ChoosePhotoVo mChoosePhotoVo;

  /**
   * Subclasses pass the views and the included binding already resolved from the inflated layout.
   */
  protected ChoosePhotoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnContinue, IncludeToolbarWithHomeButtonBinding includeToolbar,
      EndlessRecyclerView rvPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.includeToolbar = includeToolbar;
    this.rvPhotos = rvPhotos;
  }

  /**
   * Implementations are expected to store the value and request a rebind, because writing
   * mPresenter directly would not refresh the layout.
   */
  public abstract void setPresenter(@Nullable ChoosePhotoPresenter presenter);

  @Nullable
  public ChoosePhotoPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setChoosePhotoVo(@Nullable ChoosePhotoVo choosePhotoVo);

  @Nullable
  public ChoosePhotoVo getChoosePhotoVo() {
    return mChoosePhotoVo;
  }

  @NonNull
  public static ChoosePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChoosePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the caller adds the
    // returned root.
    return ViewDataBinding.<ChoosePhotoFragmentBinding>inflateInternal(inflater, R.layout.fragment_choose_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ChoosePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChoosePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no container layout parameters until it is attached.
    return ViewDataBinding.<ChoosePhotoFragmentBinding>inflateInternal(inflater, R.layout.fragment_choose_photo, null, false, component);
  }

  public static ChoosePhotoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoosePhotoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_choose_photo.
    return (ChoosePhotoFragmentBinding)bind(component, view, R.layout.fragment_choose_photo);
  }
}
