/*
 * Declares the preview screen's view contract, adding preview-item, cached-item, dialog,
 * upload-state, project-id and cover callbacks to the photo, person-action and text-recognition
 * contracts it extends. Each StateStrategyType annotation tells Moxy's view state how to queue
 * that call for views that are not attached yet.
 */
package tr.com.sysabex.ui.preview

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import tr.com.sysabex.data.ui.PreviewItemVo
import tr.com.sysabex.ui.main.photos.BasePhotoMvpView
import unnamed.PersonActionsView
import unnamed.TextRecognitionView
import tr.com.sysabex.util.moxy.AddToStartStrategy

interface PreviewMvpView : BasePhotoMvpView, PersonActionsView, TextRecognitionView {

    /**
     * Has no strategy annotation, so Moxy's default AddToEndStrategy applies and every call stays
     * queued for replay.
     */
    fun setPreviewItem(previewItemVo: PreviewItemVo)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updatePreviewItem(previewItemVo: PreviewItemVo)

    @StateStrategyType(AddToStartStrategy::class)
    fun setCachedItems(items: List<PreviewItemVo>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSmashDialog(neverShowSmashEffectWithRedirectDialog: Boolean, isFaceImageEnable: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPeoplePageRedirectionDialog(isNeverShow: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setFileUploadingState(isFileUploading: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setCurrentProjectId(projectId: String)

    /** The shown photo became its album's cover. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCoverUpdated()
}
