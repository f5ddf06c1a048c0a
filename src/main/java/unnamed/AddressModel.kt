/*
 * Turns the address and print-order endpoints into calls. The suspend functions fetch cities, a
 * city's districts, the saved addresses and the orders, and they also send an order. postAddress
 * and putAddress instead return RxJava Singles that subscribe on subscribeOn and deliver on
 * observeOn. Each call reads its URL from ApiEndpoints.instance when it runs and sends
 * headerHelper.headerWithToken.
 */
package unnamed

import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.ArrayList
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.AddressApi
import tr.com.sysabex.data.network.AddressInfoEntity
import tr.com.sysabex.data.network.CityAndDistrictEntity
import tr.com.sysabex.data.network.OrderDetailEntity
import tr.com.sysabex.data.network.PhotoPrintOrderEntity
import tr.com.sysabex.data.network.PostAddressEntity

/**
 * Wraps AddressApi for the photo print flow: cities and districts, the user's delivery addresses
 * and the print orders, each request with the token header.
 */
class AddressModel(
    private val api: AddressApi,
    private val headerHelper: HeaderHelper,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler
) {
    /**
     * A getter rather than a stored value, so each call sees ApiEndpoints.instance as it is at
     * that moment.
     */
    private val endpoints: ApiEndpoints
        get() = ApiEndpoints.instance

    suspend fun getCities(): List<CityAndDistrictEntity> =
        api.getCities(endpoints.citiesUrl, headerHelper.headerWithToken)

    /**
     * districtUrl is a format string; cityId fills its format specifier.
     */
    suspend fun getDistricts(cityId: Int): List<CityAndDistrictEntity> =
        api.getDistrict(String.format(endpoints.districtUrl, cityId), headerHelper.headerWithToken)

    suspend fun getAddressesAsync(): List<AddressInfoEntity> =
        api.getAddress(endpoints.addressV1Url, headerHelper.headerWithToken)

    suspend fun getOrders(): ArrayList<OrderDetailEntity> =
        api.getOrderDetail(endpoints.photoPrintOrderUrl, headerHelper.headerWithToken)

    /**
     * Nothing is sent until the Single is subscribed; the request then runs on subscribeOn, and
     * its result or error arrives on observeOn.
     */
    fun postAddress(entity: PostAddressEntity): Single<AddressInfoEntity> =
        api.postAddress(endpoints.addressV1Url, headerHelper.headerWithToken, entity)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /**
     * addressIdUrl formatted with id selects which address is replaced; the entity carries the new
     * content.
     */
    fun putAddress(id: Int, entity: PostAddressEntity): Single<AddressInfoEntity> =
        api.putAddress(String.format(endpoints.addressIdUrl, id), headerHelper.headerWithToken, entity)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /**
     * addressId and fileUuids are wrapped into a PhotoPrintOrderEntity and posted to the same URL
     * that getOrders reads.
     */
    suspend fun sendPrintOrder(addressId: Int, fileUuids: List<String>): Unit =
        api.postOrder(endpoints.photoPrintOrderUrl, headerHelper.headerWithToken, PhotoPrintOrderEntity(addressId, fileUuids))
}
