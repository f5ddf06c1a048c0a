package unnamed

import tr.com.sysabex.data.ui.forYou.ForYouType

/**
 * Told by a screen opened from the For You page, when it closes or changes, which section of the
 * page to load again.
 */
interface ForYouListener {
    /**
     * Called with the section of the For You page that must be loaded again.
     */
    fun refreshType(type: ForYouType)
}
