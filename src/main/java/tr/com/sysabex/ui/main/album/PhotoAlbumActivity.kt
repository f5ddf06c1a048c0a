package tr.com.sysabex.ui.main.album

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.AlbumActivityVo
import tr.com.sysabex.ui.common.BaseBackPressHandlingActivity
import tr.com.sysabex.ui.main.album.photo.PhotoAlbumFragment
import tr.com.sysabex.util.annotations.AlbumStatusDef

/**
 * Opens one album on its own screen: hosts [PhotoAlbumFragment] for the album the intent names.
 */
class PhotoAlbumActivity : BaseBackPressHandlingActivity() {

    /**
     * Set in onCreate before anything reads it.
     */
    private lateinit var binding: PhotoAlbumActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_album)
        // Gives the layout a fresh AlbumActivityVo for each created activity.
        binding.albumActivityVo = AlbumActivityVo()

        // After a recreation the fragment manager restores the fragment that was already added.
        // Adding it again would put a second copy in the container.
        if (savedInstanceState == null) {
            // The !! calls throw if the intent lacks the uuid or name, so start this screen with
            // getInstance. A missing status falls back to 10, and the two flags fall back to
            // false.
            val fragment = PhotoAlbumFragment.getInstance(
                intent.getStringExtra(EXTRA_UUID)!!,
                intent.getStringExtra(EXTRA_NAME)!!,
                intent.getBooleanExtra(EXTRA_READ_ONLY, false),
                intent.getBooleanExtra(EXTRA_IS_RECOGNITION, false),
                intent.getIntExtra(EXTRA_STATUS, 10)
            )
            // replace rather than add, so fl_container holds only this fragment.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, fragment)
                .commit()
        }
    }

    companion object {
        private const val EXTRA_UUID = "EXTRA_UUID"
        private const val EXTRA_NAME = "EXTRA_NAME"
        private const val EXTRA_READ_ONLY = "EXTRA_READ_ONLY"
        private const val EXTRA_IS_RECOGNITION = "EXTRA_IS_RECOGNITION"
        private const val EXTRA_STATUS = "EXTRA_STATUS"

        /**
         * Puts in all five extras that onCreate reads, so both required strings are always
         * present. The status is limited to AlbumStatusDef values.
         */
        @JvmStatic
        fun getInstance(context: Context, uuid: String, name: String, readOnly: Boolean,
                        isRecognition: Boolean, @AlbumStatusDef status: Int): Intent =
            Intent(context, PhotoAlbumActivity::class.java)
                .putExtra(EXTRA_UUID, uuid)
                .putExtra(EXTRA_NAME, name)
                .putExtra(EXTRA_READ_ONLY, readOnly)
                .putExtra(EXTRA_IS_RECOGNITION, isRecognition)
                .putExtra(EXTRA_STATUS, status)
    }
}
