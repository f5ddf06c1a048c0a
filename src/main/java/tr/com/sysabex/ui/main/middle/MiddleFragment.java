/*
 * Shows an empty screen: getInstance returns a new MiddleFragment, and its onCreateView inflates
 * fragment_middle through data binding, sets no variables and returns the root view.
 */
package tr.com.sysabex.ui.main.middle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.common.mvp.BaseMvpFragment;
import tr.com.sysabex.ui.main.music.empty.MiddleFragmentBinding;

public class MiddleFragment extends BaseMvpFragment {

    //region Factory method.
    public static Fragment getInstance() {
        return new MiddleFragment();
    }
    //endregion

    /**
     * Blank fragment
     */
    public MiddleFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment system adds the returned view to container
        // itself, and attaching it here as well would give it a second parent.
        MiddleFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_middle, container, false);

        return binding.getRoot();
    }
}
