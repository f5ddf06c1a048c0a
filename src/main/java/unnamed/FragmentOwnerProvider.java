/*
 * A zero-argument Kotlin function that returns the fragment it was built with; it is passed to
 * FragmentViewModelInitializer when a fragment builds its view model.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
