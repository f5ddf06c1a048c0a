/*
 * Exposes the views and three bindable values of the file_info_bottom_sheet layout as typed
 * members, while a subclass supplies the setters. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that is already
 * inflated. Either way the constructor fills the final view fields once. The getters return the
 * protected fields as they stand, which are null until something assigns them.
 */
package unnamed;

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

import tr.com.sysabex.data.ui.BottomSheetFileInfoVo;
import tr.com.sysabex.ui.privateshare.SharingContactsBinding;
import tr.com.sysabex.ui.view.PeopleRecyclerView;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class FileInfoBottomSheetBinding extends ViewDataBinding {
  /**
   * The view fields are final and marked non-null; the constructor sets them once and nothing
   * reassigns them.
   */
  @NonNull
  public final EditText descriptionInput;

  @NonNull
  public final EditText nameInput;

  /**
   * Holds the child binding of an included layout rather than a plain view.
   */
  @NonNull
  public final SharingContactsBinding sharingInclude;

  @NonNull
  public final LinearLayout containerBottomView;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final LinearLayout folderSizeLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final PeopleRecyclerView peopleRecyclerView;

  @NonNull
  public final TextView premiumText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView recognitionText;

  @Bindable
  protected BottomSheetFileInfoVo fileInfo;

  @Bindable
  protected SharingContactListener fileInfoState;

  @Bindable
  protected PreviewFileInfoPresenter sharingState;

  /**
   * Each parameter reaches a field under a different name: for example, etDescription becomes
   * descriptionInput and rvPeople becomes peopleRecyclerView, while _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected FileInfoBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDescription, EditText etName, SharingContactsBinding includeSharingInfoPrivateShare,
      LinearLayout llContainerBottomView, LinearLayout llDate, LinearLayout llDescription,
      LinearLayout llFolderSize, MapView mapView, PeopleRecyclerView rvPeople,
      TextView tvBecomePremium, TextView tvDescription, TextView tvEnableRecognition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionInput = etDescription;
    this.nameInput = etName;
    this.sharingInclude = includeSharingInfoPrivateShare;
    this.containerBottomView = llContainerBottomView;
    this.dateLayout = llDate;
    this.descriptionLayout = llDescription;
    this.folderSizeLayout = llFolderSize;
    this.mapView = mapView;
    this.peopleRecyclerView = rvPeople;
    this.premiumText = tvBecomePremium;
    this.descriptionText = tvDescription;
    this.recognitionText = tvEnableRecognition;
  }

  @Nullable
  public BottomSheetFileInfoVo getFileInfo() {
    return fileInfo;
  }

  /**
   * Abstract, so how the value is stored and which views refresh is left to the subclass.
   */
  public abstract void setFileInfo(@Nullable BottomSheetFileInfoVo fileInfo);

  @Nullable
  public SharingContactListener getFileInfoState() {
    return fileInfoState;
  }

  public abstract void setFileInfoState(@Nullable SharingContactListener fileInfoState);

  @Nullable
  public PreviewFileInfoPresenter getSharingState() {
    return sharingState;
  }

  public abstract void setSharingState(@Nullable PreviewFileInfoPresenter sharingState);

  /**
   * Forwards to the two-argument overload, which inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static FileInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with the default component, so the caller only chooses the
   * parent and whether to attach.
   */
  @NonNull
  public static FileInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileInfoBottomSheetBinding>inflateInternal(inflater, R.layout.file_info_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FileInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FileInfoBottomSheetBinding>inflateInternal(inflater, R.layout.file_info_bottom_sheet, null, false, component);
  }

  /**
   * Binds a view already inflated from file_info_bottom_sheet, using the default component.
   */
  public static FileInfoBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileInfoBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind call is given this layout id, and its result is cast to this type.
    return (FileInfoBottomSheetBinding)bind(component, view, R.layout.file_info_bottom_sheet);
  }
}
