/*
 * Provides two deprecated helpers that take either a Koin Scope or a ViewModelProvider together
 * with ViewModelParams. One picks a ViewModelProvider.Factory, and the other fetches a ViewModel
 * from a provider.
 */
package unnamed;

import androidx.lifecycle.StateViewModelFactory;
import org.koin.core.scope.Scope;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import org.jetbrains.annotations.NotNull;

public final class ViewModelExtensionsKt {
    @GM0(
        message = "Deprecated API in favor of KoinViewModelFactory"
    )
    @NotNull
    @bp2
    public static final <T extends ViewModel> ViewModelProvider.Factory createViewModelFactory(@NotNull Scope $this$createViewModelFactory, @NotNull ViewModelParams<T> viewModelParameters) {
        Intrinsics.p($this$createViewModelFactory, "<this>");
        Intrinsics.p(viewModelParameters, "viewModelParameters");
        // StateViewModelFactory is chosen only when both the state and the state owner are
        // non-null; if either is missing, a ZK0 is built instead.
        return (ViewModelProvider.Factory)(viewModelParameters.getState() != null && viewModelParameters.getStateOwner() != null ? (ViewModelProvider.Factory)(new StateViewModelFactory($this$createViewModelFactory, viewModelParameters)) : (ViewModelProvider.Factory)(new ZK0($this$createViewModelFactory, viewModelParameters)));
    }

    @GM0(
        message = "Deprecated API in favor of KoinViewModelFactory"
    )
    @NotNull
    @bp2
    public static final <T extends ViewModel> T getViewModel(@NotNull ViewModelProvider $this$getViewModel, @NotNull ViewModelParams<T> viewModelParameters) {
        Intrinsics.p($this$getViewModel, "<this>");
        Intrinsics.p(viewModelParameters, "viewModelParameters");
        Class javaClass = Pk2.e(viewModelParameters.getViewModelClass());
        // With a qualifier, its toString result becomes the key passed to get, so requests for one
        // class with different qualifiers are kept apart; without a qualifier, the class-only get
        // is used.
        return (T) (viewModelParameters.getQualifier() != null ? $this$getViewModel.get(viewModelParameters.getQualifier().toString(), javaClass) : $this$getViewModel.get(javaClass));
    }
}
