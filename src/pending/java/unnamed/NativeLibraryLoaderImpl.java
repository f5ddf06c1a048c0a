/*
 * Supplies the platform steps of native library loading: it converts between bare names and
 * "lib…so" file names, lists the device's ABIs and delegates loading to System.load or
 * System.loadLibrary.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;

final class NativeLibraryLoaderImpl implements NativeLibraryLoader.LibraryLoader {

    /**
     * Example: "libfoo.so" becomes "foo". The input is expected to carry both three-character
     * affixes, as mapLibraryName's output does.
     */
    @Override
    public String unmapLibraryName(String mappedLibraryName) {
        // strips the "lib" prefix and the ".so" suffix
        return mappedLibraryName.substring(3, mappedLibraryName.length() - 3);
    }

    @Override
    public String[] supportedAbis() {
        // Prefers SUPPORTED_ABIS. If it is empty, falls back to CPU_ABI plus CPU_ABI2 when the
        // latter is non-empty.
        final String[] supportedAbis = Build.SUPPORTED_ABIS;
        if (supportedAbis.length > 0) {
            return supportedAbis;
        }
        final String abi2 = Build.CPU_ABI2;
        if (!StringUtils.isEmpty(abi2)) {
            return new String[]{Build.CPU_ABI, abi2};
        } else {
            return new String[]{Build.CPU_ABI};
        }
    }

    @SuppressLint("UnsafeDynamicallyLoadedCode")
    @Override
    public void loadPath(final String libraryPath) {
        System.load(libraryPath);
    }

    @Override
    public void loadLibrary(final String libraryName) {
        System.loadLibrary(libraryName);
    }

    @Override
    public String mapLibraryName(final String libraryName) {
        // Names already in "lib…so" form pass through unchanged, so mapping twice gives the same
        // result.
        if (libraryName.startsWith("lib") && libraryName.endsWith(".so")) {
            return libraryName;
        }
        return System.mapLibraryName(libraryName);
    }
}
