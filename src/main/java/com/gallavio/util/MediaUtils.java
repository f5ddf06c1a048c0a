package com.gallavio.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

/** Media helpers on the device: storages, DCIM buckets, the media provider, images and tags. */
public class MediaUtils {
    private static final String TAG_LOG = "MediaUtils";

    /** The tags read from a music file; a missing tag is null. */
    public static class MusicContentMetadata {
        public String title;
        public String album;
        public String artist;
        public String duration;
        public String trackNumber;
        public String genre;
    }

    private final Context context;

    public MediaUtils(Context context) {
        this.context = context;
    }

    /** Whether the drawable's bitmap may be recycled: it has one that is not recycled yet. */
    public static boolean isRecyclable(BitmapDrawable drawable) {
        Bitmap bitmap = drawable.getBitmap();
        return bitmap != null && !bitmap.isRecycled();
    }

    public int dipToPx(int dip) {
        // The density is the display's scale factor, e.g. 10 dip at density 1.5 gives 15 px,
        // rounded to the nearest pixel.
        return Math.round(dip * context.getResources().getDisplayMetrics().density);
    }

    public boolean itemExists(String path) {
        // Null gives false before stripFileScheme is reached, since that helper needs a non-null
        // path.
        return path != null && new File(stripFileScheme(path)).exists();
    }

    /** The roots of the mounted storages (the primary one and any cards). */
    public Vector<String> getAllStorageCardsAvailable() {
        Vector<String> roots = new Vector<String>();
        File primary = Environment.getExternalStorageDirectory();
        if (primary != null) {
            roots.add(primary.getAbsolutePath());
        }
        File[] appDirs = context.getExternalFilesDirs(null);
        if (appDirs != null) {
            for (File dir : appDirs) {
                if (dir == null) {
                    continue;
                }
                String path = dir.getAbsolutePath();
                // An app-specific dir such as "/storage/sdcard1/Android/data/app/files" gives the
                // root "/storage/sdcard1"; when the marker is missing or at the start, the whole
                // path is used.
                int cut = path.indexOf("/Android/data/");
                String root = cut > 0 ? path.substring(0, cut) : path;
                // The primary storage's app dir maps back to the root already added, so the
                // contains check keeps each root once.
                if (!roots.contains(root)) {
                    roots.add(root);
                }
            }
        }
        return roots;
    }

    /** The folders directly under DCIM on every storage. */
    public Vector<String> getDCIMBuckets() {
        Vector<String> buckets = new Vector<String>();
        for (String root : getAllStorageCardsAvailable()) {
            File[] children = new File(root, Environment.DIRECTORY_DCIM).listFiles();
            // listFiles returns null when the root has no DCIM folder or it cannot be read; that
            // storage is skipped.
            if (children == null) {
                continue;
            }
            for (File child : children) {
                // Folders whose names start with a dot are left out, as are plain files directly
                // under DCIM.
                if (child.isDirectory() && !child.getName().startsWith(".")) {
                    buckets.add(child.getAbsolutePath());
                }
            }
        }
        return buckets;
    }

    /** The DCIM bucket holding the most recently modified file; DCIM/Camera when none has files. */
    public String getDCIMBucketWithMostRecentItems() {
        String best = null;
        long bestTime = -1;
        for (String bucket : getDCIMBuckets()) {
            File[] files = new File(bucket).listFiles();
            if (files == null) {
                continue;
            }
            for (File f : files) {
                // Only files at the top level of a bucket count, not those in subfolders; the
                // strict comparison means that on equal times the bucket met first keeps the lead.
                if (f.isFile() && f.lastModified() > bestTime) {
                    bestTime = f.lastModified();
                    best = bucket;
                }
            }
        }
        if (best == null) {
            // The fallback is built from the primary public DCIM path whether or not that folder
            // exists.
            best = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
                    .getAbsolutePath();
        }
        return best;
    }

