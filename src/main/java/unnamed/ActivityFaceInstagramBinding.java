package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.ui.view.CanDisableSwapViewPager;

/**
 * Binding of layout activity_face_instagram, as the data binding compiler generates it: the photo
 * print picker's toolbar, tabs, pager and cards, with the number of photos to choose (all) and the
 * number chosen (selectedCount).
 */
public abstract class ActivityFaceInstagramBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView selectedCountText;

  @NonNull
  public final IncludeToolbarPhotoPrintBinding toolbar;

  @NonNull
  public final TextView tvAlbumTab;

  @NonNull
  public final TextView tvFavTab;

  @NonNull
  public final TextView tvPhotoTab;

  @NonNull
  public final CanDisableSwapViewPager vpPhoto;

  /**
   * getAll returns this as is, so it is 0 until a subclass's setAll stores a value.
   */
  protected int mAll;

  /**
   * getSelectedCount returns this as is, so it is 0 until a subclass's setSelectedCount stores a
   * value.
   */
  protected int mSelectedCount;

  /**
   * The parameter order differs from the field order; callers must pass the views in the order
   * listed here.
   */
  protected ActivityFaceInstagramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarPhotoPrintBinding toolbar, TextView tvPhotoTab, TextView tvAlbumTab, TextView tvFavTab,
      TextView selectedCountText, CanDisableSwapViewPager vpPhoto, RecyclerView rvCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvPhotoTab = tvPhotoTab;
    this.tvAlbumTab = tvAlbumTab;
    this.tvFavTab = tvFavTab;
    this.selectedCountText = selectedCountText;
    this.vpPhoto = vpPhoto;
    this.rvCards = rvCards;
  }

  public abstract void setAll(int all);

  public int getAll() {
    return mAll;
  }

  public abstract void setSelectedCount(int selectedCount);

  public int getSelectedCount() {
    return mSelectedCount;
  }
}
