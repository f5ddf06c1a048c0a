/*
 * Holds the views of the security question form and its one bindable view model, for a subclass to
 * bind. The subclass finds each view and hands it to the constructor, which stores it in a final
 * field. Callers then reach the picker, answer field, captcha and toolbar directly, without
 * lookups. How a new model is applied to the views is left to the subclass's setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.ui.view.EditTextSecurityQuestions;

/**
 * Base of SecurityQuestionBinding, as the data binding compiler generates it: the security question
 * form (question picker, answer, captcha, error banner, toolbar) bound to a SecurityQuestionViewModel.
 */
public abstract class BaseSecurityQuestionBinding extends ViewDataBinding {
    @NonNull
    public final CaptchaBinding captchaBinding;

    @NonNull
    public final ErrorBannerBinding errorBannerBinding;

    @NonNull
    public final EditTextSecurityQuestions selectedQuestion;

    @NonNull
    public final EditText answer;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final IncludeToolbarBinding toolbar;

    @NonNull
    public final TextView answerErrorMessage;

    @NonNull
    public final TextView continueButton;

    /**
     * Null until setViewModel runs, and getViewModel returns it as is, so callers must handle a
     * form with no model.
     */
    @Bindable
    protected SecurityQuestionViewModel viewModel;

    /**
     * The subclass has already located every view and included binding before calling this.
     * _localFieldCount tells the base how many observable slots the subclass will watch.
     */
    protected BaseSecurityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CaptchaBinding captchaBinding, ErrorBannerBinding errorBannerBinding,
            EditTextSecurityQuestions selectedQuestion, EditText answer, FrameLayout container,
            IncludeToolbarBinding toolbar, TextView answerErrorMessage, TextView continueButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captchaBinding = captchaBinding;
        this.errorBannerBinding = errorBannerBinding;
        this.selectedQuestion = selectedQuestion;
        this.answer = answer;
        this.container = container;
        this.toolbar = toolbar;
        this.answerErrorMessage = answerErrorMessage;
        this.continueButton = continueButton;
    }

    public abstract void setViewModel(@Nullable SecurityQuestionViewModel viewModel);

    @Nullable
    public SecurityQuestionViewModel getViewModel() {
        return viewModel;
    }
}
