package tr.com.sysabex.ui.main.collage

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpActivity
import unnamed.CollageFragment
import unnamed.FragmentSetter

/**
 * Collage templates ([CollageTemplatesFragment]), opened from a notification or deep link; its
 * screens (a section's full list, the collage editor) replace one another in fl_container.
 */
class CollageActivity : BaseMvpActivity(), FragmentSetter, CollageFragment.CollageSaveListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container is built in code and given the id that every fragment transaction here
        // targets.
        setContentView(FrameLayout(this).apply { id = R.id.fl_container })
        // After recreation the fragment manager restores the screen that was showing, and adding
        // the templates again would replace it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, CollageTemplatesFragment.Companion.newInstance())
                .commit()
        }
    }

    override fun setFragment(fragment: Fragment, multiLayout: Boolean, tag: String?) {
        val transaction = supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment, tag)
        // Only multi-layout screens go on the back stack, so Back returns to the screen they
        // replaced. Others replace it for good.
        if (multiLayout) {
            transaction.addToBackStack(fragment.javaClass.name)
        }
        transaction.commit()
    }

    // This host has no options bar to hide while the editor's progress dialog shows.
    override fun onPreloadDialogStateChange(isShown: Boolean) = Unit

    // The editor has written the collage image; the screen closes and hands its uri back.
    override fun onCollageSaved(uri: Uri) {
        setResult(RESULT_OK, Intent().setData(uri))
        finish()
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, CollageActivity::class.java)
    }
}
