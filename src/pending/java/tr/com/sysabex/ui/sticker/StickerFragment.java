/*
 * Runs a sticker editor over a photo whose URL and name come from the arguments that
 * Companion.newInstance sets. The photo is drawn into the sticker view, and a horizontal endless
 * list shows stickers that the view model pages in for the selected placement. A tap on a list
 * item goes to the listener set through setItemListener, and addStickerItem downloads a sticker
 * file and adds a gif or image entity to the canvas. Saving goes through a confirmation dialog, a
 * storage permission check and the view model's save, which reads frames and output size back
 * through this fragment as its StickerViewListener. LiveData from the view model toggles loading
 * and animation around the save and finally returns the first result item to the calling activity.
 */
package tr.com.sysabex.ui.sticker;

import com.bumptech.glide.Glide;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import tr.com.sysabex.analytics.obsalio.events.SmashObsalioEvent;
import tr.com.sysabex.data.ui.StickerItemVo;
import tr.com.sysabex.stickerview.widget.StickerView;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

import kotlin.collections.CollectionsKt;
import tr.com.sysabex.common.viewmodel.BaseFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DialogManager;
import io.reactivex.disposables.Disposable;
import com.bumptech.glide.request.target.CustomTarget;
import unnamed.FunScreenBinding;
import kotlin.jvm.functions.Function0;
import unnamed.GifStickerEntity;
import com.bumptech.glide.request.transition.Transition;
import unnamed.ImageStickerEntity;
import unnamed.LambdaObserver;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.MediaType;
import unnamed.ObsalioAnalytics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import io.reactivex.Observable;
import unnamed.Pair2;
import org.parceler.Parcels;
import unnamed.PermissionUtils;
import tr.com.sysabex.util.rx.AppPermissionObsalioEventTransformer;
import unnamed.Separators;
import unnamed.StickerEntity;
import unnamed.StickerViewListener;
import unnamed.StickerViewModel;
import unnamed.StringsKt;
import kotlin.Unit;

/**
 * The StickerViewListener methods give the view model's save access to the canvas frames and
 * output size, and EndlessScrollListener lets the sticker list ask for the next page.
 */
public final class StickerFragment extends BaseFragment<StickerViewModel> implements StickerViewListener, EndlessRecyclerView.EndlessScrollListener {
    @NotNull
    private static final String ARG_PHOTO_URL = "ARG_PHOTO_URL";
    @NotNull
    private static final String ARG_PHOTO_NAME = "ARG_PHOTO_NAME";
    /**
     * Passed to DialogManager.showForResult; onActivityResult forwards only results that carry
     * this code to the view model.
     */
    private static final int REQUEST_CODE = 1235;
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned on the first onCreateView and never cleared here, so every handler below assumes
     * the view has been created at least once.
     */
    private FunScreenBinding binding;
    /**
     * When this is null, sticker selections from the list are dropped.
     */
    @Nullable
    private StickerItemListener itemListener;
    /**
     * Uses LazyThreadSafetyMode.NONE, which adds no synchronization, so the first getViewModel
     * call must come from the thread all later ones use. That call resolves the view model through
     * ViewModelProvider2 with this fragment as the store owner, and later calls return the same
     * instance.
     */
    @NotNull
    private final Lazy viewModel$delegate;

