/*
 * Pager adapter that reports a page count fixed at construction and builds each page's fragment
 * from its position through a shared factory.
 */
package unnamed;

import android.annotation.SuppressLint;
import kotlin.collections.CollectionsKt;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;
import org.jetbrains.annotations.NotNull;

@SuppressLint("WrongConstant")
public final class PhotoPagerAdapter extends FragmentAdapterBase {
    private final int itemCount;
    @NotNull
    private final List<Long> itemIds;

    public PhotoPagerAdapter(@NotNull FragmentActivity fragmentActivity, int itemCount) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        this.itemCount = itemCount;
        // A fixed five-element list built once and returned by every getItemIds call.
        this.itemIds = CollectionsKt.listOf(new Long[]{2131363133L, 2131363130L, 2131363125L, 2131363128L, 2131363129L});
    }

    @Override
    @NotNull
    public Fragment createFragment(int position) {
        // Passes the position through unchanged; the adapter keeps no references to the fragments
        // it creates.
        return PhotoFragmentFactory.factory.create(position);
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    @Override
    @NotNull
    public List<Long> getItemIds() {
        return this.itemIds;
    }
}
