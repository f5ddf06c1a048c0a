/*
 * Shows a dismissible success dialog after space is freed, displaying a deleted count and a
 * missing count passed in as arguments. newInstance stores both counts. onCreateView inflates the
 * data-bound layout, and onViewCreated turns the counts into a view object for the binding and
 * wires the OK button. onResume clears the window background. Whether the user taps OK or cancels,
 * an empty fragment result under CODE_DELETE_DUPLICATE is posted to the parent fragment manager,
 * so a listener registered there for that key learns the dialog has closed.
 */
package tr.com.sysabex.ui.main.freeup;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import tr.com.sysabex.data.ui.FreeUpSpaceSuccessDialogVo;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FreeUpSpaceSuccessDialogBinding;
import tr.com.sysabex.akillidepo.R;

public final class FreeUpSpaceSuccessDialogFragment extends DialogFragment {
    private static final String argDeletedCountKey = "ARG_DELETED_PHOTOS_COUNT";
    private static final String argMissingCountKey = "ARG_MISSING_PHOTOS_COUNT";
    /**
     * Public so the host can register its fragment result listener under the same key.
     */
    public static final String resultDeleteDuplicateKey = "CODE_DELETE_DUPLICATE";

    /**
     * Set in onCreateView and read afterwards behind not-null checks, so it must not be used
     * before the view exists.
     */
    private FreeUpSpaceSuccessDialogBinding binding;

    public static final Companion Companion = new Companion(null);

    /**
     * Posts the result, then dismisses. dismiss does not route through onCancel, so the result is
     * sent once on this path.
     */
    private static final void onOkClicked(FreeUpSpaceSuccessDialogFragment freeUpSpaceSuccessDialogFragment, View view) {
        freeUpSpaceSuccessDialogFragment.sendDeleteDuplicateResult();
        freeUpSpaceSuccessDialogFragment.dismiss();
    }

    private final void sendDeleteDuplicateResult() {
        // Bundle.EMPTY carries no data; the key alone is the signal.
        getParentFragmentManager().setFragmentResult("CODE_DELETE_DUPLICATE", Bundle.EMPTY);
    }

    @Override // androidx.fragment.app.DialogFragment, android.content.DialogInterface.OnCancelListener
    public void onCancel(@NotNull DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onCancel(dialogInterface);
        // Covers closing by back press or outside touch, which bypass the OK button, so the host
        // still gets its result.
        sendDeleteDuplicateResult();
    }

    @Override // androidx.fragment.app.Fragment
    @NotNull
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = (FreeUpSpaceSuccessDialogBinding)DataBindingUtil.inflate(layoutInflater, R.layout.fragment_free_up_space_success_dialog, viewGroup, false);
        FreeUpSpaceSuccessDialogBinding freeUpSpaceSuccessDialogBinding = this.binding;
        Intrinsics.checkNotNull(freeUpSpaceSuccessDialogBinding);
        View root = freeUpSpaceSuccessDialogBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        // getDialog is expected to be non-null by onResume; the check throws otherwise.
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // ARGB value 0 is fully transparent, removing the default window background behind the
        // inflated layout.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle bundleRequireArguments = requireArguments();
        Intrinsics.checkNotNullExpressionValue(bundleRequireArguments, "requireArguments(...)");
        // requireArguments throws if no arguments were set. getInt yields 0 for a missing key, so
        // for example a bundle holding only the deleted count shows 0 missing.
        FreeUpSpaceSuccessDialogVo freeUpSpaceSuccessDialogVo = new FreeUpSpaceSuccessDialogVo(bundleRequireArguments.getInt(argDeletedCountKey), bundleRequireArguments.getInt(argMissingCountKey));
        FreeUpSpaceSuccessDialogBinding freeUpSpaceSuccessDialogBinding = this.binding;
        Intrinsics.checkNotNull(freeUpSpaceSuccessDialogBinding);
        freeUpSpaceSuccessDialogBinding.setFreeUpSpaceSuccessDialogVo(freeUpSpaceSuccessDialogVo);
        FreeUpSpaceSuccessDialogBinding freeUpSpaceSuccessDialogBinding2 = this.binding;
        Intrinsics.checkNotNull(freeUpSpaceSuccessDialogBinding2);
        // The click runs onOkClicked, which sends the result before dismissing.
        freeUpSpaceSuccessDialogBinding2.okButton.setOnClickListener(view2 -> onOkClicked(this, view2));
    }

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final DialogFragment newInstance(int i, int i2) {
            DialogFragment freeUpSpaceSuccessDialogFragment = new FreeUpSpaceSuccessDialogFragment();
            // The capacity of 1 is only a sizing hint; the bundle grows to hold both counts.
            Bundle bundle = new Bundle(1);
            bundle.putInt(FreeUpSpaceSuccessDialogFragment.argDeletedCountKey, i);
            bundle.putInt(FreeUpSpaceSuccessDialogFragment.argMissingCountKey, i2);
            freeUpSpaceSuccessDialogFragment.setArguments(bundle);
            // Being cancelable lets back press and outside touches close the dialog, and those
            // closes go through onCancel.
            freeUpSpaceSuccessDialogFragment.setCancelable(true);
            return freeUpSpaceSuccessDialogFragment;
        }
    }
}
