/*
 * Shows a change-password form whose three password fields and save button feed a
 * ChangePasswordPresenter. onCreateView inflates the layout with a themed inflater and keeps the
 * binding across view recreations. onViewCreated then attaches a ResetPasswordVo and subscribes to
 * text changes and clicks, handing each Disposable to addDisposable. Typing clears a field's hint,
 * and a save click reads the three values into the presenter's checkFieldsNotEmpty. updateHints
 * restores a required-field hint on each empty field. onCreateView must run before onViewCreated
 * and updateHints, because both read binding.
 */
package unnamed;

import tr.com.sysabex.util.android.activity.ActivityUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import tr.com.sysabex.data.ui.ResetPasswordVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.disposables.Disposable;
import tr.com.sysabex.ui.settings.password.ChangePasswordPresenter;
import com.arellomobile.mvp.presenter.PresenterField;
import tr.com.sysabex.akillidepo.R;

public final class ResetPasswordFragment extends BaseMvpFragment implements MvpView2 {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Annotated with PresenterField. Until it is assigned, getPresenter throws.
     */
    @PresenterField
    public ChangePasswordPresenter presenter;
    /**
     * Null until the first onCreateView. Nothing here clears it, so later views reuse it.
     */
    private ResetPasswordBinding binding;

    /**
     * The hint is removed as soon as the field has text. updateHints puts a required-field hint
     * back only on fields that are empty.
     */
    private Unit clearCurPasswordHint(TextChangeEvent event) {
        // Only a length above zero triggers anything, so deleting all the text does not bring the
        // hint back.
        CharSequence text = event.getText();
        if (text.length() > 0) {
            binding.curPassword.setHint(null);
        }
        // Returns Unit so that this method can back the Function1 built in onViewCreated.
        return Unit.INSTANCE;
    }

    private Unit clearNewPasswordHint(TextChangeEvent event) {
        CharSequence text = event.getText();
        if (text.length() > 0) {
            binding.password.setHint(null);
        }
        return Unit.INSTANCE;
    }

    private Unit clearRePasswordHint(TextChangeEvent event) {
        CharSequence text = event.getText();
        if (text.length() > 0) {
            binding.rePassword.setHint(null);
        }
        return Unit.INSTANCE;
    }

