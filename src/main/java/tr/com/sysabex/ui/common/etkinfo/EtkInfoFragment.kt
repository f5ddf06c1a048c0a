package tr.com.sysabex.ui.common.etkinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.viewmodel.BaseFragment
import tr.com.sysabex.ui.authentication.etk.InfoFragmentBinding
import tr.com.sysabex.util.annotations.EtkInfoTypeDef

class EtkInfoFragment : BaseFragment<EtkInfoViewModel>() {

    companion object {

        private const val ARG_ETK_INFO_TYPE = "ARG_ETK_INFO_TYPE"

        /**
         * The type is stored in the arguments bundle so it survives fragment recreation; onCreate
         * reads it back with the same key.
         */
        fun getInstance(@EtkInfoTypeDef infoType: Int): EtkInfoFragment {
            return EtkInfoFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ETK_INFO_TYPE, infoType)
                }
            }
        }
    }

    override val viewModel: EtkInfoViewModel by viewModel()

    private lateinit var binding: InfoFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is requested only while the view model holds none; a view model kept across
        // recreation already holds it, so loading again would repeat the network call.
        if (viewModel.toolbarTitle.value == null) {
            // Throws if the fragment was built without getInstance, since arguments would be null.
            viewModel.requestContent(arguments!!.getInt(ARG_ETK_INFO_TYPE))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding is kept across view recreation, so inflation and setup run once per fragment
        // instance; only the lifecycle owner follows each new view.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_etk_info,
                container,
                false
            )

            binding.viewModel = viewModel
        }

        // Lets the layout observe LiveData only while the current view is alive.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.includeToolbar.ivToolbarBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }
}
