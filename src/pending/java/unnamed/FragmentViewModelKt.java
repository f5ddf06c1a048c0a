/*
 * Resolves Koin view models for a fragment, either at once or lazily. Each path gets a
 * ViewModelStore from an owner producer and takes creation extras from an optional producer, or
 * else from the fragment's defaults. It then looks up the fragment's Koin scope and hands
 * everything, with the qualifier and parameters producer, to ViewModelResolver. The $default
 * variants read a bit mask to swap arguments for defaults before doing the same work, and the lazy
 * path defers that work to a ViewModelInitializer.
 */
package unnamed;

import androidx.annotation.MainThread;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class FragmentViewModelKt {

    /**
     * Fragment ViewModel resolver
     *
     * @param qualifier - ViewModel qualifier
     * @param ownerProducer - owner ViewModelStoreOwner
     * @param extrasProducer - extra creation attributes
     * @param extrasHolderProducer - extra attributes value holder
     */
    @MainThread
    public static final <T extends ViewModel> T resolveViewModel(
            Fragment fragment,
            Qualifier qualifier,
            Function0<? extends ViewModelStoreOwner> ownerProducer,
            Function0<? extends CreationExtras> extrasProducer,
            Function0<? extends DefinitionParameters> extrasHolderProducer) {
        Intrinsics.p(fragment, "<this>");
        Intrinsics.p(ownerProducer, "ownerProducer");
        // The owner producer runs on each call, so the store comes from whatever owner it returns
        // at that moment.
        ViewModelStore viewModelStore = ownerProducer.invoke().getViewModelStore();
        CreationExtras extras;
        // A null producer and a producer returning null both fall back to the fragment's default
        // creation extras.
        if (extrasProducer == null || (extras = extrasProducer.invoke()) == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.o(extras, "<get-defaultViewModelCreationExtras>(...)");
        }
        Scope scope = FragmentOwnerHelper.getKoinScope(fragment);
        Intrinsics.reifiedOperationMarker(4, "T");
        // The class key passed is ViewModel.class; the cast to T is unchecked, so a mismatched
        // type surfaces only where the caller uses the result.
        return (T) ViewModelResolver.resolveViewModel$default(KotlinReflection.getOrCreateKotlinClass(ViewModel.class), viewModelStore, null, extras, qualifier, scope, extrasHolderProducer, 4, null);
    }

    public static ViewModel getViewModel$default(final Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 extrasProducer, Function0 extrasHolderProducer, int mask, Object marker) {
        // Mask bits pick defaults: 1 drops the qualifier, 2 makes the fragment its own owner, 4
        // drops the extras producer and 8 the parameters producer; e.g. mask 6 keeps the qualifier
        // and parameters but uses the fragment as owner and its default extras.
        final Qualifier resolvedQualifier = (mask & 1) != 0 ? null : qualifier;
        if ((mask & 2) != 0) {

            @SourceDebugExtension("SMAP\nFragmentVM.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$getViewModel$1\n*L\n1#1,77:1\n*E\n")
            final class GetViewModelOwnerProducer extends Lambda<Fragment> implements Function0<Fragment> {
                @Override
                @NotNull
                public final Fragment invoke() {
                    return fragment;
                }

                public GetViewModelOwnerProducer() {
                    super(0);
                }
            }

            // The fragment serves as the ViewModelStoreOwner when no owner producer is given.
            ownerProducer = new GetViewModelOwnerProducer();
        }
        Function0 owner = ownerProducer;
        final Function0 creationExtrasProducer = (mask & 4) != 0 ? null : extrasProducer;
        final Function0 parametersProducer = (mask & 8) == 0 ? extrasHolderProducer : null;
        Intrinsics.p(fragment, "<this>");
        Intrinsics.p(owner, "ownerProducer");
        // Resolves immediately, in the same steps as resolveViewModel.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) owner.invoke()).getViewModelStore();
        CreationExtras extras;
        if (creationExtrasProducer == null || (extras = (CreationExtras) creationExtrasProducer.invoke()) == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.o(extras, "<get-defaultViewModelCreationExtras>(...)");
        }
        Scope scope = FragmentOwnerHelper.getKoinScope(fragment);
        Intrinsics.reifiedOperationMarker(4, "T");
        return ViewModelResolver.resolveViewModel$default(KotlinReflection.getOrCreateKotlinClass(ViewModel.class), viewModelStore, null, extras, resolvedQualifier, scope, parametersProducer, 4, null);
    }

    /**
     * Lazy Fragment ViewModel resolver
     *
     * @param qualifier - ViewModel qualifier
     * @param ownerProducer - owner ViewModelStoreOwner
     * @param extrasProducer - extra creation attributes
     */
    @MainThread
    public static final <T extends ViewModel> Lazy<T> viewModelLazy(
            Fragment fragment,
            Qualifier qualifier,
            Function0<? extends ViewModelStoreOwner> ownerProducer,
            Function0<? extends CreationExtras> extrasProducer,
            Function0<? extends DefinitionParameters> extrasHolderProducer) {
        Intrinsics.p(fragment, "<this>");
        Intrinsics.p(ownerProducer, "ownerProducer");
        // NONE mode does no locking, so the first read of the Lazy value is expected on one
        // thread, matching the main-thread annotation.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        Intrinsics.w();
        // Nothing resolves until the Lazy value is first read; after that the same instance is
        // returned.
        return LazyKt.lazy(mode, new ViewModelInitializer(fragment, qualifier, ownerProducer, extrasProducer, extrasHolderProducer));
    }

    public static Lazy viewModelLazy$default(
            final Fragment fragment,
            Qualifier qualifier,
            Function0 ownerProducer,
            Function0 extrasProducer,
            Function0 extrasHolderProducer,
            int mask,
            Object marker) {
        // Same mask rules as getViewModel$default: bit 1 clears the qualifier, 2 uses the fragment
        // as owner, and 4 and 8 clear the extras and parameters producers.
        if ((mask & 1) != 0) {
            qualifier = null;
        }
        if ((mask & 2) != 0) {

            @SourceDebugExtension("SMAP\nFragmentVM.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$1\n*L\n1#1,77:1\n*E\n")
            final class ViewModelOwnerProducer extends Lambda<Fragment> implements Function0<Fragment> {
                @Override
                @NotNull
                public final Fragment invoke() {
                    return fragment;
                }

                public ViewModelOwnerProducer() {
                    super(0);
                }
            }

            ownerProducer = new ViewModelOwnerProducer();
        }
        Function0 owner = ownerProducer;
        Function0 creationExtrasProducer = (mask & 4) != 0 ? null : extrasProducer;
        Function0 parametersProducer = (mask & 8) != 0 ? null : extrasHolderProducer;
        Intrinsics.p(fragment, "<this>");
        Intrinsics.p(owner, "ownerProducer");
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        Intrinsics.w();
        return LazyKt.lazy(mode, new ViewModelInitializer(fragment, qualifier, owner, creationExtrasProducer, parametersProducer));
    }
}