    @NotNull
    public final ChangePasswordPresenter getPresenter() {
        // This throws if presenter is read before it has been set.
        ChangePasswordPresenter changePasswordPresenter = presenter;
        if (changePasswordPresenter != null) {
            return changePasswordPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public final void setPresenter(@NotNull ChangePasswordPresenter changePasswordPresenter) {
        // Rejects a null presenter before it is stored.
        Intrinsics.checkNotNullParameter(changePasswordPresenter, "<set-?>");
        presenter = changePasswordPresenter;
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The binding is inflated only once and is reused when the view is recreated, so field
        // contents and the view object outlive onDestroyView.
        if (binding == null) {
            // The inflater is cloned with PasswordTextInputLayoutTheme, so only this layout is
            // inflated with that theme.
            Context wrapContext = new ContextThemeWrapper(getActivity(), R.style.PasswordTextInputLayoutTheme);
            LayoutInflater inflater = layoutInflater.cloneInContext(wrapContext);
            // attachToRoot is false, so the root is not added to container here.
            ResetPasswordBinding binding = DataBindingUtil.inflate(inflater, R.layout.reset_password, container, false);
            this.binding = binding;
        }
        ResetPasswordBinding resetPasswordBinding = binding;
        if (binding != null) {
            return resetPasswordBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onDestroyView() {
        // The keyboard is hidden before the view is torn down.
        ActivityUtils.closeKeyboard(requireActivity());
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A view object that is already set means this setup has already run on this binding.
        // Returning here avoids a second set of subscriptions.
        if (binding.getResetPasswordVo() != null) {
            return;
        }
        ResetPasswordVo resetPasswordVo = new ResetPasswordVo();
        binding.setResetPasswordVo(resetPasswordVo);
        // Each of the three fields gets its own text-change stream, so typing in one field leaves
        // the other fields' hints alone.
        TextEventObservable curPasswordTextChanges = TextViewObservables.textChangeEvents(binding.curPassword);
        Function1 clearCurHint = (Function1<TextChangeEvent, Unit>) event -> clearCurPasswordHint(event);
        Disposable curPasswordDisposable = curPasswordTextChanges.subscribe(o -> clearCurHint.invoke(o));
        addDisposable(curPasswordDisposable);
        TextEventObservable newPasswordTextChanges = TextViewObservables.textChangeEvents(binding.password);
        Function1 clearNewHint = (Function1<TextChangeEvent, Unit>) event -> clearNewPasswordHint(event);
        Disposable newPasswordDisposable = newPasswordTextChanges.subscribe(o -> clearNewHint.invoke(o));
        addDisposable(newPasswordDisposable);
        TextEventObservable reNewPasswordTextChanges = TextViewObservables.textChangeEvents(binding.rePassword);
        Function1 clearReNewHint = (Function1<TextChangeEvent, Unit>) event -> clearRePasswordHint(event);
        Disposable reNewPasswordDisposable = reNewPasswordTextChanges.subscribe(o -> clearReNewHint.invoke(o));
        addDisposable(reNewPasswordDisposable);
        // Values are read from resetPasswordVo at click time, so the presenter sees what is typed
        // at that moment.
        Disposable saveDisposable = ViewObservables.clicks(binding.saveButton).subscribe(o -> checkFieldsNotEmpty(resetPasswordVo));
        addDisposable(saveDisposable);
        // The toolbar back button goes through the activity's onBackPressed.
        Disposable backDisposable = ViewObservables.clicks(binding.toolbarBack).subscribe(o -> requireActivity().onBackPressed());
        addDisposable(backDisposable);
    }

    private final void checkFieldsNotEmpty(ResetPasswordVo resetPasswordVo) {
        ChangePasswordPresenter changePasswordPresenter = getPresenter();
        // The three values go to the presenter unchanged, and no emptiness check happens here.
        String curPassword = resetPasswordVo.getCurPassword().get();
        String password = resetPasswordVo.getPassword().get();
        String rePassword = resetPasswordVo.getRePassword().get();
        changePasswordPresenter.checkFieldsNotEmpty(curPassword, password, rePassword);
    }

    @Override
    public void updateHints() {
        // binding is reread from the field before each hint is set, and the same null check guards
        // every read.
        ResetPasswordBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The view object must already be set, which onViewCreated does, so calling this earlier
        // fails on vo.
        ResetPasswordVo vo = binding.getResetPasswordVo();
        CharSequence curPassword = vo.getCurPassword().get();
        // A null value fails this check rather than being treated as empty.
        Intrinsics.checkNotNullExpressionValue(curPassword, "get(...)");
        // Example: with curPassword "" and the other two fields typed, only curPassword gets the
        // required-field hint.
        if (curPassword.length() == 0) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            binding.curPassword.setHint(getString(R.string.hint_required_field));
        }

        CharSequence password = vo.getPassword().get();
        Intrinsics.checkNotNullExpressionValue(password, "get(...)");
        if (password.length() == 0) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            binding.password.setHint(getString(R.string.hint_required_field));
        }

        CharSequence rePassword = vo.getRePassword().get();
        Intrinsics.checkNotNullExpressionValue(rePassword, "get(...)");
        if (rePassword.length() == 0) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            binding.rePassword.setHint(getString(R.string.hint_required_field));
        }

    }

    public static final class Companion {
        /**
         * The DefaultConstructorMarker is ignored, and the call delegates to the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final Fragment newInstance() {
            // The fragment is created without arguments.
            return (Fragment) (new ResetPasswordFragment());
        }
    }
}
