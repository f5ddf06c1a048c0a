/*
 * Declares the calls the passcode settings presenter makes on its view, on top of BaseMvpView.
 * Every method here uses OneExecutionStateStrategy, which the matching $$State class attaches to
 * each command it records.
 */
package tr.com.sysabex.ui.settings.passcodeortouch;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import tr.com.sysabex.common.mvp.BaseMvpView;

interface SettingPasscodeMvpView extends BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setSettingInfo(boolean isSetPasscode, boolean isHaveTouchId);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void changeHaveTouch(Boolean isHaveTouchId);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void emailSaved();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void removePasscode();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSysabexLoginMethodsWarning();

}
