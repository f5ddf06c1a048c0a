package unnamed

/**
 * A screen that shows a shared folder's content; the page type tells which shared page it is
 * (MusicPlayerBaseActivity reports song previews of pages 14, 17 and 18).
 */
interface SharedFolderAware {
    /**
     * Returns one of the app's page ids, for example 14, 17 or 18.
     */
    fun getPageType(): Int
}
