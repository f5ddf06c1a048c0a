/*
 * Fills a carousel row. It stores the MergeInformationCarouselItemVo on the binding and turns each
 * number pair in its items into a card model. The cards go to a pager, and a page indicator
 * follows that pager. In right-to-left layouts the card order is flipped so paging still starts
 * from the reading edge.
 */
package tr.com.sysabex.ui.main.recognition

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.MergeInformationCarouselItemVo
import tr.com.sysabex.data.ui.MergeInformationItemCardVo
import unnamed.MergeInformationPagerAdapter

class MergeInformationCarouselViewHolder(var binding: MergeInformationCarouselBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setVo(vo: MergeInformationCarouselItemVo) {
        binding.mergeCarouselItemVo = vo
        val resource = itemView.resources
        val mediaItemVos = vo.items.map {
            MergeInformationItemCardVo(
                it.first.toInt(),
                it.second.toInt()
            )
        }
        // Example with three cards: the pager gets [c3, c2, c1] and opens at index 2 without
        // animation, so c1 shows first at the right edge. rotationY mirrors the indicator so its
        // dots move the same way.
        if (resource.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            binding.vpMergeInformation.adapter =
                MergeInformationPagerAdapter(mediaItemVos.reversed())
            binding.ciProgress.rotationY = 180f
            binding.vpMergeInformation.setCurrentItem(mediaItemVos.size - 1, false)

        } else {
            binding.vpMergeInformation.adapter =
                MergeInformationPagerAdapter(mediaItemVos)
        }

        // Keeps every card page alive off screen instead of rebuilding pages while swiping.
        binding.vpMergeInformation.offscreenPageLimit = mediaItemVos.size
        binding.ciProgress.setViewPager(binding.vpMergeInformation)
        binding.executePendingBindings()
        // Runs after the current layout pass, so the pager measures again once its new pages
        // exist.
        binding.vpMergeInformation.post {
            binding.vpMergeInformation.requestLayout()
        }
    }

    companion object {
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?
        ): MergeInformationCarouselViewHolder {
            return MergeInformationCarouselViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_merge_information_carousel,
                    parent,
                    false
                )
            )
        }
    }
}
