package tr.com.sysabex.ui.settings.brandambassador;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    /**
     * Always returns the same fragment it was built with; used as the view model store owner.
     */
    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    final Fragment fragment;
    @Override
    @NotNull
    public final Fragment invoke() {
        return fragment;
    }
}
