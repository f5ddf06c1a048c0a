/*
 * Fetches one page of stickers from the sticker API for a screen type, sending the token header
 * and the device's language code.
 */
package tr.com.sysabex.api.model

import java.util.Locale
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.StickerApi
import tr.com.sysabex.data.network.StickerEntity
import tr.com.sysabex.util.annotations.FunScreenTypeDef
import tr.com.sysabex.util.network.RequestUrl

class StickerModel(
    private val stickerApi: StickerApi,
    private val headerHelper: HeaderHelper
) {

    suspend fun getStickers(@FunScreenTypeDef type: Int, page: Int, size: Int): List<StickerEntity> {
        // screen type 2 requests stickers, any other type requests animations
        val filter = if (type == 2) "SMASH_STICKER" else "SMASH_ANIMATION"

        // The language is read from the default locale on each call, so a locale change applies to
        // the next request; page and size pass through unchanged.
        return stickerApi.getStickers(
            RequestUrl.STICKERS_URL,
            headerHelper.getHeaderWithToken(),
            filter,
            Locale.getDefault().language,
            page,
            size
        )
    }
}
