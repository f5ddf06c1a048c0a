/*
 * Observable item that holds one LandingScreen, passed in the constructor and kept in a final
 * field that this class never exposes.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;

import unnamed.Intrinsics;
import unnamed.LandingScreen;
import org.jetbrains.annotations.NotNull;

public final class LandingItemVo extends BaseObservable {
    private final LandingScreen screen;

    public LandingItemVo(@NotNull LandingScreen screen) {
        Intrinsics.p(screen, "screen");
        this.screen = screen;
    }
}
