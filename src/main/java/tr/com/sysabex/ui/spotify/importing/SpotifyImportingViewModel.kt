/*
 * Tracks a running playlist migration. Polling starts in init and asks the model for the status
 * once a second until it is neither RUNNING nor PENDING. A final FAILED goes to showError, and any
 * other final status goes out through spotifyFinishedEvent. stopImport asks the model to stop with
 * the preload dialog shown, then sends CANCELED through the same event. Both coroutines run in
 * viewModelScope.
 */
package tr.com.sysabex.ui.spotify.importing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tr.com.sysabex.api.model.SpotifyModel
import tr.com.sysabex.common.viewmodel.BaseViewModel
import tr.com.sysabex.exceptions.SpotifyImportException
import tr.com.sysabex.util.livedata.Event

class SpotifyImportingViewModel(private val spotifyModel: SpotifyModel) : BaseViewModel() {

    val spotifyFinishedEvent = MutableLiveData<Event<String>>()

    init {
        getImportingStatusContinuously()
    }

    private fun getImportingStatusContinuously() {
        viewModelScope.launch {
            runCatching {
                // Poll once a second while the migration is still running or pending
                var status = "RUNNING"
                while (status == "RUNNING" || status == "PENDING") {
                    // A null status throws here and reaches onFailure as an error.
                    status = spotifyModel.getMigrationStatus()!!
                    delay(1000)
                }
                status
            }.onSuccess { it ->
                if (it == "FAILED") {
                    showError(SpotifyImportException(it))
                } else {
                    spotifyFinishedEvent.value = Event(it)
                }
            }.onFailure {
                showError(it)
            }
        }
    }

    fun stopImport() {
        viewModelScope.launch {
            showPreloadDialog(true)
            runCatching {
                spotifyModel.stopImport()
            }.onSuccess {
                showPreloadDialog(false)
                spotifyFinishedEvent.value = Event("CANCELED")
            }.onFailure {
                showPreloadDialog(false)
                showError(it)
            }
        }
    }
}
