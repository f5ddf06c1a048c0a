package tr.com.sysabex.ui.authentication.country

import android.content.Context
import android.telephony.TelephonyManager
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * The countries a phone number can belong to, each with its ISO code, name and dial code ("+90"),
 * taken from libphonenumber's region table.
 */
class CountryManager {

    /**
     * Built once on first use and sorted by ISO code. Names use the device's default locale at
     * that moment and do not follow a later locale change.
     */
    val countries: List<Country> by lazy {
        val util = PhoneNumberUtil.getInstance()
        util.supportedRegions.sorted().map { region ->
            Country(region, Locale("", region).displayCountry, "+" + util.getCountryCodeForRegion(region))
        }
    }

    /**
     * The country with the given ISO 3166 code, in any case ("tr" or "TR"), or null.
     */
    fun getCountryByISO(iso: String?): Country? {
        // A null or empty code returns null without searching the list.
        if (iso.isNullOrEmpty()) return null
        return countries.firstOrNull { it.code.equals(iso, ignoreCase = true) }
    }

    /**
     * The country of the SIM card, or null when there is no SIM or its country is unknown.
     */
    fun getCountryFromSIM(context: Context): Country? {
        // The safe cast gives null rather than throwing. An empty SIM country, as with no SIM,
        // also ends in null from getCountryByISO.
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return getCountryByISO(telephonyManager?.simCountryIso)
    }
}
