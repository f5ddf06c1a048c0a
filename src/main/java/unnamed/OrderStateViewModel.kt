package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import tr.com.sysabex.data.network.AffiliateOrderDetailEntity
import tr.com.sysabex.data.ui.PrintedPhotoItemVo

/** One print order as its card shows it: the order (file and status) and the photos sent with it. */
class OrderStateViewModel {

    private var orderDetail: AffiliateOrderDetailEntity? = null
    private var photos: List<PrintedPhotoItemVo> = emptyList()

    fun setOrderDetail(orderDetail: AffiliateOrderDetailEntity) {
        this.orderDetail = orderDetail
    }

    fun setPhotoList(photoList: List<PrintedPhotoItemVo>) {
        photos = photoList
    }

    fun getOrder(): AffiliateOrderDetailEntity? = orderDetail

    /** True once the order is with the cargo company. */
    fun isCargo(): Boolean = orderDetail?.isCargoProcess == true

    /** Name of the first photo of the order (the card's photo). */
    fun getTitle(): String? = photos.firstOrNull()?.name

    /** The first photo's bitmap, when the photo carries one. */
    fun getImage(): Bitmap? = photos.firstOrNull()?.bitmap?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
}
