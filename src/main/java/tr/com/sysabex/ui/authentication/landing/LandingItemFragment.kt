/*
 * Inflates one welcome page, chosen by the screen id that getInstance stored in its arguments.
 */
package tr.com.sysabex.ui.authentication.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpFragment

class LandingItemFragment : BaseMvpFragment() {

    companion object {

        private const val EXTRA_SCREEN = "EXTRA_SCREEN"
        fun getInstance(screen: Int): LandingItemFragment {
            return LandingItemFragment().apply {
                arguments = Bundle(1).apply { putInt(EXTRA_SCREEN, screen) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // With no argument set, getInt yields 0, which gives the start page. Any id without a
        // branch below, such as one newly added to LandingFragment's list, throws RuntimeException
        // when its page is created.
        val screen = requireArguments().getInt(EXTRA_SCREEN)
        // Screen id to page layout
        val layout = when (screen) {
            0 -> R.layout.view_start_landing
            6 -> R.layout.view_automatic_story_landing
            1 -> R.layout.view_auto_sync_landing
            7 -> R.layout.view_social_media_transfer_landing
            4 -> R.layout.view_contact_sync_landing
            5 -> R.layout.view_face_image_landing
            2 -> R.layout.view_free_up_space_landing
            3 -> R.layout.view_photo_print_landing
            else -> throw RuntimeException("unknown screen $screen")
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layout, container, false)
    }
}
