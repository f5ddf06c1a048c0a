/*
 * Sets a filter group's mix from 0 to 1 through setMix; the default 1 reads as 100 percent.
 */
package tr.com.sysabex.ui.photoedit

import com.sysabex.gpuimageview.filter.GPUImageMixtureFilterGroup

class CustomFilterAdjuster(filter: GPUImageMixtureFilterGroup) : Adjuster<GPUImageMixtureFilterGroup>(filter, 1f, 0f, 1f) {

    override fun setFilterValue(value: Float) {
        filter.setMix(value)
    }
}
