/*
 * Builds a HomeViewModel for a fragment when invoked, for use as a lazy initializer such as the
 * one in GoogleLoginRequiredDialogFragment. The constructor only captures the fragment, qualifier
 * and producers, and all work happens in invoke. It takes the owner's ViewModelStore, settles on
 * creation extras, looks up the fragment's Koin scope and hands everything to the resolver.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import org.koin.core.qualifier.Qualifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@SourceDebugExtension({"SMAP\nFragmentVM.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n*L\n1#1,77:1\n71#2,5:78\n69#2,6:83\n*S KotlinDebug\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n*L\n50#1:78,5\n50#1:83,6\n*E\n"})
public final class FragmentViewModelInitializer extends Lambda implements Function0 {
    final Fragment $this_viewModel;
    final Qualifier $qualifier;
    // Called on every invoke, and its result must not be null, since getViewModelStore is called
    // on it directly.
    final Function0<Fragment> $ownerProducer;
    final Function0<CreationExtras> $extrasProducer;
    // May be null, as in the dialog fragment, and is forwarded unchanged to the resolver.
    final Function0 $parameters;

    public FragmentViewModelInitializer(Fragment fragment, Qualifier qualifier, Function0<Fragment> ownerProducer, Function0<CreationExtras> extrasProducer, Function0 parameters) {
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
        Function0<CreationExtras> extrasProducer = this.$extrasProducer;
        // The ViewModel lives in the owner's store, so its lifetime follows that owner rather than
        // necessarily this fragment.
        ViewModelStore viewModelStore = this.$ownerProducer.invoke().getViewModelStore();
        CreationExtras creationExtras;
        // A null producer and a producer that returns null both fall back to the fragment's
        // default creation extras.
        if (extrasProducer == null || (creationExtras = extrasProducer.invoke()) == null) {
            creationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(creationExtras, "<get-defaultViewModelCreationExtras>(...)");
        }
        // The scope comes from the fragment itself, even when the store belongs to another owner.
        Scope scope = KoinContext.getKoinScope(fragment);
        // The class resolved is always HomeViewModel, whatever qualifier is given. Mask 4 marks
        // the null third argument as omitted, so the resolver's default key applies.
        return ViewModelResolver.resolveViewModel$default(Reflection.getOrCreateKotlinClass(HomeViewModel.class), viewModelStore, null, creationExtras, this.$qualifier, scope, this.$parameters, 4, null);
    }
}
