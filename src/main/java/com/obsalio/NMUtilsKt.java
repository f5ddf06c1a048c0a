package com.obsalio;

import unnamed.Function0;
import unnamed.Intrinsics;
import org.jetbrains.annotations.NotNull;
import unnamed.Unit;

public final class NMUtilsKt {
    /**
     * Runs the block and drops any Exception; Errors still propagate.
     */
    public static final void ignoreException(@NotNull Function0<Unit> block) {
        Intrinsics.p(block, "block");
        try {
            block.invoke();
        } catch (Exception unused) {
        }
    }
}
