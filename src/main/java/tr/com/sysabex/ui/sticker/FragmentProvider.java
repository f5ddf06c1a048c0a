/*
 * Wraps one fragment in a no-argument Kotlin function that returns that same fragment on every
 * call; StickerFragment passes it as the owner producer for its view model.
 */
package tr.com.sysabex.ui.sticker;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    @Override
    @NotNull
    public final Fragment invoke() {
        return fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
