/*
 * Helpers for Compose image loading with Coil that bound sizes by layout constraints, map a
 * ContentScale to a Coil Scale, build an ImageRequest from any data and adapt AsyncImagePainter
 * state handling. combineListeners merges three per-state callbacks into one state listener.
 * applyPainterFallbacks turns placeholder, error and fallback painters into a state transform that
 * swaps the painter shown for Loading and Error states.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import kotlin.math.MathKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ReadOnlyComposable;
import androidx.compose.runtime.Stable;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSizeKt;

import coil.request.NullRequestDataException;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import coil.request.ImageRequest;
import coil.size.Scale;

@SourceDebugExtension({"SMAP\nUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Utils.kt\ncoil/compose/UtilsKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n*L\n1#1,92:1\n76#2:93\n*S KotlinDebug\n*F\n+ 1 Utils.kt\ncoil/compose/UtilsKt\n*L\n26#1:93\n*E\n"})
public final class CoilComposeUtilsKt {

    // Built once, with width and height each pinned to 0 as both minimum and maximum.
    private static final long ZERO_CONSTRAINTS = Constraints.Companion.fixed_JhjzzOo(0, 0);

    // Passes the height to coerceIn along with the packed constraint's min and max height;
    // coerceWidth does the same with widths.
    public static final float coerceHeight(long j, float f) {
        return BindingUtils.coerceIn(f, Constraints.getMinHeight_impl(j), Constraints.getMaxHeight_impl(j));
    }

    public static final float coerceWidth(long j, float f) {
        return BindingUtils.coerceIn(f, Constraints.getMinWidth_impl(j), Constraints.getMaxWidth_impl(j));
    }

    public static final long getZeroConstraints() {
        return ZERO_CONSTRAINTS;
    }

    @Nullable
    @Stable
    public static final Function1<AsyncImagePainter.State, Unit> combineListeners(@Nullable Function1<? super AsyncImagePainter.State.Loading, Unit> onLoading, @Nullable Function1<? super AsyncImagePainter.State.Success, Unit> onSuccess, @Nullable Function1<? super AsyncImagePainter.State.Error, Unit> onError) {
        // When all three listeners are null there is nothing to call, so the method returns null
        // instead of a no-op function.
        if (onLoading != null || onSuccess != null || onError != null) {
            return new Function1<AsyncImagePainter.State, Unit>() {
                @Override
                public Unit invoke(AsyncImagePainter.State state) {
                    // Each state goes only to the listener for its own type; a missing listener or
                    // an Empty state does nothing.
                    if (state instanceof AsyncImagePainter.State.Loading) {
                        if (onLoading != null) {
                            onLoading.invoke((AsyncImagePainter.State.Loading) state);
                        }
                    } else {
                        if (state instanceof AsyncImagePainter.State.Success) {
                            if (onSuccess != null) {
                                onSuccess.invoke((AsyncImagePainter.State.Success) state);
                            }
                        } else if (state instanceof AsyncImagePainter.State.Error) {
                            if (onError != null) {
                                onError.invoke((AsyncImagePainter.State.Error) state);
                            }
                        } else {
                            // an empty state has no listener
                            if (state instanceof AsyncImagePainter.State.Empty) {
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            };
        }
        return null;
    }

    @NotNull
    @Composable
    @ReadOnlyComposable
    public static final ImageRequest requestOf(@Nullable Object obj, @Nullable Composer composer, int i) {
        // Trace events are emitted only while composition tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1151830858, i, -1, "coil.compose.requestOf (Utils.kt:21)");
        }
        // A ready ImageRequest is returned as is; any other value, null included, becomes the data
        // of a new request built with the current composition's Context.
        if (obj instanceof ImageRequest) {
            return (ImageRequest) obj;
        }
        return new ImageRequest.Builder(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(obj).build();
    }

    public static final float floatOrDefault(float f, @NotNull Function0<Float> function0) {
        // Non-finite values take the supplier's result: with f = Infinity or NaN the supplier
        // runs, while f = 12.5 returns 12.5 without calling it.
        return Float.isInfinite(f) || Float.isNaN(f) ? function0.invoke().floatValue() : f;
    }

    public static final long sizeToIntSize(long j) {
        // Each dimension is rounded to the nearest int, so a 10.4 by 10.6 size becomes 10 by 11.
        return IntSizeKt.IntSize(MathKt.roundToInt(Size.getWidth_impl(j)), MathKt.roundToInt(Size.getHeight_impl(j)));
    }

    @Stable
    @NotNull
    public static final Scale toFitMode(@NotNull ContentScale contentScale) {
        ContentScale.Companion companion = ContentScale.Companion;
        // Only Fit and Inside map to FIT; Crop, FillBounds and any other ContentScale map to FILL.
        if (Intrinsics.areEqual(contentScale, companion.getFit()) ? true : Intrinsics.areEqual(contentScale, companion.getInside())) {
            return Scale.FIT;
        }
        return Scale.FILL;
    }

    @Stable
    @NotNull
    public static final Function1<AsyncImagePainter.State, AsyncImagePainter.State> applyPainterFallbacks(@Nullable Painter placeholder, @Nullable Painter error, @Nullable Painter fallback) {
        // With no painters at all, the painter's default transform is reused; otherwise the
        // returned transform changes only Loading and Error states.
        return (placeholder == null && error == null && fallback == null) ? AsyncImagePainter.Companion.getDefaultTransform() : new Function1<AsyncImagePainter.State, AsyncImagePainter.State>() {
            @Override
            @NotNull
            public AsyncImagePainter.State invoke(@NotNull AsyncImagePainter.State state) {
                if (state instanceof AsyncImagePainter.State.Loading) {
                    Painter placeholderPainter = placeholder;
                    AsyncImagePainter.State.Loading loading = (AsyncImagePainter.State.Loading) state;
                    // A null placeholder leaves the Loading state unchanged.
                    return placeholderPainter != null ? loading.copy(placeholderPainter) : loading;
                }
                if (!(state instanceof AsyncImagePainter.State.Error)) {
                    return state;
                }
                AsyncImagePainter.State.Error errorState = (AsyncImagePainter.State.Error) state;
                // A NullRequestDataException selects the fallback painter and any other failure
                // selects the error painter; if the chosen painter is null, the state is kept as
                // it was.
                if (errorState.getResult().getThrowable() instanceof NullRequestDataException) {
                    Painter fallbackPainter = fallback;
                    // Mask 2 marks the second copy argument as defaulted, so only the painter is
                    // replaced and the original result is kept.
                    return fallbackPainter != null ? AsyncImagePainter.State.Error.copy$default(errorState, fallbackPainter, null, 2, null) : errorState;
                }
                Painter errorPainter = error;
                return errorPainter != null ? AsyncImagePainter.State.Error.copy$default(errorState, errorPainter, null, 2, null) : errorState;
            }
        };
    }
}
