/*
 * Holds typed references to the views of the fragment_photo_edit layout, including nested binding
 * objects for its included bottom-sheet sections, and carries two bindable variables: a
 * PhotoEditViewModel and a PhotoEditFilterItemVo. An instance comes either from an inflate
 * overload, which builds the layout, or from bind, which wraps a view already inflated from it;
 * all of these route through ViewDataBinding. The setters are abstract, so a concrete subclass
 * decides how assigning a variable updates the views, and the getters return the protected fields
 * that subclass writes.
 */
package tr.com.sysabex.ui.photoedit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import com.yalantis.ucrop.view.UCropView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludePhotoEditBottomSheetMainButtonsBinding;

public abstract class PhotoEditFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSheetBackground;

  @NonNull
  public final LinearLayout bottomSheetCommonControls;

  @NonNull
  public final LinearLayout bottomSheetRatioControls;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final UCropView cropView;

  @NonNull
  public final GPUImageView gpuImageView;

  /**
   * This field and the three after it are binding objects rather than views, so their own child
   * views are reached through them.
   */
  @NonNull
  public final AdjustControlsBinding includeBottomSheetAdjustControls;

  @NonNull
  public final AdjustFilterBinding includeBottomSheetFilterControls;

  @NonNull
  public final SaveAndResetMenuBinding includeBottomSheetSaveAndResetMenu;

  @NonNull
  public final IncludePhotoEditBottomSheetMainButtonsBinding includeCommonMainButtons;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final RecyclerView rvControls;

  @NonNull
  public final RecyclerView rvRatioControls;

  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSave;

  /**
   * Written only by a subclass's setViewModel; getViewModel returns null until that happens.
   */
  @Bindable
  protected PhotoEditViewModel mViewModel;

  @Bindable
  protected PhotoEditFilterItemVo mFilterItemVo;

  /**
   * Only the first three arguments go to ViewDataBinding; each of the rest is stored unchanged in
   * the final field of the same name, so every field is fixed once construction ends.
   */
  protected PhotoEditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSheetBackground, LinearLayout bottomSheetCommonControls,
      LinearLayout bottomSheetRatioControls, ConstraintLayout constraintLayout, UCropView cropView,
      GPUImageView gpuImageView, AdjustControlsBinding includeBottomSheetAdjustControls,
      AdjustFilterBinding includeBottomSheetFilterControls,
      SaveAndResetMenuBinding includeBottomSheetSaveAndResetMenu,
      IncludePhotoEditBottomSheetMainButtonsBinding includeCommonMainButtons, ImageView ivMore,
      ImageView ivToolbarBack, RecyclerView rvControls, RecyclerView rvRatioControls,
      RecyclerView rvTools, TabLayout tabLayout, Toolbar toolbar, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetBackground = bottomSheetBackground;
    this.bottomSheetCommonControls = bottomSheetCommonControls;
    this.bottomSheetRatioControls = bottomSheetRatioControls;
    this.constraintLayout = constraintLayout;
    this.cropView = cropView;
    this.gpuImageView = gpuImageView;
    this.includeBottomSheetAdjustControls = includeBottomSheetAdjustControls;
    this.includeBottomSheetFilterControls = includeBottomSheetFilterControls;
    this.includeBottomSheetSaveAndResetMenu = includeBottomSheetSaveAndResetMenu;
    this.includeCommonMainButtons = includeCommonMainButtons;
    this.ivMore = ivMore;
    this.ivToolbarBack = ivToolbarBack;
    this.rvControls = rvControls;
    this.rvRatioControls = rvRatioControls;
    this.rvTools = rvTools;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
  }

  /**
   * Abstract, so whether this call also refreshes bound views depends on the subclass;
   * getViewModel only reflects the value if the subclass assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable PhotoEditViewModel viewModel);

  @Nullable
  public PhotoEditViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFilterItemVo(@Nullable PhotoEditFilterItemVo filterItemVo);

  @Nullable
  public PhotoEditFilterItemVo getFilterItemVo() {
    return mFilterItemVo;
  }

  @NonNull
  public static PhotoEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload with a component argument, passing the default binding component,
    // so the layout is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the parent supplies no layout params, so the
    // caller must add the returned root view to a container.
    return ViewDataBinding.<PhotoEditFragmentBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.fragment_photo_edit, null, false, component);
  }

  @NonNull
  public static PhotoEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root during
    // this call.
    return ViewDataBinding.<PhotoEditFragmentBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.fragment_photo_edit, root, attachToRoot, component);
  }

  public static PhotoEditFragmentBinding bind(@NonNull View view) {
    // Uses the default binding component; the returned binding is not declared non-null, unlike
    // the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoEditFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view must have come from; the result is
    // cast down to this class.
    return (PhotoEditFragmentBinding)bind(component, view, tr.com.sysabex.akillidepo.R.layout.fragment_photo_edit);
  }
}
