package tr.com.sysabex.akillidepo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout include_photo_edit_bottom_sheet_main_buttons, as the data binding compiler
 * generates it: the close and save buttons of a photo edit bottom sheet and its title variable.
 */
public abstract class IncludePhotoEditBottomSheetMainButtonsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivControlsClose;

  @NonNull
  public final ImageView ivControlsSave;

  /**
   * Null until setTitle is called; the Impl shows it in its title text view.
   */
  @Bindable
  protected String mTitle;

  /**
   * The two buttons are found by id. This binding sets no listeners on them.
   */
  protected IncludePhotoEditBottomSheetMainButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivControlsClose, ImageView ivControlsSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivControlsClose = ivControlsClose;
    this.ivControlsSave = ivControlsSave;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
