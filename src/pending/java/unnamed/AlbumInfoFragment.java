/*
 * Screen that shows an album's details and lets the user rename it. onViewCreated seeds the
 * binding with empty view objects keyed by the file id, asks the presenter to load the album and
 * its counts, and wires the back, text-change and done streams. The presenter reports back through
 * showAlbumInfo, onCountInfoLoaded and onRenameConfirmed, each of which swaps or updates the
 * binding's objects. After a confirmed rename, the new name goes out on the default EventBus.
 */
package unnamed;

import com.arellomobile.mvp.presenter.InjectPresenter;

import tr.com.sysabex.util.android.activity.ActivityUtils;

import android.os.Bundle;
import com.jakewharton.rxbinding2.widget.RxTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import tr.com.sysabex.data.bus.RenameAlbumEvent;
import tr.com.sysabex.data.ui.AlbumDetailCountInfoVo;
import tr.com.sysabex.data.ui.AlbumInfoVo;
import org.greenrobot.eventbus.EventBus;
import com.jakewharton.rxbinding2.view.RxView;
import tr.com.sysabex.akillidepo.R;

public class AlbumInfoFragment extends BaseMvpFragment implements AlbumInfoView {
    @InjectPresenter AlbumInfoPresenter presenter;

    private FragmentAlbumInfoBinding binding;
    private String albumName;

    private static final String argFileIdKey = "ARG_FILE_ID";

    /**
     * The id may be null; it is stored under argFileIdKey and read back unchanged in
     * onViewCreated.
     */
    public static Fragment newInstance(@Nullable String uuid) {
        Fragment isInstance = new AlbumInfoFragment();
        Bundle o = new Bundle(1);
        o.putString(argFileIdKey, uuid);
        isInstance.setArguments(o);
        return isInstance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the screen's style to this context's theme before any view is inflated, so the
        // layout picks up its attributes.
        requireContext().getTheme().applyStyle(R.style.AlbumInfoTheme, true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_album_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Hides the keyboard before the view goes away, so it doesn't stay open over the previous
        // screen.
        ActivityUtils.closeKeyboard(requireActivity());
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skips setup when the binding already holds an album, so loads and subscriptions aren't
        // repeated.
        if (binding.getAlbumInfoVo() != null) {
            return;
        }

        String fileId = requireArguments().getString(argFileIdKey);

        // Placeholder objects give the layout something to bind until the presenter's results
        // replace them.
        AlbumInfoVo albumInfoVo = new AlbumInfoVo(fileId);
        binding.setAlbumInfoVo(albumInfoVo);

        AlbumDetailCountInfoVo countInfoVo = new AlbumDetailCountInfoVo(fileId);
        binding.setCountInfo(countInfoVo);

        presenter.loadAlbumInfo(fileId);
        presenter.loadCountInfo(fileId);

        final FragmentActivity activity = requireActivity();
        // Each subscription is handed to addDisposable so its lifetime is managed outside this
        // fragment.
        addDisposable(
                RxView.clicks(binding.actions.backButton)
                        .subscribe(o -> activity.onBackPressed())
        );

        addDisposable(
                RxTextView.textChanges(binding.nameEditText)
                        .subscribe(this::updateChangedFlag)
        );

        addDisposable(
                RxView.clicks(binding.actions.doneButton)
                        .subscribe(o -> submitName(activity, o))
        );
    }

    private void submitName(FragmentActivity activity, Object o) {
        // Reads the name from the bound object rather than from the edit text, so it reflects
        // whatever the binding holds.
        albumName = binding.getAlbumInfoVo().getName().get();
        // An empty name closes the screen instead of sending a rename.
        if (albumName.isEmpty()) {
            activity.onBackPressed();
        } else {
            AlbumInfoVo albumInfoVo = binding.getAlbumInfoVo();
            presenter.renameAlbum(albumInfoVo.getUuid(), albumName);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        getAnalytics().getTracker().trackScreen("Album_Info");
    }

    @Override
    public void showAlbumInfo(AlbumInfoVo albumInfoVo) {
        binding.setAlbumInfoVo(albumInfoVo);
    }

    @Override
    public void onCountInfoLoaded(AlbumDetailCountInfoVo countInfo) {
        binding.setCountInfo(countInfo);
    }

    private void updateChangedFlag(CharSequence o) {
        AlbumInfoVo albumDetailInfoVo = binding.getAlbumInfoVo();
        String originalName = albumDetailInfoVo.getInitName();
        // Marks the name changed only if it is non-empty and differs from the loaded name. For
        // example, initial "Trip" with text "Trip2" gives true, and with text "" or "Trip" gives
        // false.
        boolean changed = o.length() > 0 && !originalName.equals(o.toString());
        albumDetailInfoVo.setChangeName(changed);
    }

    @Override
    public void onRenameConfirmed(String name) {
        // Drops focus from the field so the edit state ends once the rename succeeds.
        binding.nameEditText.clearFocus();

        // The keyboard is closed only while the fragment is attached, because requireActivity
        // would throw otherwise.
        if (isAdded()) {
            ActivityUtils.closeKeyboard(requireActivity());
        }

        AlbumInfoVo albumInfoVo = binding.getAlbumInfoVo();
        // The confirmed name becomes the new baseline for updateChangedFlag, and resetting the
        // flag clears the changed state.
        albumInfoVo.setInitName(name);
        albumInfoVo.setChangeName(false);

        RenameAlbumEvent renameAlbumEvent = new RenameAlbumEvent(albumInfoVo.getUuid());
        renameAlbumEvent.setName(albumInfoVo.getName().get());

        // Other screens listening on the default bus can update their copy of this album's name.
        EventBus.getDefault().post(renameAlbumEvent);
    }
}
