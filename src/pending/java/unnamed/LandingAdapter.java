/*
 * Supplies pager pages from a list of LandingItem values, creating one LandingItemFragment per
 * position. The item count, page creation and id list all read the same list in the same order, so
 * a position maps to the same item in each.
 */
package unnamed;

import kotlin.jvm.internal.SourceDebugExtension;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.ArrayList;
import java.util.List;
import tr.com.sysabex.util.constants.LandingItem;

@SourceDebugExtension("SMAP\nLandingAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LandingAdapter.kt\ntr/com/sysabex/ui/authentication/landing/LandingAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,24:1\n1557#2:25\n1628#2,3:26\n*S KotlinDebug\n*F\n+ 1 LandingAdapter.kt\ntr/com/sysabex/ui/authentication/landing/LandingAdapter\n*L\n12#1:25\n12#1:26,3\n*E\n")
public final class LandingAdapter extends FragmentPageSource {
   @NotNullMarker
   private final List<LandingItem> items;

   public LandingAdapter(@NotNullMarker Fragment fragment, @NotNullMarker List<? extends LandingItem> items) {
      super(fragment);
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      Intrinsics.checkNotNullParameter(items, "items");
      // The caller's list is stored as passed, not copied, and its order defines the page
      // positions.
      this.items = (List<LandingItem>) items;
   }

   @Override
   @NotNullMarker
   public Fragment createFragment(int position) {
      // Positions outside the list fail with the list's IndexOutOfBoundsException.
      return LandingItemFragment.Companion.newInstance(this.items.get(position));
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   @NotNullMarker
   public List<Long> getItemIds() {
      // Each id is the item's fragment id widened to long, in list order; the initial capacity
      // only sizes the list.
      Iterable<LandingItem> source = this.items;
      ArrayList<Long> ids = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(source, 10));
      for (LandingItem item : source) {
         ids.add((long) item.getFragmentId());
      }
      return ids;
   }

   @NotNullMarker
   public final LandingItem getItem(int position) {
      return this.items.get(position);
   }
}
