/*
 * View state for LandingMvpView; with no commands, it has nothing to replay.
 */
package tr.com.sysabex.ui.authentication.landing

import com.arellomobile.mvp.viewstate.MvpViewState

class `LandingMvpView$$State` : MvpViewState<LandingMvpView>(), LandingMvpView
