package tr.com.sysabex.ui.common

import com.meltemex.cropysdk.Cropy

/**
 * Callback fired when a Cropy session begins, giving access to its instance.
 */
interface CropyListener {

    /**
     * Called when Cropy starts.
     *
     * @param cropy The cropy instance that is starting.
     */
    fun onCropyStart(cropy: Cropy)
}
