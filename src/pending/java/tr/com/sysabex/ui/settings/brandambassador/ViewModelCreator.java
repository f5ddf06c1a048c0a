/*
 * Deferred factory that, when invoked, resolves BrandAmbassadorViewModel from Koin for the
 * captured fragment. The ViewModelStore comes from the owner producer, creation extras from the
 * extras producer or the fragment's defaults, and the Koin scope from the fragment, with the
 * qualifier and parameters passed through unchanged. The detail fragment wraps it in a lazy so it
 * runs once per fragment.
 */
package tr.com.sysabex.ui.settings.brandambassador;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import unnamed.BrandAmbassadorViewModel;
import unnamed.FragmentOwnerHelper;
import kotlin.jvm.functions.Function0;
import unnamed.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.qualifier.Qualifier;
import unnamed.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import unnamed.ViewModelResolver;

@SourceDebugExtension("SMAP\nFragmentVM.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n*L\n1#1,77:1\n71#2,5:78\n69#2,6:83\n*S KotlinDebug\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n*L\n50#1:78,5\n50#1:83,6\n*E\n")
public final class ViewModelCreator extends Lambda implements Function0 {
    final Fragment $this_viewModel;
    final Qualifier $qualifier;
    final Function0 $ownerProducer;
    final Function0 $extrasProducer;
    final Function0 $parameters;

    public ViewModelCreator(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 extrasProducer, Function0 parameters) {
        super(0);
        this.$this_viewModel = fragment;
        this.$qualifier = qualifier;
        this.$ownerProducer = ownerProducer;
        this.$extrasProducer = extrasProducer;
        this.$parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        Fragment fragment = this.$this_viewModel;
        Qualifier qualifier = this.$qualifier;
        Function0 ownerProducer = this.$ownerProducer;
        Function0 extrasProducer = this.$extrasProducer;
        Function0 parameters = this.$parameters;
        // The owner producer must return a ViewModelStoreOwner, or this cast throws
        // ClassCastException; with FragmentProvider it is the fragment itself.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        CreationExtras creationExtras;
        // A missing extras producer and one that returns null both fall back to the fragment's
        // default creation extras.
        if (extrasProducer == null || (creationExtras = (CreationExtras) extrasProducer.invoke()) == null) {
            creationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(creationExtras, "<get-defaultViewModelCreationExtras>(...)");
        }
        // Koin scope tied to this fragment, from which the view model is resolved.
        Scope koinScope = FragmentOwnerHelper.getKoinScope(fragment);
        return ViewModelResolver.resolveViewModel$default(Reflection.getOrCreateKotlinClass(BrandAmbassadorViewModel.class), viewModelStore, null, creationExtras, qualifier, koinScope, parameters, 4, null);
    }
}
