/*
 * Maps a card entity with divorce details to a DivorceCardVo holding its thumbnail and video URL,
 * then copies the common card fields onto it.
 */
package unnamed

import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.network.DivorceCardEntity
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.DivorceCardVo

class DivorceCardItem(cardEntity: CardEntity) : BaseCardMapper(cardEntity) {

  override fun toCardVo(): CardVo {
    // The cast throws if the details are not a DivorceCardEntity.
    val divorceCardVo = (cardEntity.details as DivorceCardEntity).run {
      DivorceCardVo(thumbnail, videoUrl)
    }
    copyFields(cardEntity, divorceCardVo)

    return divorceCardVo
  }
}
