package tr.com.sysabex.data.ui

import androidx.databinding.Bindable
import unnamed.bindingObservable

class SpotifyImportedPlaylistsVo : SortAndAllocationVo() {
    // Second argument is the data-binding field id notified on change.
    var selectedCount by bindingObservable(0, 376)
    @get:Bindable
    var showEmpty by bindingObservable(false, 400)
}
