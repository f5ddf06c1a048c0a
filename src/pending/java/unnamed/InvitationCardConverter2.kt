/*
 * Turns a card entity whose details hold an InvitationCardEntity into an InvitationCardVo, then
 * has the base mapper copy the shared card fields.
 */
package unnamed

import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.network.InvitationCardEntity
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.InvitationCardVo

class InvitationCardConverter2(
    cardEntity: CardEntity
) : BaseCardMapper(cardEntity) {

    override fun createCardVo(): CardVo {
        // The cast throws ClassCastException when details holds any other type, so this mapper
        // must only get invitation cards.
        val invitationCardEntity = cardEntity.details as InvitationCardEntity
        val cardVo = InvitationCardVo(invitationCardEntity.thumbnailAlt, invitationCardEntity.videoUrlAlt)
        fillCommonFields(cardEntity, cardVo)
        return cardVo
    }
}
