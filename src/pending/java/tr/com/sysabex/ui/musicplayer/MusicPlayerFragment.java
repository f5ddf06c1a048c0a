/*
 * Shows a full-screen player for the music service, with its queue as swipeable pages, play, skip,
 * rewind and shuffle buttons, a playback progress bar, a volume bar and file actions for the
 * current song. onViewCreated builds the bound view state, starts and binds the service and wires
 * the buttons. The work that needs the service waits for onServiceConnected, which fills the pager
 * from the service queue, syncs the screen and asks the presenter to reload songs for the
 * service's source. Buttons send intents to the service, while page swipes and seek gestures call
 * the bound service directly. EventBus events keep the shared song list in step with favourite,
 * rename and progress changes made elsewhere.
 */
package tr.com.sysabex.ui.musicplayer;

import tr.com.sysabex.akillidepo.R;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.greenrobot.eventbus.ThreadMode;

import tr.com.sysabex.audioplayer.MusicService;
import tr.com.sysabex.data.bus.ChangeFavouritesEvent;
import tr.com.sysabex.data.bus.ChangedItemEvent;
import tr.com.sysabex.data.bus.MusicProgressEvent;
import tr.com.sysabex.data.bus.SongDeletedEvent;
import tr.com.sysabex.data.bus.UpdateTrashBinEvent;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.MusicPlayerVo;
import tr.com.sysabex.data.ui.OptionItemVo;
import tr.com.sysabex.data.ui.SongVo;

import org.greenrobot.eventbus.Subscribe;
import io.reactivex.Observable;
import unnamed.ViewExtensionsKt;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.BaseActionMvpFragment;
import org.jetbrains.annotations.Nullable;
import org.parceler.Parcels;
import org.jetbrains.annotations.NotNull;
import org.greenrobot.eventbus.EventBus;
import unnamed.MusicPlayerPresenter;
import unnamed.ActionsMvpPresenter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import unnamed.Intrinsics;
import com.jakewharton.rxbinding2.widget.RxSeekBar;
import com.arellomobile.mvp.presenter.InjectPresenter;
import unnamed.FragmentStatePager;
import unnamed.OptionsAdapter;
import unnamed.ListUtils2;
import kotlin.jvm.internal.SourceDebugExtension;
import unnamed.MusicPlayerBinding;
import unnamed.SongListView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.disposables.Disposable;
import unnamed.FragmentPagerScaler;

