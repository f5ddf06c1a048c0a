/*
 * Screen for naming a new album or playlist. getInstance stores the content type in the arguments,
 * and onViewCreated copies it into a NewAlbumVo on the binding, sets up the toolbar and wires the
 * create button. A click reads the VO and asks the presenter to create an album or a playlist. The
 * presenter reports back through onCreateComplete, which broadcasts a sticky UpdateAlbumsEvent and
 * finishes the host activity with RESULT_OK.
 */
package tr.com.sysabex.ui.main.create.album;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.common.mvp.BaseMvpFragment;
import tr.com.sysabex.data.bus.UpdateAlbumsEvent;
import tr.com.sysabex.data.ui.NewAlbumVo;
import tr.com.sysabex.util.android.activity.ActivityUtils;

public class NewAlbumFragment extends BaseMvpFragment implements NewAlbumMvpView {

    private static final String ARG_CONTENT_TYPE = "ARG_CONTENT_TYPE";

    /**
     * The expected content type values are 0 for an album and 1 for a playlist; any other value
     * makes the create button do nothing.
     */
    public static Fragment getInstance(int contentType) {
        final Fragment fragment = new NewAlbumFragment();

        final Bundle args = new Bundle(1);
        args.putInt(ARG_CONTENT_TYPE, contentType);
        fragment.setArguments(args);

        return fragment;
    }

    @InjectPresenter
    NewAlbumPresenter presenter;

    /**
     * The binding is kept after the view is destroyed, so a recreated view reuses the same
     * inflated layout and its bound values.
     */
    private NewAlbumFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_album, container, false);
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A binding that already holds a VO comes from an earlier view of this fragment; returning
        // here keeps the typed album name instead of replacing it with a fresh VO.
        if (binding.getNewAlbumVo() != null) {
            return;
        }

        NewAlbumVo newAlbumVo = new NewAlbumVo();
        newAlbumVo.setContentType(getArguments().getInt(ARG_CONTENT_TYPE));
        binding.setNewAlbumVo(newAlbumVo);
        binding.setPresenter(presenter);

        // The cast requires the host to be an AppCompatActivity. The included toolbar becomes the
        // action bar, so its up arrow arrives in onOptionsItemSelected as android.R.id.home.
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(binding.includeToolbar.toolbar);
        final ActionBar supportActionBar = activity.getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setDisplayShowTitleEnabled(false);
        supportActionBar.setDisplayHomeAsUpEnabled(true);

        setHasOptionsMenu(true);

        // Clicks on the create text are observed through RxView, and the subscription is handed to
        // registerDisposable.
        registerDisposable(RxView.clicks(binding.tvCreate)
                .subscribe(o -> onCreateButtonClick()));
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                requireActivity().onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void onCreateButtonClick() {
        // For example, with content type 0 and a name of only spaces, the presenter substitutes
        // the new_album string.
        final int contentType = binding.getNewAlbumVo().getContentType();
        final String albumName = binding.getNewAlbumVo().getAlbumName().get();

        // 0 creates an album, 1 creates a playlist
        if (contentType == 0) {
            presenter.createAlbum(albumName, getString(R.string.new_album));
        } else if (contentType == 1) {
            presenter.createPlaylist(albumName);
        }
    }

    @Override
    public void onDestroyView() {
        ActivityUtils.closeKeyboard(getActivity());
        super.onDestroyView();
    }

    @Override
    public void onCreateComplete() {
        // The event is posted sticky, so a subscriber that registers after this activity finishes
        // still receives the latest UpdateAlbumsEvent.
        EventBus.getDefault().postSticky(new UpdateAlbumsEvent());

        Activity activity = requireActivity();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
