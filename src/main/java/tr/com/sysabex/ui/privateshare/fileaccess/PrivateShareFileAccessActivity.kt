/*
 * Carries six values from createIntent through intent extras to
 * PrivateShareFileAccessFragment.getInstance, in the same order. The file uuid, user project id
 * and user login are required: onCreate reads them with !!, so a missing one throws there. The
 * file project id, content type and user name may be null.
 */
package tr.com.sysabex.ui.privateshare.fileaccess

import android.content.Context
import android.content.Intent
import android.os.Bundle
import tr.com.sysabex.common.mvp.BaseMvpActivity

/**
 * Hosts [PrivateShareFileAccessFragment]: one member's access to one shared file. The fragment sets
 * RESULT_OK when the access changed.
 */
class PrivateShareFileAccessActivity : BaseMvpActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager already holds the fragment under FRAGMENT_TAG, so
        // this check keeps a second one from being added.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
            val fragment = PrivateShareFileAccessFragment.getInstance(
                intent.getStringExtra(EXTRA_FILE_PROJECT_ID),
                intent.getStringExtra(EXTRA_FILE_UUID)!!,
                intent.getStringExtra(EXTRA_FILE_CONTENT_TYPE),
                intent.getStringExtra(EXTRA_USER_PROJECT_ID)!!,
                intent.getStringExtra(EXTRA_USER_NAME),
                intent.getStringExtra(EXTRA_USER_LOGIN)!!
            )
            // Goes straight into android.R.id.content; the activity sets no layout of its own.
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment, FRAGMENT_TAG)
                .commit()
        }
    }

    companion object {
        /**
         * The tag the onCreate lookup uses to find an existing fragment.
         */
        private const val FRAGMENT_TAG = "FRAGMENT_PRIVATE_SHARE_FILE_ACCESS"
        private const val EXTRA_FILE_PROJECT_ID = "EXTRA_FILE_PROJECT_ID"
        private const val EXTRA_FILE_UUID = "EXTRA_FILE_UUID"
        private const val EXTRA_FILE_CONTENT_TYPE = "EXTRA_FILE_CONTENT_TYPE"
        private const val EXTRA_USER_PROJECT_ID = "EXTRA_USER_PROJECT_ID"
        private const val EXTRA_USER_NAME = "EXTRA_USER_NAME"
        private const val EXTRA_USER_LOGIN = "EXTRA_USER_LOGIN"

        /**
         * The non-null parameters are the extras onCreate reads with !!.
         */
        fun createIntent(context: Context, fileProjectId: String?, fileUuid: String, fileContentType: String?,
                         userProjectId: String, userName: String?, userLogin: String): Intent =
            Intent(context, PrivateShareFileAccessActivity::class.java)
                .putExtra(EXTRA_FILE_PROJECT_ID, fileProjectId)
                .putExtra(EXTRA_FILE_UUID, fileUuid)
                .putExtra(EXTRA_FILE_CONTENT_TYPE, fileContentType)
                .putExtra(EXTRA_USER_PROJECT_ID, userProjectId)
                .putExtra(EXTRA_USER_NAME, userName)
                .putExtra(EXTRA_USER_LOGIN, userLogin)
    }
}
