package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Supplies the given fragment as the view model store owner.
 */
public final class FragmentProvider extends LambdaBase<Fragment> implements ValueProvider<Fragment> {
   final Fragment fragment;

   public FragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   @NotNullValue
   public final Fragment invoke() {
      return this.fragment;
   }
}
