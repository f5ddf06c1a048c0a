/*
 * Holds one country's code, display name and telephone dial code.
 */
package tr.com.sysabex.ui.authentication.country

data class Country(
    var code: String,
    var name: String,
    var dialCode: String
)
