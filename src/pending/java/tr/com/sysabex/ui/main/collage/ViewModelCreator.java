package tr.com.sysabex.ui.main.collage;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import unnamed.CollageViewModel;
import unnamed.Cx4;
import unnamed.FK1;
import org.jetbrains.annotations.NotNull;
import unnamed.P64;
import unnamed.Intrinsics;
import unnamed.jm;
import unnamed.or2;
import unnamed.pZ4;
import unnamed.tE1;
import unnamed.xd4;

@pZ4({"SMAP\nFragmentVM.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n*L\n1#1,77:1\n71#2,5:78\n69#2,6:83\n*S KotlinDebug\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n*L\n50#1:78,5\n50#1:83,6\n*E\n"})
public final class ViewModelCreator extends or2 implements tE1 {

    final Fragment fragment;
    final P64 qualifier;
    final tE1 storeOwnerProducer;
    final tE1 extrasProducer;
    final tE1 parameterProducer;

    public ViewModelCreator(Fragment fragment, P64 qualifier, tE1 storeOwnerProducer, tE1 extrasProducer, tE1 parameterProducer) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.storeOwnerProducer = storeOwnerProducer;
        this.extrasProducer = extrasProducer;
        this.parameterProducer = parameterProducer;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        P64 qualifier = this.qualifier;
        tE1 function0 = this.storeOwnerProducer;
        tE1 function02 = this.extrasProducer;
        tE1 function03 = this.parameterProducer;
        // The store comes from storeOwnerProducer, which must not be null and must return a
        // ViewModelStoreOwner, or the cast fails.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
        CreationExtras defaultViewModelCreationExtras;
        // If no extras producer is given, or it returns null, the fragment's default creation
        // extras are used instead.
        if (function02 == null || (defaultViewModelCreationExtras = (CreationExtras) function02.invoke()) == null) {
            defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.o(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
        }
        // The scope is derived from the fragment, so view models resolved here can use that
        // fragment's scope.
        Cx4 scope = jm.a(fragment);
        // The view model is resolved by its CollageViewModel class together with the store, the
        // extras, the optional qualifier and the parameter producer. A view model already in the
        // store is returned, not rebuilt.
        return FK1.f(xd4.d(CollageViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, qualifier, scope, function03, 4, null);
    }
}
