package unnamed

import android.content.Context
import tr.com.sysabex.data.network.AddressInfoEntity

/** The address a print order goes to, as the order sheet shows it. */
class AddressViewModel {

    private var addressInfo: AddressInfoEntity? = null

    fun setAddressInfo(addressInfo: AddressInfoEntity) {
        this.addressInfo = addressInfo
    }

    /** Recipient, street and building, neighbourhood, district / city, one per line; empty parts are left out. */
    fun getStatusText(context: Context): String {
        // Returns an empty string until setAddressInfo has run.
        val address = addressInfo ?: return ""
        val place = listOfNotNull(address.addressDistrict?.name, address.addressCity?.name)
            .filter { it.isNotBlank() }.joinToString(" / ")
        // Recipient "A", street "X", building "5", no apartment, a blank neighbourhood and
        // district "D" in city "C" give "A\nX 5\nD / C".
        return listOf(
            address.recipientName,
            listOfNotNull(address.street, address.buildingNumber, address.apartmentNumber)
                .filter { it.isNotBlank() }.joinToString(" "),
            address.neighbourhood,
            place
        ).filter { !it.isNullOrBlank() }.joinToString("\n")
    }
}
