/*
 * An empty view model, bound to the success fragment's layout, that adds nothing to BaseViewModel.
 */
package tr.com.sysabex.ui.spotify.success

import tr.com.sysabex.common.viewmodel.BaseViewModel

class SpotifyImportSuccessViewModel : BaseViewModel() {
}
