/*
 * Answers locale questions for the app: which supported language code the device uses, which phone
 * dial code to prefill, whether the UI language is Turkish, English or Cyrillic, and which Roboto
 * font replaces a Sysabex one. The dial code is found in order: the SIM country from
 * CountryManager, then a language-to-country mapping, then Turkey. getLanguage and the dial-code
 * logic read Locale.getDefault(), while the is...Language checks read the system Resources
 * configuration, so the two can disagree if the app changes its default locale.
 */
package tr.com.sysabex.util

import android.content.Context
import android.content.res.Resources
import android.os.Build
import java.util.Locale
import kotlin.jvm.JvmStatic
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.authentication.country.CountryManager

object LocaleUtils {

    private const val LANGUAGE_ENGLISH = "en"
    private const val LANGUAGE_TURKISH = "tr"
    private const val LANGUAGE_RUSSIAN = "ru"
    private const val COUNTRY_CODE_TURKISH = "TR"
    private const val COUNTRY_CODE_RUSSIA = "ru"
    private const val COUNTRY_CODE_UKRAINIAN = "ua"
    private const val COUNTRY_CODE_BELARUS = "by"
    private const val COUNTRY_CODE_MOLDAVIA = "MD"
    private const val COUNTRY_CODE_SAUDI_ARABIC = "SA"

    private val SUPPORT_LANGUAGES = listOf(
            "tr", // TUR
            "en", // ENG
            "de", // DEU
            "ru", // RUS
            "uk", // UKR
            "ar", // ARB
            "ro", // ROM
            "es", // ESP
            "sq", // ALB
            "fr", // FR
            "jm"
    )

    private val SUPPORT_LANGUAGES_CYRILLIC = listOf(
            "ru",
            "uk"
    )

    fun getLanguage(): String {
        val language = Locale.getDefault().language          // «tr», «en», …
        // Unsupported languages collapse to "en", e.g. an "it" device yields "en".
        return SUPPORT_LANGUAGES.firstOrNull { it == language } ?: "en"
    }

    /**
     * The !! throws NullPointerException if CountryManager has no entry for "TR".
     */
    fun getTurkishDialCode(): String = CountryManager().getCountryByISO(COUNTRY_CODE_TURKISH)!!.dialCode

    @JvmStatic
    fun getDefaultDialCode(context: Context): String {
        val cmManager = CountryManager()
        // The language-based mapping runs only when the SIM lookup or its dialCode is null.
        val country = cmManager.getCountryFromSIM(context)?.dialCode ?: getDialCodeByLanguage(context)

        // Every "+" is removed, not just a leading one.
        return country.replace("+", "") //removing + sign
    }

    @JvmStatic
    fun isRussianCountryCode(countryCode: String): Boolean {
        val currentLanguage = Locale.getDefault().language
        // Returns false for any language other than Russian, whatever the country code; the code
        // match ignores case.
        return currentLanguage.equals(LANGUAGE_RUSSIAN, ignoreCase = true) &&
                (countryCode.equals(COUNTRY_CODE_UKRAINIAN, ignoreCase = true)
                        || countryCode.equals(COUNTRY_CODE_BELARUS, ignoreCase = true)
                        || countryCode.equals(COUNTRY_CODE_RUSSIA, ignoreCase = true))
    }

    /* 1) Önce dil hangi ISO destekliyorsa → ona ait dial-code
       2) Desteklenmiyorsa → Türkiye kodu
       3) Desteklense bile COUNTRIES listesinde yoksa → güvenli yedek = TR               */
    private fun getDialCodeByLanguage(
            context: Context
    ): String {

        val lang = Locale.getDefault().language                  // «ru», «en», …
        val supported = SUPPORT_LANGUAGES.any { it == lang }
        val manager = CountryManager()

        val country = if (supported) {
            when {
                // Each branch compares lang with a string resource, so which country is picked
                // depends on those resource values; a Russian match picks Belarus, not Russia.
                lang.equals(context.getString(R.string.ru), true) ->
                    manager.getCountryByISO(COUNTRY_CODE_BELARUS)

                lang.equals(context.getString(R.string.en), true) ->
                    manager.getCountryByISO(COUNTRY_CODE_TURKISH)

                lang.equals(context.getString(R.string.ro), true) ->
                    manager.getCountryByISO(COUNTRY_CODE_MOLDAVIA)

                lang.equals(context.getString(R.string.ar), true) ->
                    manager.getCountryByISO(COUNTRY_CODE_SAUDI_ARABIC)

                lang.equals(context.getString(R.string.tr), true) ->
                    manager.getCountryByISO(COUNTRY_CODE_TURKISH)

                else ->
                    manager.getCountryByISO(Locale.getDefault().country)
            }
        } else {
            manager.getCountryByISO(COUNTRY_CODE_TURKISH)
        }
        // The return inside let exits getDialCodeByLanguage directly when a country was found.
        country?.let { return country.dialCode }
        // Throws NullPointerException if CountryManager has no "TR" entry.
        return manager.getCountryByISO(COUNTRY_CODE_TURKISH)!!.dialCode
    }

    @JvmStatic
    fun isTurkishLanguage(): Boolean {
        val currentLanguage = getCurrentLocale().language
        return currentLanguage.equals(LANGUAGE_TURKISH, ignoreCase = true)
    }

    @JvmStatic
    fun isEnglishLanguage(): Boolean {
        val currentLanguage = getCurrentLocale().language
        return currentLanguage.equals(LANGUAGE_ENGLISH, ignoreCase = true)
    }

    private fun getCurrentLocale(): Locale {

        // Uses the system-wide configuration, ignoring any locale set on the app's own resources.
        val config = Resources.getSystem().configuration

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            // On API 24+ the first entry of the locale priority list is used.
            config.locales[0]
        else
            config.locale
    }

    @JvmStatic
    fun isCyrillicLanguage(): Boolean {
        val currentLanguage = getCurrentLocale().language
        if (SUPPORT_LANGUAGES_CYRILLIC.isNotEmpty()) {
            // Returns true at the first case-insensitive match; the isNotEmpty check does not
            // change the result.
            SUPPORT_LANGUAGES_CYRILLIC.forEach { language ->
                if (language.equals(currentLanguage, ignoreCase = true)) {
                    return true
                }
            }
        }
        return false
    }

    @JvmStatic
    fun getCyrillicFontName(fontName: String): String = when (fontName) {
        "SysabexSaturaReg" -> "RobotoRegular"
        "SysabexSaturaMed", "SysabexSaturaDem" -> "RobotoMedium"
        "SysabexSaturaBol" -> "RobotoBold"
        "SysabexSaturaIta" -> "RobotoItalic"
        else -> "RobotoRegular"
    }
}
