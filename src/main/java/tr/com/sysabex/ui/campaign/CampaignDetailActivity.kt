/*
 * Hosts CampaignDetailFragment full screen and builds its launch intent.
 */
package tr.com.sysabex.ui.campaign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import tr.com.sysabex.common.mvp.BaseMvpActivity

/**
 * The photo pick campaign's detail screen ([CampaignDetailFragment], which loads the campaign itself).
 */
class CampaignDetailActivity : BaseMvpActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing fragment, so adding it only
        // when there is no saved state avoids a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, CampaignDetailFragment.getInstance())
                .commit()
        }
    }

    companion object {
        private const val EXTRA_DETAILS_URL = "EXTRA_DETAILS_URL"
        private const val EXTRA_IS_BACKEND_CAMPAIGN = "EXTRA_IS_BACKEND_CAMPAIGN"

        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, detailsUrl: String? = null, isBackendCampaign: Boolean = false): Intent =
            Intent(context, CampaignDetailActivity::class.java)
                .putExtra(EXTRA_DETAILS_URL, detailsUrl)
                .putExtra(EXTRA_IS_BACKEND_CAMPAIGN, isBackendCampaign)
    }
}
