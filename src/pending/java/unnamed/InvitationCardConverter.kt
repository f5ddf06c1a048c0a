/*
 * Converts a card entity whose details describe an invitation into a PaycellCardVo, taking its
 * alternate thumbnail and video URL.
 */
package unnamed

import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.network.InvitationCardEntity
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.PaycellCardVo

class InvitationCardConverter(cardEntity: CardEntity) : BaseCardMapper(cardEntity) {

    override fun toCardVo(): CardVo {
        // A CardEntity whose details are not an InvitationCardEntity throws ClassCastException
        // here.
        val details = cardEntity.details as InvitationCardEntity
        val vo = PaycellCardVo(
            details.thumbnailAlt,
            details.videoUrlAlt
        )
        applyCommon(cardEntity, vo)
        return vo
    }
}
