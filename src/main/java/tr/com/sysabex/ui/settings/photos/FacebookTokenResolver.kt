/*
 * Turns a Facebook login into an RxJava Single of the access-token string. Subscribing registers
 * this object as the login callback on a fresh CallbackManager and starts a read-permission login
 * from the fragment. The activity result must then reach onActivityResult, so the manager can
 * dispatch to onSuccess, onCancel or onError. Whichever callback comes first completes the Single
 * and clears the emitter, so later callbacks are ignored.
 */
package tr.com.sysabex.ui.settings.photos

import android.content.Intent

import androidx.fragment.app.Fragment

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import timber.log.Timber

import tr.com.sysabex.ui.common.SimpleActivityLifecycleCallbacks

class FacebookTokenResolver(private val fragment: Fragment) : SimpleActivityLifecycleCallbacks(), SingleOnSubscribe<String>, FacebookCallback<LoginResult> {

    companion object {
        const val ERROR_AUTHORIZATION_IS_NOT_FINISHED = "Authorization is not finished"
        /**
         * Read permissions requested on every login, filled once when the companion is
         * initialised.
         */
        private val permissions = ArrayList<String>()

        init {
            permissions.add("public_profile")
            permissions.add("user_photos")
            permissions.add("user_videos")
            permissions.add("user_birthday")
        }
    }

    private var callbackManager: CallbackManager? = null
    private var emitter: SingleEmitter<String>? = null

    /**
     * A second subscription while one is pending is logged and returns without emitting anything
     * to the new subscriber.
     */
    override fun subscribe(emitter: SingleEmitter<String>) {
        if (this.emitter != null) {
            Timber.e("emitter is not null, already subscribed")
            return
        }
        this.emitter = emitter

        callbackManager = CallbackManager.Factory.create()

        LoginManager.getInstance().registerCallback(callbackManager!!, this)
        LoginManager.getInstance().logInWithReadPermissions(fragment, permissions)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Requires subscribe to have run first, since callbackManager is created there.
        callbackManager!!.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSuccess(loginResult: LoginResult) {
        val accessToken = loginResult.accessToken
        val token = accessToken.token
        emitter?.let {
            it.onSuccess(token)
            emitter = null
        }
    }

    /**
     * Cancellation surfaces as an error whose message is ERROR_AUTHORIZATION_IS_NOT_FINISHED, so
     * callers can tell it apart from a FacebookException.
     */
    override fun onCancel() {
        emitter?.let {
            it.onError(Exception(ERROR_AUTHORIZATION_IS_NOT_FINISHED))
            emitter = null
        }
    }

    override fun onError(error: FacebookException) {
        Timber.w(error)
        emitter?.let {
            it.onError(error)
            emitter = null
        }
    }

}
