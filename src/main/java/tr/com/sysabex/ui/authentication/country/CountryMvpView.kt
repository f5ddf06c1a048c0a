/*
 * Declares the one call the country presenter makes beyond the base view's.
 */
package tr.com.sysabex.ui.authentication.country

import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.ui.CountryItemVo

interface CountryMvpView : BaseMvpView {
    fun setListCountry(list: List<CountryItemVo>)
}
