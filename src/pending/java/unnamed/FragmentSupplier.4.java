package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the fragment itself, which then serves as the ViewModelStoreOwner for resolution.
 */
public final class FragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
   final Fragment fragment;

   @Override
   @NotNull
   public final Fragment invoke() {
      return this.fragment;
   }

   public FragmentSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
