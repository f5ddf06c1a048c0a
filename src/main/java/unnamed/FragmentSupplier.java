/*
 * Function0 that returns the fragment given at construction; ChangeRecoveryEmailDialogFragment
 * passes it to ViewModelSupplier so the view model lives in that fragment's own store.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment $this_viewModel;

    @Override
    @NotNull
    public final Fragment invoke() {
        return this.$this_viewModel;
    }

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.$this_viewModel = fragment;
    }
}
