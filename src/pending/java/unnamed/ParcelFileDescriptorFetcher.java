/*
 * Opens a content URI read-only as a ParcelFileDescriptor through the parent's hooks: it reports
 * the data class, opens the descriptor from the resolver and closes it when the parent releases
 * the data.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public class ParcelFileDescriptorFetcher extends Iz2<ParcelFileDescriptor> {

    public ParcelFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    @NonNull
    public Class<ParcelFileDescriptor> a() {
        return ParcelFileDescriptor.class;
    }

    @Override
    protected void c(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        // Closing the descriptor releases the file handle that d opened.
        parcelFileDescriptor.close();
    }

    @Override
    protected ParcelFileDescriptor d(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        // The resolver can return null instead of throwing, so null is turned into
        // FileNotFoundException with the URI, giving callers a single failure path.
        AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        if (openAssetFileDescriptor != null) {
            return openAssetFileDescriptor.getParcelFileDescriptor();
        }
        throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }
}
