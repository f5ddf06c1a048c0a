/*
 * Supplies the EditEmailAddressVM for a fragment when it is invoked. It takes the view model store
 * from the owner producer, picks creation extras, and passes the store, extras, qualifier, the
 * fragment's Koin scope and the parameters to ViewModelResolver. EditEmailAddressFragment wraps it
 * in a lazy, so it is invoked on first access to its view model.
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
public final class ViewModelLazy extends Lambda implements Function0 {
    /**
     * Passed through unchanged to the resolver; may be null.
     */
    final Function0 parameters;
    final Fragment fragment;
    /**
     * Must return a ViewModelStoreOwner, because invoke casts its result to one;
     * EditEmailAddressFragment's producer returns the fragment itself.
     */
    final Function0 viewModelStoreOwnerProducer;
    /**
     * May be null; invoke then falls back to the fragment's defaults.
     */
    final Function0 extrasProducer;
    final Qualifier qualifier;

    public ViewModelLazy(Fragment fragment, Qualifier qualifier, Function0 viewModelStoreOwnerProducer, Function0 extrasProducer, Function0 parameters) {
        // Zero arity, matching Function0's no-argument invoke.
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.viewModelStoreOwnerProducer = viewModelStoreOwnerProducer;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 viewModelStoreOwnerProducer = this.viewModelStoreOwnerProducer;
        Function0 extrasProducer = this.extrasProducer;
        Function0 parameters = this.parameters;
        // The store decides the lifetime of the view model, so it comes from the owner producer
        // and not from the fragment directly.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) viewModelStoreOwnerProducer.invoke()).getViewModelStore();
        CreationExtras defaultViewModelCreationExtras;
        // Falls back to the fragment's default extras when no extras producer is given or it
        // returns null.
        if (extrasProducer == null || (defaultViewModelCreationExtras = (CreationExtras) extrasProducer.invoke()) == null) {
            defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
        }
        // Scope lookup needs the fragment to be attached to Koin; it runs on every invoke.
        Scope scope = ScopeExtensions.getKoinScope(fragment);
        // Uses the fragment's Koin scope. The qualifier and parameters are passed through
        // unchanged and may be null.
        return ViewModelResolver.resolveViewModel$default(Reflection.getOrCreateKotlinClass(EditEmailAddressVM.class), viewModelStore, null, defaultViewModelCreationExtras, qualifier, scope, parameters, 4, null);
    }
}
