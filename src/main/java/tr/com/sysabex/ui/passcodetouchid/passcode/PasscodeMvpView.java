/*
 * Declares the calls the passcode presenter makes on its screen after passcode checks, setup,
 * removal and logout.
 */
package tr.com.sysabex.ui.passcodetouchid.passcode;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import tr.com.sysabex.common.mvp.BaseMvpView;

interface PasscodeMvpView extends BaseMvpView {

    void changePasscodeSuccess();

    void setPasscodeSuccess(String firstCodeTyped);

    void repeatPasscodeSuccess();

    void removePasscodeSuccess();

    void checkPasscodeSuccess();

    void incorrectPasscode();

    void incorrectCheckPasscode();

    void showProgress(boolean show);

    void onLogout();

    /**
     * Overrides the default AddToEndStrategy, so Touch ID visibility is not replayed on each
     * reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void isShowTouchId(boolean isShowTouchId);

    void openPasscodeSettingsSuccessful();

    void attemptEnterPasscode(int countIncorrectPasscode);

    void repeatPasscodeError();

}
