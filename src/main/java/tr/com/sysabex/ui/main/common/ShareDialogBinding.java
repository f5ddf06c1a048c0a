/*
 * Data-binding base for the share dialog layout. It exposes four option rows and three boolean
 * flags, and its static inflate and bind methods create the binding for that layout. Each flag
 * setter is abstract, so the implementing class decides how a change marks the binding dirty and
 * which rows it shows or hides. The getters only read the stored fields.
 */
package tr.com.sysabex.ui.main.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class ShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPrivateShare;

  @NonNull
  public final LinearLayout llShareFile;

  @NonNull
  public final LinearLayout llShareOriginalSize;

  @NonNull
  public final LinearLayout llShareViaPublicLink;

  /**
   * The flags are changed through the setters, which also schedule a rebind. The getters only read
   * them.
   */
  @Bindable
  protected boolean mContainsFolder;

  @Bindable
  protected boolean mHasUnsyncedItems;

  @Bindable
  protected boolean mIsAllItemsOnlyPhotoOrVideo;

  protected ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPrivateShare, LinearLayout llShareFile, LinearLayout llShareOriginalSize,
      LinearLayout llShareViaPublicLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPrivateShare = llPrivateShare;
    this.llShareFile = llShareFile;
    this.llShareOriginalSize = llShareOriginalSize;
    this.llShareViaPublicLink = llShareViaPublicLink;
  }

  public abstract void setIsAllItemsOnlyPhotoOrVideo(boolean isAllItemsOnlyPhotoOrVideo);

  public boolean getIsAllItemsOnlyPhotoOrVideo() {
    return mIsAllItemsOnlyPhotoOrVideo;
  }

  public abstract void setContainsFolder(boolean containsFolder);

  public boolean getContainsFolder() {
    return mContainsFolder;
  }

  public abstract void setHasUnsyncedItems(boolean hasUnsyncedItems);

  public boolean getHasUnsyncedItems() {
    return mHasUnsyncedItems;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflaterLayout,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component. The overload below takes an explicit one.
    return inflate(inflaterLayout, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflateLayout,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the share dialog layout into parent and attaches it only when
    // attachToParent is true.
    return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflateLayout, R.layout.dialog_share, parent, attachToParent, component);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflateLayout) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return inflate(inflateLayout, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflateLayout,
      @Nullable Object component) {
    return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflateLayout, R.layout.dialog_share, null, false, component);
  }

  public static ShareDialogBinding bind(@NonNull View view) {
    // Binds a view of the share dialog layout that is already inflated, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareDialogBinding)ViewDataBinding.<ShareDialogBinding>bind(component, view, R.layout.dialog_share);
  }
}
