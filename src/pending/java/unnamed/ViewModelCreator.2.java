/*
 * Builds the VerificationViewModel on demand for a fragment and serves as a Kotlin lazy
 * initializer. Each invoke gets the ViewModelStore from storeProducer and takes creation extras
 * from extrasProducer. If extrasProducer is absent or yields null, it uses the fragment's defaults
 * instead. It hands these, with the qualifier, the parameters and the fragment's Koin scope, to
 * ViewModelResolver.resolveViewModel.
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

@SourceDebugExtension("SMAP\nFragmentVM.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n*L\n1#1,77:1\n71#2,5:78\n69#2,6:83\n*S KotlinDebug\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n*L\n50#1:78,5\n50#1:83,6\n*E\n")
public final class ViewModelCreator extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 parameters;
    /**
     * Must return a ViewModelStoreOwner, or the cast in invoke fails.
     */
    final Function0 storeProducer;

    public ViewModelCreator(Fragment fragment, Qualifier qualifier, Function0 storeProducer, Function0 extrasProducer, Function0 parameters) {
        // Passing 0 to the Lambda base records that this function takes no arguments.
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.storeProducer = storeProducer;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 storeProducer = this.storeProducer;
        Function0 extrasProducer = this.extrasProducer;
        Function0 parameters = this.parameters;
        // The store is fetched anew on every invoke. A lazy delegate calls invoke only once.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) storeProducer.invoke()).getViewModelStore();
        CreationExtras creationExtras = extrasProducer != null ? (CreationExtras) extrasProducer.invoke() : null;
        CreationExtras defaultViewModelCreationExtras = creationExtras;
        // Falls back to the fragment's defaults when extrasProducer is null or returns null. If
        // the fragment's default is null, the check throws.
        if (defaultViewModelCreationExtras == null) {
            defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
        }
        // The class is fixed to VerificationViewModel whatever the fragment is, so callers cast
        // the returned ViewModel back to that type.
        return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(VerificationViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, qualifier, FragmentOwnerHelper.getKoinScope(fragment), parameters, 4, null);
    }
}
