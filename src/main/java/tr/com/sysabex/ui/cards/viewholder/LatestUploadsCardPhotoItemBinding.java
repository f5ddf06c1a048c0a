/*
 * Declares the binding for the photo item layout: one square thumbnail view and one bindable
 * FileItemVo, with the setter left to the concrete subclass. Each static factory inflates or binds
 * the item_latest_uploads_card_photo layout. The overloads that take no component pass
 * DataBindingUtil's default component.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.ui.view.SquareImageView;

public abstract class LatestUploadsCardPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView ivThumbnail;

  /**
   * Holds the last value passed to setFileItemVo; getFileItemVo returns it, so it is null until a
   * value is set.
   */
  @Bindable
  protected FileItemVo mFileItemVo;

  protected LatestUploadsCardPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
  }

  public abstract void setFileItemVo(@Nullable FileItemVo fileItemVo);

  @Nullable
  public FileItemVo getFileItemVo() {
    return mFileItemVo;
  }

  @NonNull
  public static LatestUploadsCardPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component; attachToRoot decides whether
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LatestUploadsCardPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LatestUploadsCardPhotoItemBinding>inflateInternal(inflater, R.layout.item_latest_uploads_card_photo, root, attachToRoot, component);
  }

  @NonNull
  public static LatestUploadsCardPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LatestUploadsCardPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LatestUploadsCardPhotoItemBinding>inflateInternal(inflater, R.layout.item_latest_uploads_card_photo, null, false, component);
  }

  public static LatestUploadsCardPhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LatestUploadsCardPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the generic result to this
    // type.
    return (LatestUploadsCardPhotoItemBinding)ViewDataBinding.<LatestUploadsCardPhotoItemBinding>bind(component, view, R.layout.item_latest_uploads_card_photo);
  }
}
