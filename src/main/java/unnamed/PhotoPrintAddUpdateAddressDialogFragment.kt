/*
 * Shows a bottom sheet form that adds a new address, or edits one passed in through the fragment
 * arguments, backed by a view model provided by Koin. newInstance stores the optional entity in
 * the arguments bundle. onViewCreated reads it back and either turns it into the view model's
 * address state and fills the form, or only sets the view model's mode. Clicks on save, close and
 * the city and district fields go to the view model or open selection popups. The view model's
 * streams drive the loading indicator, error handling and dismissal, and each dismissal notifies
 * the listener.
 */
package unnamed

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.sysabex.data.network.AddressInfoEntity
import tr.com.sysabex.data.network.CityAndDistrictEntity
import tr.com.sysabex.data.network.AddressInfoEntityKt
import tr.com.sysabex.akillidepo.R

class PhotoPrintAddUpdateAddressDialogFragment :
    BaseBottomSheetDialogFragment<PhotoPrintAddressViewModel, AddressDialogBinding>() {

    private val addressViewModel: PhotoPrintAddressViewModel by viewModel()
    override fun getViewModel(): PhotoPrintAddressViewModel = addressViewModel
    override fun getLayoutId(): Int = R.layout.address_dialog

    /**
     * Starts in add mode. onViewCreated switches it to update when the arguments carry an entity,
     * and passes it to the entity conversion.
     */
    private var addOrUpdateState: AddressAction = AddressAction.AddAddress

    /**
     * For bottom sheet dialog setup
     */
    private val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> by lazy {
        // Lazy, so the cast runs on first use, after the dialog exists. It throws if the dialog is
        // not a BottomSheetDialog.
        val dialog = dialog as BottomSheetDialog
        dialog.behavior
    }

    /**
     * Set by newInstance; when null, onDismiss notifies nobody.
     */
    private var listener: AddressDialogListener? = null
    override fun handleError(throwable: Throwable) {
        super.handleError(throwable)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before super on every dismissal path, whether the close button or a true value from
        // the view model's loading stream.
        listener?.onAddressChanged()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        // If address set from arguments, set viewmodel address for initialization
        val addressToUpdate =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The typed getParcelable overload exists only from API 33; older versions use the
                // deprecated untyped call.
                requireArguments().getParcelable(
                    ARG_ACCOUNT_INFO_ENTITY,
                    AddressInfoEntity::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable(ARG_ACCOUNT_INFO_ENTITY)
            }
        // A non-null entity selects update mode: it is converted into the view model's state and
        // copied into the form. With no entity the view model only receives the mode, which is
        // still add.
        if (addressToUpdate != null) {
            addOrUpdateState = AddressAction.UpdateAddress
            val vo = AddressInfoEntityKt.toRequest(addressToUpdate, addOrUpdateState)
            viewModel.setAddressStateValue(vo)

            // update ui bindings
            bindAddressToForm()
        } else {
            viewModel.setMode(addOrUpdateState)
        }

        setupBottomSheet()
        bindClickListeners()
        observeViewModel()
    }

    private fun setupBottomSheet() {
        dialog?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        bottomSheetBehavior.apply {
            setState(BottomSheetBehavior.STATE_EXPANDED)
            isHideable = false
            skipCollapsed = true
            peekHeight = 0
            isDraggable = false
        }
    }

    private fun bindAddressToForm() {
        // Leaves the form untouched when the view model holds no state yet.
        val vo = viewModel.addressState.value ?: return
        binding.sName.text = vo.name
        binding.sSurname.text = vo.street
        binding.sPhone.text = vo.zipCode
        binding.sMail.text = vo.neighborhood
        binding.sLabel.text = vo.label
        binding.sTC.text = vo.phone
        binding.sBirthdate.text = vo.cityId.toString()
        // The checkbox mirrors the state's update flag, so it is ticked when editing.
        binding.checkBoxKVKKAndLicensing.isChecked = vo.isUpdate

        // Passes the stored city to setCountry, the same call a city pick makes; skipped when no
        // city is set.
        vo.selectedCity?.let { viewModel.setCountry(it) }
    }

    private fun observeViewModel() {
        viewModel.showPreloadDialog.observe(viewLifecycleOwner, LambdaObserver(::handleLoading))
        // This stream is treated as a dismiss request.
        viewModel.loading.observe(viewLifecycleOwner, ::handleDismissRequest)
        viewModel.error.observe(viewLifecycleOwner, LambdaObserver(::handleError))
    }

    private fun handleLoading(loading: Boolean) {
        setLoading(loading)
    }

    private fun handleDismissRequest(isDismissed: Boolean?) {
        // Only an explicit true closes the sheet; false or null leaves it open.
        if (isDismissed == true) {
            dismiss()
        }
    }

    private fun bindClickListeners() = with(binding) {
        close.setDebouncedClickListener { onCloseClicked() }
        buttonSaveAddress.setDebouncedClickListener { onSaveClicked() }
        editTextCountry.setDebouncedClickListener { onCountryClicked() }
        editTextDistrict.setDebouncedClickListener { onDistrictClicked() }
    }

    private fun onCloseClicked() {
        dismiss()
    }

    private fun onSaveClicked() {
        viewModel.save()
    }

    private fun onCountryClicked() {
        val view = binding.editTextCountry
        view.hideKeyboard()
        // Keeps the sheet expanded before the popup opens.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        val vo = viewModel.addressState.value ?: return

        // An empty city list requests a load. The popup below still opens right away with the list
        // held at this moment.
        if (vo.cities.isEmpty()) {
            viewModel.loadCities()
        }
        val anchorText = binding.citySpinnerText.text.toString()
        val popup = ChooseCityPopup(requireContext(), anchorText, vo.getCityText(requireContext()))
        popup.show(vo.cities, binding.editTextCountry, object : ChooseCityAdapter.ItemSelectListener {
            override fun onItemSelected(item: CityAndDistrictEntity) {
                viewModel.setCountry(item)
                // Choosing a city clears the district, so a district picked for another city is
                // not kept.
                viewModel.setDistrict(null)
                popup.dismiss()
            }
        })
    }

    private fun onDistrictClicked() {
        val view = binding.editTextDistrict
        view.hideKeyboard()
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)

        val vo = viewModel.addressState.value ?: return
        // Districts are not loaded here, so with an empty list the click does nothing.
        if (vo.districts.isEmpty()) {
            return
        }

        val anchorText = binding.districtSpinnerText.text.toString()
        val popup = ChooseCityPopup(requireContext(), anchorText, vo.getDistrictText(requireContext()))
        popup.show(vo.districts, binding.editTextDistrict, object : ChooseCityAdapter.ItemSelectListener {
            override fun onItemSelected(item: CityAndDistrictEntity) {
                viewModel.setDistrict(item)
                popup.dismiss()
            }
        })
    }

    companion object {
        const val TAG = "PHOTO_PRINT_ADD_UPDATE_ADDRESS_DIALOG_FRAGMENT"
        private const val ARG_ACCOUNT_INFO_ENTITY = "ARG_ACCOUNT_INFO_ENTITY"

        fun newInstance(
            entity: AddressInfoEntity? = null,
            listener: AddressDialogListener? = null,
        ): PhotoPrintAddUpdateAddressDialogFragment {
            val fragment = PhotoPrintAddUpdateAddressDialogFragment()
            // A null entity is still stored under the key, so getParcelable later returns null and
            // the sheet opens in add mode.
            fragment.arguments = bundleOf(
                ARG_ACCOUNT_INFO_ENTITY to entity
            )
            // Mirrors the mode that onViewCreated derives again from the arguments.
            fragment.addOrUpdateState = if(entity == null) AddressAction.AddAddress else AddressAction.UpdateAddress
            fragment.listener = listener
            return fragment
        }
    }
}