    /** The provider's items as (id, full path) rows in the given order. */
    public Cursor getAllMediaItemsFromProvider(Uri providerUri, String sortOrder) {
        // The caller owns the returned cursor and must close it; ContentResolver.query may also
        // return null.
        return context.getContentResolver().query(providerUri,
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA}, null, null, sortOrder);
    }

    /** Asks the media scanner to (re)index the file at the path. */
    public void refreshMediaProvider(String path) {
        // With no MIME types and no callback, the scan runs asynchronously and its outcome is not
        // reported.
        MediaScannerConnection.scanFile(context, new String[]{stripFileScheme(path)}, null, null);
    }

    /** Removes the file's row from the media provider of its kind (image, video, audio or other). */
    public void deleteMediaItemFromProvider(String path, String mimeType) {
        Uri uri;
        // A null or unmatched MIME type falls through to the generic files table, so any media
        // kind can still be removed by path.
        if (mimeType != null && mimeType.startsWith("image/")) {
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (mimeType != null && mimeType.startsWith("video/")) {
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if (mimeType != null && mimeType.startsWith("audio/")) {
            uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            uri = MediaStore.Files.getContentUri("external");
        }
        // The row is matched by its stored DATA path, so the path must be the same absolute path
        // the provider indexed.
        context.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + " = ?",
                new String[]{stripFileScheme(path)});
    }

    /**
     * Writes to dest the image at source scaled down to fit width x height (keeping its aspect),
     * as JPEG unless dest names a PNG.
     */
    public void resizeImage(String source, String dest, int width, int height) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Decoding only the bounds reads the image size without allocating pixels; a file that is
        // not an image leaves the size non-positive.
        BitmapFactory.decodeFile(source, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not an image: " + source);
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        int sample = 1;
        // The sample keeps doubling while the halved image still covers both targets: a 4000x3000
        // source with a target of 800x600 goes 1, 2, 4 and stops, since 4000/8 = 500 < 800, so the
        // image is decoded at about 1000x750.
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        opts.inSampleSize = sample;
        Bitmap decoded = BitmapFactory.decodeFile(source, opts);
        if (decoded == null) {
            throw new IOException("Cannot decode " + source);
        }
        // Continuing the example, the scale is min(1, 800/1000, 600/750) = 0.8, giving 800x600;
        // capping it at 1 means a smaller image is never enlarged.
        float scale = Math.min(1f, Math.min((float) width / decoded.getWidth(), (float) height / decoded.getHeight()));
        // Math.max keeps a very thin image from rounding a side to 0, which createScaledBitmap
        // rejects.
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, Math.max(1, Math.round(decoded.getWidth() * scale)),
                Math.max(1, Math.round(decoded.getHeight() * scale)), true);
        OutputStream out = new FileOutputStream(dest);
        try {
            // The root locale keeps the case folding the same on every device, so "A.PNG" is also
            // written as PNG.
            boolean png = dest.toLowerCase(java.util.Locale.ROOT).endsWith(".png");
            if (!scaled.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("Cannot write " + dest);
            }
        } finally {
            out.close();
            // createScaledBitmap returns the source itself when the size is unchanged, and this
            // check keeps the same bitmap from being recycled twice.
            if (scaled != decoded) {
                scaled.recycle();
            }
            decoded.recycle();
        }
    }

    /** Writes to outFile a JPEG frame of the video scaled to fit width x height; false on failure. */
    public boolean createVideoThumbnail(String inFile, String outFile, int width, int height) {
        // ThumbnailUtils gives null when no frame can be read, and writeThumbnail then returns
        // false.
        Bitmap frame = android.media.ThumbnailUtils.createVideoThumbnail(stripFileScheme(inFile),
                MediaStore.Video.Thumbnails.MINI_KIND);
        return writeThumbnail(frame, outFile, width, height);
    }

    /** As createVideoThumbnail, from the thumbnail the media provider keeps for the video id. */
    public boolean createVideoThumbnailFromProvider(long itemId, String outFile, int width, int height) {
        // The provider may have no thumbnail for the id and return null, which again ends as
        // false.
        Bitmap frame = MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), itemId,
                MediaStore.Video.Thumbnails.MINI_KIND, null);
        return writeThumbnail(frame, outFile, width, height);
    }

    /** The duration in milliseconds the media provider has for the video id, or 0 when unknown. */
    public long getVideoDuration(long itemId) {
        Cursor c = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DURATION}, MediaStore.Video.Media._ID + " = ?",
                new String[]{String.valueOf(itemId)}, null);
        if (c == null) {
            return 0;
        }
        try {
            // An id with no row gives 0, and the cursor is closed on every path.
            return c.moveToFirst() ? c.getLong(0) : 0;
        } finally {
            c.close();
        }
    }

    private boolean writeThumbnail(Bitmap frame, String outFile, int width, int height) {
        if (frame == null) {
            return false;
        }
        // As in resizeImage, the frame is only ever shrunk, never enlarged, and each side is at
        // least one pixel.
        float scale = Math.min(1f, Math.min((float) width / frame.getWidth(), (float) height / frame.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(frame, Math.max(1, Math.round(frame.getWidth() * scale)),
                Math.max(1, Math.round(frame.getHeight() * scale)), true);
        try {
            // A file that cannot be opened, such as one in a missing folder, throws an
            // IOException, which is logged and turned into false.
            OutputStream out = new FileOutputStream(stripFileScheme(outFile));
            try {
                return scaled.compress(Bitmap.CompressFormat.JPEG, 85, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            Log.error(TAG_LOG, "Cannot write thumbnail " + outFile, e);
            return false;
        } finally {
            if (scaled != frame) {
                scaled.recycle();
            }
            // The frame is recycled even when writing succeeds, so it must not be reused after
            // this call.
            frame.recycle();
        }
    }

    /** The picture embedded in an audio file, or null. */
    public Bitmap getAudioCover(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A bad or unreadable path throws a RuntimeException here, which is caught below and
            // gives null.
            retriever.setDataSource(stripFileScheme(path));
            byte[] art = retriever.getEmbeddedPicture();
            // A file with no embedded picture yields null, as does picture data BitmapFactory
            // cannot decode.
            return art == null ? null : BitmapFactory.decodeByteArray(art, 0, art.length);
        } catch (RuntimeException e) {
            Log.error(TAG_LOG, "Cannot read the cover of " + path, e);
            return null;
        } finally {
            release(retriever);
        }
    }

    /** The tags of a music file, or null when it cannot be read. */
    public MusicContentMetadata getMusicMetadata(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(stripFileScheme(path));
            MusicContentMetadata m = new MusicContentMetadata();
            // extractMetadata returns null for each tag the file lacks; the duration comes back as
            // a string of milliseconds.
            m.title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
            m.album = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM);
            m.artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
            m.duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            m.trackNumber = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CD_TRACK_NUMBER);
            m.genre = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_GENRE);
            return m;
        } catch (RuntimeException e) {
            Log.error(TAG_LOG, "Cannot read the tags of " + path, e);
            return null;
        } finally {
            release(retriever);
        }
    }

    private static void release(MediaMetadataRetriever retriever) {
        try {
            // Errors from release are swallowed so that they cannot replace the result or
            // exception of the calling method.
            retriever.release();
        } catch (IOException | RuntimeException e) {
            // Nothing is left to free.
        }
    }

    private static String stripFileScheme(String path) {
        return path.startsWith("file://") ? path.substring("file://".length()) : path;
    }
}
