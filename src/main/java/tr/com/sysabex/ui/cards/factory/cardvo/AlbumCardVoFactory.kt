/*
 * Builds an AlbumCardVo from a card whose details hold an album, mapping the album to AlbumInfoVo
 * when it is present.
 */
package tr.com.sysabex.ui.cards.factory.cardvo

import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.AlbumEntity
import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.ui.AlbumInfoVo
import tr.com.sysabex.data.ui.cards.AlbumCardVo
import tr.com.sysabex.data.ui.cards.CardVo

class AlbumCardVoFactory(cardEntity: CardEntity) : CardVoFactory(cardEntity) {
    override fun newCardVo(): CardVo {
        val cardVo = AlbumCardVo()
        // If details is null, albumInfoVo is left unset. If details is non-null but of another
        // type, this cast throws.
        val albumEntity = cardEntity.details as AlbumEntity?
        albumEntity?.let {
            cardVo.albumInfoVo = TypeMapper.convert(it, AlbumInfoVo::class.java)
        }
        setMainData(cardEntity, cardVo)
        return cardVo
    }
}
