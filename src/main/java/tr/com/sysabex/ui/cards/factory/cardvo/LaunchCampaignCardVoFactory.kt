/*
 * Returns an empty launch campaign card; setMainData is not called, so no entity fields are copied
 * here.
 */
package tr.com.sysabex.ui.cards.factory.cardvo

import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.LaunchCampaignCardVo

class LaunchCampaignCardVoFactory(cardEntity: CardEntity) : CardVoFactory(cardEntity) {

    override fun newCardVo(): CardVo =
        LaunchCampaignCardVo()
}
