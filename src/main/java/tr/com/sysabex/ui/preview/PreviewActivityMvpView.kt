/*
 * Moxy view contract for the preview screen's image save outcome; both callbacks use
 * OneExecutionStateStrategy, so each result is delivered once and not replayed when the view
 * reattaches.
 */
package tr.com.sysabex.ui.preview

import android.net.Uri

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import tr.com.sysabex.common.mvp.BaseMvpView

/**
 * Önizleme ekranının görüntü kaydetme sonuçlarını alan MVP görünümü
 */
interface PreviewActivityMvpView : BaseMvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onImageSaveError()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onImageSaved(uri: Uri?)
}
