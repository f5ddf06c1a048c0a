/*
 * Keeps a value from 0 to 1 with default 1, but never changes its filter.
 */
package tr.com.sysabex.ui.photoedit

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

class EmptyFilterAdjuster(filter: GPUImageFilter) :
    Adjuster<GPUImageFilter>(filter, 1f, 0f, 1f) {

    override fun setFilterValue(value: Float) {
    }
}
