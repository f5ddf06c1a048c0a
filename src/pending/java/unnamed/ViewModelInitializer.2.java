/*
 * Holds the fragment, qualifier and three producers given to a lazy view model request. When
 * invoked, it resolves the view model through Koin exactly as FragmentViewModelKt.resolveViewModel
 * does. Each invoke repeats the whole lookup, so a single resolution comes from the Lazy that
 * wraps this function.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.Qualifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@SourceDebugExtension("SMAP\nFragmentVM.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n*L\n1#1,77:1\n71#2,5:78\n69#2,6:83\n*S KotlinDebug\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n*L\n50#1:78,5\n50#1:83,6\n*E\n")
public final class ViewModelInitializer extends Lambda implements Function0 {
    final Fragment $this_viewModel;
    final Function0 $extrasHolderProducer;
    final Function0 $extrasProducer;
    final Function0 $owner;
    final Qualifier $qualifier;

    /**
     * No argument is checked here; a null owner surfaces only as a NullPointerException when
     * invoke runs.
     */
    public ViewModelInitializer(Fragment fragment, Qualifier qualifier, Function0 owner, Function0 extrasProducer, Function0 extrasHolderProducer) {
        super(0);
        this.$this_viewModel = fragment;
        this.$qualifier = qualifier;
        this.$owner = owner;
        this.$extrasProducer = extrasProducer;
        this.$extrasHolderProducer = extrasHolderProducer;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        Fragment fragment = this.$this_viewModel;
        Qualifier qualifier = this.$qualifier;
        Function0 owner = this.$owner;
        Function0 extrasProducer = this.$extrasProducer;
        Function0 extrasHolderProducer = this.$extrasHolderProducer;
        // The owner producer runs first, and its result must be a ViewModelStoreOwner or the cast
        // throws ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) owner.invoke()).getViewModelStore();
        CreationExtras extras;
        // Extras fall back to the fragment's defaults when the producer is missing or yields null.
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.o(extras, "<get-defaultViewModelCreationExtras>(...)");
        }
        Scope scope = FragmentOwnerHelper.getKoinScope(fragment);
        Intrinsics.reifiedOperationMarker(4, "T");
        // The qualifier and parameters producer go to the resolver as captured, and either of them
        // may be null.
        return ViewModelResolver.resolveViewModel$default(KotlinReflection.getOrCreateKotlinClass(ViewModel.class), viewModelStore, null, extras, qualifier, scope, extrasHolderProducer, 4, null);
    }
}
