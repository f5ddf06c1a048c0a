/*
 * Feeds a ViewPager one data-bound card page per list entry. instantiateItem inflates the card
 * layout, binds the entry at that position, attaches the root view to the container and returns
 * that same view as the page key. isViewFromObject matches pages by identity because the key is
 * the view itself, and destroyItem removes that view. The page count is read from the stored
 * list's current size.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import tr.com.sysabex.data.ui.MergeInformationItemCardVo;
import org.jetbrains.annotations.NotNull;
import tr.com.sysabex.akillidepo.R;

public final class MergeInformationPagerAdapter extends PagerAdapter {
    @NotNull
    private final List<MergeInformationItemCardVo> items;

    public MergeInformationPagerAdapter(@NotNull List<MergeInformationItemCardVo> items) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public void destroyItem(@NotNull ViewGroup collection, int position, @NotNull Object view) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        Intrinsics.checkNotNullParameter(view, "view");
        collection.removeView((View) view);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        return this.items.size();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    @NotNull
    public Object instantiateItem(@NotNull ViewGroup collection, int position) {
        View root;
        Intrinsics.checkNotNullParameter(collection, "collection");
        // attachToRoot is false so the view can be bound first and then added once below, since
        // adding a view that already has a parent would throw.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(collection.getContext()), R.layout.merge_information_item_card, collection, false);
        MergeInformationItemCardBinding binding = (MergeInformationItemCardBinding) inflate;
        binding.setItem(this.items.get(position));
        // Applies the bound item immediately, so the page shows its data when it is added rather
        // than on a later frame.
        binding.executePendingBindings();
        collection.addView(binding.getRoot());
        root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        return view == object;
    }
}
