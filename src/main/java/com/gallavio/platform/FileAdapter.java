package com.gallavio.platform;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** A file or directory of the local file system, named by path (a "file://" prefix is dropped). */
public class FileAdapter {

    private File file;

    public FileAdapter(String path) throws IOException {
        this(path, false);
    }

    public FileAdapter(String path, boolean readOnly) throws IOException {
        // A null path is refused here with an IOException instead of failing later inside new
        // File.
        if (path == null) {
            throw new IOException("Null path");
        }
        if (path.startsWith("file://")) {
            path = path.substring("file://".length());
        }
        file = new File(path);
    }

    public FileAdapter(File file) {
        this.file = file;
    }

    public static String getFileSeparator() {
        return File.separator;
    }

    public boolean exists() {
        return file.exists();
    }

    public boolean isDirectory() {
        return file.isDirectory();
    }

    public boolean isHidden() {
        return file.isHidden();
    }

    public String getName() {
        return file.getName();
    }

    public String getPath() {
        return file.getPath();
    }

    public String getParent() {
        return file.getParent();
    }

    /** The directory holding this file, ending with a separator. */
    public String getDirectoryPath() {
        // getParent is null for a bare name such as "a.txt", and that case gives "", so callers
        // can prepend the result to a name either way.
        String parent = file.getParent();
        return parent == null ? "" : parent + File.separator;
    }

    public String getNameWithoutExtension() {
        String name = file.getName();
        // dot > 0 keeps a name that only starts with a dot whole: ".profile" stays ".profile",
        // while "archive.tar.gz" gives "archive.tar".
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** The extension without its dot, or "" when the name has none. */
    public String getFileExtension() {
        String name = file.getName();
        // Uses the same dot > 0 rule: "archive.tar.gz" gives "gz", and ".profile" gives "".
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(dot + 1) : "";
    }

    public long getSize() {
        return file.length();
    }

    public long length() {
        return file.length();
    }

    public long lastModified() {
        return file.lastModified();
    }

    public boolean delete() {
        return file.delete();
    }

    public boolean mkdirs() {
        return file.mkdirs();
    }

    public void makeDirectory() throws IOException {
        // mkdir returns false when the directory already exists, so the isDirectory check counts
        // that as success. Unlike mkdirs it creates no missing parents, and it fails when a plain
        // file holds the path.
        if (!file.mkdir() && !file.isDirectory()) {
            throw new IOException("Cannot create directory " + file);
        }
    }

    /** Renames to the given path; this adapter then names the new path. */
    public boolean rename(String newPath) {
        File target = new File(newPath.startsWith("file://") ? newPath.substring(7) : newPath);
        boolean done = file.renameTo(target);
        if (done) {
            // Only a successful rename retargets the adapter; on failure it keeps naming the old
            // path.
            file = target;
        }
        return done;
    }

    public InputStream openInputStream() throws IOException {
        return new FileInputStream(file);
    }

    public OutputStream openOutputStream() throws IOException {
        // Without append the file is truncated, or created if it is absent.
        return openOutputStream(false);
    }

    public OutputStream openOutputStream(boolean append) throws IOException {
        return new FileOutputStream(file, append);
    }

    /** Nothing stays open between calls; kept for the callers' open/close pairing. */
    public void close() {
    }
}
