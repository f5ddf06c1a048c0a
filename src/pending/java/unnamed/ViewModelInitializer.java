/*
 * Creates a DialogViewModel through Koin when the lazy delegate in TrashBottomSheetDialog is first
 * read. It asks the owner producer for a ViewModelStoreOwner and takes that owner's store. It uses
 * creation extras from the extras producer, or the fragment's defaults when there are none, and
 * the Koin scope of the fragment. It then passes these, with the qualifier and parameters
 * producer, into the view model lookup.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nFragmentVM.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n*L\n1#1,77:1\n71#2,5:78\n69#2,6:83\n*S KotlinDebug\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n*L\n50#1:78,5\n50#1:83,6\n*E\n")
public final class ViewModelInitializer extends Lambda<ViewModel> implements Function0<ViewModel> {
    final Fragment fragment;
    /**
     * The qualifier and both producers below may be null; TrashBottomSheetDialog passes null for
     * all three.
     */
    final Qualifier qualifier;
    final Function0 ownerProducer;
    final Function0 extrasProducer;
    final Function0 parametersProducer;

    public ViewModelInitializer(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 extrasProducer, Function0 parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.extrasProducer = extrasProducer;
        this.parametersProducer = parametersProducer;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        Fragment componentOwner = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 ownerProducer = this.ownerProducer;
        Function0 extrasProducer = this.extrasProducer;
        Function0 parametersProducer = this.parametersProducer;
        // The producer must return a ViewModelStoreOwner or this cast fails. The dialog supplies
        // itself, so the view model lives in the dialog fragment's own store.
        ViewModelStoreOwner owner = (ViewModelStoreOwner)ownerProducer.invoke();
        ViewModelStore viewModelStore = owner.getViewModelStore();
        CreationExtras extras;
        // Falls back to the fragment's default extras both when no extras producer exists and when
        // it returns null.
        if(extrasProducer == null || (extras = (CreationExtras)extrasProducer.invoke()) == null) {
            extras = componentOwner.getDefaultViewModelCreationExtras();
            Intrinsics.o(extras, "<get-defaultViewModelCreationExtras>(...)");
        }

        Scope scope = ComponentCallbackExtKt.getKoin(componentOwner);
        // The requested class is always DialogViewModel, whatever fragment or qualifier was given.
        return FK1.f(Reflection.d(DialogViewModel.class), viewModelStore, null, extras, qualifier, scope, parametersProducer, 4, null);
    }
}
