/*
 * Obtains view models for a fragment from a store chosen by an owner provider, which by default is
 * the hosting activity. getFragmentViewModel resolves at once, while getActivityViewModel returns
 * a Lazy whose ViewModelInitializer does the same resolution on first read. The two Defaults
 * methods take a bit mask that clears or replaces arguments before running the same steps. Each
 * resolution reads the owner's ViewModelStore, picks creation extras, looks up the fragment's
 * scope and then calls resolveViewModel$default.
 */
package unnamed;

import androidx.annotation.MainThread;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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
import kotlin.Deprecated;

public final class SharedViewModels {

    /**
     * Resolves immediately, so owner.invoke() runs during this call; a null fragment or owner
     * makes the checks throw before any work is done.
     */
    @Deprecated(message = "Use Fragment.getActivityViewModel() with extras: CreationExtras")
    @MainThread
 public static final <T extends ViewModel> T getFragmentViewModel(Fragment fragment, Qualifier qualifier, Function0<? extends ViewModelStoreOwner> owner, Function0<? extends CreationExtras> extrasProvider, Function0<? extends DefinitionParameters> scopeProvider) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(owner, "owner");

    // The store comes from whatever owner the provider returns at this moment, not from the
    // fragment itself.
    ViewModelStore viewModelStore = owner.invoke().getViewModelStore();

    CreationExtras defaultExtras;

    // Falls back to the fragment's default extras both when no provider is given and when the
    // provider returns null; the assignment inside the condition keeps a non-null provider result.
    if (extrasProvider == null || (defaultExtras = extrasProvider.invoke()) == null) {

        defaultExtras = fragment.getDefaultViewModelCreationExtras();

        // Throws if the platform getter returned null, so defaultExtras is non-null from here on.
        Intrinsics.checkNotNullExpressionValue(defaultExtras, "<get-defaultViewModelCreationExtras>(...)");

    }

