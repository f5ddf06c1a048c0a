package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A logger that never does anything: the constructors ignore their arguments, log and run are
 * empty, and isEnabled always returns false.
 */
public final class FileLogger implements DescriptorProvider {
    @Jd3
    public static final FileLogger.Companion Companion = new FileLogger.Companion(null);
    @Jd3
    private static final String defaultValue;

    static {
        // The default value is always an empty string, and both getters return this same constant.
        defaultValue = "";
    }

    public FileLogger(@Hf3 Context context) {

    }

    public FileLogger(@Hf3 LogDestination<?> destination) {

    }

    public FileLogger(@Hf3 ArrayList<LogDestination<?>> loggingEndpoints) {

    }

    public static final String getDefaultValue() {
        return defaultValue;
    }

    @Jd3
    public static final String getCurrentDefaultValue() {
        return Companion.getDefaultValue();
    }

    @Jd3
    public final List<File> getDescriptors() {
        return We0.H();
    }

    public final void log(@Hf3 Object args) {

    }

    public final void run() {
    }

    public final boolean isEnabled() {
        return false;
    }

    public static final class Companion {
        public Companion(vH0 marker) {
            this();
        }

        private Companion() {
        }

        @dl2
        public static void reset() {
        }

        @Jd3
        public final String getDefaultValue() {
            return FileLogger.getDefaultValue();
        }
    }
}
