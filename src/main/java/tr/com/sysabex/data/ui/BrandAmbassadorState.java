/*
 * Models the states of loading brand ambassador data as a closed set of nested subclasses.
 * Loading, Idle and ConsentRequired carry nothing and each exist as one shared INSTANCE, while
 * Success wraps a BrandAmbassadorData and Error wraps a Throwable. The base constructor is
 * private, so only these nested classes can use it directly; the public constructor taking a
 * DefaultConstructorMarker also delegates to it. Callers tell states apart by type, and compare
 * the payload-carrying states by value through their equals.
 */
package tr.com.sysabex.data.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BrandAmbassadorState {

    public BrandAmbassadorState(DefaultConstructorMarker marker) {
        this();
    }

    private BrandAmbassadorState() {}

    public static final class Loading extends BrandAmbassadorState {
        /**
         * Loading has a private constructor and no equals override, so this INSTANCE is the only
         * Loading and identity comparison is enough.
         */
        @NotNull
        public static final BrandAmbassadorState.Loading INSTANCE = new BrandAmbassadorState.Loading();

        private Loading() {
            super();
        }
    }

    public static final class Success extends BrandAmbassadorState {
        @NotNull
        private final BrandAmbassadorData data;

        public Success(@NotNull BrandAmbassadorData data) {
            super();
            // A null data throws, so getPayload and component1 never return null.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public static BrandAmbassadorState.Success copy$default(BrandAmbassadorState.Success success,
                                                                BrandAmbassadorData data, int mask, Object unused) {
            // When bit 1 is set, the current data is kept; when it is clear, the argument is used.
            return success.copy((mask & 1) != 0 ? success.data : data);
        }

        @NotNull
        public final BrandAmbassadorData component1() {
            return this.data;
        }

        @NotNull
        public final BrandAmbassadorState.Success copy(@NotNull BrandAmbassadorData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            return new BrandAmbassadorState.Success(data);
        }


        @NotNull
        public final BrandAmbassadorData getPayload() {
            return this.data;
        }


        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BrandAmbassadorState.Success)) {
                return false;
            }
            BrandAmbassadorState.Success success = (BrandAmbassadorState.Success) o;
            // Two Success states are equal when their data compare equal field by field under
            // BrandAmbassadorData.equals, even if they are separate objects.
            return Intrinsics.areEqual(data, success.data);
        }

        @Override
        public int hashCode() {
            return data.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Success(data=" + data + ")";
        }
    }

    public static final class Idle extends BrandAmbassadorState {
        @NotNull
        public static final BrandAmbassadorState.Idle INSTANCE = new BrandAmbassadorState.Idle();

        private Idle() {
            super();
        }
    }

    public static final class Error extends BrandAmbassadorState {
        @NotNull
        private final Throwable throwable;

        public Error(@NotNull Throwable throwable) {
            super();
            // A null throwable throws here, so getErrorCause never returns null.
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.throwable = throwable;
        }

        public static BrandAmbassadorState.Error copy$default(BrandAmbassadorState.Error error, Throwable throwable,
                                                              int mask, Object unused) {
            return error.copy((mask & 1) != 0 ? error.throwable : throwable);
        }

        @NotNull
        public final Throwable component1() {
            return this.throwable;
        }

        @NotNull
        public final BrandAmbassadorState.Error copy(@NotNull Throwable throwable) {
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            return new BrandAmbassadorState.Error(throwable);
        }

        @NotNull
        public final Throwable getErrorCause() {
            return this.throwable;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BrandAmbassadorState.Error)) {
                return false;
            }
            BrandAmbassadorState.Error error = (BrandAmbassadorState.Error) o;
            // Equality defers to the Throwable, and Throwable keeps Object's identity equals
            // unless a subclass overrides it. So two Errors built from separate exceptions with
            // the same message usually differ.
            return Intrinsics.areEqual(throwable, error.throwable);
        }

        @Override
        public int hashCode() {
            return throwable.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Error(throwable=" + throwable + ")";
        }
    }

    public static final class ConsentRequired extends BrandAmbassadorState {
        /**
         * Like Loading and Idle, ConsentRequired has a single shared instance.
         */
        @NotNull
        public static final BrandAmbassadorState.ConsentRequired INSTANCE = new BrandAmbassadorState.ConsentRequired();

        private ConsentRequired() {
            super();
        }
    }
}
