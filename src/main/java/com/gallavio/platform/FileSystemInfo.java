/*
 * Answers static questions about storage: whether external storage is mounted, whether a path can
 * be both read and written, and whether two paths lie on one device, found by comparing the st_dev
 * of their stat results.
 */
package com.gallavio.platform;

import android.os.Environment;
import android.system.ErrnoException;
import android.system.Os;

import java.io.File;

/** Facts about the device's storage. */
public final class FileSystemInfo {

    /**
     * No instances are made; every method is static.
     */
    private FileSystemInfo() {
    }

    public static boolean isSDCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean canReadWrite(String path) {
        File f = new File(path);
        return f.canRead() && f.canWrite();
    }

    /** Whether the two paths (or their nearest existing parents) are on the same file system. */
    public static boolean belongToSameStorage(String path1, String path2) {
        try {
            // Paths that do not exist yet are first resolved to their nearest existing ancestor,
            // so a planned target can still be compared. Any stat failure counts as different
            // storage.
            return Os.stat(existing(path1)).st_dev == Os.stat(existing(path2)).st_dev;
        } catch (ErrnoException e) {
            return false;
        }
    }

    private static String existing(String path) {
        // Walks up from the absolute path until something exists, and falls back to the root "/"
        // when no ancestor exists.
        File f = new File(path.startsWith("file://") ? path.substring(7) : path).getAbsoluteFile();
        while (f != null && !f.exists()) {
            f = f.getParentFile();
        }
        return f == null ? "/" : f.getPath();
    }
}
