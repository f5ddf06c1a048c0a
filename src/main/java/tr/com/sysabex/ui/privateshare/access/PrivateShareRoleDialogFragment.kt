/*
 * Shows a role picker dialog for private sharing, configured entirely through its arguments
 * Bundle. getInstance packs the inputs into the Bundle, and the lazily built view model reads them
 * back as Koin parameters. onViewCreated then reports each value of the view model's checked role
 * to the target fragment through PrivateShareRoleChangeListener.
 */
package tr.com.sysabex.ui.privateshare.access

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.viewmodel.BaseDialogFragment
import tr.com.sysabex.util.annotations.PrivateShareRoleScreenStateDef
import tr.com.sysabex.util.annotations.PrivateShareRoleTypeDef

class PrivateShareRoleDialogFragment : BaseDialogFragment<PrivateShareRoleViewModel>() {

    /**
     * The arguments are read on the first access of viewModel, which happens in onCreateView.
     * requireArguments throws if the fragment was created without an arguments Bundle, as
     * getInstance sets it.
     */
    private val viewModelDelegate = lazy {
        getViewModel<PrivateShareRoleViewModel> {
            val name: String? = requireArguments().getString(ARG_NAME)
            val title: String? = requireArguments().getString(ARG_TITLE)
            val role: String? = requireArguments().getString(ARG_ROLE)
            // getLong returns 0 when the key is absent, and getInstance stores a null duration as
            // 0L. As a result the view model never gets null: getInstance(duration = null) yields
            // 0.
            val duration: Long? = requireArguments().getLong(ARG_DURATION)
            val screenState: Int = requireArguments().getInt(ARG_SCREEN_STATE)
            parametersOf(name, title, role, duration, screenState)
        }
    }

    private lateinit var binding: PrivateShareAccessFragmentBinding

    companion object {
        private const val ARG_NAME = "ARG_NAME"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_ROLE = "ARG_ROLE"
        /**
         * The contact id is not passed to the view model. It is read from the Bundle only when a
         * role change is reported.
         */
        private const val ARG_CONTACT_ID = "ARG_CONTACT_ID"
        private const val ARG_DURATION = "ARG_DURATION"
        private const val ARG_SCREEN_STATE = "ARG_SCREEN_STATE"
        fun getInstance(
            @PrivateShareRoleTypeDef role: String,
            @PrivateShareRoleScreenStateDef screenState: Int,
            name: String? = null,
            title: String? = null,
            contactId: String? = null,
            duration: Long? = null
        ): DialogFragment {
            return PrivateShareRoleDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_NAME, name)
                    putString(ARG_TITLE, title)
                    putString(ARG_ROLE, role)
                    putString(ARG_CONTACT_ID, contactId)
                    putLong(ARG_DURATION, duration ?: 0L)
                    putInt(ARG_SCREEN_STATE, screenState)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<PrivateShareAccessFragmentBinding>(
            inflater,
            R.layout.fragment_private_share_role,
            container,
            false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SearchDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.includeToolbar.ivToolbarBack.setOnClickListener {
            dismiss()
        }
        // LiveData delivers its current value on observe, so the target is told about the initial
        // role at once, then again on each setCurrentCheckedRole. targetFragment must implement
        // PrivateShareRoleChangeListener, or the cast throws.
        viewModel.currentCheckedRole.observe(viewLifecycleOwner, Observer { role ->
            val contactId = requireArguments().getString(ARG_CONTACT_ID)
            (targetFragment as PrivateShareRoleChangeListener).onRoleChanged(
                contactId, viewModel.title, viewModel.currentCheckedRole.value!!
            )
        })
    }

    override val viewModel: PrivateShareRoleViewModel
        get() = viewModelDelegate.value
}
