/*
 * Builds and binds the holder for the contact backup card. inflate creates the binding from
 * item_card_backup_contact, and setCardVo later pushes the card value and listener into it for
 * each bind.
 */
package tr.com.sysabex.ui.cards.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.cards.ContactBackupCardVo
import tr.com.sysabex.ui.cards.CardListener

class ContactBackupCardViewHolder private constructor(binding: ContactBackupCardItemBinding) : BaseCardViewHolder<ContactBackupCardItemBinding, ContactBackupCardVo>(binding) {

    /**
     * Both variables are replaced together, so a rebind never leaves the listener from an earlier
     * card attached to the new value.
     */
    override fun setCardVo(cardVo: ContactBackupCardVo, listener: CardListener) {
        binding.cardVo = cardVo
        binding.listener = listener
    }

    companion object {

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ContactBackupCardViewHolder {
            val binding = DataBindingUtil.inflate<ContactBackupCardItemBinding>(inflater, R.layout.item_card_backup_contact, parent, false)
            return ContactBackupCardViewHolder(binding)
        }

    }

}
