/*
 * Checks three string inputs and asks the view state to show an empty-fields error when any of
 * them has length zero.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import org.jetbrains.annotations.NotNull;

@MetadataAnnotation
public final class ChangePasswordPresenter2 extends MvpPresenter<MvpView2> {

    public final void checkFieldsNotEmpty(@NotNull String curPassword, @NotNull String password, @NotNull String rePassword) {
        Intrinsics.checkNotNullParameter(curPassword, "curPassword");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(rePassword, "rePassword");
        // A whitespace-only string has a nonzero length and passes; when all three are non-empty,
        // nothing is sent to the view.
        if (curPassword.length() == 0 || password.length() == 0 || rePassword.length() == 0) {
            this.getViewState().showEmptyFieldsError();
        }

    }



}
