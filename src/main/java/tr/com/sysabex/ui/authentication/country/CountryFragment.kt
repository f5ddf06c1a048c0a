/*
 * A dialog that lists countries under letter headers, filters them as the user types, and returns
 * the chosen country's code to the fragment that opened it. Each change in the search field goes
 * to the presenter, which answers through setListCountry. That method rebuilds the items list the
 * adapter was given and asks the adapter to redraw. Tapping a row sends the code back through the
 * target fragment's onActivityResult under the key CODE_COUNTRY, then closes the dialog.
 */
package tr.com.sysabex.ui.authentication.country

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import java.util.Locale
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpDialogFragment
import tr.com.sysabex.data.ui.BaseCountryItemVo
import tr.com.sysabex.data.ui.CountryItemVo
import tr.com.sysabex.data.ui.CountryVo
import tr.com.sysabex.data.ui.HeaderCountryItemVo
import tr.com.sysabex.presentation.authentication.CountryPresenter
import tr.com.sysabex.ui.authentication.country.adapter.CountryAdapter
import tr.com.sysabex.ui.authentication.country.adapter.OnItemCountryClick
import tr.com.sysabex.util.LocaleUtils
import tr.com.sysabex.util.android.activity.ActivityUtils

class CountryFragment : BaseMvpDialogFragment(), CountryMvpView, OnItemCountryClick {

    @InjectPresenter
    internal lateinit var presenter: CountryPresenter

    /**
     * Handed to the adapter in initAdapter and afterwards only cleared and refilled, never
     * reassigned in this class.
     */
    internal var items: MutableList<BaseCountryItemVo> = ArrayList()

    private lateinit var binding: CountryFragmentBinding
    /**
     * First letter of the last non-Russian entry added, so a header is emitted only when the
     * letter changes; the zero char means no header yet.
     */
    private var literal: Char = 0.toChar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SelectCountry)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding outlives the view, so a recreated view reuses the same inflated root and its
        // state.
        if (!::binding.isInitialized) {
            binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_country, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // countryVo is set only after the first setup, so a reused binding skips building a second
        // adapter and duplicate subscriptions.
        if (binding.countryVo != null) {
            return
        }

        initAdapter()

        val vo = CountryVo()
        binding.countryVo = vo

        // RxBinding emits the field's current text on subscribe, so the presenter also gets the
        // initial, usually empty, query, not only later edits.
        registerDisposable(
            RxTextView.textChanges(binding.etSearch).subscribe {
                presenter.getCountrySearch(it.toString())
            }
        )

        registerDisposable(
            RxView.clicks(binding.ivBack).subscribe {
                dismiss()
            }
        )
    }

    override fun onDestroyView() {
        ActivityUtils.closeKeyboard(activity)
        super.onDestroyView()
    }

    private fun initAdapter() {
        val context = requireContext()
        val adapter = CountryAdapter(context, this)
        adapter.setItems(items)
        binding.rvCountry.layoutManager = LinearLayoutManager(this.context)
        binding.rvCountry.adapter = adapter
    }

    override fun setListCountry(list: List<CountryItemVo>) {
        // Every call starts from scratch, so a new search result fully replaces the previous list
        // and its headers.
        items.clear()
        literal = 0.toChar()
        // Russian entries go to the top of the list, without a letter header
        val phonesTop = ArrayList<CountryItemVo>()
        for (vo in list) {
            if (LocaleUtils.isRussianCountryCode(vo.countryCode)) {
                phonesTop.add(vo)
            } else {
                // The comparison ignores case, so "Albania, algeria, Belgium" becomes header A,
                // Albania, algeria, header B, Belgium; an unsorted input list would repeat headers
                // for the same letter.
                if (literal.equals(vo.name[0], true)) {
                    items.add(vo)
                } else {
                    literal = vo.name[0]
                    items.add(HeaderCountryItemVo(literal.toString().uppercase(Locale.getDefault())))
                    items.add(vo)
                }
            }
        }
        // Russian entries are inserted at index 0 in their incoming order, ahead of the first
        // header.
        items.addAll(0, phonesTop)
        // The adapter is set in initAdapter, which runs before any search can trigger this method.
        binding.rvCountry.adapter!!.notifyDataSetChanged()
    }

    override fun onItemCountryClick(countryItemVo: CountryItemVo) {
        val intent = Intent()
        intent.putExtra("CODE_COUNTRY", countryItemVo.code)
        // With no target fragment the result is not delivered, but the dialog is still dismissed.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        dismiss()
    }

    companion object {
        fun newInstance(): DialogFragment {
            return CountryFragment()
        }
    }
}
