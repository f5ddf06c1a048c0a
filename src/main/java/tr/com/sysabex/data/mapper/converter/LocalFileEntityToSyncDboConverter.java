/*
 * Maps a local media file to a sync database row that starts out marked as not yet uploaded. The
 * name and URI must be present, and the row id and hash are built from them and the length. When
 * no mime type is supplied, it is looked up from the file name's extension.
 */
package tr.com.sysabex.data.mapper.converter;

import android.net.Uri;

import java.util.Locale;

import tr.com.sysabex.data.LocalFile;
import tr.com.sysabex.data.database.SyncDbo;
import tr.com.sysabex.data.mapper.SimpleConverter;

import org.jetbrains.annotations.NotNull;
import unnamed.MediaFileUtils;
import com.gallavio.platform.MimeTypeMap;
import kotlin.jvm.internal.Intrinsics;

public final class LocalFileEntityToSyncDboConverter extends SimpleConverter<LocalFile, SyncDbo> {
    public LocalFileEntityToSyncDboConverter() {
        super(LocalFile.class, SyncDbo.class);
    }

    @Override
    @NotNull
    public SyncDbo convert(@NotNull LocalFile value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SyncDbo dbo = new SyncDbo();
        String nameValue = value.getNameValue();
        // The name and URI are required here: Kotlin's checkNotNull throws NullPointerException if
        // either is null.
        Intrinsics.checkNotNull(nameValue);
        Uri uriValue = value.getUriValue();
        Intrinsics.checkNotNull(uriValue);
        // The id mixes name, URI and length, while the hash below uses only name and length, so
        // two copies of one file at different URIs share a hash but get distinct ids.
        dbo.setId(MediaFileUtils.buildCacheKeyForUri(nameValue, uriValue, value.getLengthValue()));
        String nameValue2 = value.getNameValue();
        Intrinsics.checkNotNull(nameValue2);
        dbo.setHash(MediaFileUtils.buildHashKey(nameValue2, value.getLengthValue()));
        // Without a known mime type, derive it from the file name's extension
        String mimeTypeValue = (value.getMimeTypeValue() == null || value.getMimeTypeValue().isEmpty())
                ? MimeTypeMap.getInstance().getMimeTypeFromExtension(MediaFileUtils.getExtension(value.getNameValue())).toLowerCase(Locale.ENGLISH)
                : value.getMimeTypeValue();
        // Only a looked-up type is lowercased, and Locale.ENGLISH keeps the device locale from
        // changing letters such as i; a supplied type is stored exactly as given, uppercase
        // included.
        Intrinsics.checkNotNullExpressionValue(mimeTypeValue, "toLowerCase(...)");
        dbo.setMimeType(mimeTypeValue);
        dbo.setName(value.getNameValue());
        dbo.setPath(String.valueOf(value.getUriValue()));
        dbo.setContentLength(value.getLengthValue());
        dbo.setUploaded(false);
        dbo.setCreatedDated(value.getCreatedDateValue());
        Long mediaStoreIdValue = value.getMediaStoreIdValue();
        // A missing MediaStore id is stored as -1.
        dbo.setMediaStoreId(mediaStoreIdValue != null ? mediaStoreIdValue : -1L);
        return dbo;
    }
}
