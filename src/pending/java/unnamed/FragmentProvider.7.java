package unnamed;

import androidx.fragment.app.Fragment;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment itself as the owner for the view model store.
 */
public final class FragmentProvider extends Lambda<Fragment>
        implements Function0<Fragment> {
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
