/*
 * Records a click on a package as an ObsalioEvent whose single nullable field, the package name,
 * is written under the key "ee"; value identity rests on that name alone.
 */
package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

data class PackageClickObsalioEvent @JvmOverloads constructor(

        @SerializedName("ee")
        private val packageName: String?  /* Premium */

) : ObsalioEvent() {

    override fun eventCode(): String {
        return EVENT_CODE
    }

    override fun toString(): String {
        return PackageClickObsalioEvent::class.java.simpleName +
                "(${eventCode()}), packageName($SERIALIZED_NAME_PACKAGE_NAME}): " + packageName
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PackageClickObsalioEvent) return false

        if (packageName != other.packageName) return false

        return true
    }

    override fun hashCode(): Int {
        // A null name hashes to 0; otherwise the result is the string's own hash, so events with
        // equal names always hash alike.
        return packageName?.hashCode() ?: 0
    }

    companion object {
        private const val EVENT_CODE = "hzp"
        const val PACKAGE_NAME_PREMIUM = "Premium"

        private const val SERIALIZED_NAME_PACKAGE_NAME = "ee"
    }
}
