/*
 * Immutable bundle of the inputs used to create or resolve a view model: its class, a qualifier,
 * supplier functions for extras and a scope, and the owners of the view model store and saved
 * state. The primary constructor stores all six arguments, two of them required and four nullable.
 * The mask constructor nulls selected optional arguments before delegating, and the getters return
 * the stored values unchanged.
 */
package unnamed;

import android.os.Bundle;
import org.koin.core.qualifier.Qualifier;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;

/**
 * Parameters holder for viewModel instance creation and resolution
 */
@DeprecatedWithMessage(message = "Deprecated API in favor of KoinViewModelFactory")
@InternalApi
public final class ViewModelParams<T> {

    @Nullable
    private final Function0<ExtrasHolder> scope;

    @Nullable
    private final SavedStateRegistryOwner savedStateRegistryOwner;

    @Nullable
    private final Qualifier parameters;

    @Nullable
    private final Function0<Bundle> extras;

    @NotNull
    private final KClass<T> clazz;

    @NotNull
    private final ViewModelStoreOwner viewModelStoreOwner;

    /**
     * clazz and viewModelStoreOwner are marked not-null; the other four arguments may be null.
     */
    public ViewModelParams(@NotNull KClass<T> clazz, @Nullable Qualifier parameters,
                           @Nullable Function0<Bundle> extras, @Nullable Function0<? extends ExtrasHolder> scope,
                           @NotNull ViewModelStoreOwner viewModelStoreOwner, @Nullable SavedStateRegistryOwner savedStateRegistryOwner) {
        Intrinsics.p(clazz, "clazz");
        Intrinsics.p(viewModelStoreOwner, "viewModelStoreOwner");
        this.clazz = clazz;
        this.parameters = parameters;
        this.extras = extras;
        // The unchecked cast narrows ? extends ExtrasHolder to ExtrasHolder; it is sound for reads
        // because a Function0 only produces values.
        this.scope = (Function0<ExtrasHolder>) scope;
        this.viewModelStoreOwner = viewModelStoreOwner;
        this.savedStateRegistryOwner = savedStateRegistryOwner;
    }

    // Bits in mask select the optional arguments that fall back to null
    public ViewModelParams(KClass clazz, Qualifier parameters, Function0 extras, Function0 scope,
                           ViewModelStoreOwner viewModelStoreOwner, SavedStateRegistryOwner savedStateRegistryOwner,
                           int mask, DefaultConstructorMarker marker) {
        // For mask 0x22, parameters and savedStateRegistryOwner become null while extras and scope
        // pass through; bits 1 and 0x10 are not tested, so clazz and viewModelStoreOwner always
        // pass through.
        this(clazz, (mask & 2) != 0 ? null : parameters, (mask & 4) != 0 ? null : extras, (mask & 8) != 0 ? null : scope,
                viewModelStoreOwner, (mask & 0x20) != 0 ? null : savedStateRegistryOwner);
    }

    @NotNull
    public final KClass<T> getClazz() {
        return this.clazz;
    }

    @Nullable
    public final Function0<ExtrasHolder> getScope() {
        return this.scope;
    }

    @Nullable
    public final Qualifier getParameters() {
        return this.parameters;
    }

    @Nullable
    public final SavedStateRegistryOwner getSavedStateRegistryOwner() {
        return this.savedStateRegistryOwner;
    }

    @Nullable
    public final Function0<Bundle> getExtras() {
        return this.extras;
    }

    @NotNull
    public final ViewModelStoreOwner getViewModelStoreOwner() {
        return this.viewModelStoreOwner;
    }
}
