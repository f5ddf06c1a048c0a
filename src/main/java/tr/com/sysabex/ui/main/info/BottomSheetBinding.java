/*
 * Holds typed references to the views of the include_file_info_preview layout (a name field, a
 * shared-contacts include, a bottom container, a map, a people list and two text views), together
 * with three bindable variables: a preview presenter, a bottom-sheet value object and a member
 * click listener. Callers get an instance in one of two ways: the static inflate overloads inflate
 * that layout, and bind wraps a view that is already inflated. Each getter returns the field that
 * its abstract setter, supplied by a concrete subclass, last stored.
 */
package tr.com.sysabex.ui.main.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.BottomSheetFileInfoVo;
import tr.com.sysabex.ui.preview.PreviewFileInfoPresenter;
import tr.com.sysabex.ui.privateshare.SharingContactsBinding;
import tr.com.sysabex.ui.privateshare.info.PrivateShareMemberClickListener;
import tr.com.sysabex.ui.view.PeopleRecyclerView;

public abstract class BottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final SharingContactsBinding includeSharingInfoPrivateShare;

  @NonNull
  public final LinearLayout llContainerBottomView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final PeopleRecyclerView rvPeople;

  @NonNull
  public final TextView tvBecomePremium;

  @NonNull
  public final TextView tvEnableRecognition;

  @Bindable
  protected PreviewFileInfoPresenter mPreviewFileInfoPresenter;

  @Bindable
  protected BottomSheetFileInfoVo mBottomSheetFileInfoVo;

  @Bindable
  protected PrivateShareMemberClickListener mMemberClickListener;

  /**
   * Passes the component, root view and local field count up to ViewDataBinding, then stores each
   * view reference; the fields are final, so the set of views is fixed for the life of the
   * binding.
   */
  protected BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, SharingContactsBinding includeSharingInfoPrivateShare,
      LinearLayout llContainerBottomView, MapView mapView, PeopleRecyclerView rvPeople,
      TextView tvBecomePremium, TextView tvEnableRecognition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.includeSharingInfoPrivateShare = includeSharingInfoPrivateShare;
    this.llContainerBottomView = llContainerBottomView;
    this.mapView = mapView;
    this.rvPeople = rvPeople;
    this.tvBecomePremium = tvBecomePremium;
    this.tvEnableRecognition = tvEnableRecognition;
  }

  /**
   * Abstract so the subclass decides how storing the presenter refreshes bound expressions;
   * getPreviewFileInfoPresenter below only reads the stored field.
   */
  public abstract void setPreviewFileInfoPresenter(
      @Nullable PreviewFileInfoPresenter previewFileInfoPresenter);

  @Nullable
  public PreviewFileInfoPresenter getPreviewFileInfoPresenter() {
    return mPreviewFileInfoPresenter;
  }

  public abstract void setBottomSheetFileInfoVo(
      @Nullable BottomSheetFileInfoVo bottomSheetFileInfoVo);

  @Nullable
  public BottomSheetFileInfoVo getBottomSheetFileInfoVo() {
    return mBottomSheetFileInfoVo;
  }

  public abstract void setMemberClickListener(
      @Nullable PrivateShareMemberClickListener memberClickListener);

  @Nullable
  public PrivateShareMemberClickListener getMemberClickListener() {
    return mMemberClickListener;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so the non-deprecated entry points all share
    // one component source.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates include_file_info_preview and returns it typed as this binding;
    // when attachToRoot is true the view is also added to root.
    return ViewDataBinding.<BottomSheetBinding>inflateInternal(inflater, R.layout.include_file_info_preview, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view stays detached and gets no layout params from a container.
    return ViewDataBinding.<BottomSheetBinding>inflateInternal(inflater, R.layout.include_file_info_preview, null, false, component);
  }

  public static BottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from include_file_info_preview, whose layout id is
    // passed along for the lookup.
    return (BottomSheetBinding)bind(component, view, R.layout.include_file_info_preview);
  }
}
