/*
 * Binds the latest-uploads card. It shows up to MAX_LATEST_UPLOADS_COUNT file items in a
 * COLUMN_LATE_UPLOAD-column grid, using LatestUploadsCardPhotosAdapter. Swiping is turned off at
 * construction.
 */
package tr.com.sysabex.ui.cards.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.cards.LatestUploadsCardVo
import tr.com.sysabex.ui.cards.CardListener
import tr.com.sysabex.ui.view.ItemDecoratorGrid

class LatestUploadCardViewHolder private constructor(binding: LatestUploadsCardItemBinding)
    : BaseCardViewHolder<LatestUploadsCardItemBinding, LatestUploadsCardVo>(binding) {

    init {
        isSwipable = false
    }

    override fun setCardVo(cardVo: LatestUploadsCardVo, listener: CardListener) {
        binding.cardVo = cardVo

        val context = binding.root.context
        // Keeps the leading items whose first index in the list is below 15. So 20 distinct
        // uploads show the first 15, and 4 uploads show all 4.
        val items: List<FileItemVo> = cardVo.items.takeWhile { cardVo.items.indexOf(it) < MAX_LATEST_UPLOADS_COUNT }
        val adapter = LatestUploadsCardPhotosAdapter(context, items)
        // With 7 columns, 15 items fill two full rows and put one item in a third.
        binding.rvHistory.layoutManager = GridLayoutManager(context, COLUMN_LATE_UPLOAD)
        // Padding and decoration are applied only when the list has no decoration yet. This keeps
        // a rebind from stacking decorations, and the decoration keeps the items of the bind that
        // added it.
        if (binding.rvHistory.itemDecorationCount == 0) {
            val paddingOffset = context.resources.getDimensionPixelOffset(R.dimen.space_card_upload)
            val margin = context.resources.getDimensionPixelOffset(R.dimen.margin_grid_photo)
            // The left padding is reduced by the decoration offset. For example, margin 16px and
            // offset 4px give left 12px and right 16px.
            binding.rvHistory.setPadding(margin  - paddingOffset, 0, margin, 0)
            binding.rvHistory.addItemDecoration(
                ItemDecoratorGrid(items,
                paddingOffset))
        }
        binding.rvHistory.adapter = adapter
        binding.listener = listener
    }

    companion object {
        private const val MAX_LATEST_UPLOADS_COUNT = 15
        private const val COLUMN_LATE_UPLOAD = 7
        fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup?): LatestUploadCardViewHolder {
            val binding: LatestUploadsCardItemBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_card_latest_uploads, parent, false)
            return LatestUploadCardViewHolder(binding)
        }
    }

}
