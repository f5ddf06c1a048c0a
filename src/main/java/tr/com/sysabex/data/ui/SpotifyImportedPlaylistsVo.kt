package tr.com.sysabex.data.ui

import androidx.databinding.Bindable
import tr.com.sysabex.util.android.databinding.bindable

class SpotifyImportedPlaylistsVo : SortAndAllocationVo() {
    // Second argument is the data-binding field id notified on change.
    var selectedCount by bindable(0, 376)
    @get:Bindable
    var showEmpty by bindable(false, 357)
}
