/*
 * Adapts a Koin scope into a ViewModelProvider factory: each create call resolves the configured
 * ViewModel class from the scope with the optional qualifier. The call's CreationExtras reach the
 * scope wrapped, with the optional extras provider, in an ExtrasViewModelFactory.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import org.koin.core.scope.Scope;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import android.tracing.perfetto.Producer;
import org.jetbrains.annotations.NotNull;

public final class ScopedViewModelFactory implements ViewModelProvider.Factory {
    @NotNull
    private final KClass<? extends ViewModel> kClass;
    @NotNull
    private final Scope scope;
    @MaybeNull
    private final ScopeQualifier qualifier;
    @MaybeNull
    private final Producer<ExtrasHolder> extrasProvider;

    public ScopedViewModelFactory(@NotNull KClass<? extends ViewModel> kClass, @NotNull Scope scope, @MaybeNull ScopeQualifier qualifier, @MaybeNull Producer<? extends ExtrasHolder> extrasProvider) {
        // Throws if kClass or scope is null; qualifier and extrasProvider may be null.
        Intrinsics.checkNotNullParameter(kClass, "kClass");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.kClass = kClass;
        this.scope = scope;
        this.qualifier = qualifier;
        this.extrasProvider = (Producer<ExtrasHolder>) extrasProvider;
    }

    // Bits 4 and 8 of the mask replace the qualifier and the extras provider with null.
    public ScopedViewModelFactory(KClass kClass, Scope scope, ScopeQualifier qualifier, Producer extrasProvider, int mask, DefaultArgsMarker marker) {
        this(kClass, scope, (mask & 4) != 0 ? null : qualifier, (mask & 8) != 0 ? null : extrasProvider);
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass, @NotNull CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        // A new holder is built per call so it wraps this request's CreationExtras.
        ExtrasViewModelFactory factory = new ExtrasViewModelFactory(this.extrasProvider, extras);
        // Resolution uses the stored kClass, not modelClass, and casts the result to T unchecked;
        // the producer always returns the same holder.
        return (T) this.scope.resolve(this.kClass, this.qualifier, new Producer<ExtrasHolder>() {
            @Override
            @NotNull
            public final ExtrasHolder invoke() {
                return factory;
            }
        });
    }
}
