/*
 * Declares the commands a presenter sends to the file-info preview screen, each tagged with a Moxy
 * state strategy that decides how the command is queued for views. Add-to-end-single methods
 * describe lasting screen state, while one-execution methods are one-off events delivered a single
 * time.
 */
package tr.com.sysabex.ui.preview

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.PeopleItemVo
import tr.com.sysabex.data.ui.SharingContactVo

interface PreviewFileInfoMvpView : BaseMvpView {

    /**
     * Either coordinate or the contact list may be null. As a one-execution command it is not
     * replayed once a view has received it.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setFileAdditionalInfo(
        latitude: Double?,
        longitude: Double?,
        contacts: MutableList<SharingContactVo>?,
        isSetAttributePermissionGranted: Boolean
    )

    /**
     * Only the latest people list is kept for replay, so a recreated view gets the current list
     * and not every earlier one.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setPeople(people: List<PeopleItemVo>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateBottomSheetVo(mediaItemVo: MediaItemVo)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setThumbnails(
        thumbnailSmall: String?,
        thumbnailMedium: String?,
        thumbnailLarge: String?,
        videoPreview: String?
    )

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startEditFileName()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun cancelEditFileName()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPremiumScreen(isPremium: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun fileRenamed(fileName: String, isSharedWithMe: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDialogEnableFaceImageRecognition()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSuccessfulEnableRecognition()

    /**
     * Kept for replay like setPeople, so the grouping flag survives view recreation. Only the
     * newest value is retained.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setFaceImageGrouped(isGrouped: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun isRecognitionEnabled(isFaceRecognitionEnable: Boolean)
}
