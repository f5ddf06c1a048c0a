/*
 * Advances a registration flow by one step. showStep maps the current step's ordinal to the next
 * step, records that step on the view and then shows its fragment or reports success. updateStep
 * sends the step's ordinal to both the current-step setter and the step indicator.
 */
package unnamed;

import com.arellomobile.mvp.InjectViewState;

import com.arellomobile.mvp.MvpPresenter;

import tr.com.sysabex.data.enums.RegistrationStep;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@InjectViewState
public final class RegistrationStepPresenter extends MvpPresenter<RegistrationView> {

    public final void showStep(@Nullable String fragmentToShowTag, int currentStep) {
        RegistrationStep nextStepType;
        // Example: the ordinal of REGISTRATION gives VERIFY_1, while the ordinal of VERIFY_2 or
        // any other value gives SUCCESS.
        if (currentStep == RegistrationStep.REGISTRATION.ordinal()) {
            nextStepType = RegistrationStep.VERIFY_1;
        } else if (currentStep == RegistrationStep.VERIFY_1.ordinal()) {
            nextStepType = RegistrationStep.VERIFY_2;
        } else if (currentStep == RegistrationStep.VERIFY_2.ordinal()) {
            nextStepType = RegistrationStep.SUCCESS;
        } else {
            nextStepType = RegistrationStep.SUCCESS;
        }
        // Runs before the switch, so the indicator already shows the new step when the fragment or
        // the success callback runs.
        updateStep(nextStepType);
        switch (nextStepType) {
            case VERIFY_1: {
                getViewState().showStepFragment(RegistrationStep.VERIFY_1.ordinal(), "TAG_VERIFY_STEP_1", true, false);
                break;
            }
            case VERIFY_2: {
                // The back stack is enabled only when the tag equals this constant.
                boolean backStackEnabled = Intrinsics.areEqual(fragmentToShowTag, "CONTINUE_WITH_OTP_VERIFICATION");
                getViewState().showStepFragment(RegistrationStep.VERIFY_2.ordinal(), "TAG_VERIFY_STEP_2", true, backStackEnabled);
                break;
            }
            case SUCCESS: {
                getViewState().onRegistrationSuccess();
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown step type: " + nextStepType);
        }
    }

    public final void updateStep(@NotNull RegistrationStep currentStep) {
        Intrinsics.checkNotNullParameter(currentStep, "currentStep");
        getViewState().setCurrentStep(currentStep.ordinal());
        getViewState().updateStepIndicator(currentStep.ordinal());
    }

}
