/*
 * Opens the contacts auto backup settings by placing ContactsAutoBackupFragment in the activity's
 * content area.
 */
package tr.com.sysabex.ui.contacts.autobackup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import tr.com.sysabex.common.mvp.BaseMvpActivity

/**
 * The contacts auto backup settings ([ContactsAutoBackupFragment]).
 */
class ContactsAutoBackupActivity : BaseMvpActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation: after recreation the fragment manager restores the fragment, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ContactsAutoBackupFragment())
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, ContactsAutoBackupActivity::class.java)
    }
}
