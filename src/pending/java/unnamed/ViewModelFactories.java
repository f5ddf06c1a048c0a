/*
 * Creates lazily resolved ViewModels for a given owner, activity or fragment; each returned Lazy
 * resolves its value through ViewModelResolver on first access. The three main methods share one
 * step: a bundle from the optional provider becomes CreationExtras, falling back to empty extras.
 * That is handed, with class, store, key, qualifier, scope and parameters, to the resolver. The
 * methods differ in where the store and scope come from. The $default methods fill omitted
 * arguments according to bits of a mask before delegating.
 */
package unnamed;

import android.os.Bundle;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.Qualifier;

import androidx.activity.ComponentActivity;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import org.koin.androidx.viewmodel.ViewModelParameters;

public final class ViewModelFactories {

  @KotlinDeprecated(
     message = "scope is not used for ViewModel creation. This will fallback to root scope."
  )
  @NotNull
  @MainThread
  public static final <T extends ViewModel> Lazy<T> viewModelFromOwner(@NotNull final KClass<T> clazz, @NotNull final ViewModelStoreOwner owner, @NotNull final Scope scope, @Nullable final Qualifier qualifier, @Nullable final Function0<Bundle> bundleProvider, @Nullable final String key, @Nullable final Function0<? extends ViewModelParameters> parameters) {
    Intrinsics.checkNotNullParameter(clazz, "clazz");
    Intrinsics.checkNotNullParameter(owner, "owner");
    Intrinsics.checkNotNullParameter(scope, "scope");
    // The store is read when the Lazy is created, not on first access, so the owner must already
    // provide it at that point.
    final ViewModelStore viewModelStore = owner.getViewModelStore();
    final class Initializer extends Lambda<T> implements Function0<T> {

      Initializer() {
        super(0);
      }

      @Override
      @NotNull
      public final T invoke() {
        Function0<Bundle> provider = bundleProvider;
        Bundle bundle;
        CreationExtras extras;
        // Empty extras are used when there is no provider, the provider returns null, or
        // createExtras returns null; createExtras runs only for a non-null bundle.
        if (provider == null || (bundle = provider.invoke()) == null
            || (extras = ExtrasProvider.createExtras(bundle, owner)) == null) {
          extras = CreationExtras.Empty.INSTANCE;
        }

        return ViewModelResolver.resolveViewModel(clazz, viewModelStore, key, extras, qualifier, scope, parameters);
      }
    }

    // NONE mode adds no locking, so the first read must not race with another thread; the
    // MainThread mark points to use on the main thread.
    return LazyKt.lazy(LazyThreadSafetyMode.NONE, new Initializer());
  }

  // Applies the default arguments selected by the bits of mask.
  public static Lazy viewModelFromOwner$default(KClass clazz, ViewModelStoreOwner owner, Scope scope, Qualifier qualifier, Function0 bundleProvider, String key, Function0 parameters, int mask, Object marker) {
    // The root scope is looked up only when bit 4 is set. For example, mask 0x14 gives the root
    // scope and a null bundle provider, while qualifier, key and parameters are passed through.
    // Bits 1 and 2 change nothing, since clazz and owner have no default here.
    return viewModelFromOwner(clazz, owner, (mask & 4) != 0 ? GlobalKoinContext.INSTANCE.get().getScopeRegistry().getRootScope() : scope,
        (mask & 8) != 0 ? null : qualifier, (mask & 0x10) != 0 ? null : bundleProvider,
        (mask & 0x20) != 0 ? null : key, (mask & 0x40) != 0 ? null : parameters);
  }

