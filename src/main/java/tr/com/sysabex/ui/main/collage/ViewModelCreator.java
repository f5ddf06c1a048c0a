/*
 * Builds CollageViewModel for a fragment when the Lazy holding it is first read. The constructor
 * supplies a fragment, an optional Koin qualifier and three optional producers. invoke works out
 * the store owner and creation extras, then returns the view model from Koin's getViewModel for
 * that fragment, using the qualifier and parameter producer. In CollageTemplatesFragment only the
 * fragment and a producer returning that same fragment are set; the other three are null.
 */
package tr.com.sysabex.ui.main.collage;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import unnamed.CollageViewModel;
import org.koin.core.scope.Scope;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.jetbrains.annotations.NotNull;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

@SourceDebugExtension({"SMAP\nFragmentVM.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n*L\n1#1,77:1\n71#2,5:78\n69#2,6:83\n*S KotlinDebug\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n*L\n50#1:78,5\n50#1:83,6\n*E\n"})
public final class ViewModelCreator extends Lambda implements Function0 {

    final Fragment fragment;
    // When null, Koin resolves the unqualified CollageViewModel definition.
    final Qualifier qualifier;
    final Function0 storeOwnerProducer;
    final Function0 extrasProducer;
    final Function0 parameterProducer;

    public ViewModelCreator(Fragment fragment, Qualifier qualifier, Function0 storeOwnerProducer, Function0 extrasProducer, Function0 parameterProducer) {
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
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.storeOwnerProducer;
        Function0 function02 = this.extrasProducer;
        Function0 function03 = this.parameterProducer;
        // storeOwnerProducer is required: it is invoked directly and its result is cast to
        // ViewModelStoreOwner, so a null producer or a result of another type throws.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
        CreationExtras defaultViewModelCreationExtras;
        // Extras come from extrasProducer when it is set and returns non-null, and otherwise from
        // the fragment's defaults. In this screen the producer is null, so the defaults are used.
        if (function02 == null || (defaultViewModelCreationExtras = (CreationExtras) function02.invoke()) == null) {
            defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
        }
        // The view model is resolved by its CollageViewModel class through the app's Koin, with the
        // optional qualifier and parameter producer, in the fragment's store. A view model already in
        // the store is returned, not rebuilt.
        return LifecycleOwnerExtKt.getViewModel(fragment, Reflection.getOrCreateKotlinClass(CollageViewModel.class), qualifier, function03);
    }
}
