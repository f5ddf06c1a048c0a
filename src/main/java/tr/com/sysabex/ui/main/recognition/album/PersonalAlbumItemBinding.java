/*
 * Declares the binding contract for one personal album grid cell. It holds the square photo view
 * from the item layout and two bindable variables: the album item value and a click listener. The
 * setters for those variables are left to the concrete subclass, which pushes the values into the
 * views. Callers either inflate the item layout through a static inflate overload or wrap an
 * already inflated view with bind. The overloads without a component argument forward to the ones
 * that take one, passing the library's default binding component.
 */
package tr.com.sysabex.ui.main.recognition.album;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.PersonalAlbumItemVo;
import tr.com.sysabex.ui.view.SquareImageView;

public abstract class PersonalAlbumItemBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView ivPhoto;

  @Bindable
  protected PersonalAlbumItemVo mPersonalAlbumItemVo;

  @Bindable
  protected PersonalAlbumAdapter.ItemClickListener mListener;

  /**
   * Only subclasses build instances. The local field count tells the base class how many
   * observable slots to track, and ivPhoto must be the photo view already resolved from the
   * inflated layout.
   */
  protected PersonalAlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }

  public abstract void setPersonalAlbumItemVo(@Nullable PersonalAlbumItemVo personalAlbumItemVo);

  @Nullable
  public PersonalAlbumItemVo getPersonalAlbumItemVo() {
    // Returns the last value handed to the setter, or null before any was set.
    return mPersonalAlbumItemVo;
  }

  public abstract void setListener(@Nullable PersonalAlbumAdapter.ItemClickListener listener);

  @Nullable
  public PersonalAlbumAdapter.ItemClickListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true the inflated cell is added to root; with false, root only supplies
   * layout parameters and the caller attaches the cell.
   */
  @NonNull
  public static PersonalAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PersonalAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalAlbumItemBinding>inflateInternal(inflater, R.layout.item_personal_album, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PersonalAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalAlbumItemBinding>inflateInternal(inflater, R.layout.item_personal_album, null, false, component);
  }

  /**
   * The view must come from the item_personal_album layout, because the binding is resolved
   * through that layout id.
   */
  public static PersonalAlbumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PersonalAlbumItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalAlbumItemBinding)bind(component, view, R.layout.item_personal_album);
  }
}
