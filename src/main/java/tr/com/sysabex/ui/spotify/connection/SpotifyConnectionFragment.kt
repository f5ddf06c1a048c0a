/*
 * Runs Spotify authorization on an empty layout. The view model emits an authorize URL, and its
 * query parameters build an AuthenticationRequest that opens the Spotify login activity. A
 * returned code goes to connectSpotify. The view model's connected event then logs a success
 * analytics event and swaps in the playlists fragment, while its error event only logs a failure
 * event. Cancelling, getting no code, or any error passed to showError finishes the hosting
 * activity.
 */
package tr.com.sysabex.ui.spotify.connection

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.spotify.sdk.android.authentication.AuthenticationClient
import com.spotify.sdk.android.authentication.AuthenticationRequest
import com.spotify.sdk.android.authentication.AuthenticationResponse
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.obsalio.events.ImportObsalioEvent
import tr.com.sysabex.common.viewmodel.BaseFragment
import tr.com.sysabex.ui.spotify.playlists.SpotifyPlaylistsFragment
import unnamed.LambdaObserver

class SpotifyConnectionFragment : BaseFragment<SpotifyConnectionViewModel>() {
    companion object {
        /**
         * Lets onActivityResult tell the Spotify login result apart from other results this
         * fragment receives.
         */
        private const val REQUEST_CODE_SPOTIFY_AUTH = 1357
        private const val CLIENT_ID = "client_id"
        private const val RESPONSE_TYPE = "response_type"
        private const val REDIRECT_URI = "redirect_uri"
        private const val SCOPE = "scope"

        /**
         * Creates a new fragment on every access; nothing is cached.
         */
        val instance get() = SpotifyConnectionFragment()
    }

    override val viewModel: SpotifyConnectionViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.empty, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    /**
     * Observers use LambdaObserver, so each event is handled once and not replayed after a
     * configuration change.
     */
    private fun initObservers() {
        viewModel.spotifyAuthorizeUrlEvent.observe(
            this,
            LambdaObserver { url ->
                val uri = Uri.parse(url)
                // Each !! throws if the authorize URL lacks that query parameter, so all four must
                // be present.
                val clientId: String = uri.getQueryParameter(CLIENT_ID)!!
                val responseType: String = uri.getQueryParameter(RESPONSE_TYPE)!!
                val redirectUri: String = uri.getQueryParameter(REDIRECT_URI)!!
                val scope: String = uri.getQueryParameter(SCOPE)!!
                val request = getAuthenticationRequest(clientId, responseType, redirectUri, scope)
                val intent = AuthenticationClient.createLoginActivityIntent(requireActivity(), request)
                startActivityForResult(intent, REQUEST_CODE_SPOTIFY_AUTH)
            }
        )

        // Fires after connectSpotify succeeds in the view model.
        viewModel.spotifyConnectedEvent.observe(
            this,
            LambdaObserver {
                analytics.obsalioAnalytics.sendEvent(ImportObsalioEvent("Spotify","Success"))

                val fragment = SpotifyPlaylistsFragment.getInstance()
                // Replaces whatever fills the activity's content view with the playlists screen.
                parentFragmentManager
                    .beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commit()
            }
        )

        // Only records the failure; the activity stays open here.
        viewModel.spotifyConnectionErrorEvent.observe(
            this,
            LambdaObserver {
                analytics.obsalioAnalytics.sendEvent(ImportObsalioEvent("Spotify","Failure"))
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Results for other request codes are ignored once the base class has seen them.
            requestCode != REQUEST_CODE_SPOTIFY_AUTH -> return
            resultCode == RESULT_OK -> {
                val response = AuthenticationClient.getResponse(resultCode, data)
                // Only a response with a non-null code continues the flow, and the return skips
                // the finish below; a response without a code ends the activity.
                response.code?.let { code ->
                    viewModel.connectSpotify(code)
                    return
                }
                requireActivity().finish()
            }
            // A result code that is neither OK nor CANCELED falls through with no action.
            resultCode == RESULT_CANCELED -> {
                requireActivity().finish()
            }
        }
    }

    private fun getAuthenticationRequest(
        clientId: String,
        responseType: String,
        redirectUrl: String,
        scope: String
    ): AuthenticationRequest {
        // Any response type other than the text of Type.CODE, including an unexpected value, falls
        // back to TOKEN.
        val type = when (responseType) {
            AuthenticationResponse.Type.CODE.toString() -> AuthenticationResponse.Type.CODE
            else -> AuthenticationResponse.Type.TOKEN
        }
        // The whole scope value is passed as a single array element, not split into several
        // scopes.
        return AuthenticationRequest.Builder(clientId, type, redirectUrl)
            .setScopes(arrayOf(scope))
            .setShowDialog(true)
            .build()
    }

    /**
     * Logs the throwable and closes the activity instead of leaving the user on the empty layout.
     */
    override fun showError(throwable: Throwable) {
        Timber.w(throwable)
        requireActivity().finish()
    }
}
