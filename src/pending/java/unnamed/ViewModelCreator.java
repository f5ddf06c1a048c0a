/*
 * Builds the AcceptedInvitationViewModel for a fragment when invoked as a zero-argument function.
 * invoke takes the view model store from whatever owner ownerProducer returns, picks creation
 * extras from extrasProducer or the fragment's defaults, gets a scope from the fragment, and
 * passes these with the qualifier and parameters to the resolver.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@SourceMap("SMAP\nFragmentVM.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n*L\n1#1,77:1\n71#2,5:78\n69#2,6:83\n*S KotlinDebug\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n*L\n50#1:78,5\n50#1:83,6\n*E\n")
public final class ViewModelCreator extends Lambda<ViewModel> implements Function0<ViewModel> {
    /**
     * The five fields are captured at construction and read on every invoke, so the producers run
     * again on each call.
     */
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 ownerProducer;
    final Function0 extrasProducer;
    final Function0 parameters;

    @Override
    @NotNull
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 ownerProducer = this.ownerProducer;
        Function0 extrasProducer = this.extrasProducer;
        Function0 parameters = this.parameters;
        // ownerProducer must yield a ViewModelStoreOwner, or the cast fails. The view model is
        // kept in that owner's store.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        // Assigned inside the condition below: when extrasProducer exists and returns non-null,
        // that result is kept and the fallback is skipped.
        CreationExtras extras;
        // fall back to the fragment's default extras when no producer is given or it yields none
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
        }
        // The scope always comes from the fragment, even when ownerProducer returns a different
        // store owner.
        Scope scope = ScopeProvider.scopeOf(fragment);
        // The class to resolve is fixed to AcceptedInvitationViewModel; qualifier and parameters
        // are handed through unchanged, even when null.
        return ViewModelResolver.resolveViewModel$default(Reflection.getOrCreateKotlinClass(AcceptedInvitationViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters, 4, null);
    }

    /**
     * No argument is checked here, so a null ownerProducer fails only later, when invoke calls it;
     * super(0) gives the lambda an arity of zero.
     */
    public ViewModelCreator(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 extrasProducer, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }
}
