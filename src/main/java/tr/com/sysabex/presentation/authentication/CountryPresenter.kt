/*
 * Builds the country picker list for a search string. Matching entries are renamed in their
 * localized form, converted to view objects, sorted with the comparator and passed to the view in
 * one update.
 */
package tr.com.sysabex.presentation.authentication

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter

import java.util.Locale

import tr.com.sysabex.data.comparators.CountryItemVoComparator
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.CountryItemVo
import tr.com.sysabex.ui.authentication.country.CountryManager
import tr.com.sysabex.ui.authentication.country.CountryMvpView
import tr.com.sysabex.util.LocaleUtils
import tr.com.sysabex.util.extensions.koin

@InjectViewState
class CountryPresenter : MvpPresenter<CountryMvpView>() {
    /**
     * The manager is resolved once from the root scope, and its country items are shared between
     * every search on this presenter.
     */
    private val countryManager: CountryManager = koin.rootScope.get()

    fun getCountrySearch(search: String) {
        val list =
            countryManager
                .countries
                .asSequence()
                // Matches by name or dial code, ignoring case; unnamed countries are skipped
                .filter {
                    // An empty search matches every country with a non-empty name, because
                    // contains("") is true.
                    it.name.isNotEmpty() &&
                        (it.name.lowercase().contains(search.lowercase()) ||
                            it.dialCode.contains(search.lowercase()))
                }
                .map { item ->
                    with(item) {
                        val locale =
                            Locale(
                                LocaleUtils.getLanguage(),
                                item.code,
                            )
                        // This overwrites the name on the shared item itself, so later searches
                        // filter against names localized by earlier ones.
                        name = locale.getDisplayCountry(locale)
                        this
                    }
                }.map { TypeMapper.convert(it, CountryItemVo::class.java) }
                .sortedWith(CountryItemVoComparator())
                .toList()
        // The view receives one full replacement list per call, or an empty list when nothing
        // matches.
        viewState.setListCountry(list)
    }
}
