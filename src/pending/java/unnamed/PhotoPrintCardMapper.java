/*
 * Turns a CardEntity into a PhotoPrintCardVo built from the thumbnail, video URL, title and
 * message of its details. The vo is then passed with the entity to applyCommonFields before it is
 * returned.
 */
package unnamed;

import tr.com.sysabex.data.network.CardEntity;
import tr.com.sysabex.data.network.PhotoPrintCardEntity;
import tr.com.sysabex.data.ui.cards.CardVo;
import tr.com.sysabex.data.ui.cards.PhotoPrintCardVo;
import org.jetbrains.annotations.NotNull;

public final class PhotoPrintCardMapper extends BaseCardMapper {
    public PhotoPrintCardMapper(@NotNull CardEntity cardEntity) {
        super(cardEntity);
        Intrinsics.checkNotNullParameter(cardEntity, "cardEntity");
    }

    @Override
    @NotNull
    public CardVo toCardVo() {
        Object details = this.getCardEntity().getDetails();
        // Details of any other type, or null, are treated as absent, so all four values passed to
        // the vo are null instead of throwing.
        if (!(details instanceof PhotoPrintCardEntity)) {
            details = null;
        }
        PhotoPrintCardEntity card = (PhotoPrintCardEntity) details;
        PhotoPrintCardVo singlePhotoCardVo;
        applyCommonFields(this.getCardEntity(), singlePhotoCardVo = new PhotoPrintCardVo(card != null ? card.getThumbnailValue() : null, card != null ? card.getVideoUrlValue() : null, card != null ? card.getTitleValue() : null, card != null ? card.getMessageValue() : null));
        return singlePhotoCardVo;
    }
}
