/*
 * Builds the launch Intent for the photo-editing screen and, on first creation, turns its extras
 * into a PhotoEditFragment placed in the window's content frame. newIntent stores every value as a
 * string extra, including both URIs. onCreate reads those extras back, but only when no fragment
 * with FRAGMENT_TAG has been restored, so a recreated activity keeps its existing fragment and
 * ignores the intent. Back presses are offered to that fragment before the default handling runs.
 */
package tr.com.sysabex.ui.photoedit

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpActivity
import tr.com.sysabex.ui.main.common.BackPressedListener

/**
 * Hosts one PhotoEditFragment.
 */
class PhotoEditActivity : BaseMvpActivity() {
    companion object {
        private const val FILE_URI_KEY = "EXTRA_FILE_URI"
        private const val FILE_NAME_KEY = "EXTRA_FILE_NAME"
        private const val MIME_TYPE_KEY = "EXTRA_MIME_TYPE"
        private const val UUID_KEY = "EXTRA_UUID"
        private const val DEST_URI_KEY = "EXTRA_DEST_URI"
        /**
         * The same tag is used to add the fragment and to look it up again on recreation.
         */
        const val FRAGMENT_TAG = "FRAGMENT_PHOTO_EDIT"

        fun newIntent(
            context: Context,
            uri: Uri,
            fileName: String,
            sourceUuid: String,
            destUri: Uri?,
            mimeType: String,
        ): Intent {
            val intent = Intent(context, PhotoEditActivity::class.java)

            intent.putExtra(FILE_NAME_KEY, fileName)
            intent.putExtra(UUID_KEY, sourceUuid)
            // A null destination is stored as a null string extra, so getStringExtra returns null
            // and onCreate passes a null destUri on.
            intent.putExtra(DEST_URI_KEY, destUri?.toString())

            // The source URI travels as a string and reaches the fragment unparsed; only the
            // destination is parsed back into a Uri in onCreate.
            intent.putExtra(FILE_URI_KEY, uri.toString())
            intent.putExtra(MIME_TYPE_KEY, mimeType)

            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is set up before super.onCreate and setContentView, with a dark system bar
        // style using black as its color.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_special_campaign)

        // Null on a fresh start; after a configuration change the FragmentManager has already
        // restored the fragment under this tag, so a second one is not created.
        val fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)

        if (fragment == null) {
            // These four extras are always written by newIntent, so a missing one throws here
            // instead of opening a half-configured editor.
            val fileUriString = intent.getStringExtra(FILE_URI_KEY)!!
            val fileName = intent.getStringExtra(FILE_NAME_KEY)!!
            val sourceUuid = intent.getStringExtra(UUID_KEY)!!
            val mimeType = intent.getStringExtra(MIME_TYPE_KEY)!!
            val destUriString = intent.getStringExtra(DEST_URI_KEY)
            // The destination is the only optional value; when it is absent, the fragment receives
            // a null destUri.
            val destUri = destUriString?.let { Uri.parse(it) }

            val newFragment =
                PhotoEditFragment.getInstance(
                    fileUriString,
                    fileName,
                    sourceUuid,
                    destUri,
                    mimeType,
                )
            // The tag passed here is what the lookup above finds next time; commit is
            // asynchronous, so the fragment attaches after onCreate returns.
            supportFragmentManager
                .beginTransaction()
                .replace(android.R.id.content, newFragment, FRAGMENT_TAG)
                .commit()
        }
    }

    /**
     * Inside this class, a no-argument enableEdgeToEdge() call resolves to this member, because
     * members take precedence over extensions. The member then calls the androidx extension with a
     * dark style.
     */
    fun enableEdgeToEdge() {
        enableEdgeToEdge(SystemBarStyle.dark(ContextCompat.getColor(this, android.R.color.black)))
    }

    override fun onBackPressed() {
        // Looked up by container id, not by tag, so whichever fragment currently fills the content
        // frame is the one asked.
        val fragment =
            supportFragmentManager.findFragmentById(android.R.id.content)

        // A BackPressedListener fragment may swallow Back; otherwise the default handling runs.
        if (fragment is BackPressedListener && fragment.onBackPressed()) return
        super.onBackPressed()
    }
}
