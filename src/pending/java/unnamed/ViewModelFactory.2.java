/*
 * Function0 that produces the AiConsentViewModel through Koin; AiConsentDialogFragment passes it
 * to a lazy so it runs on first access. invoke gets the ViewModelStore from ownerProducer, uses
 * the extras from extrasProducer or falls back to the fragment's default creation extras, and
 * resolves the view model against that store with the fragment's Koin scope, the qualifier and
 * parametersProducer. In the dialog it is built with a FragmentProvider as owner and null for the
 * qualifier, extras and parameters.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import org.koin.core.qualifier.Qualifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@SourceDebugExtension({"SMAP\nFragmentVM.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n*L\n1#1,77:1\n71#2,5:78\n69#2,6:83\n*S KotlinDebug\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n*L\n50#1:78,5\n50#1:83,6\n*E\n"})
public final class ViewModelFactory extends Lambda implements Function0 {
    final Fragment fragment;
    final Qualifier qualifier;
    // Must not be null: invoke calls it without a check.
    final Function0 ownerProducer;
    final Function0 extrasProducer;
    final Function0 parametersProducer;

    public ViewModelFactory(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function01, Function0 function02) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = function0;
        this.extrasProducer = function01;
        this.parametersProducer = function02;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.ownerProducer;
        Function0 function01 = this.extrasProducer;
        Function0 function02 = this.parametersProducer;
        // The owner is fetched on every invoke, so the store used depends on what the producer
        // returns at that moment.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) function0.invoke();
        ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
        CreationExtras creationExtras;
        // The fallback applies when extrasProducer is null or returns null; in the dialog the
        // producer is null, so the fragment's default extras are always used.
        if (function01 == null || (creationExtras = (CreationExtras) function01.invoke()) == null) {
            creationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.o(creationExtras, "<get-defaultViewModelCreationExtras>(...)");
        }
        // The store is keyed by view model class, so repeated resolves on the same store can
        // return the existing AiConsentViewModel instead of a new one.
        return ViewModelResolver.resolveViewModel(Reflection.d(AiConsentViewModel.class), viewModelStore, null, creationExtras, qualifier, FragmentOwnerHelper.getKoinScope(fragment), function02, 4, null);
    }
}
