/*
 * Maps a CardEntity to a MovieCardVo, converting its details to a FileItemVo when they are present
 * and then copying the shared card fields.
 */
package unnamed;

import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.network.CardEntity;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.data.ui.cards.CardVo;
import tr.com.sysabex.data.ui.cards.FileCardVo;
import tr.com.sysabex.data.ui.cards.MovieCardVo;
import org.jetbrains.annotations.NotNull;

public final class MovieCardMapper extends BaseCardMapper {
    public MovieCardMapper(@NotNull CardEntity cardEntity) {
        super(cardEntity);
        Intrinsics.checkNotNullParameter(cardEntity, "cardEntity");
    }

    @Override
    @NotNull
    public CardVo toCardVo() {
        FileItemVo convert2;
        FileCardVo fileCardVo = new MovieCardVo();
        // Details are cast to FileInfoEntity, and any other type throws ClassCastException. When
        // the details are null, no FileItemVo is set and only copyFields runs.
        FileInfoEntity fileInfoEntity = (FileInfoEntity) getCardEntity().getDetails();
        if (fileInfoEntity != null) {
            convert2 = TypeMapper.convert2(fileInfoEntity, FileItemVo.class);
            fileCardVo.setFileItemVo(convert2);
        }
        copyFields(getCardEntity(), fileCardVo);
        return fileCardVo;
    }
}
