/*
 * Supplies fragments and their tab titles to a FragmentPagerAdapter by keeping two parallel lists
 * that addFragment fills. The page count, the page items and the titles are all read by position
 * from those lists. Fragments and titles stay aligned only because addFragment appends to both
 * lists together.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@SuppressLint({"WrongConstant"})
public  class TabPagerAdapter extends FragmentPagerAdapter {
   @NotNull
   private final List<Fragment> fragments = new ArrayList<>();
   @NotNull
   private final List<String> titles = new ArrayList<>();

   // Both lists grow together, so index i of fragments always matches title i.
   public final void addFragment(@NotNull Fragment fragment, @NotNull String title) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      Intrinsics.checkNotNullParameter(title, "title");
      this.fragments.add(fragment);
      this.titles.add(title);
   }

   @Override
   public int getCount() {
      return this.fragments.size();
   }

   @Override
   @NotNull
   public Fragment getItem(int position) {
      // A position outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
      return this.fragments.get(position);
   }

   @Override
   @Nullable
   public CharSequence getPageTitle(int position) {
      // Reads the same index as getItem, so a page's title is the one added with its fragment.
      return (CharSequence)this.titles.get(position);
   }

   public TabPagerAdapter(@NotNull FragmentManager manager) {
      super(manager, 1);
      Intrinsics.checkNotNullParameter(manager, "manager");
   }
}
