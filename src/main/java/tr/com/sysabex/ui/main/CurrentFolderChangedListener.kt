package tr.com.sysabex.ui.main

/**
 * Host of the file screens (the main screen): told which folder is showing, "ROOT_FOLDER" for the
 * root, with the project id of a shared folder or null.
 */
interface CurrentFolderChangedListener {
    /**
     * Called each time the folder on screen changes.
     */
    fun onFolderChanged(folderId: String, projectId: String?)
}
