package tr.com.sysabex.ui.view.recyclerviewfastscroll

/**
 * An adapter that names the section at a position, for the fast scroller's label (the photos
 * grid gives each item's date header).
 */
interface SectionTitleProvider {
    /**
     * Called with an adapter position of the list.
     */
    fun getSectionTitle(position: Int): String
}
