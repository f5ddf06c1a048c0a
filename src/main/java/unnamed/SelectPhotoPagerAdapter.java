/*
 * Supplies ViewPager pages from a FragmentManager. Page indexes 0 to 2 each become a new
 * PhotoPrintHostFragment built with that same index, and the page count is the int given to the
 * constructor. The pager reports the page it is showing through setPrimaryItem, which stores that
 * fragment so getCurrentFragment can return it later.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@SuppressLint("WrongConstant")
public final class SelectPhotoPagerAdapter extends FragmentPagerAdapter {

    /**
     * getCount returns this value as the page count; it is not a current index.
     */
    private final int position;
    private Fragment currentFragment;

    public SelectPhotoPagerAdapter(@NotNull FragmentManager fragmentManager, int position) {
        // Behavior value 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only
        // the visible page is resumed. Passing a raw int here is why the WrongConstant lint check
        // is suppressed.
        super(fragmentManager, 1);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");

        this.position = position;
    }

    @NotNull
    public final Fragment getCurrentFragment() {
        // Throws UninitializedPropertyAccessException until setPrimaryItem has run at least once.
        Fragment fragment = this.currentFragment;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentFragment");
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return this.position;
    }

    @NotNull
    @Override
    public Fragment getItem(int pos) {
        // Only indexes 0 to 2 map to pages, so a page count above 3 reaches the exception at index
        // 3.
        switch (pos) {
            case 0: {
                return PhotoPrintHostFragment.Factory.newInstance(0);
            }
            case 1: {
                return PhotoPrintHostFragment.Factory.newInstance(1);
            }
            case 2: {
                return PhotoPrintHostFragment.Factory.newInstance(2);
            }
            default: {
                throw new RuntimeException("definite tab InstaPickSelectPhotoTabAdapter");
            }
        }
    }

    @Override
    public void setPrimaryItem(@NotNull ViewGroup container, int position, @NotNull Object any) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(any, "any");

        // The object passed in is the Fragment the adapter created from getItem, so this cast
        // holds; it is stored before delegating to the superclass.
        this.currentFragment = (Fragment) any;
        super.setPrimaryItem(container, position, any);
    }
}
