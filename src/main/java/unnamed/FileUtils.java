/*
 * Copies a file byte for byte by opening both paths as channels and transferring the source's
 * contents into the destination, which FileOutputStream creates or truncates first. The nested
 * finally blocks close the destination even when closing the source throws.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class FileUtils {
    private static final String TAG = "FileUtils";

    private FileUtils() {
    }

    public static void copyFile(@NonNull String srcFile, @NonNull String destFile) throws IOException {
        // Paths are compared as text ignoring case, so "a.txt" and "A.TXT" return early with
        // nothing copied.
        if (srcFile.equalsIgnoreCase(destFile)) {
            // Trying to copy file to same place
            return;
        }

        FileChannel src = null, dst = null;
        try {
            src = new FileInputStream(new File(srcFile)).getChannel();
            dst = new FileOutputStream(new File(destFile)).getChannel();
            src.transferTo(0, src.size(), dst);
            src.close();
        } finally {
            try {
                if (src != null) {
                    src.close();
                }
            } finally {
                if (dst != null) {
                    dst.close();
                }
            }
        }
    }
}
