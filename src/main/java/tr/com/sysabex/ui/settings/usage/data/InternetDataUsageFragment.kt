/*
 * Shows one internet data usage entry through data binding. getInstance wraps the entry with
 * Parceler into the fragment's arguments. onCreateView inflates the binding once and keeps it.
 * onViewCreated then unwraps the entry from the arguments and hands it to the binding, so
 * instances must be created through getInstance.
 */
package tr.com.sysabex.ui.settings.usage.data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import org.parceler.Parcels

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.ui.InternetDataUsageVo
import unnamed.InternetDataUsageBinding

class InternetDataUsageFragment : BaseMvpFragment() {

    companion object {

        private const val ARGS_DATA = "ARGS_DATA"

        fun getInstance(internetDataUsageVo: InternetDataUsageVo): InternetDataUsageFragment {
            return InternetDataUsageFragment().apply {
                arguments = Bundle().apply {
                    // Parcels.wrap turns the value object into a Parcelable so it can be stored in
                    // the Bundle under ARGS_DATA.
                    putParcelable(ARGS_DATA, Parcels.wrap(internetDataUsageVo))
                }
            }
        }
    }

    private lateinit var binding: InternetDataUsageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept and reused when the view is recreated
        if (!this::binding.isInitialized) {
            // If the layout's binding is not an InternetDataUsageBinding, this cast throws a
            // ClassCastException.
            binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater,
                    R.layout.fragment_internet_data_usage, container,
                    false)
                    as InternetDataUsageBinding
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the fragment has no arguments. The unwrapped value must have been
        // stored by getInstance under the same key.
        val internetDataUsageVo = Parcels.unwrap(arguments!!.getParcelable(ARGS_DATA)) as InternetDataUsageVo
        binding.setUsageVo(internetDataUsageVo)
    }

}
