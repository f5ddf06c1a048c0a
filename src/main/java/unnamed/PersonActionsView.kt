package unnamed

/** Results of the person-album actions started from a preview (thumbnail, removal, naming). */
interface PersonActionsView {
    fun onFaceRemoved()
    fun showFaceAssignedError()
    fun showNameRequiredError()
}
