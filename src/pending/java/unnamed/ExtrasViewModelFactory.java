/*
 * Creates objects by class using a set of CreationExtras. When the requested class passes the
 * check against SavedStateHandle, one is built from the extras; every other class goes to the
 * superclass's create or createWithKey. The starting value list handed to the superclass is copied
 * from the holder an optional supplier returns, or is empty. The two inner creators defer the
 * superclass call, so createOrProvide only runs it when the class is not SavedStateHandle.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtrasViewModelFactory extends ExtrasHolder {

    @NotNull
    private final CreationExtras extras;

    /**
     * Bit 1 of mask drops the given factory and passes null instead, so the value list starts
     * empty. The marker itself is not used.
     */
    public ExtrasViewModelFactory(Function0 factory, CreationExtras extras, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : factory, extras);
    }

    public ExtrasViewModelFactory(@Nullable Function0<? extends ExtrasHolder> factory, @NotNull CreationExtras extras) {
        // The extras field is assigned only after this super call returns, so it is still unset
        // while the superclass constructor runs.
        super(initialList(factory, extras), null, 2, null);
        this.extras = extras;
    }

    // Copies the values of the holder built by the factory, or starts empty.
    private static final List<Object> initialList(Function0<? extends ExtrasHolder> factory, CreationExtras extras) {
        Intrinsics.p(extras, "extras");
        // A null at any step (no factory, no holder, no values) falls through to a fresh empty
        // list. Otherwise the result is a new mutable copy, so later changes do not touch the
        // holder's own list.
        if (factory != null) {
            final ExtrasHolder holder = factory.invoke();
            if (holder != null) {
                final List<Object> values = holder.getValues();
                if (values != null) {
                    final List copy = CollectionsKt.toMutableList(values);
                    if (copy != null) {
                        return copy;
                    }
                }
            }
        }

        return new ArrayList<>();
    }

    @NotNull
    public final CreationExtras getExtras() {
        return this.extras;
    }

    @Override
    public <T> T createWithKey(int key, @NotNull KClass<?> clazz) {
        Intrinsics.p(clazz, "clazz");
        // The key travels inside the creator, so the superclass createWithKey still receives it
        // whenever the class is not SavedStateHandle.
        return this.createOrProvide(clazz, new WithKeyCreator<T>(key, clazz));
    }

    @Override
    @Nullable
    public <T> T create(@NotNull KClass<?> clazz) {
        Intrinsics.p(clazz, "clazz");
        return this.createOrProvide(clazz, new Creator<T>(clazz));
    }

    // A SavedStateHandle is built from the creation extras; anything else comes from the creator.
    private final <T> T createOrProvide(KClass<?> modelClass, Function0<? extends T> creator) {
        if (Intrinsics.g(modelClass, Reflection.d(SavedStateHandle.class))) {
            Object savedStateHandle = SavedStateHandleSupport.createSavedStateHandle(this.extras);
            return (T) savedStateHandle;
        } else {
            return creator.invoke();
        }
    }

    /**
     * Calls the superclass create rather than this class's override. Calling the override would
     * re-enter createOrProvide and loop.
     */
    final class Creator<T> extends Lambda implements Function0<T> {
        private final KClass<?> clazz;

        Creator(KClass<?> clazz) {
            super(0);
            this.clazz = clazz;
        }

        @Override
        @Nullable
        public final T invoke() {
            return ExtrasViewModelFactory.super.create(this.clazz);
        }
    }

    /**
     * Same as Creator but keeps the key as well, and calls the superclass createWithKey for the
     * same reason.
     */
    final class WithKeyCreator<T> extends Lambda implements Function0<T> {
        private final int key;
        private final KClass<?> clazz;

        WithKeyCreator(int key, KClass<?> clazz) {
            super(0);
            this.key = key;
            this.clazz = clazz;
        }

        @Override
        public final T invoke() {
            return ExtrasViewModelFactory.super.createWithKey(this.key, this.clazz);
        }
    }
}
