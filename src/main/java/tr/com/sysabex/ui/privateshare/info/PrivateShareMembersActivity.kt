/*
 * Forwards the file uuid, project id and content type from createIntent's extras to
 * PrivateShareMembersFragment.newInstance. Only the uuid is required, since onCreate reads it with
 * !!.
 */
package tr.com.sysabex.ui.privateshare.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import tr.com.sysabex.common.mvp.BaseMvpActivity

/**
 * Hosts [PrivateShareMembersFragment]: the members a file is shared with. The caller reloads the
 * file's sharing info when this screen ends with RESULT_OK.
 */
class PrivateShareMembersActivity : BaseMvpActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment manager has restored the fragment under FRAGMENT_TAG, nothing is
        // added, so no duplicate stacks up after a configuration change.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
            val fragment = PrivateShareMembersFragment.newInstance(
                intent.getStringExtra(EXTRA_FILE_UUID)!!,
                intent.getStringExtra(EXTRA_PROJECT_ID),
                intent.getStringExtra(EXTRA_CONTENT_TYPE)
            )
            // Added to the window's content area; this activity has no layout of its own.
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment, FRAGMENT_TAG)
                .commit()
        }
    }

    companion object {
        private const val FRAGMENT_TAG = "FRAGMENT_PRIVATE_SHARE_MEMBERS"
        private const val EXTRA_FILE_UUID = "EXTRA_FILE_UUID"
        private const val EXTRA_PROJECT_ID = "EXTRA_PROJECT_ID"
        private const val EXTRA_CONTENT_TYPE = "EXTRA_CONTENT_TYPE"

        /**
         * fileUuid is non-null because onCreate throws without it; projectId and contentType may
         * be null.
         */
        fun createIntent(context: Context, fileUuid: String, projectId: String?, contentType: String?): Intent =
            Intent(context, PrivateShareMembersActivity::class.java)
                .putExtra(EXTRA_FILE_UUID, fileUuid)
                .putExtra(EXTRA_PROJECT_ID, projectId)
                .putExtra(EXTRA_CONTENT_TYPE, contentType)
    }
}
