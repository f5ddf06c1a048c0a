/*
 * Static entry point for loading native libraries; it cannot be instantiated. Each method creates
 * a fresh NativeLibraryBuilder and either returns it after one setup step or loads a library with
 * it at once. The nested interfaces describe what a builder works with: install notification,
 * logging, library name mapping and loading, and load success or failure.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class NativeLibraryLoader {

    public interface LibraryInstallCallback {
        void onInstalled(Context context, String[] abis, String name, File location, NativeLibraryBuilder builder);
    }

    public interface Logger2 {
        void log(String message);
    }

    public interface LibraryLoader {
        String mapLibraryName(String libraryName);
        String[] supportedAbis();
        void loadLibrary(String libraryName);
        void loadPath(String libraryPath);
        String unmapLibraryName(String mappedLibraryName);
    }

    public interface LoadListener {
        void onSuccess();
        void onError(Throwable error);
    }

    /**
     * A private constructor keeps callers on the static methods.
     */
    private NativeLibraryLoader() {
    }

    public static NativeLibraryBuilder newBuilder() {
        return new NativeLibraryBuilder().setup();
    }

    public static NativeLibraryBuilder newBuilderWithDefaults() {
        return new NativeLibraryBuilder().setupWithDefaults();
    }

    public static NativeLibraryBuilder newBuilderWithLogger(Logger2 logger) {
        return new NativeLibraryBuilder().withLogger(logger);
    }

    public static void load(final Context context, final String library) {
        // Version and listener are both null. Each load call uses its own new builder, so settings
        // made on a builder from newBuilder do not apply here.
        new NativeLibraryBuilder().loadLibrary(context, library, null, null);
    }

    public static void load(final Context context, final String library, final LoadListener listener) {
        new NativeLibraryBuilder().loadLibrary(context, library, null, listener);
    }

    public static void load(final Context context, final String library, final String version) {
        new NativeLibraryBuilder().loadLibrary(context, library, version, null);
    }

    public static void load(final Context context, final String library, final String version, final LoadListener listener) {
        new NativeLibraryBuilder().loadLibrary(context, library, version, listener);
    }
}
