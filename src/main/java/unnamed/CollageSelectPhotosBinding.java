package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.ui.view.CanDisableSwapViewPager;

/**
 * Binding of layout collage_select_photos, as the data binding compiler generates it: the collage
 * photo picker's toolbar, tabs, pager and cards, with the number of photos the template takes
 * (totalCount) and the number chosen (selectedCount).
 */
public abstract class CollageSelectPhotosBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCards;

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
   * A plain field, not Bindable: setting it neither notifies nor rebinds.
   */
  protected int mTotalCount;

  protected int mSelectedCount;

  /**
   * The parameter order follows slots 1 to 6 of the Impl, not the field order above; the toolbar
   * comes first.
   */
  protected CollageSelectPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarPhotoPrintBinding toolbar, TextView tvPhotoTab, TextView tvAlbumTab, TextView tvFavTab,
      CanDisableSwapViewPager vpPhoto, RecyclerView rvCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvPhotoTab = tvPhotoTab;
    this.tvAlbumTab = tvAlbumTab;
    this.tvFavTab = tvFavTab;
    this.vpPhoto = vpPhoto;
    this.rvCards = rvCards;
  }

  /**
   * The Impl only stores the value; no view is refreshed.
   */
  public abstract void setTotalCount(int totalCount);

  public int getTotalCount() {
    return mTotalCount;
  }

  /**
   * The Impl only stores the value; no view is refreshed.
   */
  public abstract void setSelectedCount(int selectedCount);

  public int getSelectedCount() {
    return mSelectedCount;
  }
}
