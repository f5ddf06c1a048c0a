package unnamed

/**
 * Told when the add/update address sheet closes, so the sheet that opened it reloads the address.
 */
interface AddressDialogListener {
    /**
     * Carries no data; the listener reloads the address itself.
     */
    fun onAddressChanged()
}
