package tr.com.sysabex.data.ui

import tr.com.sysabex.util.android.databinding.bindable

class SpotifyImportedSongsVo : SortAndAllocationVo() {
    /**
     * Plain property: assigning it sends no binding change notification.
     */
    var playlistId = 0L
    // Second argument is the data-binding field id notified on change.
    var selectedCount by bindable(0, 376)
    /**
     * Unlike playlistId, these properties notify data binding through their field ids when
     * changed.
     */
    var isShowEmpty by bindable(false, 400)
    var name by bindable("", 283)
    var songsCount by bindable(0, 423)
}
