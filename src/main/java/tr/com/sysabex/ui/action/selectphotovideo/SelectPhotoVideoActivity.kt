package tr.com.sysabex.ui.action.selectphotovideo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import tr.com.sysabex.common.mvp.BaseMvpActivity

/**
 * Picks photos and videos to add to the favourites or to an album ([SelectPhotoVideoFragment]);
 * the fragment sets RESULT_OK and finishes when they were added.
 */
class SelectPhotoVideoActivity : BaseMvpActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start. After recreation the fragment manager restores the fragment, and
        // replacing it again would lose its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SelectPhotoVideoFragment.newInstance(
                    intent.getStringExtra(EXTRA_ACTION), intent.getStringExtra(EXTRA_UUID)))
                .commit()
        }
    }

    companion object {
        private const val EXTRA_ACTION = "EXTRA_ACTION"
        private const val EXTRA_UUID = "EXTRA_UUID"

        /**
         * Both extras may be null. They go to the fragment exactly as given.
         */
        @JvmStatic
        fun newIntent(context: Context, action: String?, uuid: String?): Intent =
            Intent(context, SelectPhotoVideoActivity::class.java)
                .putExtra(EXTRA_ACTION, action)
                .putExtra(EXTRA_UUID, uuid)
    }
}
