/*
 * Maps a card entity whose details hold a StorageAlertCardEntity into a storage alert card,
 * copying byte counts and watermark after the main data. A null in any of these fields throws
 * through the non-null assertions.
 */
package tr.com.sysabex.ui.cards.factory.cardvo

import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.network.StorageAlertCardEntity
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.StorageAlertCardVo

class StorageAlertCardVoFactory(cardEntity: CardEntity) : CardVoFactory(cardEntity) {

    override fun newCardVo(): CardVo {
        val cardVo = StorageAlertCardVo()
        setMainData(cardEntity, cardVo)
        val storageAlertCardEntity = cardEntity.details as StorageAlertCardEntity
        cardVo.bytesUsed = storageAlertCardEntity.bytesUsed!!
        cardVo.highUsageWatermark = storageAlertCardEntity.highUsageWatermark!!
        cardVo.quotaBytes = storageAlertCardEntity.quotaBytes!!
        // Converted to an int and clamped to 0..100, so a value of 130 becomes 100.
        cardVo.usagePercentage = storageAlertCardEntity.usagePercentage!!.toInt().coerceIn(0, 100)
        return cardVo
    }
}
