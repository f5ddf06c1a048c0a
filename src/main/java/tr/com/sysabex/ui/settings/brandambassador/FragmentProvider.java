/*
 * Wraps a fixed Fragment as a zero-argument function; the campaign detail fragment hands one to
 * ViewModelCreator, whose invoke casts the result to ViewModelStoreOwner.
 */
package tr.com.sysabex.ui.settings.brandambassador;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final Fragment invoke() {
        return this.fragment;
    }
}