    public StickerFragment() {
        FragmentProvider ownerProducer = new FragmentProvider(this);
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProvider2(this, null, ownerProducer, null, null));
    }

    /**
     * Handles the cancel button of the save confirmation: it logs the click and sends a smash
     * event named "Cancel", and nothing is saved.
     */
    private static void onSaveCancelClicked(StickerFragment fragment, DialogInterface dialog, int which) {
        fragment.getAnalyticsManager().getEventTracker().trackEvent("POP UP", "Smash Confirm Pop up", "Cancel");
        fragment.sendSmashEvent("Cancel");
    }

    /**
     * Runs the callback at once when write-storage permission is held. Otherwise it shows a
     * non-cancelable dialog whose single button starts the runtime request, so the user has to go
     * through the request to leave it.
     */
    private void withStoragePermission(Function0<Unit> callback) {
        Context context = requireContext();
        if (PermissionUtils.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            callback.invoke();
            return;
        }
        new AlertDialog.Builder(requireContext()).setMessage(2131953500).setCancelable(false)
                .setPositiveButton(2131953626, (dialog, which) -> requestStoragePermission(this, callback, dialog, which)).show();
    }

    /**
     * The photo loads straight into the sticker view, which is the canvas that sticker entities
     * are later added onto.
     */
    private void loadImage(String url) {
        RequestBuilder builder = Glide.with(this).load(url);
        builder.into(binding.stickerView);
    }

    /**
     * The permission stream passes through the analytics transformer before the subscription, and
     * addDisposable hands the subscription to the base fragment.
     */
    private static void requestStoragePermission(StickerFragment fragment, Function0<Unit> callback, DialogInterface dialog, int which) {
        Observable observable = fragment.getRxPermissions().request("android.permission.WRITE_EXTERNAL_STORAGE")
                .compose(new AppPermissionObsalioEventTransformer<>(fragment.getAnalyticsManager(), fragment.getRxPermissions(), "android.permission.WRITE_EXTERNAL_STORAGE"));
        Disposable disposable = observable.subscribe(granted -> onStoragePermissionResult(fragment, callback, (Boolean) granted));
        fragment.addDisposable(disposable);
    }

    /**
     * The emitted flag is ignored; the callback runs only if hasStoragePermissions holds when the
     * result arrives, so a denial leaves the pending save undone.
     */
    private static Unit onStoragePermissionResult(StickerFragment fragment, Function0<Unit> callback, Boolean granted) {
        Context context = fragment.requireContext();
        if (PermissionUtils.hasStoragePermissions(context)) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Clears the listed stickers before loading, so the list starts over for the new placement
     * instead of keeping items from the old one.
     */
    private void setPlacement(@MediaType int placement) {
        getViewModel().setPlacement(placement);
        getViewModel().clearStickers();
        getViewModel().loadStickers();
    }

    /**
     * ARG_PHOTO_NAME must be in the arguments, or requireNonNull throws before anything is saved.
     * The "OK" event is tracked before the save starts, and the "Save" smash event is sent after
     * it.
     */
    private void saveSticker() {
        getAnalyticsManager().getEventTracker().trackEvent("POP UP", "Smash Confirm Pop up", "OK");
        StickerViewModel viewModel = getViewModel();
        String photoName = requireArguments().getString(ARG_PHOTO_NAME);
        Objects.requireNonNull(photoName);
        viewModel.save(photoName, this);
        sendSmashEvent("Save");
    }

    /**
     * The pair carries the full item list first and whether more pages may be loaded second. The
     * adapter's list is replaced and fully redrawn, and endless scrolling turns on or off to
     * match.
     */
    private static void onStickersChanged(EndlessRecyclerView recyclerView, StickerAdapter adapter, Pair2 pair) {
        List items = (List) pair.getFirst();
        recyclerView.setEndlessScrollEnable((Boolean) pair.getSecond());
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only logs and asks for confirmation; the save itself starts from the dialog's positive
     * button.
     */
    private static void onSaveClicked(StickerFragment fragment, View view) {
        fragment.logStickerCounts();
        fragment.showSaveConfirmDialog();
    }

    private static void onUndoClicked(StickerFragment fragment, View view) {
        fragment.binding.stickerView.removeLastEntity();
    }

    /**
     * Calls removeLastEntity as many times as the view model's sticker count, so a count of 3
     * removes the three newest entities. That count stays in step through onStickerAdded and
     * onStickerDeleted. Afterwards the selection resets and placement 0 is set on the view model
     * directly, without the clear and reload that setPlacement does.
     */
    private static void onClearAllClicked(StickerFragment fragment, View view) {
        int count = fragment.getViewModel().getStickerCount();
        for (int i = 0; i < count; i++) {
            fragment.binding.stickerView.removeLastEntity();
        }
        StickerViewModel.resetSelection$default(fragment.getViewModel(), false, 1, null);
        fragment.getViewModel().setPlacement(0);
    }

    /**
     * Only the first item is returned, wrapped with Parcels under EXTRA_SINGLE_MEDIA_ITEM; a list
     * of two returns just its first element. An empty list leaves the activity open.
     */
    private static Unit onResultItems(StickerFragment fragment, List items) {
        if (!items.isEmpty()) {
            Activity activity = fragment.requireActivity();
            Intent intent = new Intent().putExtra("EXTRA_SINGLE_MEDIA_ITEM", Parcels.wrap(CollectionsKt.first(items)));
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    private static void onCloseClicked(StickerFragment fragment, View view) {
        fragment.showExitDialog();
    }

    /**
     * Pauses the canvas animation and shows loading. onSaveCompleted and onSaveFailed both undo
     * this, so each save start needs one of them, or the canvas stays paused behind the loader.
     */
    private static Unit onSaveStarted(StickerFragment fragment, Unit unit) {
        fragment.binding.stickerView.pauseAnimation();
        fragment.showLoading(true);
        return Unit.INSTANCE;
    }

    /**
     * Besides restoring the canvas and hiding loading, hands the saved uri to the view model,
     * which can then publish the result items.
     */
    private static Unit onSaveCompleted(StickerFragment fragment, Uri uri) {
        fragment.binding.stickerView.resumeAnimation();
        fragment.showLoading(false);
        fragment.getViewModel().onStickerSaved(uri);
        return Unit.INSTANCE;
    }

    private static Unit onSaveFailed(StickerFragment fragment, Unit unit) {
        fragment.binding.stickerView.resumeAnimation();
        fragment.showLoading(false);
        return Unit.INSTANCE;
    }

    /**
     * True shows the DialogManager dialog for a result under REQUEST_CODE, and false dismisses it;
     * its result comes back through onActivityResult.
     */
    private static Unit onRequestStateChanged(StickerFragment fragment, boolean show) {
        if (show) {
            DialogManager.Companion.getInstance().showForResult(fragment, REQUEST_CODE);
        } else {
            DialogManager.Companion.getInstance().dismiss(fragment);
        }
        return Unit.INSTANCE;
    }

    /**
     * The two placement tabs choose placements 1 and 2 through setPlacement, which reloads the
     * list. Placement 0 is set only by back and clear-all.
     */
    private static void onFirstPlacementClicked(StickerFragment fragment, View view) {
        fragment.setPlacement(1);
    }

    private static void onSecondPlacementClicked(StickerFragment fragment, View view) {
        fragment.setPlacement(2);
    }

    /**
     * Unlike clear-all, this leaves the entities already placed on the canvas untouched.
     */
    private static void onBackClicked(StickerFragment fragment, View view) {
        StickerViewModel.resetSelection$default(fragment.getViewModel(), false, 1, null);
        fragment.getViewModel().setPlacement(0);
    }

    /**
     * Sends the number of placed stickers per sticker id, "G" entries for gifs and "S" entries for images.
     */
    private void logStickerCounts() {
        Iterable entities = binding.stickerView.getEntities();
        List<Object> gifEntities = new ArrayList<>();
        for (Object entity : entities) {
            if (entity instanceof GifStickerEntity) {
                gifEntities.add(entity);
            }
        }
        List<Object> imageEntities = new ArrayList<>();
        for (Object entity : entities) {
            if (entity instanceof ImageStickerEntity) {
                imageEntities.add(entity);
            }
        }
        // The LinkedHashMap keeps ids in the order they first appear in getEntities, so the label
        // lists groups in that order.
        Map<Integer, List<Object>> gifGroups = new LinkedHashMap<>();
        for (Object entity : gifEntities) {
            Integer id = ((StickerEntity) entity).getId();
            List<Object> group = gifGroups.get(id);
            if (group == null) {
                group = new ArrayList<>();
                gifGroups.put(id, group);
            }
            group.add(entity);
        }
        String label = "";
        for (Map.Entry<Integer, List<Object>> entry : gifGroups.entrySet()) {
            int size = entry.getValue().size();
            Object key = entry.getKey();
            Character separator = Separators.DEFAULT;
            // With gif entities of ids 7, 7 and an image entity of id 3, the loops build "2G7",
            // then the separator, then "1S3", then the separator.
            label = "" + label + size + "G" + key + separator;
        }
        Map<Integer, List<Object>> imageGroups = new LinkedHashMap<>();
        for (Object entity : imageEntities) {
            Integer id = ((StickerEntity) entity).getId();
            List<Object> group = imageGroups.get(id);
            if (group == null) {
                group = new ArrayList<>();
                imageGroups.put(id, group);
            }
            group.add(entity);
        }
        for (Map.Entry<Integer, List<Object>> entry : imageGroups.entrySet()) {
            int size = entry.getValue().size();
            Object key = entry.getKey();
            Character separator = Separators.DEFAULT;
            label = "" + label + size + "S" + key + separator;
        }
        // Trims only the trailing separator, so the example above is sent as "2G7", the separator,
        // and "1S3".
        getAnalyticsManager().getEventTracker().trackEvent("Functions", "Smash Save", StringsKt.trimEnd(label, Separators.DEFAULT));
    }

    /**
     * Unlike logStickerCounts, sends one id per entity without grouping, so two gifs with id 7
     * give a gif array of "7","7".
     */
    private void sendSmashEvent(String buttonName) {
        Iterable entities = binding.stickerView.getEntities();
        List<Object> gifEntities = new ArrayList<>();
        for (Object entity : entities) {
            if (entity instanceof GifStickerEntity) {
                gifEntities.add(entity);
            }
        }
        List<Object> imageEntities = new ArrayList<>();
        for (Object entity : entities) {
            if (entity instanceof ImageStickerEntity) {
                imageEntities.add(entity);
            }
        }
        ObsalioAnalytics obsalio = getAnalyticsManager().getObsalio();
        // collectionSizeOrDefault presizes the list to the entity count, and falls back to 10 only
        // for inputs that are not collections.
        Collection<String> imageIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(imageEntities, 10));
        for (Object entity : imageEntities) {
            imageIds.add(String.valueOf(((StickerEntity) entity).getId()));
        }
        String[] imageIdArray = imageIds.toArray(new String[0]);
        Collection<String> gifIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(gifEntities, 10));
        for (Object entity : gifEntities) {
            gifIds.add(String.valueOf(((StickerEntity) entity).getId()));
        }
        String[] gifIdArray = gifIds.toArray(new String[0]);
        obsalio.sendEvent(new SmashObsalioEvent(buttonName, imageIdArray, gifIdArray));
    }

    /**
     * The negative button just closes the dialog. The positive one finishes the activity without
     * saving the placed stickers.
     */
    private void showExitDialog() {
        new AlertDialog.Builder(requireContext()).setMessage(2131952447).setTitle(2131952449)
                .setNegativeButton(2131953122, (dialog, which) -> onExitCancel(dialog, which))
                .setPositiveButton(2131952445, (dialog, which) -> onExitConfirm(this, dialog, which)).show();
    }

    private static void onExitCancel(DialogInterface dialog, int which) {}

    private static void onExitConfirm(StickerFragment fragment, DialogInterface dialog, int which) {
        fragment.requireActivity().finish();
    }

    /**
     * The screen view and event code are sent before the dialog appears. Because the dialog is
     * cancelable and has no cancel listener, closing it with back sends no "Cancel" event.
     */
    private void showSaveConfirmDialog() {
        getAnalyticsManager().getEventTracker().trackScreen("Smash Confirm Pop up");
        getAnalyticsManager().getObsalio().sendEventCode("txu");
        new AlertDialog.Builder(requireContext()).setTitle(2131954069).setMessage(2131954316).setCancelable(true)
                .setPositiveButton(2131953626, (dialog, which) -> onSaveConfirmed(this, dialog, which))
                .setNegativeButton(2131951935, (dialog, which) -> onSaveCancelClicked(this, dialog, which)).show();
    }

    /**
     * Saves at once when storage permissions are already held; otherwise saveSticker waits in the
     * permission flow and runs only after a grant.
     */
    private static void onSaveConfirmed(StickerFragment fragment, DialogInterface dialog, int which) {
        Context context = fragment.requireContext();
        if (PermissionUtils.hasStoragePermissions(context)) {
            fragment.saveSticker();
            return;
        }
        fragment.withStoragePermission(() -> saveAfterPermission(fragment));
    }

    private static Unit saveAfterPermission(StickerFragment fragment) {
        fragment.saveSticker();
        return Unit.INSTANCE;
    }

    /**
     * Called by the endless list near its end, but only while the latest stickers pair has enabled
     * endless scrolling.
     */
    @Override
    public void onLoadMore() {
        getViewModel().loadStickers();
    }

    /**
     * Used through StickerViewListener while the view model saves, and reads the frame at the
     * given index from the canvas.
     */
    @Override
    @NotNull
    public Bitmap getFrameBitmap(int index) {
        return binding.stickerView.getFrame(index);
    }

    @Override
    public int getFrameCount() {
        return binding.stickerView.getFramesCount();
    }

    /**
     * Glide downloads the sticker as a File tied to this fragment's lifecycle. Loading shows on
     * start and hides when the file is ready or the load fails.
     */
    public final void addStickerItem(@NotNull StickerItemVo stickerItemVo) {
        Glide.with(this).asFile().load(stickerItemVo.getPath()).into(new CustomTarget<File>() {
            // A gif entity keeps the file, while an image entity gets the file decoded into a
            // bitmap. Both are sized from the canvas's current width and height. onStickerAdded
            // runs before the entity is added, which keeps the view model's count equal to the
            // canvas entities that clear-all removes.
            private static void addEntity(StickerFragment fragment, StickerItemVo itemVo, File file) {
                int width = fragment.binding.stickerView.getWidth();
                int height = fragment.binding.stickerView.getHeight();
                StickerEntity entity;
                if (itemVo.isGif()) {
                    int id = itemVo.getId();
                    entity = new GifStickerEntity(id, file, width, height);
                } else {
                    int id = itemVo.getId();
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    entity = new ImageStickerEntity(id, bitmap, width, height);
                }
                fragment.getViewModel().onStickerAdded();
                fragment.binding.stickerView.addEntity(entity);
            }

            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                StickerFragment.this.showLoading(false);
                View stickerView = StickerFragment.this.binding.stickerView;
                StickerFragment fragment = StickerFragment.this;
                // Posting moves entity creation onto the sticker view's message queue, and the
                // canvas size is read at that point.
                stickerView.post(() -> addEntity(fragment, stickerItemVo, resource));
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {}

            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
                StickerFragment.this.showLoading(true);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                StickerFragment.this.showLoading(false);
            }
        });
    }

    @Nullable
    public final StickerItemListener getItemListener() {
        return itemListener;
    }

    /**
     * The first call triggers view model resolution through the lazy delegate; later calls return
     * the cached instance.
     */
    @Override
    @NotNull
    protected StickerViewModel getViewModel() {
        return (StickerViewModel) viewModel$delegate.getValue();
    }

    /**
     * Returns the canvas output size rather than the view's on-screen size, for the view model to
     * use when saving.
     */
    @Override
    public int getHeight() {
        return binding.stickerView.getOutputHeight();
    }

    @Override
    public int getWidth() {
        return binding.stickerView.getOutputWidth();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code and data are not passed on; the view model is only told that a result
        // for REQUEST_CODE came back.
        if (requestCode == REQUEST_CODE) {
            getViewModel().onActivityResultReceived();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept across view recreation, so a second call returns the same root
        // rather than inflating again; only the new view's lifecycle owner is set each time.
        if (binding == null) {
            FunScreenBinding inflated = (FunScreenBinding) DataBindingUtil.inflate(inflater, 2131558694, container, false);
            // Binding the view model lets the layout's expressions, such as the controls'
            // visibility, read its LiveData.
            inflated.setViewModel(getViewModel());
            binding = inflated;
        }
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.stickerView.setStickerViewCallback(new StickerView.StickerViewCallback() {
            // Controls only follow entity moves while the user has not hidden them by a tap.
            private boolean controlsEnabled = true;

            @Override
            public void onViewClicked() {
                // A null value counts as hidden, so the first tap before any value is set shows
                // the controls.
                Boolean value = (Boolean) StickerFragment.this.getViewModel().getControlsVisible().getValue();
                boolean visible = !(value != null ? value.booleanValue() : false);
                StickerFragment.this.getViewModel().getControlsVisible().setValue(visible);
                controlsEnabled = visible;
            }

            @Override
            public void onEntityMoveStarted() {
                // While the user has not hidden the controls by a tap, they hide during a drag and
                // come back at its end.
                if (controlsEnabled) {
                    StickerFragment.this.getViewModel().getControlsVisible().setValue(Boolean.FALSE);
                }
            }

            @Override
            public void onEntityMoveFinished() {
                if (controlsEnabled) {
                    StickerFragment.this.getViewModel().getControlsVisible().setValue(Boolean.TRUE);
                }
            }
        });
        // The listener is read at click time, not at creation, so setItemListener still takes
        // effect when called after the view exists.
        StickerAdapter adapter = new StickerAdapter(new StickerItemListener() {
            @Override
            public void onStickerSelected(StickerItemVo itemVo) {
                StickerItemListener listener = StickerFragment.this.getItemListener();
                if (listener != null) {
                    listener.onStickerSelected(itemVo);
                }
            }
        });
        EndlessRecyclerView recyclerView = binding.stickerPanel.rvStickers;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setEndlessScrollListener(this);
        // Endless scrolling stays off until the first stickers pair reports that more pages are
        // available.
        recyclerView.setEndlessScrollEnable(false);
        binding.stickerView.setDeleteStickerEntityListener(new StickerView.DeleteStickerEntityListener() {
            @Override
            public void onStickerEntityDeleted() {
                // Lowers the view model's sticker count when the canvas deletes an entity,
                // matching the increment in addStickerItem.
                StickerFragment.this.getViewModel().onStickerDeleted();
            }
        });
        // Observers use the view lifecycle owner, so they are dropped when the view is destroyed
        // and registered again on the next onViewCreated.
        getViewModel().getStickers().observe(getViewLifecycleOwner(), pair -> onStickersChanged(recyclerView, adapter, (Pair2) pair));
        binding.btnClose.setOnClickListener(clicked -> onCloseClicked(this, clicked));
        getViewModel().getSaveStarted().observe(getViewLifecycleOwner(), new LambdaObserver<>(unit -> onSaveStarted(this, (Unit) unit)));
        getViewModel().getSaveCompleted().observe(getViewLifecycleOwner(), new LambdaObserver<>(uri -> onSaveCompleted(this, (Uri) uri)));
        getViewModel().getSaveFailed().observe(getViewLifecycleOwner(), new LambdaObserver<>(unit -> onSaveFailed(this, (Unit) unit)));
        getViewModel().getRequestState().observe(getViewLifecycleOwner(), new LambdaObserver<>(show -> onRequestStateChanged(this, (Boolean) show)));
        binding.placementTabs.btnFirstPlacement.setOnClickListener(clicked -> onFirstPlacementClicked(this, clicked));
        binding.placementTabs.btnSecondPlacement.setOnClickListener(clicked -> onSecondPlacementClicked(this, clicked));
        binding.stickerPanel.btnBack.setOnClickListener(clicked -> onBackClicked(this, clicked));
        binding.btnSave.setOnClickListener(clicked -> onSaveClicked(this, clicked));
        binding.btnUndo.setOnClickListener(clicked -> onUndoClicked(this, clicked));
        binding.stickerPanel.btnClearAll.setOnClickListener(clicked -> onClearAllClicked(this, clicked));
        getViewModel().getResultItems().observe(getViewLifecycleOwner(), new LambdaObserver<>(items -> onResultItems(this, (List) items)));
        String photoUrl = requireArguments().getString(ARG_PHOTO_URL);
        // newInstance always supplies ARG_PHOTO_URL; a fragment built any other way without it
        // throws here.
        Objects.requireNonNull(photoUrl);
        loadImage(photoUrl);
    }

    public final void setItemListener(@Nullable StickerItemListener listener) {
        itemListener = listener;
    }

    public static final class Companion {
        /**
         * The public constructor ignores its marker argument and only delegates to the private
         * one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        @NotNull
        public final StickerFragment newInstance(@NotNull String photoUrl, @NotNull String photoName) {
            StickerFragment fragment = new StickerFragment();
            Bundle bundle = new Bundle();
            bundle.putString(ARG_PHOTO_URL, photoUrl);
            bundle.putString(ARG_PHOTO_NAME, photoName);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Receives the sticker chosen in the list; StickerFragment forwards selections to it only when
     * one has been set.
     */
    public interface StickerItemListener {
        void onStickerSelected(@NotNull StickerItemVo itemVo);
    }
}
