package unnamed

import tr.com.sysabex.akillidepo.R

/**
 * The main screen's tabs, at the positions of MainTabPageAdapter's pages (home, photos, middle,
 * contacts, files); each with its title and icon.
 */
enum class MainTab(val position: Int, val textRes: Int, val iconSelectorRes: Int) {
    FOR_YOU(0, R.string.home, R.drawable.ic_source_tab),
    PHOTOS(1, R.string.main_tab_photos, R.drawable.ic_file_image),
    DISCOVER(2, R.string.main_tab_discover, R.drawable.ic_source_tab_2),
    CONTACTS(3, R.string.contacts, R.drawable.ic_contacts_sync),
    FILES(4, R.string.all_files, R.drawable.ic_tab_document)
}