  @NotNull
  @MainThread
  public static final <T extends ViewModel> Lazy<T> activityViewModel(@NotNull final ComponentActivity activity, @NotNull final KClass<T> clazz, @Nullable final Qualifier qualifier, @NotNull final ViewModelStoreOwner owner, @Nullable final Function0<Bundle> bundleProvider, @Nullable final String key, @Nullable final Function0<? extends ViewModelParameters> parameters) {
    Intrinsics.checkNotNullParameter(activity, "<this>");
    Intrinsics.checkNotNullParameter(clazz, "clazz");
    Intrinsics.checkNotNullParameter(owner, "owner");
    // As in viewModelFromOwner, the store comes from the given owner at call time, but the scope
    // is taken from the activity only when the value is first read.
    final ViewModelStore viewModelStore = owner.getViewModelStore();
    final class Initializer extends Lambda<T> implements Function0<T> {

      Initializer() {
        super(0);
      }

      @Override
      @NotNull
      public final T invoke() {
        Function0<Bundle> provider = bundleProvider;
        Bundle bundle;
        CreationExtras extras;
        if (provider == null || (bundle = provider.invoke()) == null
            || (extras = ExtrasProvider.createExtras(bundle, owner)) == null) {
          extras = CreationExtras.Empty.INSTANCE;
        }

        Scope scope = FragmentOwnerHelper.getKoinScope(activity);
        return ViewModelResolver.resolveViewModel(clazz, viewModelStore, key, extras, qualifier, scope, parameters);
      }
    }

    return LazyKt.lazy(LazyThreadSafetyMode.NONE, new Initializer());
  }

  @NotNull
  @MainThread
  public static final <T extends ViewModel> Lazy<T> fragmentViewModel(@NotNull final Fragment activity, @NotNull final KClass<T> clazz, @Nullable final Qualifier qualifier, @NotNull final Function0<? extends ViewModelStoreOwner> owner, @Nullable final Function0<Bundle> bundleProvider, @Nullable final String key, @Nullable final Function0<? extends ViewModelParameters> parameters) {
    Intrinsics.checkNotNullParameter(activity, "<this>");
    Intrinsics.checkNotNullParameter(clazz, "clazz");
    Intrinsics.checkNotNullParameter(owner, "owner");
    final class Initializer extends Lambda<T> implements Function0<T> {

      Initializer() {
        super(0);
      }

      @Override
      @NotNull
      public final T invoke() {
        // The owner function runs only on first access, so the store owner is chosen then rather
        // than when the Lazy is built.
        ViewModelStoreOwner storeOwner = owner.invoke();
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Function0<Bundle> provider = bundleProvider;
        Bundle bundle;
        CreationExtras extras;
        if (provider == null || (bundle = provider.invoke()) == null
            || (extras = ExtrasProvider.createExtras(bundle, storeOwner)) == null) {
          extras = CreationExtras.Empty.INSTANCE;
        }

        // The scope comes from the fragment passed as activity, while the store may belong to a
        // different owner.
        Scope scope = FragmentOwnerHelper.getKoinScope(activity);
        return ViewModelResolver.resolveViewModel(clazz, viewModelStore, key, extras, qualifier, scope, parameters);
      }
    }

    return LazyKt.lazy(LazyThreadSafetyMode.NONE, new Initializer());
  }

  // Applies the default arguments selected by the bits of mask; the activity is its own default owner.
  public static Lazy activityViewModel$default(ComponentActivity activity, KClass clazz, Qualifier qualifier, ViewModelStoreOwner owner, Function0 bundleProvider, String key, Function0 parameters, int mask, Object marker) {
    // For example, mask 6 clears the qualifier and uses the activity as owner. Mask 0x3C uses the
    // activity as owner and nulls bundleProvider, key and parameters, keeping the qualifier.
    return activityViewModel(activity, clazz, (mask & 2) != 0 ? null : qualifier, (mask & 4) != 0 ? activity : owner,
        (mask & 8) != 0 ? null : bundleProvider, (mask & 0x10) != 0 ? null : key,
        (mask & 0x20) != 0 ? null : parameters);
  }

  // Applies the default arguments selected by the bits of mask; the fragment is its own default owner.
  public static Lazy fragmentViewModel$default(final Fragment fragment, KClass clazz, Qualifier qualifier, Function0 owner, Function0 bundleProvider, String key, Function0 parameters, int mask, Object marker) {
    // Supplies the fragment itself, so with bit 4 set the fragment owns the ViewModel store.
    final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
      @Override
      @NotNull
      public final Fragment invoke() {
        return fragment;
      }

      FragmentProvider() {
        super(0);
      }
    }

    // Mask 0x22 clears both qualifier and parameters and keeps the given owner function.
    return fragmentViewModel(fragment, clazz, (mask & 2) != 0 ? null : qualifier, (mask & 4) != 0 ? new FragmentProvider() : owner,
        (mask & 8) != 0 ? null : bundleProvider, (mask & 0x10) != 0 ? null : key,
        (mask & 0x20) != 0 ? null : parameters);
  }
}
