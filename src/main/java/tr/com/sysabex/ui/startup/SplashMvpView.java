/*
 * Declares the splash screen's view callbacks on top of BaseAuthenticationMvpView. Each is marked
 * OneExecutionStateStrategy, so its view state queues a call made while no view is attached and
 * drops it once delivered.
 */
package tr.com.sysabex.ui.startup;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import tr.com.sysabex.ui.authentication.BaseAuthenticationMvpView;
import tr.com.sysabex.util.annotations.NextScreenActionDef;

public interface SplashMvpView extends BaseAuthenticationMvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showOnBoardingScreen();

    /**
     * Redeclared from the parent interface only to attach the one-shot strategy annotation.
     */
    @Override
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showTermsScreen();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void finishCheckClearRememberMeToken(boolean isFirstSession, boolean hasAccount);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void prepareToShowSyncScreen();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showTermsAndThenOnEmptyEmailScreen();

    /**
     * The int is annotated with NextScreenActionDef; the view state stores it and passes it on
     * unchanged.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showLandingScreen(@NextScreenActionDef int nextScreen);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showEmailEntryScreenAndNavigateAutoSync();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showTermsAndNavigateToMainScreen();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void sendRememberMeLoginAnalytics();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onAdIdRetrieved();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showGoogleServicesUpdateDialog(int googleServicesInstallTlsErrorCode);
}
