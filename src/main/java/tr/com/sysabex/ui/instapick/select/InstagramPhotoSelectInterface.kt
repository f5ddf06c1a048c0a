/*
 * Host activity contract for tracking selections by uuid, the selection limit, analysis readiness
 * and whether cancelling is allowed.
 */
package tr.com.sysabex.ui.instapick.select

interface InstagramPhotoSelectInterface {
    fun isItemSelected(uuid: String): Boolean

    fun isSelectLimitReached(): Boolean

    fun setItemSelected(uuid: String, thumbnail: String, isSelect: Boolean)

    fun canStartAnalysis(): Boolean

    fun setCancelable(isCancel: Boolean)
}
