/*
 * Immutable value holding an int flag set, a sequential switch, an optional Executor and an
 * optional ExecutionCallback. Callers assemble it through the nested Builder, whose build() passes
 * the collected fields to the package-private constructor. equals and hashCode both use all four
 * fields, so two instances built from the same inputs compare equal and hash alike.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;

import java.util.concurrent.Executor;

public class ExecutionOptions {
    private final int flags;
    private final boolean sequential;
    @Nullable private final Executor executor;
    @Nullable private final ExecutionCallback callback;

    /**
     * Package-private, so code outside the package gets instances only through Builder.build().
     */
    ExecutionOptions(
            int flags,
            boolean sequential,
            Executor executor,
            ExecutionCallback callback,
            InternalOptionsToken token
    ) {
        this.flags = flags;
        this.sequential = sequential;
        this.executor = executor;
        this.callback = callback;
    }

    public final int getFlags() {
        return flags;
    }

    @Nullable
    public final ExecutionCallback getCallback() {
        return callback;
    }

    @Nullable
    public final Executor getExecutor() {
        return executor;
    }

    public final boolean isSequential() {
        return sequential;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ExecutionOptions)) {
            return false;
        }

        ExecutionOptions other = (ExecutionOptions) obj;
        // Objects.equal treats two nulls as equal, so two options built without an executor or
        // callback still match each other on those fields.
        return flags == other.flags
                && sequential == other.sequential
                && Objects.equal(executor, other.executor)
                && Objects.equal(callback, other.callback);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(flags, sequential, executor, callback);
    }

    /**
     * A builder for building an {@link ExecutionOptions} instance.
     */
    public static class Builder {
        /**
         * Starts at 0, so build() without addFlags yields no flags; sequential likewise defaults
         * to false, and executor and callback to null.
         */
        private int flags = 0;
        private boolean sequential;
        @Nullable private Executor executor;
        @Nullable private ExecutionCallback callback;

        /**
         * Sets the options to be sequential.
         */
        @NonNull
        public Builder setSequential() {
            this.sequential = true;
            return this;
        }

        /**
         * Sets the flags to the bitwise OR of the given flags.
         */
        @NonNull
        public Builder addFlags(@ExecutionFlags.Flag int flag, @ExecutionFlags.Flag @NonNull int... more) {
            // Assigns rather than ORs into the current value, so each call replaces flags from
            // earlier calls: addFlags(1) then addFlags(2, 4) leaves 2 | 4 = 6, not 7.
            flags = flag;

            // A null varargs array, possible only when a caller passes null explicitly, leaves
            // just the first flag.
            if (more == null) {
                return this;
            }

            for (int i = 0; i < more.length; i++) {
                flags |= more[i];
            }

            return this;
        }

        /**
         * Sets the {@link Executor}.
         */
        @NonNull
        public Builder setExecutor(@NonNull Executor executor) {
            this.executor = executor;
            return this;
        }

        /**
         * Sets the callback.
         */
        @NonNull
        public Builder setCallback(@NonNull ExecutionCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Creates a new {@link ExecutionOptions} instance.
         */
        @NonNull
        public ExecutionOptions build() {
            return new ExecutionOptions(
                    flags,
                    sequential,
                    executor,
                    callback,
                    null);
        }
    }
}
