/*
 * Casts the entity's details to BiOgrenciCardEntity, which throws if they are another type, builds
 * a BiOgrenciCardVo from its image and details URLs, then applies mapCommonFields.
 */
package unnamed

import tr.com.sysabex.data.network.BiOgrenciCardEntity
import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.ui.cards.BiOgrenciCardVo
import tr.com.sysabex.data.ui.cards.CardVo

class BiOgrenciCardItem(cardEntity: CardEntity) : BaseCardMapper(cardEntity = cardEntity) {
    override fun toCardVo(): CardVo {
        val details = cardEntity.details as BiOgrenciCardEntity
        return BiOgrenciCardVo(details.imageUrlValue, details.detailsUrlValue).apply {
            mapCommonFields(cardEntity, this)
        }
    }
}
