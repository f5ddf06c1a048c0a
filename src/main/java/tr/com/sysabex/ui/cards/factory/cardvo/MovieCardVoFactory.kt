/*
 * Builds a movie card from a card entity whose details may hold one file info entity, then copies
 * the shared main data.
 */
package tr.com.sysabex.ui.cards.factory.cardvo

import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.MovieCardVo

class MovieCardVoFactory(cardEntity: CardEntity) : CardVoFactory(cardEntity) {

    override fun newCardVo(): CardVo {
        val cardVo = MovieCardVo()

        // The nullable cast lets absent details leave the card without a file item instead of
        // failing.
        val fileInfo = cardEntity.details as FileInfoEntity?
        if (fileInfo != null) {
            val fileItemVo = TypeMapper.convert(fileInfo, FileItemVo::class.java)
            cardVo.setFileItemVo(fileItemVo)

        }

        setMainData(cardEntity, cardVo)
        return cardVo
    }
}
