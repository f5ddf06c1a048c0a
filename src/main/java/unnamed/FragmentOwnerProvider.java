package unnamed;

import androidx.fragment.app.Fragment;
import org.jetbrains.annotations.NotNull;

/**
 * Supplies the fragment itself as store owner, so the ViewModel stays fragment-scoped.
 */
public final class FragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment $this_viewModel;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.$this_viewModel = fragment;
    }

    @Override
    @NotNull
    public final Fragment invoke() {
        return this.$this_viewModel;
    }
}
