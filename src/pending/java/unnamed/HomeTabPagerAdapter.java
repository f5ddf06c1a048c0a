/*
 * Hosts the content fragment of one tab. Companion.createInstance stores the tab position in the
 * "ARG_FRAGMENT_TYPE" argument, getInitialPosition reads it back, and createFragment maps a
 * SourceTab position to the fragment for that tab. The fixed layout and container ids set in the
 * constructor reach ChildFragmentHost through getLayoutId and getContainerId.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import tr.com.sysabex.ui.contacts.ContactsSyncFragment;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HomeTabPagerAdapter extends ChildFragmentHost {
   @NotNull
   private static final String fragmentTypeArgKey = "ARG_FRAGMENT_TYPE";
   @NotNull
   public static final HomeTabPagerAdapter.Companion Companion = new HomeTabPagerAdapter.Companion((DefaultConstructorMarker)null);
   private final int layoutResId;
   private final int containerId;

   @Override
   protected int getLayoutId() {
      return this.layoutResId;
   }

   @Override
   protected int getContainerId() {
      return this.containerId;
   }

   @Override
   protected boolean isOpenOnResume() {
      // True only when the initial position equals the photos tab position.
      return this.getInitialPosition() == SourceTab.PHOTOS.getPosition();
   }

   @Override
   protected int getInitialPosition() {
      // requireArguments throws if no arguments were set, and getInt gives 0 when the key is
      // absent, so instances should come from createInstance.
      return this.requireArguments().getInt("ARG_FRAGMENT_TYPE");
   }

   @Override
   @NotNull
   public Fragment createFragment(int position) {
      Fragment fragment;
      if (position == SourceTab.FOR_YOU.getPosition()) {
         fragment = ForYouFragment.Companion.newInstance();
      } else if (position == SourceTab.DISCOVER.getPosition()) {
         fragment = HomeInfoFragment.Companion.newInstance();
      } else if (position == SourceTab.PHOTOS.getPosition()) {
         fragment = PhotosFragment.Companion.newInstance();
      } else if (position == SourceTab.CONTACTS.getPosition()) {
         fragment = ContactsSyncFragment.FACTORY.newInstance(false);
      } else {
         if (position != SourceTab.FILES.getPosition()) {
            // Any position that matches no SourceTab branch ends here, for example a value outside
            // the five tab positions.
            throw new RuntimeException("unsupported fragment type " + position);
         }

         fragment = ContainerFilesFragment.Companion.newInstance();
      }

      return fragment;
   }

   public HomeTabPagerAdapter() {
      this.layoutResId = 2131558678;
      this.containerId = 2131362407;
   }

   public static final class Companion {
      private Companion() {
      }

      @NotNull
      public final Fragment createInstance(int fragmentType) {
         Fragment fragment = new HomeTabPagerAdapter();
         // A capacity of 1 fits the single tab-position entry.
         Bundle bundle = new Bundle(1);
         bundle.putInt("ARG_FRAGMENT_TYPE", fragmentType);
         fragment.setArguments(bundle);
         return fragment;
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
