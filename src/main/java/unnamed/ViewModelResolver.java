/*
 * Resolves Android ViewModels whose instances come from a Koin scope. resolveViewModel builds a
 * ViewModelProvider over the given store. Its factory asks the scope for the class, and the model
 * is stored under a key from buildKey when one can be made. lazyViewModel defers that call into a
 * Kotlin Lazy, so the store and extras functions run only on first read. The $default variants
 * take a bitmask of omitted arguments, null those, and call the full method.
 */
package unnamed;

import androidx.annotation.MainThread;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.Qualifier;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nGetViewModel.kt\nKotlin\n*S Kotlin\n*F\n"
        + "+ 1 GetViewModel.kt\n"
        + "org/koin/androidx/viewmodel/GetViewModelKt\n"
        + "+ 2 fake.kt\n"
        + "kotlin/jvm/internal/FakeKt\n"
        + "*L\n"
        + "1#1,91:1\n"
        + "1#2:92\n"
        + "*E\n")
public final class ViewModelResolver {

    // An explicit key wins; otherwise the qualifier value, followed by "_" and the default key when one is given.
    @Nullable
    public static final String buildKey(@Nullable Qualifier qualifier, @Nullable String key, @Nullable String defaultKey) {
        String sb;
        if (key == null) {
            if (qualifier != null) {
                StringBuilder append = new StringBuilder().append(qualifier.toString());
                // The concatenation yields "_" plus the default key. With qualifier text Q and
                // default key D the result is Q_D; without a default key it is plain Q.
                if (defaultKey == null || (sb = "_" + defaultKey) == null) {
                    sb = "";
                }
                return append.append(sb).toString();
            }
        } else {
            return key;
        }
        // With no key and no qualifier the result is null, which makes resolveViewModel fall back
        // to the provider's class-based key.
        return null;
    }

    // Replaces the arguments flagged in mask with their defaults.
    public static String buildKey$default(Qualifier qualifier, String key, String defaultKey, int mask, Object marker) {
        // Each bit stands for one parameter position: 1 the qualifier, 2 the key, 4 the default
        // key. For example, mask 6 nulls the key and the default key.
        if ((mask & 1) != 0) {
            qualifier = null;
        }
        if ((mask & 2) != 0) {
            key = null;
        }
        if ((mask & 4) != 0) {
            defaultKey = null;
        }
        return buildKey(qualifier, key, defaultKey);
    }

    /**
     * Mode NONE adds no locking, in line with the main-thread annotation. The lazy runs the store
     * and extras functions and resolveViewModel on first read, then keeps that result.
     */
    @NotNull
    @MainThread
    public static final <T extends ViewModel> Lazy<T> lazyViewModel(@NotNull final KClass<T> kClass, @NotNull final Function0<? extends ViewModelStore> viewModelStore, @Nullable final String key, @NotNull final Function0<? extends CreationExtras> extras, @Nullable final Qualifier qualifier, @NotNull final Scope scope, @Nullable final Function0<DefinitionParameters> parameters) {
        Intrinsics.checkNotNullParameter(kClass, "vmClass");
        Intrinsics.checkNotNullParameter(viewModelStore, "viewModelStore");
        Intrinsics.checkNotNullParameter(extras, "extras");
        Intrinsics.checkNotNullParameter(scope, "scope");
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<T>() {
            @NotNull
            public final T invoke() {
                return ViewModelResolver.resolveViewModel(kClass, viewModelStore.invoke(), key, extras.invoke(), qualifier, scope, parameters);
            }
        });
    }

    // Replaces the arguments flagged in mask with their defaults.
    public static Lazy lazyViewModel$default(KClass kClass, Function0 viewModelStore, String key, Function0 extras, Qualifier qualifier, Scope scope, Function0 parameters, int mask, Object marker) {
        // Bits follow parameter position: 4 is the third (key), 16 the fifth (qualifier), 64 the
        // seventh (parameters). For example, mask 20 nulls the key and the qualifier.
        if ((mask & 4) != 0) {
            key = null;
        }
        if ((mask & 16) != 0) {
            qualifier = null;
        }
        if ((mask & 64) != 0) {
            parameters = null;
        }
        return lazyViewModel(kClass, viewModelStore, key, extras, qualifier, scope, parameters);
    }

    @NotNull
    public static final <T extends ViewModel> T resolveViewModel(@NotNull KClass<T> kClass, @NotNull ViewModelStore viewModelStore, @Nullable String key, @NotNull CreationExtras extras, @Nullable Qualifier qualifier, @NotNull Scope scope, @Nullable Function0<DefinitionParameters> parameters) {
        Intrinsics.checkNotNullParameter(kClass, "vmClass");
        Intrinsics.checkNotNullParameter(viewModelStore, "viewModelStore");
        Intrinsics.checkNotNullParameter(extras, "extras");
        Intrinsics.checkNotNullParameter(scope, "scope");
        // The Java class is needed both for the default key and for the provider lookup.
        Class<T> jClass = JvmClassMappingKt.getJavaClass(kClass);
        // The factory ignores modelClass and returns whatever the scope resolves for kClass. The
        // provider is only asked for jClass, which comes from that same kClass.
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, new ViewModelProvider.Factory() {
            // The scope builds the view model from its definition, with the given parameters.
            @NotNull
            @Override
            public <V extends ViewModel> V create(@NotNull Class<V> modelClass) {
                return scope.get(kClass, qualifier, parameters);
            }
        }, extras);
        // The class's canonical name is the default key. With qualifier Q and no explicit key the
        // store key becomes Q_ followed by that name; an explicit key is used unchanged.
        String providerKey = buildKey(qualifier, key, jClass.getCanonicalName());
        if (providerKey != null) {
            // If the store already holds a model under this key, the provider returns it without
            // calling the factory again.
            return viewModelProvider.get(providerKey, jClass);
        }
        return viewModelProvider.get(jClass);
    }

    // Replaces the arguments flagged in mask with their defaults.
    public static ViewModel resolveViewModel$default(KClass kClass, ViewModelStore viewModelStore, String key, CreationExtras extras, Qualifier qualifier, Scope scope, Function0 parameters, int mask, Object marker) {
        if ((mask & 4) != 0) {
            key = null;
        }
        if ((mask & 16) != 0) {
            qualifier = null;
        }
        if ((mask & 64) != 0) {
            parameters = null;
        }
        return resolveViewModel(kClass, viewModelStore, key, extras, qualifier, scope, parameters);
    }
}
