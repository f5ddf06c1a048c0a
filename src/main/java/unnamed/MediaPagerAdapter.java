/*
 * Feeds a ViewPager one carousel fragment per media item, or a single placeholder page when the
 * list is empty. While the user drags, onPageScrolled finds the two visible pages by the tag the
 * base adapter gave them and scales one down and the other up. Scaling only runs if this adapter
 * is also registered as the pager's page change listener.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.ui.tbmatik.TBMatikCarouselFragment;
import tr.com.sysabex.ui.tbmatik.TBMatikCarouselFragmentBinding;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import tr.com.sysabex.akillidepo.R;

/**
 * Pager adapter that scales the current and the next page while scrolling.
 */
public final class MediaPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
  private static final float FULL_SCALE = 1f;
  private static final float SIDE_SCALE = .7f;
  /**
   * About 0.3, the distance a page's scale travels between side and full size across one page of
   * scrolling.
   */
  private static final float SCALE_DELTA = FULL_SCALE - SIDE_SCALE;
  private static final int FIRST_INDEX = 0;
  @NotNull
  public static final Companion Companion = new Companion(null);

  @NotNull
  private final FragmentManager fragmentManager;
  private final int containerId;
  @NotNull
  private final List<MediaItemVo> items;

  @NotNull
  public final List<MediaItemVo> getItems() {
    return items;
  }

  @NotNull
  private final MediaItemVo emptyItem;

  @Override
  public int getCount() {
    return this.items.isEmpty() ? 1 : this.items.size();
  }

  @Override
  @NotNull
  public Fragment getItem(int position) {
    Fragment fragment;
    // Only the first page starts at full size, since it shows before any scroll; onPageScrolled
    // resizes the others.
    float scale = position == 0 ? FULL_SCALE : SIDE_SCALE;
    if (this.items.isEmpty()) {
      fragment = TBMatikCarouselFragment.Companion.getInstance(this.emptyItem, scale, R.string.fragment);
    } else {
      MediaItemVo item = this.items.get(position);
      // Items flagged empty reuse the placeholder's string resource; any other item gets
      // tbmatik_photo_is_missing.
      fragment = item.isEmptyType() ? TBMatikCarouselFragment.Companion.getInstance(item, scale, R.string.fragment) : TBMatikCarouselFragment.Companion.getInstance(item, scale, tr.com.sysabex.akillidepo.R.string.tbmatik_photo_is_missing);
    }

    return fragment;
  }

  private final String tagForPosition(int position) {
    // Rebuilds the tag FragmentPagerAdapter gives the fragments it adds, so containerId must be
    // the pager's id; with the default item id, containerId 7 and position 2 give
    // android:switcher:7:2.
    return "android:switcher:" + this.containerId + ':' + this.getItemId(position);
  }

  private final TBMatikCarouselFragmentBinding findPageHolder(int position) {
    TBMatikCarouselFragment fragment = (TBMatikCarouselFragment) this.fragmentManager.findFragmentByTag(this.tagForPosition(position));
    return fragment != null ? fragment.getBinding() : null;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    float offset = positionOffset;
    if (0.0F <= offset && offset <= 1.0F) {
      try {
        TBMatikCarouselFragmentBinding holderLeft = this.findPageHolder(position);
        TBMatikCarouselFragmentBinding holderRight = this.findPageHolder(position + 1);
        // The two scales sum to 1.7: offset 0.5 gives 0.85 each, and offset 0.25 gives 0.925 on
        // the left and 0.775 on the right.
        float rightScale = SCALE_DELTA * positionOffset + SIDE_SCALE;
        float leftScale = FULL_SCALE - SCALE_DELTA * positionOffset;
        // A missing page makes checkNotNull throw; when there is no right neighbour, the left page
        // is already scaled before the throw is caught below.
        Intrinsics.checkNotNull(holderLeft);
        holderLeft.getRoot().setScaleY(leftScale);
        holderLeft.getRoot().setScaleX(leftScale);
        holderLeft.rootContainer.setScaleBoth(leftScale);
        Intrinsics.checkNotNull(holderRight);
        holderRight.getRoot().setScaleY(rightScale);
        holderRight.getRoot().setScaleX(rightScale);
        holderRight.rootContainer.setScaleBoth(rightScale);
      } catch (Exception exception) {
        exception.printStackTrace();
      }

    }
  }

  public MediaPagerAdapter(@NotNull FragmentManager fragmentManager, int containerId, @NotNull List<? extends MediaItemVo> items) {
    super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
    Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
    Intrinsics.checkNotNullParameter(items, "items");
    this.fragmentManager = fragmentManager;
    this.containerId = containerId;
    this.items = (List<MediaItemVo>) items;
    // Built once and reused as the placeholder page whenever the list is empty.
    MediaItemVo vo = new MediaItemVo();
    vo.setType(AlbumType.EMPTY_TYPE);
    this.emptyItem = vo;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageSelected(int position) {
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }

}
