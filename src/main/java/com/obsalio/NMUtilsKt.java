/*
 * Runs a block and swallows any Exception it throws; Errors still propagate, and a null block is
 * rejected before anything runs.
 */
package com.obsalio;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

public final class NMUtilsKt {
    public static final void ignoreException(@NotNull Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        try {
            block.invoke();
        } catch (Exception unused) {
        }
    }
}
