package unnamed

import tr.com.sysabex.akillidepo.R

/** The icons of the collage screens, under the names those screens use. */
object AppDrawables {
    /**
     * Each value is an Int resource id, resolved through a Context; the names here differ from the
     * resource names.
     */
    object drawable {
        val ic_add_image = R.drawable.ic_add
        val ic_back_arrow = R.drawable.ic_back_arrow
        val ic_toolbar_end = R.drawable.ic_toolbar_end
        val ic_information = R.drawable.ic_info
    }

    object icons {
        val changeIcon = R.drawable.ic_edit
        val cancelIcon = R.drawable.ic_close
        val saveIcon = R.drawable.ic_check
        val deleteIcon = R.drawable.ic_trash
    }

    object font {
        val main = R.font.font_main
    }
}
