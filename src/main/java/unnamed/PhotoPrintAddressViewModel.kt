/*
 * Holds the editable state of a photo-print delivery address form and sends it to the address
 * backend. Field setters all go through updateAddressState, which changes one PhotoPrintAddressVo
 * and publishes it again on addressState. City and district lists reach the state the same way,
 * from coroutines started at construction and when a city is chosen. save builds a
 * PostAddressEntity from that state and either posts or puts it depending on mode. It reports the
 * result through loading and showError, and may cache the returned address in session storage.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.sysabex.common.viewmodel.BaseViewModel
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.network.AddressInfoEntity
import tr.com.sysabex.data.network.CityAndDistrictEntity
import tr.com.sysabex.data.network.PostAddressEntity

class PhotoPrintAddressViewModel(
    private val addressModel: AddressModel,
    private val sessionStorage: UserSessionStorage
) : BaseViewModel() {

    /**
     * Single shared form state; it stays null until the cities load, a setter runs, or
     * setAddressStateValue assigns it.
     */
    private val _addressState = MutableLiveData<PhotoPrintAddressVo>()
    val addressState: LiveData<PhotoPrintAddressVo>
        get() = _addressState

    /**
     * Carries the result of save: true after the address is stored or updated, false after either
     * request fails; nothing here sets it before a request starts.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    init {
        // Cities are fetched as soon as the view model is created, so the city list fills without
        // any call from the view.
        loadCities()
    }

    fun loadCities() {
        viewModelScope.launch {
            showPreloadDialog(true)
            // On failure the cities stay unset and the error goes to showError; the dialog is
            // hidden in both cases.
            runCatching { addressModel.getCities() }
                .onSuccess { setCities(it) }
                .onFailure { showError(it) }
            showPreloadDialog(false)
        }
    }


    /**
     * Called only from applyCountry; the result is merged into whatever state is current when the
     * request completes, replacing the district list.
     */
    private fun loadDistricts(id: Int) = viewModelScope.launch {
        showPreloadDialog(true)
        runCatching { addressModel.getDistricts(id) }
            .onSuccess { setDistricts(it) }
            .onFailure { showError(it) }
        showPreloadDialog(false)
    }

    private fun postAddress(
        entity: PostAddressEntity,
        storePostAddressInfo: Boolean
    ) = viewModelScope.launch {
        showPreloadDialog(true)
        // addressModel.postAddress returns a request object that is subscribed to here; onFailure
        // covers only errors thrown while creating it, and request errors go to onAddressError.
        runCatching { addressModel.postAddress(entity) }
            .onSuccess { request ->
                request.subscribe(
                    { onAddressSaved(storePostAddressInfo, it) },
                    { onAddressError(it) }
                )
            }
            .onFailure {
                _loading.value = false
                showError(it)
            }
        showPreloadDialog(false)
    }

    private fun putAddress(
        id: Int,
        entity: PostAddressEntity,
        storePostAddressInfo: Boolean
    ) = viewModelScope.launch {
        showPreloadDialog(true)
        // Same flow as postAddress, but the request targets the existing address id and its
        // results go to onAddressUpdated or onUpdateError.
        runCatching { addressModel.putAddress(id, entity) }
            .onSuccess { request ->
                request.subscribe(
                    { onAddressUpdated(storePostAddressInfo, it) },
                    { onUpdateError(it) }
                )
            }
            .onFailure {
                _loading.value = false
                showError(it)
            }
        showPreloadDialog(false)
    }

    /**
     * storePostAddressInfo is !isUpdate as passed by save, so the returned address is cached in
     * session storage only when the default flag is off.
     */
    private fun onAddressSaved(storePostAddressInfo: Boolean, entity: AddressInfoEntity) {
        if (storePostAddressInfo) {
            sessionStorage.setPostAddressInfo(entity)
        }

        _loading.value = true
    }

    private fun onAddressUpdated(storePostAddressInfo: Boolean, entity: AddressInfoEntity) {
        if (storePostAddressInfo) {
            sessionStorage.setPostAddressInfo(entity)
        }

        _loading.value = true
    }

    private fun onAddressError(t: Throwable) {
        _loading.value = false
        showError(t)
    }

    private fun onUpdateError(t: Throwable) {
        _loading.value = false
        showError(t)
    }

    // Applies the change to the current state, or to a fresh one if none is set yet
    private fun updateAddressState(change: PhotoPrintAddressVo.() -> PhotoPrintAddressVo) {
        // The apply helpers change and return the same object, so the reassignment is what makes
        // LiveData notify observers; changing the object alone would not.
        val vo = (_addressState.value ?: PhotoPrintAddressVo()).change()
        _addressState.value = vo
    }

    // region Setter Receivers
    private fun PhotoPrintAddressVo.applyAddress(address: CharSequence): PhotoPrintAddressVo {
        street = address.toString()
        return this
    }

    private fun PhotoPrintAddressVo.applyApartmentNo(apartmentNo: CharSequence): PhotoPrintAddressVo {
        phone = apartmentNo.toString()
        return this
    }

    private fun PhotoPrintAddressVo.applyAvenueAndStreet(avenueAndStreet: CharSequence): PhotoPrintAddressVo {
        neighborhood = avenueAndStreet.toString()
        return this
    }

    private fun PhotoPrintAddressVo.applyBuildingNo(buildingNo: CharSequence): PhotoPrintAddressVo {
        label = buildingNo.toString()
        return this
    }

    private fun PhotoPrintAddressVo.applyCountry(country: CityAndDistrictEntity): PhotoPrintAddressVo {
        selectedCity = country
        // Choosing a city starts loading its districts only when the city has an id; the launch
        // returns at once, and a later updateAddressState call writes the districts.
        country.id?.let(this@PhotoPrintAddressViewModel::loadDistricts)
        return this
    }

    private fun PhotoPrintAddressVo.applyCities(cities: List<CityAndDistrictEntity>): PhotoPrintAddressVo {
        this.cities = cities
        return this
    }

    private fun PhotoPrintAddressVo.applyDistrict(district: CityAndDistrictEntity?): PhotoPrintAddressVo {
        selectedDistrict = district
        return this
    }

    private fun PhotoPrintAddressVo.applyDistricts(districts: List<CityAndDistrictEntity>): PhotoPrintAddressVo {
        this.districts = districts
        return this
    }

    private fun PhotoPrintAddressVo.applyNameSurname(nameSurname: CharSequence): PhotoPrintAddressVo {
        name = nameSurname.toString()
        return this
    }

    private fun PhotoPrintAddressVo.applyNeighbourhood(neighbourhood: CharSequence): PhotoPrintAddressVo {
        zipCode = neighbourhood.toString()
        return this
    }

    private fun PhotoPrintAddressVo.applyPostCode(postCode: Int?): PhotoPrintAddressVo {
        cityId = postCode
        return this
    }

    private fun PhotoPrintAddressVo.applyDefault(default: Boolean): PhotoPrintAddressVo {
        isUpdate = default
        return this
    }

    private fun PhotoPrintAddressVo.applyMode(mode: AddressAction): PhotoPrintAddressVo {
        this.mode = mode
        return this
    }
    // endregion

    // region Setter Intents
    fun setAddressStateValue(addressInfo: PhotoPrintAddressVo?) {
        // Replaces the whole state; passing null makes the next setter start from a new
        // PhotoPrintAddressVo.
        _addressState.value = addressInfo
    }

    fun setAddress(address: CharSequence) =
        updateAddressState { applyAddress(address) }

    fun setApartmentNo(apartmentNo: CharSequence) =
        updateAddressState { applyApartmentNo(apartmentNo) }

    fun setAvenueAndStreet(avenueAndStreet: CharSequence) =
        updateAddressState { applyAvenueAndStreet(avenueAndStreet) }

    fun setBuildingNo(buildingNo: CharSequence) =
        updateAddressState { applyBuildingNo(buildingNo) }

    fun setCountry(country: CityAndDistrictEntity) =
        updateAddressState { applyCountry(country) }

    private fun setCities(cities: List<CityAndDistrictEntity>) =
        updateAddressState { applyCities(cities) }

    fun setDistrict(district: CityAndDistrictEntity?) =
        updateAddressState { applyDistrict(district) }

    private fun setDistricts(districts: List<CityAndDistrictEntity>) =
        updateAddressState { applyDistricts(districts) }

    fun setNameSurname(nameSurname: CharSequence) =
        updateAddressState { applyNameSurname(nameSurname) }

    fun setNeighbourhood(neighbourhood: CharSequence) =
        updateAddressState { applyNeighbourhood(neighbourhood) }

    fun setPostCode(postCode: CharSequence) =
        updateAddressState { applyPostCode(postCode.toString().toIntOrNull()) }

    fun setDefault(default: Boolean) =
        updateAddressState { applyDefault(default) }

    fun setMode(mode: AddressAction) =
        updateAddressState { applyMode(mode) }

    fun save() {
        // Nothing is sent if no state was ever set.
        val vo = addressState.value ?: return
        val entity = PostAddressEntity(
            vo.street,
            vo.cityId,
            vo.phone,
            vo.label,
            vo.selectedCity?.id,
            vo.selectedDistrict?.id,
            vo.name,
            vo.zipCode,
            vo.neighborhood,
            vo.isUpdate
        )

        // Example: mode AddAddress with setDefault(false) posts the entity and stores the response
        // in session storage; any other mode puts the entity to vo.id and does nothing when id is
        // null.
        if (vo.mode == AddressAction.AddAddress) {
            postAddress(entity, !vo.isUpdate)
        } else {
            vo.id?.let { putAddress(it, entity, !vo.isUpdate) }
        }
    }

    // endregion
}
