/*
 * Models an operation's state as one of four cases: Success carrying data, Failure carrying a
 * possibly null Throwable, and the Loading and Empty singletons. Success and Failure compare, hash
 * and print by their single field and offer copy helpers. Loading and Empty keep the default
 * identity equality, which works because each has one shared INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;


public abstract class Result3<T> {

    /**
     * The no-arg constructor is private, so every nested case calls this marker overload with
     * null.
     */
    public Result3(DefaultConstructorMarker marker) {
        this();
    }

    private Result3() {
    }

    public static final class Success<T> extends Result3<T> {
        private final T data;

        public Success(T data) {
            super(null);
            this.data = data;
        }

        public final T getData() {
            return this.data;
        }

        /**
         * Bit 0 of the mask decides which data is kept. With mask 1 the passed data is ignored and
         * the current data is reused; with mask 0 the passed data is used.
         */
        public static Success copy$default(Success success, Object data, int i, Object obj) {
            if ((i & 1) != 0) {
                data = success.data;
            }
            return success.copy(data);
        }

        @NotNull
        public final Success<T> copy(T t) {
            return new Success<>(t);
        }

        /**
         * Returns the same field as getData.
         */
        public final T getValue() {
            return data;
        }

        @Override
        public boolean equals(@MaybeNull Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Success)) {
                return false;
            }
            Success other = (Success) o;
            // Intrinsics.areEqual is null-safe, so two Success instances holding null are equal.
            if (!Intrinsics.areEqual(data, other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            T value = data;
            // Null data hashes to 0, which keeps hashCode consistent with the null-safe equals.
            if (value == null) {
                return 0;
            }
            return value.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Success(data=" + data + ")";
        }
    }

    /**
     * Declared over the raw Result3 type, so a Failure is not tied to any particular data type.
     */
    public static final class Failure extends Result3 {
        @MaybeNull
        private final Throwable error;

        public Failure(@MaybeNull Throwable th) {
            super(null);
            this.error = th;
        }

        @MaybeNull
        public final Throwable getError() {
            return this.error;
        }

        /**
         * Same mask rule as Success: bit 0 set means the current error is kept.
         */
        public static Failure copy$default(Failure failure, Throwable th, int i, Object obj) {
            if ((i & 1) != 0) {
                th = failure.error;
            }
            return failure.copy(th);
        }

        @MaybeNull
        public final Throwable getException() {
            return error;
        }

        @NotNull
        public final Failure copy(@MaybeNull Throwable th) {
            return new Failure(th);
        }

        @Override
        public boolean equals(@MaybeNull Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Failure)) {
                return false;
            }
            Failure other = (Failure) o;
            // Errors are compared with the Throwable's own equals, so two distinct exception
            // objects are usually unequal even when their messages match.
            if (!Intrinsics.areEqual(error, other.error)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Throwable value = error;
            if (value == null) {
                return 0;
            }
            return value.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Failure(e=" + error + ")";
        }
    }

    /**
     * Single shared instance, so identity comparison is enough to detect this state.
     */
    public static final class Loading extends Result3 {
        @NotNull
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }
    }

    /**
     * Like Loading, a stateless singleton marking the absence of data.
     */
    public static final class Empty extends Result3 {
        @NotNull
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super(null);
        }
    }
}
