package tr.com.sysabex.ui.main.collage;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import unnamed.or2;
import unnamed.tE1;

/**
 * Supplies the fragment itself as the view model store owner, so the view model lives as long as
 * this fragment.
 */
public final class FragmentProvider extends or2<Fragment> implements tE1<Fragment> {

    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final Fragment invoke() {
        // This always returns the same fragment given at construction.
        return this.fragment;
    }
}
