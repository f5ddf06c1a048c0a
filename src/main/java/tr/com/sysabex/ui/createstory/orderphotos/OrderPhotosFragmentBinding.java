/*
 * Exposes the views and variables of the fragment_order_photos layout: a continue button, a name
 * field, an included toolbar binding and the photo list. It also declares a bindable listener and
 * an OrderPhotoVo, whose setters a concrete subclass implements. The static inflate and bind
 * methods create a binding for that layout or attach one to an existing view. Each overload
 * without a component delegates to the one that takes it.
 */
package tr.com.sysabex.ui.createstory.orderphotos;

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
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;

public abstract class OrderPhotosFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final EditText etName;

  /**
   * Holds the included toolbar layout's own binding rather than a plain view, so the toolbar's
   * variables and rebinds are driven through that object.
   */
  @NonNull
  public final IncludeToolbarWithHomeButtonBinding includeToolbar;

  @NonNull
  public final RecyclerView rvPhotos;

  /**
   * The subclass reads this at click and text-change time and calls onAddMusicButtonClick or
   * onNameChanged on it only when it is non-null.
   */
  @Bindable
  protected Listener mListener;

  @Bindable
  protected OrderPhotoVo mOrderPhotoVo;

  /**
   * The views arrive already cast from the subclass's binding array, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected OrderPhotosFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnContinue, EditText etName, IncludeToolbarWithHomeButtonBinding includeToolbar,
      RecyclerView rvPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etName = etName;
    this.includeToolbar = includeToolbar;
    this.rvPhotos = rvPhotos;
  }

  public abstract void setListener(@Nullable Listener listener);

  @Nullable
  public Listener getListener() {
    return mListener;
  }

  public abstract void setOrderPhotoVo(@Nullable OrderPhotoVo orderPhotoVo);

  @Nullable
  public OrderPhotoVo getOrderPhotoVo() {
    return mOrderPhotoVo;
  }

  @NonNull
  public static OrderPhotosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderPhotosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderPhotosFragmentBinding>inflateInternal(inflater, R.layout.fragment_order_photos, root, attachToRoot, component);
  }

  @NonNull
  public static OrderPhotosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderPhotosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a root view with no parent, which the caller must
    // attach.
    return ViewDataBinding.<OrderPhotosFragmentBinding>inflateInternal(inflater, R.layout.fragment_order_photos, null, false, component);
  }

  public static OrderPhotosFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderPhotosFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built, so the view must have been inflated from
    // fragment_order_photos for the cast to hold.
    return (OrderPhotosFragmentBinding)bind(component, view, R.layout.fragment_order_photos);
  }
}
