package unnamed;

import androidx.fragment.app.Fragment;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the fragment itself as the view model store owner.
public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
   /**
    * Held so the same fragment is returned on every invoke.
    */
   final Fragment fragment;

   public FragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   @NotNull
   public final Fragment invoke() {
      return this.fragment;
   }
}
