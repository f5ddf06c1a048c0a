/*
 * Reports the outcome of a contact operation as an Obsalio event with code "tda". It pairs an
 * action (backup, restore, or deleting a backup or duplicates) under key "ea" with a
 * Success/Failure status under key "eb".
 */
package tr.com.sysabex.analytics.obsalio.events

import com.google.gson.annotations.SerializedName
import com.obsalio.ObsalioEvent

data class ContactObsalioEvent constructor(
        // 1- Action: Backup / Restore / DeleteBackup / DeleteDuplicate
        @SerializedName(SERIALIZED_NAME_ACTION)
        private var action: String?,
        // 2- Status: Success / Failure
        @SerializedName(SERIALIZED_NAME_STATUS)
        private var status: String?): ObsalioEvent() {

    companion object {
        // Event Code
        private const val EVENT_CODE = "tda"

        // 1- Action
        const val ACTION_BACKUP = "Backup"
        /**
         * A failed restore, for instance, is reported as action "Restore" with status "Failure";
         * the two fields are set independently, so any action can pair with either status.
         */
        const val ACTION_RESTORE = "Restore"
        const val ACTION_DELETE_BACKUP = "DeleteBackup"
        const val ACTION_DELETE_DUPLICATE = "DeleteDuplicate"

        // 2- Status
        const val STATUS_SUCCESS = "Success"
        const val STATUS_FAILURE = "Failure"

        // Serialized Name
        private const val SERIALIZED_NAME_ACTION = "ea"
        private const val SERIALIZED_NAME_STATUS = "eb"
    }

    override fun eventCode(): String {
        return EVENT_CODE
    }

    override fun toString(): String {
        return "${ContactObsalioEvent::class.java.simpleName}(${eventCode()}), " +
                "status(eb}): $status, " +
                "action(ea}): $action"
    }
}
