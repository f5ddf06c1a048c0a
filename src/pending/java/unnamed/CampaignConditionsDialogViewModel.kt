/*
 * Holds the campaign conditions dialog state and loads a rule body when a rule is selected.
 * onEvent stores the selected rule in the state, then starts a load by id. The loaded text is
 * written into the state's body, with a loading flag set around the load.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CampaignConditionsDialogViewModel(
    private val gamificationModel: GamificationModel
) : BaseViewModel() {

    private var ruleJob: Job? = null

    private val mutableState = MutableStateFlow(CampaignConditionsState())
    val state = mutableState.asStateFlow()

    private fun loadCampaignRule(id: Int?) {
        // A null id leaves the body unchanged, though onEvent has already stored the new rule.
        id ?: return

        viewModelScope.launch {
            // Cancelling the earlier collection stops a slower previous load from overwriting the
            // newer rule's body.
            ruleJob?.cancel()
            // onCompletion runs on failure too, so loading is cleared before catch reports the
            // error.
            ruleJob = gamificationModel.getCampaignRule(id)
                .onStart { setLoading(true) }
                .onEach { mutableState.value = mutableState.value.copy(body = it.string()) }
                .onCompletion { setLoading(false) }
                .catch { reportError(it) }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Handle a single event
     */
    fun onEvent(event: CampaignConditionsEvent) {
        when (event) {
            is CampaignConditionsEvent.RuleSelected -> {
                mutableState.value = mutableState.value.copy(rule = event.rule)
                loadCampaignRule(event.id)
            }
        }
    }
}
