/*
 * Declares the views of the photo preview page as final fields, along with three bindable
 * variables whose setters the concrete binding implements. The static inflate and bind methods go
 * through the data binding runtime, which creates the binding class for photo_preview. Callers set
 * previewItem, fileInfo and presenter; the implementation passes the file info and the presenter
 * on to the included sheet's binding.
 */
package unnamed;

import java.lang.Deprecated;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.BottomSheetFileInfoVo;
import tr.com.sysabex.data.ui.PreviewItemVo;
import tr.com.sysabex.ui.preview.photo.OcrPhotoView;
import tr.com.sysabex.ui.view.PreviewNestedScrollView;

/**
 * Binding for photo_preview (the photo page of the preview pager), with the file info sheet
 * included and three bindable variables.
 */
public abstract class PhotoPreviewBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout ablPhoto;

  @NonNull
  public final PreviewNestedScrollView bottomSheet;

  /**
   * The included sheet has a binding of its own. Its variables are set through this object, not
   * directly on its views.
   */
  @NonNull
  public final FileInfoBottomSheetBinding includeBottomView;

  @NonNull
  public final OcrPhotoView photo;

  @NonNull
  public final ProgressBar progress;

  /**
   * The three bindable fields are written only by the subclass setters. A getter called before its
   * setter returns null.
   */
  @Bindable
  protected PreviewItemVo mPreviewItem;

  @Bindable
  protected BottomSheetFileInfoVo mFileInfo;

  @Bindable
  protected PreviewFileInfoPresenter mPresenter;

  protected PhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablPhoto, PreviewNestedScrollView bottomSheet,
      FileInfoBottomSheetBinding includeBottomView, OcrPhotoView photo, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablPhoto = ablPhoto;
    this.bottomSheet = bottomSheet;
    this.includeBottomView = includeBottomView;
    this.photo = photo;
    this.progress = progress;
  }

  /**
   * The implementation also observes the item, so a whole-object change notice from it marks the
   * page for rebinding.
   */
  public abstract void setPreviewItem(@Nullable PreviewItemVo previewItem);

  @Nullable
  public PreviewItemVo getPreviewItem() {
    return mPreviewItem;
  }

  public abstract void setFileInfo(@Nullable BottomSheetFileInfoVo fileInfo);

  @Nullable
  public BottomSheetFileInfoVo getFileInfo() {
    return mFileInfo;
  }

  /**
   * The implementation passes the presenter on to the included sheet as its sharing state.
   */
  public abstract void setPresenter(@Nullable PreviewFileInfoPresenter presenter);

  @Nullable
  public PreviewFileInfoPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static PhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component, which stays null
    // unless the app registers one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates photo_preview and lets the runtime build the matching binding. With
    // attachToRoot true, the view is added to root at once.
    return ViewDataBinding
        .<PhotoPreviewBinding>inflateInternal(inflater, R.layout.photo_preview, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not applied until the view is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding
        .<PhotoPreviewBinding>inflateInternal(inflater, R.layout.photo_preview, null, false, component);
  }

  /**
   * The view must come from photo_preview, because the runtime builds the binding from that
   * layout's tagged views.
   */
  public static PhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhotoPreviewBinding) ViewDataBinding.bind(component, view, R.layout.photo_preview);
  }
}
