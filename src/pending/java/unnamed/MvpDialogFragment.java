/*
 * Dialog fragment that forwards its lifecycle to a presenter delegate created in onCreate,
 * attaching on resume and detaching on stop, on view destruction and on state save. The delegate
 * is destroyed when the activity finishes or, with no saved state, when this fragment or an
 * ancestor is being removed.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;
import org.jetbrains.annotations.Nullable;

public class MvpDialogFragment extends AppCompatDialogFragment {
    private PresenterDelegate<? extends MvpDialogFragment> mvpDelegate;
    private boolean stateSaved;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mvpDelegate = new PresenterDelegate<>(this);
        mvpDelegate.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A finishing activity ends the delegate regardless of the saved-state flag.
        if (requireActivity().isFinishing()) {
            mvpDelegate.onDestroy();
            return;
        }

        boolean anyParentRemoving = false;
        if (stateSaved) {
            // After a state save the delegate is kept, and the flag is cleared for the next cycle.
            stateSaved = false;
        } else {
            Fragment parent = getParentFragment();
            // Walks up the parent chain and stops at the first ancestor being removed.
            while (!anyParentRemoving && parent != null) {
                anyParentRemoving = parent.isRemoving();
                parent = parent.getParentFragment();
            }
            if (isRemoving() || anyParentRemoving) {
                mvpDelegate.onDestroy();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mvpDelegate.onDetach();
        mvpDelegate.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        stateSaved = false;
        mvpDelegate.onAttach();
    }

    @Override
    public void onSaveInstanceState(@NotNull2 Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        stateSaved = true;
        mvpDelegate.onSaveInstanceState(outState);
        mvpDelegate.onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
        mvpDelegate.onDetach();
    }
}
