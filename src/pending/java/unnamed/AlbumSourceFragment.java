/*
 * Screen for naming and creating a new album of the content type passed to newInstance.
 * onCreateView inflates the data binding once and keeps it. onViewCreated builds a NewAlbumVo from
 * the argument, binds it with the presenter, and subscribes to the toolbar back and save clicks
 * through addDisposable. Saving trims the name and shows an error dialog when the result is empty.
 * Otherwise it asks the presenter for a files album (type 0) or a photos album (type 1). onRetry
 * posts UpdateAlbumsEvent on the default EventBus and then finishes the activity with RESULT_OK.
 */
package unnamed;

import com.arellomobile.mvp.presenter.InjectPresenter;

import tr.com.sysabex.util.android.activity.ActivityUtils;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import tr.com.sysabex.data.bus.UpdateAlbumsEvent;
import tr.com.sysabex.data.ui.NewAlbumVo;
import org.greenrobot.eventbus.EventBus;
import com.jakewharton.rxbinding2.view.RxView;
import tr.com.sysabex.akillidepo.R;

public class AlbumSourceFragment extends BaseMvpFragment implements RetryCallback {

    private static final String CONTENT_TYPE_ARG = "ARG_CONTENT_TYPE";

    private AlbumSourceBinding binding;

    @InjectPresenter
    SpecialCampaignPresenter presenter;

    /**
     * The type goes into the arguments bundle so it survives fragment recreation; onViewCreated
     * reads it back under the same key.
     */
    public static Fragment newInstance(int type) {
        Fragment instance = new AlbumSourceFragment();
        Bundle args = new Bundle(1);
        args.putInt(CONTENT_TYPE_ARG, type);
        instance.setArguments(args);
        return instance;
    }

    private void onBackClicked(Object o) throws Exception {
        getActivity().onBackPressed();
    }

    private void onSaveClicked(Object o) throws Exception {
        submit();
    }

    private void submit() {
        int contentType = binding.getAlbum().getContentType();
        // Trimming makes a name of only spaces count as empty, for example "  " becomes "".
        String name = binding.getAlbum().getName().get().trim();
        if (name.isEmpty()) {
            DialogManager.Companion.getInstance()
                    .showMessageDialog(requireActivity(), R.string.W_OOPS, R.string.album_name_empty_error, null);
            return;
        }

        // The content type decides which kind of album is created
        if (contentType == 0) {
            // A content type other than 0 or 1 creates nothing and shows no message.
            presenter.createFilesAlbum(name);
        } else if (contentType == 1) {
            presenter.createPhotosAlbum(name);
        }
    }

    @Override
    public void onRetry() {
        // The event is posted before setResult and finish, so subscribers get it while this
        // activity is still alive.
        EventBus.getDefault().post(new UpdateAlbumsEvent());

        Activity act = requireActivity();
        act.setResult(Activity.RESULT_OK);
        act.finish();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // The binding outlives view destruction, so a returning fragment reuses the same views and
        // the album being edited.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.album_source, container, false);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The keyboard is closed while the activity is still reachable, before the view is torn
        // down.
        ActivityUtils.closeKeyboard(requireActivity());
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int mId = item.getItemId();
        if (mId == android.R.id.home) {
            requireActivity().onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A non-null album means an earlier onViewCreated already set up this retained binding.
        // Returning here keeps the entered name and avoids adding a second pair of click
        // subscriptions.
        if (binding.getAlbum() != null) {
            return;
        }

        NewAlbumVo newAlbumVo = new NewAlbumVo();
        // Requires the arguments set by newInstance; without them getArguments() returns null and
        // this call throws.
        newAlbumVo.setContentType(getArguments().getInt(CONTENT_TYPE_ARG));

        binding.setAlbum(newAlbumVo);
        binding.setPresenter(presenter);

        addDisposable(RxView.clicks(binding.toolbar.backButton).subscribe(o -> onBackClicked(o)));

        addDisposable(RxView.clicks(binding.toolbar.saveButton).subscribe(o -> onSaveClicked(o)));
    }
}
