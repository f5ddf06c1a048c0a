package unnamed;

import androidx.fragment.app.Fragment;
import org.jetbrains.annotations.NotNull;

/**
 * Supplies the fragment itself as the ViewModelStoreOwner, so the view model is scoped to this
 * fragment, not its activity.
 */
public final class FragmentProvider extends or2<Fragment> implements tE1<Fragment> {
    final Fragment fragment;

    @Override
    @NotNull
    public final Fragment invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
