package tr.com.sysabex.data.ui

import unnamed.bindingObservable

class SpotifyImportedSongsVo : SortAndAllocationVo() {
    /**
     * Plain property: assigning it sends no binding change notification.
     */
    var playlistId = 0L
    // Second argument is the data-binding field id notified on change.
    var selectedCount by bindingObservable(0, 376)
    /**
     * Unlike playlistId, these properties notify data binding through their field ids when
     * changed.
     */
    var isShowEmpty by bindingObservable(false, 400)
    var name by bindingObservable("", 283)
    var songsCount by bindingObservable(0, 423)
}