@SourceDebugExtension("SMAP\nMusicPlayerFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MusicPlayerFragment.kt\ntr/com/sysabex/ui/musicplayer/MusicPlayerFragment\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,646:1\n1755#2,3:647\n774#2:650\n865#2,2:651\n1557#2:653\n1628#2,3:654\n1755#2,3:657\n626#2,12:660\n774#2:673\n865#2,2:674\n1863#2,2:676\n774#2:678\n865#2,2:679\n1863#2,2:681\n1#3:672\n*S KotlinDebug\n*F\n+ 1 MusicPlayerFragment.kt\ntr/com/sysabex/ui/musicplayer/MusicPlayerFragment\n*L\n181#1:647,3\n360#1:650\n360#1:651,2\n361#1:653\n361#1:654,3\n505#1:657,3\n561#1:660,12\n599#1:673\n599#1:674,2\n600#1:676,2\n622#1:678\n622#1:679,2\n623#1:681,2\n*E\n")
public final class MusicPlayerFragment extends BaseActionMvpFragment implements SongListView,
        OptionsAdapter.Listener, MusicService.PlaybackListener, ViewPager.OnPageChangeListener,
        SeekBar.OnSeekBarChangeListener, ServiceConnection {
    /**
     * Factory holder; newInstance is the only way it builds the fragment, and that fragment has no
     * arguments.
     */
    public static final Companion Companion = new Companion(null);
    private static final String STATE_KEY = "STATE_MUSIC_PLAYER";
    private static final int PAGE_LIMIT = 3;
    /**
     * Resolution of the playback progress bar; seekTo scales positions in 0..1000 onto the song's
     * total time.
     */
    private static final int MAX_PROGRESS = 1000;
    /**
     * Created once in onCreateView and kept across view recreation, so every later step reads the
     * same binding and its MusicPlayerVo.
     */
    private MusicPlayerBinding binding;
    @InjectPresenter
    public MusicPlayerPresenter presenter;
    /**
     * Pager adapter that owns the song list many methods read through getSongs; it is created in
     * setupViewPager, so those methods need that to have run first.
     */
    @Nullable
    private FragmentPagerScaler adapter;
    /**
     * Set in onServiceConnected from the local binder and read directly by most handlers, usually
     * after a check of connected.
     */
    @Nullable
    private MusicService service;
    /**
     * True only between onServiceConnected and onServiceDisconnected; several paths finish the
     * activity or skip service calls when it is false.
     */
    private boolean connected;
    /**
     * Pager index of the playing song as found by playSong, or -1 when the song is not in the
     * list; onPageSelected compares against it so that programmatic page moves do not skip songs
     * again.
     */
    private int currentPosition;
    /**
     * Set while the user drags the volume bar so that the polling runnable does not overwrite the
     * thumb under the finger.
     */
    private boolean tracking;
    @NotNull
    private final Handler handler = new Handler();

    @NotNull
    private final ArrayList<OptionItemVo> optionItems = new ArrayList<>();
    @NotNull
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (connected && !tracking) {
                binding.volumeSeekBar.setProgress(service.getCurrentVolume());
            }
            handler.postDelayed(this, 200L);
        }
    };

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final Fragment newInstance() {
            return new MusicPlayerFragment();
        }
    }

    /**
     * Starting the service before binding keeps it running past this fragment's unbind in
     * onDestroy; BIND_AUTO_CREATE creates it if needed, and onServiceConnected runs once the
     * binder is delivered.
     */
    private final void bindMusicService() {
        Context context = requireActivity();
        Intrinsics.o(context, "requireActivity(...)");
        Intent intent = new Intent(context, MusicService.class);
        context.startService(intent);
        context.bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    /**
     * Called with a state from the service listener, or with null to read the current state from
     * the service, so a null argument needs a connected service.
     */
    private final void updatePlaybackState(MusicService.PlaybackState playbackState) {
        // Without a connection there is nothing to show, so the screen closes with a slide-down
        // animation.
        if (!connected && getActivity() != null) {
            requireActivity().finish();
            requireActivity().overridePendingTransition(R.anim.activity_stay, R.anim.activity_slide_down);
            return;
        }

        MusicService.PlaybackState state = playbackState != null ? playbackState : service.getPlaybackState();
        // A stopped player also closes the screen, here without the custom animation.
        if (state == MusicService.PlaybackState.Stopped && getActivity() != null) {
            requireActivity().finish();
            return;
        }

        // The playing and preparing flags are separate, so for a state that is neither Playing nor
        // Preparing both become false.
        MusicPlayerVo musicPlayerVo = binding.getMusicPlayerVo();
        Intrinsics.checkNotNull(musicPlayerVo);
        musicPlayerVo.setPlaying(state == MusicService.PlaybackState.Playing);
        MusicPlayerVo musicPlayerVo2 = binding.getMusicPlayerVo();
        Intrinsics.checkNotNull(musicPlayerVo2);
        musicPlayerVo2.setPreparing(state == MusicService.PlaybackState.Preparing);
    }

    /**
     * Reloads the song list through the presenter, based on which of three source types the
     * service reports; any other source type loads nothing. Types 2131361911 and 2131361892 both
     * filter by source filter and id and differ only in the final boolean, true for the first,
     * while 2131361898 loads by id alone.
     */
    private final void sendPlayerAction() {
        int sourceType = service.getSourceType();
        if (sourceType != 2131361892) {
            if (sourceType != 2131361898) {
                if (sourceType != 2131361911) {
                    return;
                }
                MusicPlayerPresenter musicPlayerPresenter = getPresenter();
                String sourceFilter = service.getSourceFilter();
                String executor = service.getSourceId();
                musicPlayerPresenter.loadSongs(sourceFilter, executor, true);
                return;
            }

            MusicPlayerPresenter musicPlayerPresenter2 = getPresenter();
            String executor2 = service.getSourceId();
            musicPlayerPresenter2.loadSongsById(executor2);
            return;
        }

        MusicPlayerPresenter musicPlayerPresenter3 = getPresenter();
        String sourceFilter2 = service.getSourceFilter();
        String executor3 = service.getSourceId();
        musicPlayerPresenter3.loadSongs(sourceFilter2, executor3, false);
    }

    /**
     * Picks the option buttons from the action stored in the view state. 2131361911 gives two
     * fixed options, and 2131361905 gives up to two, each only if the song's permissions contain
     * READ or DELETE. Every other action, including a missing view state, gives the five-option
     * set.
     */
    private final List<OptionItemVo> buildOptionItems() {
        optionItems.clear();

        MusicPlayerVo musicPlayerVo = binding.getMusicPlayerVo();
        if (musicPlayerVo != null && musicPlayerVo.getAction() == 2131361911) {
            optionItems.add(new OptionItemVo(2131954060, 2131231754, Integer.valueOf(2131100759), 2131362984, 2131100759, false, 32, null));
            optionItems.add(new OptionItemVo(2131952292, 2131231174, Integer.valueOf(2131100759), 2131362956, 2131100759, false, 32, null));
        } else {
            MusicPlayerVo musicPlayerVo2 = binding.getMusicPlayerVo();
            if (musicPlayerVo2 != null && musicPlayerVo2.getAction() == 2131361905) {
                MusicPlayerVo musicPlayerVo3 = binding.getMusicPlayerVo();
                List<String> permissions = musicPlayerVo3 != null ? musicPlayerVo3.getPermissions() : null;

                // With null permissions or neither permission present, the list stays empty;
                // setupOptionsList still builds a one-column grid for it.
                if (permissions != null && permissions.contains("READ")) {
                    optionItems.add(new OptionItemVo(2131952463, 2131231275, Integer.valueOf(2131100759), 2131362960, 2131100759, false, 32, null));
                }
                if (permissions != null && permissions.contains("DELETE")) {
                    optionItems.add(new OptionItemVo(2131952292, 2131231174, Integer.valueOf(2131100759), 2131362999, 2131100759, false, 32, null));
                }
            } else {
                optionItems.add(new OptionItemVo(2131954233, 2131232077, Integer.valueOf(2131100759), 2131362990, 2131100759, false, 32, null));
                optionItems.add(new OptionItemVo(2131952463, 2131231275, Integer.valueOf(2131100759), 2131362960, 2131100759, false, 32, null));
                optionItems.add(new OptionItemVo(2131953051, 2131231622, Integer.valueOf(2131100759), 2131362970, 2131100759, false, 32, null));
                optionItems.add(new OptionItemVo(2131953418, 2131231921, Integer.valueOf(2131100759), 2131362973, 2131100759, false, 32, null));
                optionItems.add(new OptionItemVo(2131952292, 2131231174, Integer.valueOf(2131100759), 2131362997, 2131100759, false, 32, null));
            }
        }

        return optionItems;
    }

    /**
     * Returns the single song in the adapter list with the given uuid. It throws
     * NoSuchElementException when none matches and IllegalArgumentException when two or more
     * match. For example, uuids [a, b, a] looked up with a fail on the second a.
     */
    private final SongVo findSongByUuid(String str) {
        FragmentPagerScaler fragmentPagerScaler = adapter;
        Intrinsics.checkNotNull(fragmentPagerScaler);
        List<SongVo> songs = fragmentPagerScaler.getSongs();
        Intrinsics.checkNotNull(songs);

        Iterator<SongVo> iterator = songs.iterator();
        SongVo found = null;
        boolean z = false;
        while (iterator.hasNext()) {
            SongVo next = iterator.next();
            if (Intrinsics.areEqual(next.getUuid(), str)) {
                if (z) {
                    throw new IllegalArgumentException("Collection contains more than one matching element.");
                }
                found = next;
                z = true;
            }
        }
        if (!z) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        SongVo songVo = found;
        return songVo;
    }

    private final void setupOptionsList() {
        List<OptionItemVo> optionItems = buildOptionItems();
        RecyclerView recyclerView = binding.optionsRecyclerView;
        Context context = getContext();

        // One column per option puts all options in a single row, for example five options in five
        // columns; max with 1 keeps the span count valid when the list is empty.
        recyclerView.setLayoutManager(new GridLayoutManager(context, Math.max(optionItems.size(), 1)));
        OptionsAdapter optionsAdapter = new OptionsAdapter(optionItems, this);
        binding.optionsRecyclerView.setAdapter(optionsAdapter);
    }

    private final void setupViewPager() {
        DisplayMetrics metrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Integer division first: a 1080 px wide screen gives 1080 / 5 = 216, then 216 * 2 = 432
        // px.
        int marginPx = metrics.widthPixels / 5 * 2;

        // A negative margin of that size pulls neighbouring pages in under the current one, so
        // parts of the adjacent songs show at the sides.
        binding.viewPager.setPageMargin(-marginPx);

        // The adapter survives view recreation, so listeners and the offscreen limit are attached
        // only when it is first created, which avoids registering them twice.
        if (adapter == null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.o(childFragmentManager, "getChildFragmentManager(...)");
            adapter = new FragmentPagerScaler(childFragmentManager, binding.viewPager.getId());

            binding.viewPager.setAdapter(adapter);
            ViewPager viewPager = binding.viewPager;
            FragmentPagerScaler fragmentPagerScaler = adapter;
            Intrinsics.checkNotNull(fragmentPagerScaler);
            // The adapter listens to page changes itself, and this fragment listens too, for the
            // song skip in onPageSelected.
            viewPager.addOnPageChangeListener(fragmentPagerScaler);
            binding.viewPager.addOnPageChangeListener(this);
            binding.viewPager.setOffscreenPageLimit(PAGE_LIMIT);
        }
    }

    private final void setupToolbar() {
        ImageView ivToolbarBack = binding.toolbar.ivToolbarBack;
        Intrinsics.o(ivToolbarBack, "ivToolbarBack");
        ViewExtensionsKt.setDebouncedClickListener(ivToolbarBack, () -> goBack(this));
    }

    /**
     * Delivers a control action to the service as a start intent, which works even before the
     * binding exists.
     */
    private final void sendAction(String str) {
        Context context = requireActivity();
        Intrinsics.o(context, "requireActivity(...)");
        Intent intent = new Intent(context, MusicService.class);
        intent.setAction(str);
        context.startService(intent);
    }

    /**
     * Moves the pager to the given song, or to the service's current song when null, and shows its
     * title, artist and permissions. If the song is not in the adapter list, currentPosition
     * becomes -1 and the pager and labels stay as they are, but the options are still rebuilt.
     */
    private final void playSong(SongVo songVo) {
        if (!connected && getActivity() != null) {
            requireActivity().finish();
            requireActivity().overridePendingTransition(R.anim.activity_stay, R.anim.activity_slide_down);
            return;
        }

        SongVo song = songVo != null ? songVo : service.getCurrentSong();

        if (song == null) {
            return;
        }

        FragmentPagerScaler fragmentPagerScaler = adapter;
        Intrinsics.checkNotNull(fragmentPagerScaler);
        List<SongVo> songs = fragmentPagerScaler.getSongs();
        Intrinsics.checkNotNull(songs);

        // Collects every list entry with the same uuid, maps each to its index, and keeps the
        // first index. indexOf returns the first equal element, so duplicates resolve to the
        // earliest position.
        ArrayList arrayList = new ArrayList();
        Iterator<SongVo> iterator = songs.iterator();
        while (iterator.hasNext()) {
            SongVo next = iterator.next();
            if (Intrinsics.areEqual(next.getUuid(), song.getUuid())) {
                arrayList.add(next);
            }
        }

        ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(songs.indexOf((SongVo) it.next()));
        }

        Integer num = (Integer) CollectionsKt.firstOrNull(arrayList2);
        this.currentPosition = num != null ? num.intValue() : -1;

        if (currentPosition != -1) {
            // Setting the page fires onPageSelected with this same index, and because
            // currentPosition already holds it, the listener does not ask the service to skip
            // again.
            binding.viewPager.setCurrentItem(currentPosition);

            MusicPlayerVo musicPlayerVo = binding.getMusicPlayerVo();
            Intrinsics.checkNotNull(musicPlayerVo);
            musicPlayerVo.setSongTitle(song.getTitle());

            MusicPlayerVo musicPlayerVo2 = binding.getMusicPlayerVo();
            Intrinsics.checkNotNull(musicPlayerVo2);
            musicPlayerVo2.setArtist(song.getArtist());

            MusicPlayerVo musicPlayerVo3 = binding.getMusicPlayerVo();
            Intrinsics.checkNotNull(musicPlayerVo3);
            musicPlayerVo3.setPermissions(song.getPermissions());
        }

        // Dynamic songs get no option buttons (8 is View.GONE); others get a list rebuilt from the
        // current action and permissions.
        if (song.getDynamic()) {
            binding.optionsRecyclerView.setVisibility(8);
        } else {
            setupOptionsList();
        }
    }

    /**
     * Only the option views currently attached as RecyclerView children change; views bound later
     * keep their own clickable state.
     */
    private final void setItemsClickable(boolean z) {
        int childCount = binding.optionsRecyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            binding.optionsRecyclerView.getChildAt(i).setClickable(z);
        }
    }

    private final void updateShuffleState() {
        MusicPlayerVo musicPlayerVo = binding.getMusicPlayerVo();
        Intrinsics.checkNotNull(musicPlayerVo);
        musicPlayerVo.setShuffle(service.isShuffleEnabled());
    }

    /**
     * Despite the name this sets the volume bar, using the service's maximum and current volume.
     */
    private final void updateProgressBar() {
        binding.volumeSeekBar.setMax(service.getMaxVolume());
        binding.volumeSeekBar.setProgress(service.getCurrentVolume());
    }

    private final void unbindMusicService() {
        requireActivity().unbindService(this);
    }

    /**
     * Drops the song whose uuid is first in the list from the adapter list, tells other screens
     * with a sticky SongDeletedEvent, and redraws the pager from page 1. findSongByUuid throws if
     * that uuid is missing or appears twice.
     */
    private final void removeSongs(List<String> list) {
        SongVo song = findSongByUuid(CollectionsKt.first(list));

        FragmentPagerScaler fragmentPagerScaler = adapter;
        Intrinsics.checkNotNull(fragmentPagerScaler);
        List<SongVo> songs = fragmentPagerScaler.getSongs();
        Intrinsics.checkNotNull(songs);
        songs.remove(song);

        SongDeletedEvent songDeletedEvent = new SongDeletedEvent(ListUtils2.listOf(song));
        songDeletedEvent.c(true);
        // Sticky posting keeps the event for subscribers that register after this moment.
        EventBus.getDefault().postSticky(songDeletedEvent);
        FragmentStatePager fragmentStatePager = adapter;
        Intrinsics.checkNotNull(fragmentStatePager);
        fragmentStatePager.setCurrentPage(1);
        FragmentStatePager fragmentStatePager2 = adapter;
        Intrinsics.checkNotNull(fragmentStatePager2);
        fragmentStatePager2.notifyDataSetChanged();
    }

    @Override
    public void onStateChanged(@NotNull MusicService.PlaybackState playbackState) {
        Intrinsics.p(playbackState, "state");
        updatePlaybackState(playbackState);
        updateShuffleState();
    }

    @Override
    public void onFilesTrashed(@NotNull List<String> fileIds, boolean z) {
        Intrinsics.p(fileIds, "fileIds");
        super.onFilesTrashed(fileIds, z);
        removeSongs(fileIds);
    }

    @Override
    @NotNull
    protected ActionsMvpPresenter<?> providePresenter() {
        return getPresenter();
    }

    @Override
    public void onSongChanged(@Nullable SongVo songVo) {
        playSong(songVo);
    }

    @Override
    public void showLoading() {
        sendAction("com.example.android.musicplayer.action.REWIND");
    }

    @NotNull
    public final MusicPlayerPresenter getPresenter() {
        MusicPlayerPresenter musicPlayerPresenter = presenter;
        if (musicPlayerPresenter != null) {
            return musicPlayerPresenter;
        }
        Intrinsics.S("presenter");
        return null;
    }

    @Override
    public void onShareLinkCreated(@NotNull String shareUrl, @NotNull List<String> shareTypes) {
        Intrinsics.p(shareUrl, "shareUrl");
        Intrinsics.p(shareTypes, "shareTypes");

        super.onShareLinkCreated(shareUrl, shareTypes);
        // Re-enables the option buttons one second after a share link arrives, undoing the disable
        // done in onOptionItemClick for option type 2131362970.
        new Handler(Looper.getMainLooper()).postDelayed(() -> enableItemClicks(this), 1000L);
    }

    @Override
    public void onCopyItemsFailed(@NotNull List<String> listUUID) {
        Intrinsics.p(listUUID, "listUUID");
        super.onCopyItemsFailed(listUUID);
        EventBus.getDefault().postSticky(new UpdateTrashBinEvent());
        removeSongs(listUUID);
    }

    @Override
    public void onLoadingVisibilityChanged(boolean visible) {
        // Intentionally empty
    }

    @Override
    public void updateSongs(@Nullable List<SongVo> items) {
        FragmentPagerScaler fragmentPagerScaler = adapter;
        Intrinsics.checkNotNull(fragmentPagerScaler);
        fragmentPagerScaler.setSongs(items);
        FragmentStatePager fragmentStatePager = adapter;
        Intrinsics.checkNotNull(fragmentStatePager);
        fragmentStatePager.setCurrentPage(1);
        FragmentStatePager fragmentStatePager2 = adapter;
        Intrinsics.checkNotNull(fragmentStatePager2);
        fragmentStatePager2.notifyDataSetChanged();
    }

    @Override
    public void showSongs(@NotNull List<SongVo> items) {
        Intrinsics.p(items, "items");

        if (service != null) {
            service.setQueue(items);
            FragmentPagerScaler fragmentPagerScaler = adapter;
            Intrinsics.checkNotNull(fragmentPagerScaler);
            fragmentPagerScaler.setSongs(items);
        }
    }

    @Override
    public void togglePlayback() {
        if (connected && service.getPlaybackState() != MusicService.PlaybackState.Playing) {
            sendAction("com.example.android.musicplayer.action.PLAY");
        } else {
            sendAction("com.example.android.musicplayer.action.PAUSE");
        }
    }

    @Override
    public void onFavouritesChanged(@NotNull List<String> fileIds, boolean z) {
        Intrinsics.p(fileIds, "fileIds");

        super.onFavouritesChanged(fileIds, z);
        SongVo song = findSongByUuid(CollectionsKt.first(fileIds));
        song.setFavorite(z);

        EventBus.getDefault().post(new ChangeFavouritesEvent(fileIds, z));
    }

    @Override
    public void onOptionItemClick(@NotNull OptionItemVo optionItemVo) {
        Intrinsics.p(optionItemVo, "optionItemVo");

        // This option type disables the option buttons until onShareLinkCreated or onResume
        // enables them again.
        if (optionItemVo.getType() == 2131362970) {
            setItemsClickable(false);
        }

        SongVo currentSong = service.getCurrentSong();
        FragmentPagerScaler fragmentPagerScaler = adapter;
        Intrinsics.checkNotNull(fragmentPagerScaler);
        List<SongVo> songs = fragmentPagerScaler.getSongs();

        Intrinsics.checkNotNull(songs);
        if (songs.isEmpty()) {
            return;
        }

        // Acts only if the current song is in the pager list; the mapped item carries its parent,
        // which the handler receives together with the option type. The service must have a
        // current song whenever the list is not empty.
        for (SongVo songVo : songs) {
            Intrinsics.checkNotNull(currentSong);
            if (Intrinsics.areEqual(currentSong.getUuid(), songVo.getUuid())) {
                Object convert = TypeMapper.convert(currentSong, BaseFileItemVo.class);
                Intrinsics.o(convert, "convert(...)");

                BaseFileItemVo baseFileItemVo = (BaseFileItemVo) convert;
                handleFileActionInternal(ListUtils2.listOf(baseFileItemVo), baseFileItemVo.getParent(), optionItemVo.getType());
                return;
            }
        }
    }

    @Override
    public void showEmptyState() {
        sendAction("com.example.android.musicplayer.action.SKIP");
    }

    @Override
    public void onAlbumFilesRemoved(@NotNull List<String> fileIds, boolean z) {
        Intrinsics.p(fileIds, "fileIds");

        super.onAlbumFilesRemoved(fileIds, z);
        EventBus.getDefault().postSticky(new UpdateTrashBinEvent());
        removeSongs(fileIds);
    }

    public final void setPresenter(@NotNull MusicPlayerPresenter musicPlayerPresenter) {
        Intrinsics.p(musicPlayerPresenter, "<set-?>");
        this.presenter = musicPlayerPresenter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onChangeFavourites(@NotNull ChangeFavouritesEvent event) {
        Intrinsics.p(event, "event");

        List<String> listIdsAlias = event.getListIdsAlias();
        boolean isFavouriteAlias = event.getIsFavouriteAlias();

        FragmentPagerScaler fragmentPagerScaler = adapter;
        Intrinsics.checkNotNull(fragmentPagerScaler);
        List<SongVo> songs = fragmentPagerScaler.getSongs();
        Intrinsics.checkNotNull(songs);

        ArrayList arrayList = new ArrayList();
        for (Object obj : songs) {
            if (listIdsAlias.contains(((SongVo) obj).getUuid())) {
                arrayList.add(obj);
            }
        }

        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((SongVo) it.next()).setFavorite(isFavouriteAlias);
        }

        FragmentStatePager fragmentStatePager = adapter;
        Intrinsics.checkNotNull(fragmentStatePager);
        fragmentStatePager.setCurrentPage(1);
        FragmentStatePager fragmentStatePager2 = adapter;
        Intrinsics.checkNotNull(fragmentStatePager2);
        fragmentStatePager2.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onItemRenamedEvent(@NotNull ChangedItemEvent changedItemEvent) {
        Intrinsics.p(changedItemEvent, "changedItemEvent");

        String uuidAlias = changedItemEvent.getUuidAlias();
        FragmentPagerScaler fragmentPagerScaler = adapter;
        Intrinsics.checkNotNull(fragmentPagerScaler);
        List<SongVo> songs = fragmentPagerScaler.getSongs();
        Intrinsics.checkNotNull(songs);

        ArrayList arrayList = new ArrayList();
        for (Object obj : songs) {
            if (Intrinsics.areEqual(uuidAlias, ((SongVo) obj).getUuid())) {
                arrayList.add(obj);
            }
        }

        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((SongVo) it.next()).setName(changedItemEvent.getNameAlias());
        }

        SongVo currentSong = service.getCurrentSong();
        if (currentSong != null && Intrinsics.areEqual(currentSong.getUuid(), uuidAlias)) {
            currentSong.setName(changedItemEvent.getNameAlias());
            MusicPlayerVo musicPlayerVo = binding.getMusicPlayerVo();
            Intrinsics.checkNotNull(musicPlayerVo);
            musicPlayerVo.setSongTitle(currentSong.getTitle());
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onMusicProgress(@NotNull MusicProgressEvent event) {
        Intrinsics.p(event, "event");

        MusicPlayerVo musicPlayerVo = binding.getMusicPlayerVo();

        int musicProgress = event.getMusicProgress();
        Intrinsics.checkNotNull(musicPlayerVo);
        musicPlayerVo.setMusicProgress(musicProgress);
        musicPlayerVo.setTotalSongTime(event.getTotalTime());
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater menuInflater) {
        Intrinsics.p(menu, "menu");
        Intrinsics.p(menuInflater, "inflater");

        // Uses the activity's menu inflater with menu resource 2131689479 rather than the inflater
        // passed in.
        requireActivity().getMenuInflater().inflate(2131689479, menu);
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.p(inflater, "inflater");

        // Inflates only on the first call; a recreated view reuses the existing binding and its
        // root.
        if (binding == null) {
            binding = (MusicPlayerBinding) DataBindingUtil.inflate(inflater, 2131558644, container, false);
        }

        MusicPlayerBinding musicPlayerBinding = binding;
        if (musicPlayerBinding == null) {
            Intrinsics.S("binding");
            musicPlayerBinding = null;
        }

        View root = musicPlayerBinding.getRoot();
        Intrinsics.o(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbindMusicService();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        Intrinsics.p(item, "item");

        if (item.getItemId() == android.R.id.home) {
            requireActivity().onBackPressed();
            return true;
        }

        SongVo currentSong = service.getCurrentSong();

        FragmentPagerScaler fragmentPagerScaler = adapter;
        Intrinsics.checkNotNull(fragmentPagerScaler);
        List<SongVo> songs = fragmentPagerScaler.getSongs();
        Intrinsics.checkNotNull(songs);

        if (songs == null || !songs.isEmpty()) {
            for (SongVo songVo : songs) {
                Intrinsics.checkNotNull(currentSong);
                if (Intrinsics.areEqual(currentSong.getUuid(), songVo.getUuid())) {
                    Object convert = TypeMapper.convert(currentSong, BaseFileItemVo.class);
                    Intrinsics.o(convert, "convert(...)");

                    BaseFileItemVo baseFileItemVo = (BaseFileItemVo) convert;
                    return handleFileActionInternal(ListUtils2.listOf(baseFileItemVo), baseFileItemVo.getParent(), item.getItemId());
                }
            }
        }
        return false;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // Intentionally empty
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        // Intentionally empty
    }

    @Override
    public void onPageSelected(int i) {
        if (i != currentPosition && connected) {

            FragmentPagerScaler fragmentPagerScaler = adapter;
            Intrinsics.checkNotNull(fragmentPagerScaler);
            List<SongVo> songs = fragmentPagerScaler.getSongs();
            Intrinsics.checkNotNull(songs);

            service.skipToSong(songs.get(i));
        }
    }

    @Override
    public void onPause() {
        // Stops the volume polling while the fragment is not in the foreground; onResume starts it
        // again.
        super.onPause();
        handler.removeCallbacks(progressRunnable);
    }

    @Override
    public void onPrepareOptionsMenu(@NotNull Menu menu) {
        Intrinsics.p(menu, "menu");
        super.onPrepareOptionsMenu(menu);

        if (connected) {
            SongVo currentSong = service.getCurrentSong();
            boolean isFavorite = currentSong != null && currentSong.isFavorite();

            MenuItem ivOptionChangeType = menu.findItem(2131362970);
            MenuItem ivOptionAdd = menu.findItem(2131362941);
            MenuItem ivOptionRemove = menu.findItem(2131362978);

            if(currentSong == null) return;
            if(currentSong.getDynamic()) {
                ivOptionChangeType.setVisible(false);
                ivOptionAdd.setVisible(false);
                ivOptionRemove.setVisible(false);
                return;
            }
                MusicPlayerVo musicPlayerVo = binding.getMusicPlayerVo();
                if (musicPlayerVo != null && musicPlayerVo.getAction() == 2131361911) {
                    ivOptionChangeType.setVisible(true);
                    ivOptionAdd.setVisible(false);
                    ivOptionRemove.setVisible(false);
                    return;
                }

                MusicPlayerVo musicPlayerVo2 = binding.getMusicPlayerVo();
                if (musicPlayerVo2 != null && musicPlayerVo2.getAction() == 2131361905) {
                    ivOptionChangeType.setVisible(false);
                    ivOptionAdd.setVisible(false);
                    ivOptionRemove.setVisible(false);
                    return;
                }

                ivOptionChangeType.setVisible(false);
                ivOptionAdd.setVisible(!isFavorite);
                ivOptionRemove.setVisible(isFavorite);

        }
    }

    @Override
    public void onProgressChanged(@NotNull SeekBar seekBar, int i, boolean z) {
        Intrinsics.p(seekBar, "seekBar");

        if (connected && z) {
            service.setVolume(i);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setItemsClickable(true);
        handler.post(progressRunnable);
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle bundle) {
        Intrinsics.p(bundle, "outState");
        MusicPlayerBinding musicPlayerBinding = binding;

        if (musicPlayerBinding != null) {
            MusicPlayerBinding musicPlayerBinding2 = null;
            if (musicPlayerBinding == null) {
                Intrinsics.S("binding");
                musicPlayerBinding = null;
            }

            if (musicPlayerBinding.getMusicPlayerVo() != null) {
                MusicPlayerBinding musicPlayerBinding3 = binding;
                if (musicPlayerBinding3 == null) {
                    Intrinsics.S("binding");
                } else {
                    musicPlayerBinding2 = musicPlayerBinding3;
                }

                bundle.putParcelable("STATE_MUSIC_PLAYER", Parcels.wrap(musicPlayerBinding2.getMusicPlayerVo()));
            }
        }

        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onServiceConnected(@NotNull ComponentName name, @NotNull IBinder serviceBinder) {
        MusicService musicService;
        Intrinsics.p(name, "name");
        Intrinsics.p(serviceBinder, "service");

        musicService = ((MusicService.LocalBinder) serviceBinder).getService();
        service = musicService;
        if(musicService != null) {
            MusicPlayerVo musicPlayerVo = binding.getMusicPlayerVo();
            if (musicPlayerVo != null) {
                musicPlayerVo.setAction(musicService.getSourceType());
            }
        }

        setupOptionsList();
        FragmentPagerScaler fragmentPagerScaler = adapter;
        Intrinsics.checkNotNull(fragmentPagerScaler);
        // The pager starts with the service's current queue, so playSong can find the current song
        // before any reload from sendPlayerAction arrives.
        fragmentPagerScaler.setSongs(service.getQueue());
        service.setListener(this);
        this.connected = true;
        updatePlaybackState(null);
        playSong(null);
        updateProgressBar();
        updateShuffleState();

        // User drags on the progress bar become seek calls; the subscription is kept with the base
        // class's disposables.
        Observable progressObservable= RxSeekBar.userChanges(binding.progressSeekBar).g();
        Function1<Integer, Unit> callback = (value) -> seekTo(this, value);
        Disposable subscription = progressObservable.subscribe( (value) -> invokeCallback(callback, value));
        Intrinsics.o(subscription, "subscribe(...)");
        addDisposable(subscription);

        sendPlayerAction();
    }

    @Override
    public void onServiceDisconnected(@NotNull ComponentName name) {
        Intrinsics.p(name, "name");

        connected = false;
    }

    @Override
    public void onStartTrackingTouch(@NotNull SeekBar seekBar) {
        Intrinsics.p(seekBar, "seekBar");

        tracking = true;
    }

    @Override
    public void onStopTrackingTouch(@NotNull SeekBar seekBar) {
        Intrinsics.p(seekBar, "seekBar");

        tracking = false;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.p(view, "view");

        super.onViewCreated(view, savedInstanceState);
        MusicPlayerVo musicPlayerVo = savedInstanceState == null ? new MusicPlayerVo() : (MusicPlayerVo) Parcels.unwrap(savedInstanceState.getParcelable("STATE_MUSIC_PLAYER"));
        Intrinsics.checkNotNull(musicPlayerVo);

        binding.setMusicPlayerVo(musicPlayerVo);

        binding.progressSeekBar.setMax(MAX_PROGRESS);

        binding.setPresenter(getPresenter());

        setupViewPager();
        setupToolbar();
        binding.volumeSeekBar.setOnSeekBarChangeListener(this);

        bindMusicService();

        Disposable subscription1 = RxView.clicks(binding.playPauseButton)
            .subscribe((value) -> onPlayPauseClick(this, value));

        Intrinsics.o(subscription1, "subscribe(...)");
        addDisposable(subscription1);

        Disposable subscription2 = RxView.clicks(binding.skipButton)
            .subscribe((value) -> onSkipClick(this, value));

        Intrinsics.o(subscription2, "subscribe(...)");
        addDisposable(subscription2);

        Disposable subscription3 = RxView.clicks(binding.rewindButton)
            .subscribe((value) -> onRewindClick(this, value));

        Intrinsics.o(subscription3, "subscribe(...)");
        addDisposable(subscription3);

        Disposable subscription4 = RxView.clicks(binding.shuffleButton)
            .subscribe((value) -> onShuffleClick(this, value));

        Intrinsics.o(subscription4, "subscribe(...)");
        addDisposable(subscription4);

        EventBus.getDefault().register(this);
    }

    @Override
    public void onStopped() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void showError() {
        if (connected) {
            sendAction("com.example.android.musicplayer.action.TOGGLE_SHUFFLE");
        }
    }

    /**
     * Target of the toolbar back button's debounced click listener.
     */
    private static final Unit goBack(MusicPlayerFragment fragment) {
        fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }

    // Maps the 0..MAX_PROGRESS seek bar position onto the song length
    private static final Unit seekTo(MusicPlayerFragment fragment, Integer progress) {
        Intrinsics.checkNotNull(progress);
        // Multiplication is done in long before dividing, so large totals do not overflow int. For
        // example, progress 500 with a total time of 240000 gives 500 * 240000 / 1000 = 120000, in
        // the same unit as the total time.
        long j = (long) progress.intValue() * fragment.binding.getMusicPlayerVo().getTotalSongTime() / MAX_PROGRESS;
        fragment.service.seekTo((int) j);
        return Unit.INSTANCE;
    }

    private static final void enableItemClicks(MusicPlayerFragment fragment) {
        fragment.setItemsClickable(true);
    }

    /**
     * Adapts the Kotlin seek callback to the Rx subscriber so each emitted progress value reaches
     * seekTo.
     */
    private static final void invokeCallback(Function1 function1, Object o) {
        function1.invoke(o);
    }

    private static final void onPlayPauseClick(MusicPlayerFragment fragment, Object o) {
        fragment.togglePlayback();
    }

    private static final void onSkipClick(MusicPlayerFragment fragment, Object o) {
        fragment.showEmptyState();
    }

    private static final void onRewindClick(MusicPlayerFragment fragment, Object o) {
        fragment.showLoading();
    }

    private static final void onShuffleClick(MusicPlayerFragment fragment, Object o) {
        fragment.showError();
    }
}
