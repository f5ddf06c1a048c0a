/*
 * View contract for the landing presenter; it declares no commands.
 */
package tr.com.sysabex.ui.authentication.landing

import com.arellomobile.mvp.MvpView

interface LandingMvpView : MvpView {}
