/*
 * Serves one PageFragment per SongVo to a ViewPager and, as its page change listener, scales
 * neighbouring pages while the user swipes. Pages are created at scale 1.0 for position 0 and 0.7
 * otherwise. During a scroll the current page shrinks from 1.0 toward 0.7 while the next grows
 * from 0.7 toward 1.0. Page bindings are looked up in the fragment manager by a tag built from
 * containerId and the item id, so both must match how the fragments were registered.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import tr.com.sysabex.data.ui.SongVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FragmentPagerScaler extends FragmentStatePager implements ViewPager.OnPageChangeListener {
    public static final float MAX_SCALE = 1.0F;
    private static final float SELECTED_SCALE = 0.7F;
    /**
     * Equals MAX_SCALE minus SELECTED_SCALE, which keeps both scroll formulas within 0.7 to 1.0.
     */
    private static final float SCALE_DELTA = 0.3F;
    private static final int INITIAL_INDEX = 0;
    @NotNull
    private final FragmentManager fragmentManager;
    private final int containerId;
    @Nullable
    private List<SongVo> songs;
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    // Tag under which the pager adapter registers the fragment of a position
    private final String switcherTag(int position) {
        return "android:switcher:" + this.containerId + ':' + this.getItemId(position);
    }

    private final CarouselBindingBase pageBindingAt(int position) {
        PageFragment fragment = (PageFragment) this.fragmentManager.findFragmentByTag(this.switcherTag(position));
        // Null when no fragment is registered under the tag, for example past the last page.
        return fragment != null
                ? fragment.getBinding()
                : null;
    }

    @Nullable
    public final List<SongVo> getSongs() {
        return this.songs;
    }

    public final void setSongs(@Nullable List<SongVo> songs) {
        this.songs = songs;
        // Lets the pager recount pages after the list is replaced.
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list means zero pages.
        return this.songs == null
                ? 0
                : this.songs.size();
    }

    @Override
    @NotNull
    public Fragment getItem(int position) {
        float scale = position == INITIAL_INDEX
                ? MAX_SCALE
                : SELECTED_SCALE;
        PageFragment.Companion companion = PageFragment.Companion;
        List<SongVo> songs = this.songs;
        // Throws if the list is null; getCount is 0 in that case.
        Intrinsics.checkNotNull(songs);
        return companion.newInstance(songs.get(position), scale);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Offsets outside 0 to 1 are ignored; MAX_SCALE doubles as the upper bound 1.0.
        if (0.0F <= positionOffset && positionOffset <= MAX_SCALE) {
            try {
                // Shrink the current page and grow the next one in step with the scroll offset
                CarouselBindingBase current = this.pageBindingAt(position);
                CarouselBindingBase next = this.pageBindingAt(position + 1);
                Intrinsics.checkNotNull(current);
                // At offset 0.5 the current page is 1.0 - 0.3*0.5 = 0.85 and the next is 0.7 +
                // 0.15 = 0.85. At offset 1 they trade places at 0.7 and 1.0.
                current.getRoot().setScaleY(MAX_SCALE - SCALE_DELTA * positionOffset);
                current.getRoot().setScaleX(MAX_SCALE - SCALE_DELTA * positionOffset);
                current.scaleView.setScaleBoth(MAX_SCALE - SCALE_DELTA * positionOffset);
                // With no next page, for example resting on the last one at offset 0, this check
                // throws after the current page is already scaled, and the catch only prints the
                // trace.
                Intrinsics.checkNotNull(next);
                next.getRoot().setScaleY(SELECTED_SCALE + SCALE_DELTA * positionOffset);
                next.getRoot().setScaleX(SELECTED_SCALE + SCALE_DELTA * positionOffset);
                next.scaleView.setScaleBoth(SELECTED_SCALE + SCALE_DELTA * positionOffset);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    /**
     * containerId is used only to build the lookup tags.
     */
    public FragmentPagerScaler(@NotNull FragmentManager fragmentManager, int containerId) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
