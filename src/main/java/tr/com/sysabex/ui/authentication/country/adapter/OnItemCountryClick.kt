package tr.com.sysabex.ui.authentication.country.adapter

import tr.com.sysabex.data.ui.CountryItemVo

/** A country row of the country picker was tapped (item_country binds it to the row's click). */
interface OnItemCountryClick {
    /**
     * Receives the item of the tapped row.
     */
    fun onItemCountryClick(countryItemVo: CountryItemVo)
}
