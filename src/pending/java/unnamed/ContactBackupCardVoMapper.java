/*
 * Builds a ContactBackupCardVo from a card entity whose details hold contact backup data. The
 * shared card fields are copied first, then the last backup date and the contact count.
 */
package unnamed;

import tr.com.sysabex.data.network.CardEntity;
import tr.com.sysabex.data.network.ContactBackupCardEntity;
import tr.com.sysabex.data.ui.cards.CardVo;
import tr.com.sysabex.data.ui.cards.ContactBackupCardVo;
import org.jetbrains.annotations.NotNull;

public final class ContactBackupCardVoMapper extends BaseCardMapper {
    public ContactBackupCardVoMapper(@NotNull CardEntity cardEntity) {
        super(cardEntity);
        Intrinsics.checkNotNullParameter(cardEntity, "cardEntity");
    }

    @Override
    @NotNull
    public CardVo toCardVo() {
        ContactBackupCardVo contactBackupCardVo = new ContactBackupCardVo();
        ContactBackupCardEntity contactBackupCardDetails = (ContactBackupCardEntity) getCardEntity().getDetails();
        copyFields(getCardEntity(), contactBackupCardVo);
        // Null details throw here before any backup field is set. Details of another type already
        // fail at the cast above with a ClassCastException.
        Intrinsics.checkNotNull(contactBackupCardDetails);
        contactBackupCardVo.setLastBackupDate(contactBackupCardDetails.getLastBackupDate());
        Integer numberOfContacts = contactBackupCardDetails.getNumberOfContacts();
        // A null contact count throws rather than being copied, while a null backup date is passed
        // on unchecked.
        Intrinsics.checkNotNull(numberOfContacts);
        contactBackupCardVo.setNumberOfContacts(numberOfContacts);
        return contactBackupCardVo;
    }
}
