package unnamed

/**
 * The country helper the year-end card and the coloured video screen ask whether a dated title
 * carries its year (this version keeps the country dial codes in LocaleUtils). The tree gives no
 * country rule for it: titles carry the year, which a format without a placeholder ignores.
 */
object CountryCodeHelper {

    /**
     * Always true; a title format without a year placeholder leaves the year out anyway.
     */
    @JvmStatic
    fun shouldIncludeYear(): Boolean = true

    @JvmStatic
    fun shouldShowYear(): Boolean = shouldIncludeYear()
}
