/*
 * Acts as a zero-argument function that resolves a NotificationBottomSheetViewModel through Koin;
 * NotificationBottomSheet uses it as its lazy initializer, so it runs at most once per sheet. It
 * reads the ViewModelStore from the owner that ownerProducer returns, chooses creation extras,
 * looks up the fragment's Koin scope, and passes them with the qualifier and parameters producer
 * to resolveViewModel.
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
public final class ViewModelInitializer extends Lambda implements Function0 {
    /**
     * Set once in the constructor. qualifier, extrasProducer and parametersProducer may be null;
     * ownerProducer must be non-null and must return a ViewModelStoreOwner.
     */
    final Fragment fragment;

    final Qualifier qualifier;

    final Function0 parametersProducer;

    final Function0 extrasProducer;

    final Function0 ownerProducer;

    @Override
    @NotNull
    public final ViewModel invoke() {
        final Fragment fragment = this.fragment;

        final Qualifier qualifier = this.qualifier;

        final Function0 ownerProducer = this.ownerProducer;

        final Function0 extrasProducer = this.extrasProducer;

        final Function0 parametersProducer = this.parametersProducer;

        // The view model lives in this owner's store, so its lifetime follows that owner rather
        // than necessarily the fragment.
        final ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();

        // Fall back to the fragment's default extras when no producer or no value is given
        CreationExtras extras;
        // The producer is invoked only when present; a null result from it also falls back to the
        // fragment's defaults.
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            final CreationExtras defaultExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultExtras, "<get-defaultViewModelCreationExtras>(...)");
            extras = defaultExtras;
        }

        final Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);

        // Mask 4 sets bit 2, which marks the third argument (the null key) as using its default
        // value.
        return GetViewModelKt.resolveViewModel$default(Reflection.getOrCreateKotlinClass(NotificationBottomSheetViewModel.class), viewModelStore, null, extras, qualifier, scope, parametersProducer, 4, (Object) null);
    }

    public ViewModelInitializer(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 extrasProducer, Function0 parametersProducer) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.extrasProducer = extrasProducer;
        this.parametersProducer = parametersProducer;
    }
}
