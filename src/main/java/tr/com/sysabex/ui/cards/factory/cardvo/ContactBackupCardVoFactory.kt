/*
 * Builds a ContactBackupCardVo holding the last backup date and the contact count taken from the
 * card's details.
 */
package tr.com.sysabex.ui.cards.factory.cardvo

import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.network.ContactBackupCardEntity
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.ContactBackupCardVo

class ContactBackupCardVoFactory(cardEntity: CardEntity) : CardVoFactory(cardEntity) {
    override fun newCardVo(): CardVo {
        val cardVo = ContactBackupCardVo()
        val contactBackupCardEntity = cardEntity.details as ContactBackupCardEntity?
        setMainData(cardEntity, cardVo)
        // Requires details to be a ContactBackupCardEntity with a non-null contact count.
        // Otherwise these lines throw, after the common fields have already been set.
        cardVo.lastBackupDate = contactBackupCardEntity!!.lastBackupDate
        cardVo.numberOfContacts = contactBackupCardEntity.numberOfContacts!!
        return cardVo
    }
}
