/*
 * Presenter for a startup screen that decides whether to show a popup, checks the data plan and
 * connection, and routes to the next screen. loadEula reads the popup flag on the io scheduler and
 * hands it to the view on the observe scheduler, hiding the popup if the read fails.
 * checkConnection starts an eula request when a stored msisdn is present, and the response goes to
 * handleEula. Without an msisdn, checkConnection sets the data plan state and calls navigateNext
 * directly. handleEula shows a warning and stops when a failed status has a pending email or login
 * flag; otherwise it defers to the base handling.
 */
package unnamed;

import androidx.annotation.NonNull;

import tr.com.sysabex.data.network.EulaEntity;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.Scheduler;

@MetadataAnnotation
public class EulaPresenter extends BasePresenter2<EulaView> {

    private final RemoteConfigManager connectionService = ServiceLocator.get(RemoteConfigManager.class);
    private final ClipboardHelper settingsService = ServiceLocator.get(ClipboardHelper.class);
    private final Scheduler ioScheduler = ServiceLocator.getNamed(Scheduler.class, Qualifiers.nameKey("io"));
    private final Scheduler observeScheduler = ServiceLocator.getNamed(Scheduler.class, Qualifiers.nameKey("observe"));

    private SingleSource<Boolean> fetchEula() throws Exception {
        return Single.just(settingsService.shouldShowPopup());
    }

    private void applyEulaResult(Boolean isPopup) throws Exception {
        getView().setPopupVisible(isPopup);
    }

    private void onEulaError(Throwable throwable) throws Exception {
        ErrorLogger.log(throwable);

        getView().setPopupVisible(false);
    }

    @Override
    protected boolean handleError(Throwable throwable) {
        // The view shows the error only when the base class did not handle it, and the method
        // returns true in both cases.
        if (!super.handleError(throwable)) {
            getView().showError(throwable);
        }
        return true;
    }

    @Override
    protected void handleEula(@NonNull EulaEntity body) {
        getView().hideProgress();

        if (!body.isStatusOk()) {
            if (body.isEmailWarningPending()) {
                getView().showEmailWarning();
                return;
            }
            if (body.isLoggedIn()) {
                getView().showLoginWarning();
                return;
            }
        }

        super.handleEula(body);
    }

    public void checkDataPlanStatus() {
        if (!preferences.isDataPlanInitialized()) {
            preferences.initDataPlan();
        }

        boolean promptDataPlan = preferences.shouldPromptDataPlan();
        // The prompt flag is cleared as soon as it is read, so the dialog is asked to prompt at
        // most once until the flag is set again.
        if (promptDataPlan) {
            preferences.setShouldPromptDataPlan(false);
        }

        getView().showDataPlanDialog(promptDataPlan, preferences.getDataPlanState());
    }

    public void loadEula() {

        EulaPresenter self = this;
        // defer holds back the settings read until subscription, so the read runs on the io
        // scheduler and not on the caller's thread.
        Single.defer(() -> self.fetchEula())
                .subscribeOn(this.ioScheduler)
                .observeOn(this.observeScheduler)
                .subscribe(result -> {
                    self.applyEulaResult(result);
                }, error -> {
                    self.onEulaError(error);
                });
    }

    public void refreshConnection() {
        this.connectionService.refresh();
    }

    public void checkConnection(boolean isDataPlanControlNeeded) {
        preferences.prepareMsisdn();
        String decodedMsisdn0 = preferences.getMsisdn();
        // A null or empty msisdn skips the eula request and falls through to the local data plan
        // handling.
        if (decodedMsisdn0 != null && !decodedMsisdn0.isEmpty()) {
            this.getView().setConnectionState(2);
            eulaService.checkEula(preferences.getEulaRequest())
                    .compose(applyRequestTransformer(false))
                    .subscribe(this::handleEula, this::handleError);
            return;
        }

        if (isDataPlanControlNeeded && !preferences.isDataPlanConfirmed()) {
            this.getView().setConnectionState(3);
        }
        preferences.setDataPlanControlEnabled(false);

        this.navigateNext();
    }

    public void verifyDataPlan() {
        EulaPresenter self = this;
        preferences.checkDataPlan()
                .subscribe(self::onDataPlanChecked, getView()::showError);
    }

    private void onDataPlanChecked() throws Exception {
        getView().onDataPlanVerified();
    }

    public void navigateNext() {
        if (preferences.isRegistered()) {
            getView().openMainScreen();
        } else {
            getView().openScreen(14);
        }
    }
}
