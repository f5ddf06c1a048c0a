package tr.com.sysabex.util.constants

/**
 * Tab indexes run 0..5 with no gaps; keep them in step with the pager's tab order.
 */
object ViewPagerFileFragmentType {

    /**
     * Defines "AllFiles" fragment (tab) of ViewPager in Files Screen
     */
    const val ALL_FILES_SCREEN = 0

    /**
     * Defines "SharedFiles" fragment (tab) of ViewPager in Files Screen
     */
    const val SHARED_FILES_SCREEN = 1

    /**
     * Defines "Documents" fragment (tab) of ViewPager in Files Screen
     */
    const val DOCUMENTS_SCREEN = 2

    /**
     * Defines "Music" fragment (tab) of ViewPager in Files Screen
     */
    const val MUSIC_SCREEN = 3

    /**
     * Defines "Favourites" fragment (tab) of ViewPager in Files Screen
     */
    const val FAVOURITE_SCREEN = 4

    /**
     * Defines "Trash" fragment (tab) of ViewPager in Files Screen
     */
    const val TRASH_SCREEN = 5
}
