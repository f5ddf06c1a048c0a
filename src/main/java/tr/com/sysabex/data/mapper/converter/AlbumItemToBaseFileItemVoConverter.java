/*
 * Turns a generated details record into a file item, copying name, hash, uuid, temporary download
 * URL and the metadata's medium thumbnail, and always marking the item as not a folder. The
 * content type comes from the primary field when it is non-empty, otherwise from the secondary
 * underscore-named field. The byte count arrives as a string and is parsed to a long.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.forYou.forYouGenerated.Details;
import tr.com.sysabex.data.network.forYou.forYouGenerated.Metadata;
import tr.com.sysabex.data.ui.BaseFileItemVo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nAlbumItemToBaseFileItemVoConverter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AlbumItemToBaseFileItemVoConverter.kt\ntr/com/sysabex/data/mapper/converter/AlbumItemToBaseFileItemVoConverter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,29:1\n1#2:30\n*E\n")
public final class AlbumItemToBaseFileItemVoConverter extends SimpleConverter<Details, BaseFileItemVo> {
    public AlbumItemToBaseFileItemVoConverter() {
        super(Details.class, BaseFileItemVo.class);
    }

    @Override
    @NotNull
    public BaseFileItemVo convert(@NotNull Details value) {
        Intrinsics.checkNotNullParameter(value, "value");
        BaseFileItemVo fileItemVo = new BaseFileItemVo();
        fileItemVo.setName(value.getName());
        fileItemVo.setHash(value.getHash());
        Metadata metadata = value.getMetadata();
        String str = null;
        // A missing metadata object leaves the medium thumbnail null.
        fileItemVo.setThumbnailMedium(metadata != null ? metadata.getThumbnailMedium() : null);
        String contentType = value.getContentType();
        // an empty or missing content type falls back to the secondary one
        if (contentType != null) {
            if (contentType.length() > 0) {
                str = contentType;
            }
            if (str == null) {
                str = value.getContent_type();
            }
        } else {
            str = value.getContent_type();
        }
        fileItemVo.setContentType(str);
        fileItemVo.setDownloadUrl(value.getTempDownloadURL());
        fileItemVo.setFolder(false);
        fileItemVo.setUuid(value.getUuid());
        String bytes = value.getBytes();
        // A missing byte string gives length 0. A present string must be a plain decimal number,
        // or Long.parseLong throws NumberFormatException; for example, "2048" gives 2048L.
        fileItemVo.setLength(bytes != null ? Long.parseLong(bytes) : 0L);
        return fileItemVo;
    }
}
