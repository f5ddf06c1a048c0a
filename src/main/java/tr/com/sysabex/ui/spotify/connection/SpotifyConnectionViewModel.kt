/*
 * Runs the Spotify account connection flow for a screen. On creation it asks the
 * connected-accounts model whether Spotify is already linked, and then either sends the connected
 * event or fetches an authorize URL for the view to open. The view later passes a code to
 * connectSpotify, which saves the result to session storage and sends the connected or error
 * event. Each step runs in viewModelScope and shows the preload dialog around its call.
 */
package tr.com.sysabex.ui.spotify.connection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.sysabex.api.model.ConnectedAccountsModel
import tr.com.sysabex.api.model.SpotifyModel
import tr.com.sysabex.common.viewmodel.BaseViewModel
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.util.livedata.Event

class SpotifyConnectionViewModel(
    private val spotifyModel: SpotifyModel,
    private val importModel: ConnectedAccountsModel,
    private val userSessionStorage: UserSessionStorage,
) : BaseViewModel() {

    val spotifyAuthorizeUrlEvent = MutableLiveData<Event<String>>()
    val spotifyConnectedEvent = MutableLiveData<Event<Unit>>()
    val spotifyConnectionErrorEvent = MutableLiveData<Event<Unit>>()

    init {
        // The status check starts as soon as the view model is created, so the view never has to
        // trigger it.
        getSpotifyStatus()
    }

    private fun getSpotifyStatus() {
        viewModelScope.launch {
            showPreloadDialog(isShow = true)
            // A missing spotifyStatus counts as not connected, so the flow goes on to request the
            // authorize URL.
            runCatching { importModel.requestImportStatusEntitiesAsync().spotifyStatus?.connected ?: false }
                .onSuccess { connected ->
                    if (connected) {
                        showPreloadDialog(isShow = false)
                        spotifyConnectedEvent.value = Event(Unit)
                    } else {
                        // Not connected yet: fetch the authorization URL to start the flow
                        getSpotifyAuthorizeUrl()
                    }
                }
                .onFailure {
                    showPreloadDialog(isShow = false)
                    showError(throwable = it)
                }
        }
    }

    /**
     * Called only from getSpotifyStatus while that dialog is still showing; this method hides the
     * dialog on both outcomes.
     */
    private fun getSpotifyAuthorizeUrl() {
        viewModelScope.launch {
            showPreloadDialog(isShow = true)
            runCatching { spotifyModel.getSpotifyAuthorizeUrl() }
                .onSuccess { spotifyAuthorizeUrlEvent.value = Event(it!!) }
                .onFailure {
                    showError(throwable = it)
                }
            // Runs after either the success or the failure branch, so the dialog never stays open.
            showPreloadDialog(isShow = false)
        }
    }

    fun connectSpotify(code: String) {
        viewModelScope.launch {
            showPreloadDialog(isShow = true)
            runCatching { spotifyModel.connectSpotify(code) }
                .onSuccess {
                    // The value returned by connectSpotify is stored before the connected event
                    // fires, so observers read the updated session.
                    userSessionStorage.setSpotifyConnected(it)
                    showPreloadDialog(isShow = false)
                    spotifyConnectedEvent.value = Event(Unit)
                }
                .onFailure {
                    showPreloadDialog(isShow = false)
                    showError(throwable = it)
                    // Sent in addition to the generic error so the view can react to a failed
                    // connection.
                    spotifyConnectionErrorEvent.value = Event(Unit)
                }
        }
    }

}
