package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

/**
 * This event generates action information about the cards used on the Home Page.
 *
 * CardName: Invitation, PhotoPrint
 * CardAction: User input type for the card: Detail, Dismiss
 */
data class HomePageCardObsalioEvent(
    @SerializedName("ea") private var cardName: String,
    @SerializedName("eb") private var cardAction: String
) : ObsalioEvent() {
    override fun eventCode(): String = EVENT_CODE

    /**
     * No separator is placed before cardName, so the text runs straight on, as in
     * HomePageCardObsalioEventetv)cardName(ea}).
     */
    override fun toString(): String = "${this::class.java.simpleName}(${eventCode()})" +
            "cardName($SERIALIZED_NAME_CARD}): $cardName" +
            " cardAction($SERIALIZED_NAME_ACTION}): $cardAction" +
            " "

    companion object {
        /**
         * This is the Invitation card name, despite the generic constant name, and PhotoPrint is
         * the only other defined value.
         */
        const val CARD_NAME = "Invitation"
        const val CARD_NAME_PHOTO_PRINT = "PhotoPrint"

        const val CARD_ACTION_DETAIL = "Detail"
        const val CARD_ACTION_DISMISS = "Dismiss"

        private const val EVENT_CODE = "etv"

        private const val SERIALIZED_NAME_CARD = "ea"
        private const val SERIALIZED_NAME_ACTION = "eb"
    }
}
