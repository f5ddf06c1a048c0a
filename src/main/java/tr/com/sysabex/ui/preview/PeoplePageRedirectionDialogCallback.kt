package tr.com.sysabex.ui.preview

import kotlin.jvm.internal.Lambda

// Dialog result callback that ignores the choice
internal object PeoplePageRedirectionDialogCallback :
    Lambda<Unit>(1), (Boolean) -> Unit {
    /**
     * Both outcomes are ignored, so the dialog result never triggers further work.
     */
    override fun invoke(open: Boolean) = Unit
}
