/*
 * When invoked, resolves VerifyRecoveryEmailViewModel through Koin for a fragment. It takes the
 * ViewModelStore from the owner supplier and uses the given creation extras, falling back to the
 * fragment's defaults. It then looks up the fragment's Koin scope and passes all of these, with
 * the qualifier and parameter producer, to the resolver.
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
public final class ViewModelInitializer extends Lambda
        implements Function0 {
    /**
     * Captured when the initializer is built; invoke only reads them.
     */
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 ownerProvider;
    final Function0 extrasProducer;
    final Function0 parametersProducer;

    @Override
    @NotNull
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 ownerProvider = this.ownerProvider;
        Function0 extrasProducer = this.extrasProducer;
        Function0 parametersProducer = this.parametersProducer;
        // The owner supplier is called on every invoke and must return a ViewModelStoreOwner, or
        // the cast throws.
        ViewModelStore store = ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
        CreationExtras extras;
        // Falls back to the fragment's defaults when no extras producer is given and when it
        // returns null; short-circuiting keeps a null producer from being invoked.
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
        }

        Scope scope = FragmentOwnerHelper.getKoinScope(fragment);
        return ViewModelResolver.resolveViewModel$default(Reflection.getOrCreateKotlinClass(VerifyRecoveryEmailViewModel.class),
           store,
           null,
           extras,
           qualifier,
           scope,
           parametersProducer,
           4,
           null);
    }

    public ViewModelInitializer(Fragment fragment, Qualifier qualifier, Function0 ownerProvider,
            Function0 extrasProducer, Function0 parametersProducer) {
        // Declares zero arity, matching invoke taking no arguments.
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProvider = ownerProvider;
        this.extrasProducer = extrasProducer;
        this.parametersProducer = parametersProducer;
    }

}
