/*
 * Shows one album's details and lets the user rename it. getInstance puts the file id in the
 * arguments; onViewCreated binds a vo for that id, asks the presenter to load it, and subscribes
 * to back clicks, name edits and ivSetting, whose click sends the new name to the presenter. The
 * presenter answers through showInfo and successfulRename.
 */
package tr.com.sysabex.ui.main.info.album;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.common.mvp.BaseMvpFragment;
import tr.com.sysabex.data.bus.RenameAlbumEvent;
import tr.com.sysabex.data.ui.AlbumInfoVo;
import tr.com.sysabex.util.android.activity.ActivityUtils;

public class AlbumInfoFragment extends BaseMvpFragment implements AlbumInfoMvpView {

    private static final String ARG_FILE_ID = "ARG_FILE_ID";
    @InjectPresenter
    AlbumInfoPresenter presenter;
    private AlbumInfoFragmentBinding binding;

    /**
     * onViewCreated requires this Bundle and reads the id back from it; the id itself may be null.
     */
    public static Fragment getInstance(@Nullable String id) {
        Fragment fragment = new AlbumInfoFragment();
        Bundle bundle = new Bundle(1);
        bundle.putString(ARG_FILE_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireContext().getTheme().applyStyle(R.style.SearchViewTheme, true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_album_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skips all setup when the binding already holds a vo, so the load request and the
        // subscriptions are not registered twice.
        if (binding.getAlbumInfoVo() != null) {
            return;
        }

        String fileId = Objects.requireNonNull(getArguments()).getString(ARG_FILE_ID);

        // The vo starts with only the id; showInfo later swaps in the loaded one.
        AlbumInfoVo albumInfoVo = new AlbumInfoVo(fileId);
        binding.setAlbumInfoVo(albumInfoVo);

        presenter.getAlbumInfo(fileId);

        final FragmentActivity activity = requireActivity();

        registerDisposable(RxView
                .clicks(binding.ivBack)
                .subscribe(o -> activity.onBackPressed())
        );
        registerDisposable(RxTextView
                .textChanges(binding.etName)
                .subscribe(this::onFileNameChanged)
        );
        registerDisposable(RxView
                .clicks(binding.ivSetting)
                .subscribe(o -> {
                    String newName = binding.getAlbumInfoVo().getName().get();
                    // An empty name leaves the screen without renaming; otherwise the rename goes
                    // to the presenter keyed by the vo's uuid.
                    if (newName.isEmpty()) {
                        activity.onBackPressed();
                        return;
                    }
                    AlbumInfoVo info = binding.getAlbumInfoVo();
                    presenter.changeAlbumName(info.getUuid(), newName);
                })
        );
    }

    @Override
    public void onStart() {
        super.onStart();
        getAnalytics().getFirebaseAnalytics().logScreen("Album_Info");
    }

    private void onFileNameChanged(CharSequence name) {
        AlbumInfoVo albumInfoVo = binding.getAlbumInfoVo();
        String initName = albumInfoVo.getInitName();
        // RxTextView.textChanges also emits the current text on subscribe. changeName turns true
        // only for non-empty text that differs from initName: with initName "Trip", "Trip2" gives
        // true, while "Trip" or "" gives false. The binding turns this flag into ivSetting's
        // visibility.
        albumInfoVo.setChangeName(name.length() > 0 && !initName.equals(name.toString()));
    }


    @Override
    public void onDestroyView() {
        ActivityUtils.closeKeyboard(getActivity());
        super.onDestroyView();
    }

    @Override
    public void showInfo(AlbumInfoVo albumInfoVo) {
        // Replacing the vo re-registers the binding on it and refreshes every view derived from
        // it.
        binding.setAlbumInfoVo(albumInfoVo);
    }

    @Override
    public void successfulRename(String newName) {
        binding.etName.clearFocus();
        // The keyboard is closed only while attached, since getActivity is null otherwise.
        if (isAdded()) {
            ActivityUtils.closeKeyboard(getActivity());
        }

        AlbumInfoVo albumInfoVo = binding.getAlbumInfoVo();

        // Making the new name the baseline and clearing changeName hides ivSetting until the text
        // differs again.
        albumInfoVo.setInitName(newName);
        albumInfoVo.setChangeName(false);

        // Other screens learn of the rename through the default EventBus, with the uuid and the
        // name currently held in the vo.
        RenameAlbumEvent event = new RenameAlbumEvent(albumInfoVo.getUuid());
        event.setName(albumInfoVo.getName().get());

        EventBus.getDefault().post(event);
    }

}
