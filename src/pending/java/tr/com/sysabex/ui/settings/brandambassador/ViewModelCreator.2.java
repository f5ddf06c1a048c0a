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
    /**
     * Null qualifier, extras or parameters producers fall back to defaults in invoke.
     */
    public ViewModelCreator(Fragment fragment, Qualifier qualifier, Function0 storeProducer, Function0 extrasProducer, Function0 parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.storeProducer = storeProducer;
        this.extrasProducer = extrasProducer;
        this.parametersProducer = parametersProducer;
    }

    final Function0 extrasProducer;
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 parametersProducer;
    final Function0 storeProducer;
    @Override
    @NotNull
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 storeProducer = this.storeProducer;
        Function0 extrasProducer = this.extrasProducer;
        Function0 parametersProducer = this.parametersProducer;
        // The store producer must return a ViewModelStoreOwner or the cast throws; the store is
        // read on every call, which the lazy wrapper limits to one.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) storeProducer.invoke()).getViewModelStore();
        CreationExtras creationExtras;
        // Extras come from extrasProducer when it exists and yields non-null; otherwise from the
        // fragment's default creation extras.
        if (extrasProducer == null || (creationExtras = (CreationExtras) extrasProducer.invoke()) == null) {
            creationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(creationExtras, "<get-defaultViewModelCreationExtras>(...)");
        }
        // The Koin scope tied to the fragment supplies the dependencies for the view model.
        Scope scope = FragmentOwnerHelper.getKoinScope(fragment);
        // Mask 4 leaves the third argument at its default, so only the passed store, extras,
        // qualifier, scope and parameters decide which BrandAmbassadorViewModel is returned.
        return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(BrandAmbassadorViewModel.class), viewModelStore, null, creationExtras, qualifier, scope, parametersProducer, 4, null);
    }
}
