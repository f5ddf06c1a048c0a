package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.io.File;

/**
 * A base interface which the model checker implements. 
 */
@KeepForSdk
public interface ModelChecker {

    /**
     * The checking result.
     */
    @KeepForSdk
    class Result {

        /** Statuses used in the model checker. */
        @KeepForSdk
        public enum Status {
            @NonNull
            @KeepForSdk
            OK,

            @NonNull
            @KeepForSdk
            TFLITE_VERSION_INCOMPATIBLE,

            @NonNull
            @KeepForSdk
            MODEL_FORMAT_INVALID
        }

        /** A default successful result. */
        @NonNull
        @KeepForSdk
        public static final Result SUCCESS =
                new Result(Result.Status.OK, null);

        private final Result.Status status;
        @Nullable
        private final String decription;

        @KeepForSdk
        public Result(@NonNull Result.Status status, @Nullable String decription) {
            // status is not null-checked, and a null status makes isSuccess return false.
            this.status = status;
            this.decription = decription;
        }

        /** The status code about this checking. */
        @NonNull
        @KeepForSdk
        public Result.Status getStatus() {
            return status;
        }

        /** The message about this checking result. */
        @Nullable
        @KeepForSdk
        public String getMessage() {
            return decription;
        }

        /** Whether this check is successful. */
        @KeepForSdk
        public boolean isSuccess() {
            // Only OK counts as success. Both TFLITE_VERSION_INCOMPATIBLE and MODEL_FORMAT_INVALID
            // are failures.
            return status == Result.Status.OK;
        }
    }

    /**
     * Examine whether the specified model file is usable.
     * @param modelFile model to check
     * @param options the description of the model
     * @return the checking result
     */
    @NonNull
    @KeepForSdk
    Result checkModel(@NonNull File modelFile, @NonNull ModelOptions options);
}
