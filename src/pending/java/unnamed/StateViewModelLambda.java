/*
 * Runs as the deferred body of the Lazy returned by stateViewModel. It holds the activity,
 * qualifier, Bundle supplier and extras producer captured when stateViewModel was called. On
 * invoke it repeats the resolution steps of viewModelWithState: it builds extras from the bundle,
 * falls back to the activity's defaults, and resolves through ViewModelResolver with the
 * activity's ViewModelStore and Koin scope.
 */
package unnamed;

import android.os.Bundle;
import org.koin.core.qualifier.Qualifier;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@SourceDebugExtension({"SMAP\nActivityStateVM.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityStateVM.kt\norg/koin/androidx/viewmodel/ext/android/ActivityStateVMKt$stateViewModel$1\n+ 2 ActivityStateVM.kt\norg/koin/androidx/viewmodel/ext/android/ActivityStateVMKt\n*L\n1#1,63:1\n56#2,5:64\n54#2,6:69\n*S KotlinDebug\n*F\n+ 1 ActivityStateVM.kt\norg/koin/androidx/viewmodel/ext/android/ActivityStateVMKt$stateViewModel$1\n*L\n42#1:64,5\n42#1:69,6\n*E\n"})
public final class StateViewModelLambda extends Lambda implements Function0<ViewModel> {
    final ComponentActivity $this_stateViewModel;
    final Qualifier $qualifier;
    final Function0<? extends ExtrasHolder> $extrasProducer;
    final Function0<Bundle> $state;

    public StateViewModelLambda(ComponentActivity $this_stateViewModel, Qualifier $qualifier, Function0<Bundle> $state, Function0<? extends ExtrasHolder> $extrasProducer) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.$this_stateViewModel = $this_stateViewModel;
        this.$qualifier = $qualifier;
        this.$state = $state;
        this.$extrasProducer = $extrasProducer;
    }

    // The state supplier runs here, at first Lazy access, so its Bundle reflects that moment
    // rather than the time the Lazy was created. qualifier and extrasProducer may be null.
    @Override
    @NotNull
    public final ViewModel invoke() {
        ComponentActivity this_stateViewModel = this.$this_stateViewModel;
        Qualifier qualifier = this.$qualifier;
        Function0 state = this.$state;
        Function0 extrasProducer = this.$extrasProducer;
        ViewModelStore viewModelStore = this_stateViewModel.getViewModelStore();
        CreationExtras extras = ExtrasProvider.extrasFrom((Bundle) state.invoke(), this_stateViewModel);
        // Falls back to the activity's default creation extras so the resolver never receives null
        // extras.
        if (extras == null) {
            extras = this_stateViewModel.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
        }
        return ViewModelResolver.resolveViewModelDefaults$default(Reflection.getOrCreateKotlinClass(ViewModel.class), viewModelStore, null, extras, qualifier, FragmentOwnerHelper.getKoinScope(this_stateViewModel), extrasProducer, 4, null);
    }
}
