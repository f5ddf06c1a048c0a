/*
 * Declares the typed binding for the photo preview layout, exposing the app bar, the bottom-sheet
 * scroll view, the coordinator container, the nested binding of the included info sheet, the
 * zoomable photo view and the progress bar as final fields. It also holds three bindable slots,
 * the preview item, the bottom-sheet file info and the presenter. Their getters are here, and
 * their setters are left abstract for the concrete subclass to supply so it can mark them dirty.
 * The static inflate and bind overloads all route to the data binding runtime with the
 * fragment_photo_preview layout id. When no component is given, they use DataBindingUtil's default
 * component.
 */
package tr.com.sysabex.ui.preview.photo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.BottomSheetFileInfoVo;
import tr.com.sysabex.data.ui.PreviewItemVo;
import tr.com.sysabex.ui.main.info.BottomSheetBinding;
import tr.com.sysabex.ui.preview.PreviewFileInfoPresenter;
import tr.com.sysabex.ui.view.PreviewNestedScrollView;

public abstract class PhotoPreviewFragmentBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout ablPhoto;

  @NonNull
  public final PreviewNestedScrollView bottomSheet;

  @NonNull
  public final CoordinatorLayout clContainer;

  /**
   * A nested binding rather than a view: the included file-info layout has its own binding, which
   * the subclass keeps in step with this one.
   */
  @NonNull
  public final BottomSheetBinding includeBottomView;

  @NonNull
  public final PhotoView ivPhoto;

  @NonNull
  public final ProgressBar pbLoad;

  /**
   * Changed only through setPreviewItemVo; executeBindings reads it to drive the bottom sheet's
   * swipe and state.
   */
  @Bindable
  protected PreviewItemVo mPreviewItemVo;

  /**
   * Not bound to any view here; executeBindings forwards it to the included sheet's binding.
   */
  @Bindable
  protected BottomSheetFileInfoVo mBottomSheetFileInfoVo;

  @Bindable
  protected PreviewFileInfoPresenter mPreviewFileInfoPresenter;

  /**
   * The subclass casts each view from its bindings array before calling, and this constructor only
   * stores them, so arguments must follow the parameter order exactly.
   */
  protected PhotoPreviewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablPhoto, PreviewNestedScrollView bottomSheet,
      CoordinatorLayout clContainer, BottomSheetBinding includeBottomView, PhotoView ivPhoto,
      ProgressBar pbLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablPhoto = ablPhoto;
    this.bottomSheet = bottomSheet;
    this.clContainer = clContainer;
    this.includeBottomView = includeBottomView;
    this.ivPhoto = ivPhoto;
    this.pbLoad = pbLoad;
  }

  /**
   * Abstract so the implementation can register observation and schedule a rebind along with
   * storing the value.
   */
  public abstract void setPreviewItemVo(@Nullable PreviewItemVo previewItemVo);

  @Nullable
  public PreviewItemVo getPreviewItemVo() {
    return mPreviewItemVo;
  }

  public abstract void setBottomSheetFileInfoVo(
      @Nullable BottomSheetFileInfoVo bottomSheetFileInfoVo);

  @Nullable
  public BottomSheetFileInfoVo getBottomSheetFileInfoVo() {
    return mBottomSheetFileInfoVo;
  }

  public abstract void setPreviewFileInfoPresenter(
      @Nullable PreviewFileInfoPresenter previewFileInfoPresenter);

  @Nullable
  public PreviewFileInfoPresenter getPreviewFileInfoPresenter() {
    return mPreviewFileInfoPresenter;
  }

  @NonNull
  public static PhotoPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot decide whether the photo preview
    // tree is added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<PhotoPreviewFragmentBinding>inflateInternal(inflater, R.layout.fragment_photo_preview, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is unattached and the
    // caller must add it.
    return ViewDataBinding
        .<PhotoPreviewFragmentBinding>inflateInternal(inflater, R.layout.fragment_photo_preview, null, false, component);
  }

  public static PhotoPreviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoPreviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_photo_preview, since the runtime picks
    // the binding class by that layout id.
    return (PhotoPreviewFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_photo_preview);
  }
}
