/*
 * Wraps one Fragment as a no-argument function that returns that same fragment on each call, so
 * ViewModelCreator can use the fragment as the owner of the view model store.
 */
package tr.com.sysabex.ui.specialcampaign;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class FragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        // Passes arity 0 to Lambda, matching the no-argument invoke of Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final Fragment invoke() {
        return this.fragment;
    }
}
