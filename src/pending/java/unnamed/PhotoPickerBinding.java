/*
 * Holds typed references to six views of one layout: an app bar, two images, a recycler list, a
 * pull-to-refresh container and a toolbar. It also holds two bindable variables, the selected
 * photo and a view model. The inflate and bindView overloads use the numeric layout id 2131558684,
 * and they fill in DataBindingUtil's default component when none is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.data.ui.ChoosePhotoVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;
import java.lang.Deprecated;

public abstract class PhotoPickerBinding extends ViewDataBinding {
  /**
   * Both bindable fields are protected. The getters here only read them, and writing them is left
   * to the subclass implementations of the abstract setters.
   */
  @Bindable
  protected ChoosePhotoVo mSelectedPhoto;

  @Bindable
  protected ChoosePhotoViewModel mViewModel;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final EndlessRecyclerView photos;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  protected PhotoPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablPhoto, ImageView ivSelect, ImageView ivToolbarBack,
      EndlessRecyclerView rvPhotos, SwipeRefreshLayout srlContent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = ablPhoto;
    this.selectImage = ivSelect;
    this.toolbarBack = ivToolbarBack;
    this.photos = rvPhotos;
    this.refreshLayout = srlContent;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by a subclass. Null is allowed, and getSelectedPhoto returns whatever was last
   * stored in mSelectedPhoto.
   */
  public abstract void setSelectedPhoto(@Nullable ChoosePhotoVo ChoosePhotoVo);

  @Nullable
  public ChoosePhotoVo getSelectedPhoto() {
    return mSelectedPhoto;
  }

  /**
   * Like setSelectedPhoto, this is implemented by a subclass. getViewModel reads mViewModel, which
   * stays null unless a subclass writes it.
   */
  public abstract void setViewModel(@Nullable ChoosePhotoViewModel viewModel);

  @Nullable
  public ChoosePhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // 2131558684 is the layout id. The same literal appears in the inflate and bind calls on three
    // lines here, so changing the layout means updating all three.
    return ViewDataBinding.<PhotoPickerBinding>inflateInternal(inflater, 2131558684, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhotoPickerBinding>inflateInternal(inflater, 2131558684, null, false, component);
  }

  /**
   * Uses the default component, then casts the result of bind to PhotoPickerBinding.
   */
  public static PhotoPickerBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoPickerBinding bindView(@NonNull View view, @Nullable Object component) {
    return (PhotoPickerBinding)bind(component, view, 2131558684);
  }
}
