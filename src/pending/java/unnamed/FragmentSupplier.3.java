package unnamed;

import androidx.fragment.app.Fragment;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gives the ViewModel code this fragment as its store owner.
 */
public final class FragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
   final Fragment fragment;

   public FragmentSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   @NotNull
   public final Fragment invoke() {
      return this.fragment;
   }
}
