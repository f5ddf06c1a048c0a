/*
 * Shows a cancelable dialog whose text is the you_have_free_space string formatted with a
 * deleted-photo count. It reports back to its target fragment with request code 11 and RESULT_OK.
 * getInstance stores the count in the arguments. onCreateView inflates the binding that
 * onViewCreated then fills. Either a touch on the container or a cancel calls sendResult, which
 * throws if no target fragment was set.
 */
package tr.com.sysabex.ui.main.freeup;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.Objects;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.common.mvp.BaseMvpDialogFragment;

public class FreeUpDialogFragment extends BaseMvpDialogFragment {

    /**
     * Package-private so the target fragment can match this request code in its onActivityResult.
     */
    static final int CODE_DELETE_DUPLICATE = 11;
    private static final String ARG_DELETED_PHOTOS_COUNT = "ARG_DELETED_PHOTOS_COUNT";

    private FreeUpBlurDialogFragmentBinding binding;

    public static DialogFragment getInstance(int deletedPhotoCount) {
        FreeUpDialogFragment freeUpDialogFragment = new FreeUpDialogFragment();

        // The Bundle is sized for its single entry.
        Bundle args = new Bundle(1);
        args.putInt(ARG_DELETED_PHOTOS_COUNT, deletedPhotoCount);
        freeUpDialogFragment.setArguments(args);

        freeUpDialogFragment.setCancelable(true);

        return freeUpDialogFragment;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        sendResult();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_freeup, container, false);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Colour 0 is fully transparent, so only the layout's own background shows; this runs in
        // onResume, after the dialog and its window exist.
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireNonNull throws if the fragment was created without getInstance, since it would
        // then have no arguments.
        int count = Objects.requireNonNull(getArguments()).getInt(ARG_DELETED_PHOTOS_COUNT);
        binding.tvText.setText(getString(R.string.you_have_free_space, count));
        // Any touch event on the container, not only a completed click, sends the result and
        // dismisses the dialog.
        RxView.touches(binding.llContainer)
                .subscribe(motionEvent -> {
                    sendResult();
                    dismiss();
                });
    }

    private void sendResult() {
        // Passes a null data Intent; the result code alone tells the target what happened.
        Objects.requireNonNull(getTargetFragment()).onActivityResult(FreeUpDialogFragment.CODE_DELETE_DUPLICATE, Activity.RESULT_OK, null);
    }
}
