/*
 * Maps a collage file item into a FileItemPreviewVo by copying id, size, content type, dates,
 * folder flag, hash, name, status, download URL, UggIaId and uuid. The created and last-modified
 * dates are required: either being null stops the conversion.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.forYou.forYouCollage.FileItemPreviewVo;
import tr.com.sysabex.data.ui.forYou.forYouCollage.ForYouFileItemVo;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ForYouFileItemVoToFileItemPreviewVoConverter extends SimpleConverter<ForYouFileItemVo, FileItemPreviewVo> {

    public ForYouFileItemVoToFileItemPreviewVoConverter() {
        super(ForYouFileItemVo.class, FileItemPreviewVo.class);
    }

    @NotNull
    @Override
    public FileItemPreviewVo convert(@NotNull ForYouFileItemVo value) {
        FileItemPreviewVo item = new FileItemPreviewVo();
        item.setId(value.getId());
        item.setBytes(value.getBytes());
        item.setContentType(value.getContentType());
        Long createdDate = value.getCreatedDate();
        // Intrinsics.checkNotNull throws a NullPointerException if the created date is null, so no
        // partial preview is returned.
        Intrinsics.checkNotNull(createdDate);
        item.setCreatedDate(createdDate);
        item.setFolder(value.getFolder());
        item.setHash(value.getHash());
        Long modifiedDate = value.getLastModifiedDate();
        // The same rule applies to the last-modified date, which is checked after the created date
        // has already been set on the item.
        Intrinsics.checkNotNull(modifiedDate);
        item.setModifiedDate(modifiedDate);
        item.setName(value.getName());
        item.setStatus(value.getStatus());
        // The preview's download URL is the source's temporary download URL.
        item.setDownloadUrl(value.getTempDownloadURL());
        item.setUgglaId(value.getUgglaId());
        item.setUuid(value.getUuid());
        return item;
    }
}
