/*
 * Callback passed into the premium row's binding; it receives the action constant, marked
 * PremiumActionDef, for the tapped button.
 */
package tr.com.sysabex.ui.main.recognition

import tr.com.sysabex.util.annotations.PremiumActionDef

interface RecognitionPremiumButtonClickListener {
    fun onPremiumButtonClick(@PremiumActionDef action: Int)
}
