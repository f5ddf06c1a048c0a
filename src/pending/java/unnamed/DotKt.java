/*
 * Draws one dot as a Compose Box whose modifier is built from a Graphic: background colour and
 * shape, then size, then an optional border. Dot compares graphic and modifier with the previous
 * composition. It skips its body when neither changed and the composer allows skipping, and
 * otherwise rebuilds the modifier. After the group ends it registers a restart lambda, so a
 * recomposed scope calls Dot again with the same graphic and modifier.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class DotKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void Dot(@NotNull Graphic graphic, @NotNull Modifier modifier, @Nullable Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(graphic, "graphic");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // startRestartGroup and endRestartGroup must stay paired on every path, including the skip
        // branch below.
        Composer $composer = composer.startRestartGroup(1695287159);
        int dirty = changed;
        // When the caller's flags carry nothing for graphic, the composer is asked: 4 is recorded
        // if it changed and 2 if not. The same is done for modifier with 32 and 16.
        if ((changed & 14) == 0) {
            dirty |= $composer.changed(graphic) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        // Skips only if both arguments were found unchanged: 2 | 16 = 18, and 18 & 91 = 18. If
        // graphic changed, dirty is 4 | 16 = 20 and 20 & 91 = 16, so the body runs.
        if ((dirty & 91) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1695287159, dirty, -1, "com.tbuonomo.viewpagerdotsindicator.compose.Dot (Dot.kt:14)");
            }
            // The chain is the given modifier, then a background in the graphic's colour and
            // shape, then the graphic's size.
            Modifier finalModifier = SizeKt.size_3ABfNKs(BackgroundKt.background_bw27NRU(modifier, graphic.getColor(), graphic.getShape()), graphic.getSize());
            Dp borderWidth = graphic.getBorderWidth();
            // A null border width means no border. A border, when present, uses the same shape as
            // the background.
            if (borderWidth != null) {
                Modifier applyIfValid = BorderKt.border_xT4_qwU(finalModifier, borderWidth.unbox_impl(), graphic.getBorderColor(), graphic.getShape());
                // If the border call gives null, the background-and-size modifier is kept
                // unchanged.
                if (applyIfValid != null) {
                    finalModifier = applyIfValid;
                }
            }
            BoxKt.Box(finalModifier, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // A null scope leaves nothing to register the restart with.
        if (endRestartGroup != null) {
            final Graphic $graphic = graphic;
            final Modifier $modifier = modifier;
            // The captured flags are the caller's original changed value, not the computed dirty
            // value.
            final int $changed = changed;
            // Restarts this composable when its scope is recomposed
            final class DotRestartLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object arg1, Object v) {
                    // The generic two-argument form unboxes the flags and delegates to the typed
                    // overload.
                    invoke((Composer) arg1, ((Number) v).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer restartComposer, int flags) {
                    // Re-enters Dot with the same arguments, passing the original flags with the
                    // lowest bit set through updateChangedFlags.
                    DotKt.Dot($graphic, $modifier, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                DotRestartLambda() {
                    // 2 is the arity of this function object.
                    super(2);
                }
            }

            endRestartGroup.updateScope(new DotRestartLambda());
        }
    }
}