    // The scope is looked up from the fragment even when the store belongs to another owner.
    Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
        Intrinsics.reifiedOperationMarker(4, "T");
        // Because T is erased, the cast to T does no checking here; a wrong T fails only where the
        // caller uses the result.
        return (T) GetViewModelKt.resolveViewModel$default(Reflection.getOrCreateKotlinClass(ViewModel.class), viewModelStore, null, defaultExtras, qualifier, scope, scopeProvider, 4, null);
    }
    /**
     * Applies defaults chosen by mask bits, then runs the same steps as getFragmentViewModel: bit
     * 1 clears qualifier, bit 2 replaces owner with the hosting activity, bit 4 clears
     * extrasProvider and bit 8 clears scopeProvider. For example, mask 6 keeps the qualifier and
     * scopeProvider, uses the activity's store and falls back to the fragment's default extras.
     */
    public static ViewModel getFragmentViewModelDefaults(Fragment fragment, Qualifier qualifier, Function0 owner, Function0 extrasProvider, Function0 scopeProvider, int mask,
                                                         Object unused) {
        Function0 ownerProvider;
        if ((mask & 1) != 0) {
            qualifier = null;
        }

        // When bit 2 is set, the passed owner is ignored even if it is non-null.
        if ((mask & 2) != 0) {
            // by default the hosting activity owns the view model
            @SourceDebugExtension("SMAP\nFragmentSharedVM.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentSharedVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentSharedVMKt$getSharedViewModel$1\n*L\n1#1,62:1\n*E\n")
            final class ActivityProvider extends Lambda<FragmentActivity> implements Function0<FragmentActivity> {
                public ActivityProvider() {
                    super(0);
                }

                @Override
                @NotNull
                public final FragmentActivity invoke() {
                    // requireActivity throws if the fragment is not attached to an activity; this
                    // provider is invoked right below, so a detached fragment fails during this
                    // call.
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    return activity;
                }
            }
            ownerProvider = new ActivityProvider();
        } else {
            ownerProvider = owner;
        }

        if ((mask & 4) != 0) {
            extrasProvider = null;
        }

        if ((mask & 8) != 0) {
            scopeProvider = null;
        }

        // The null checks run after the defaults are applied, so a null owner passes when bit 2 is
        // set.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(ownerProvider, "owner");
        // The provider's result is cast to ViewModelStoreOwner, so a provider that returns another
        // type fails here with ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)ownerProvider.invoke()).getViewModelStore();
        CreationExtras extras;
        // Same rule as above: a null provider or null extras both lead to the fragment's default
        // extras.
        if (extrasProvider == null || (extras = (CreationExtras)extrasProvider.invoke()) == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
        }

        Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
        Intrinsics.reifiedOperationMarker(4, "T");
        return GetViewModelKt.resolveViewModel$default(Reflection.getOrCreateKotlinClass(ViewModel.class), viewModelStore, null, extras, qualifier, scope, scopeProvider, 4, null);
    }

    /**
     * Builds a Lazy instead of resolving, so no owner, extras or scope provider runs here; they
     * run only when the value is first read.
     */
    @Deprecated(message = "Use Fragment.activityViewModel() with extras: CreationExtras")
    @MainThread
    public static final <T extends ViewModel> Lazy<T> getActivityViewModel(Fragment fragment, Qualifier qualifier, Function0<? extends ViewModelStoreOwner> owner, Function0<? extends CreationExtras> extrasProvider, Function0<? extends DefinitionParameters> scopeProvider) {
            Intrinsics.checkNotNullParameter(fragment, "<this>");
            Intrinsics.checkNotNullParameter(owner, "owner");

        // NONE means no locking, and behavior is undefined if the Lazy is read from several
        // threads, which matches the MainThread annotation.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
            Intrinsics.needClassReification();
        // The initializer captures all five arguments and repeats the getFragmentViewModel steps
        // on first read.
        ViewModelInitializer viewModelInitializer = new ViewModelInitializer(fragment, qualifier, owner, extrasProvider, scopeProvider);
        // Kotlin's lazy caches the first result, so later reads return the same instance without
        // calling the providers again; if the initializer throws, nothing is cached and the next
        // read tries again.
        return LazyKt.lazy(mode, viewModelInitializer);

    }
    /**
     * Mask handling matches getFragmentViewModelDefaults, but the default activity provider runs
     * only on the first read of the Lazy, so a fragment still detached at this call does not fail
     * until then.
     */
    public static Lazy getActivityViewModelDefaults(Fragment fragment, Qualifier qualifier, Function0 owner, Function0 extrasProvider, Function0 scopeProvider, int mask,
                                                    Object unused) {
        Function0 ownerProvider;
        if ((mask & 1) != 0) {
            qualifier = null;
        }

        if ((mask & 2) != 0) {
            // by default the hosting activity owns the view model
            @SourceDebugExtension("SMAP\nFragmentSharedVM.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentSharedVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentSharedVMKt$sharedViewModel$1\n*L\n1#1,62:1\n*E\n")
            final class ActivityProvider extends Lambda<FragmentActivity> implements Function0<FragmentActivity> {
                public ActivityProvider() {
                    super(0);
                }

                @Override
                @NotNull
                public final FragmentActivity invoke() {
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    return activity;
                }
            }

            ownerProvider = new ActivityProvider();
        } else {
            ownerProvider = owner;
        }

        if ((mask & 4) != 0) {
            extrasProvider = null;
        }

        if ((mask & 8) != 0) {
            scopeProvider = null;
        }

        // As in the eager variant, the checks follow the defaults, so only the final owner
        // provider has to be non-null.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(ownerProvider, "owner");
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        Intrinsics.needClassReification();
        // ownerProvider, not owner, is captured, so the bit 2 default reaches the initializer.
        ViewModelInitializer initializer = new ViewModelInitializer(fragment, qualifier, ownerProvider, extrasProvider, scopeProvider);
        return LazyKt.lazy(mode, initializer);
    }
}
