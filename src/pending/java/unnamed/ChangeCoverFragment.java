/*
 * Shows a paged grid of media items and, when one is tapped, asks the presenter to make it the
 * cover of either a person or an album. newInstance puts the uuid, an optional personal id and an
 * optional album type into the arguments. onViewCreated turns them into a ChangeCoverVo stored on
 * the binding, then sets up the grid, computes the span size and requests the first page.
 * pageIndex drives paging: loadCoverPage asks for that page, onMediaPageLoaded appends the results
 * and advances the index or sets it to -1 when no page follows, and onRefresh starts again from 0.
 * The update and upload callbacks hide the progress shown on selection; on success they post
 * UpdateCoverEvent, show a snackbar and go back, and on error they show a dialog.
 */
package unnamed;

import android.os.BaseBundle;
import com.arellomobile.mvp.presenter.InjectPresenter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.data.bus.UpdateCoverEvent;
import tr.com.sysabex.data.ui.ChangeCoverVo;
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import org.greenrobot.eventbus.EventBus;
import com.jakewharton.rxbinding2.view.RxView;
import tr.com.sysabex.ui.main.recognition.album.PersonalAlbumsPresenter;
import tr.com.sysabex.ui.view.recycler.GridSpanSizeLookup;

public final class ChangeCoverFragment extends BaseMvpFragment implements PersonalAlbumsView, SwipeRefreshLayout.OnRefreshListener, PhotosAdapter.PhotoSelectListener, EndlessRecyclerView.EndlessScrollListener {

	@NotNull
	private static final String ARG_UUID = "ARG_UUID";

	@NotNull
	private static final String ARG_PERSONAL_ID = "ARG_PERSONAL_ID";

	@NotNull
	private static final String ARG_TYPE = "ARG_TYPE";

	@NotNull
	public static final Companion Companion = new Companion(null);

	@InjectPresenter
	public PersonalAlbumsPresenter presenter;

	/**
	 * Kept across view recreation: onCreateView inflates only while this is null. It also carries
	 * the ChangeCoverVo that onViewCreated uses to tell a first setup from a reuse.
	 */
	@Nullable
	private ChangeCoverBinding binding;

	private PhotosAdapter adapter;

	/**
	 * Set by updateSpanSize and passed unchanged as the last argument of every loadPhotos request;
	 * the grid's column count does not use it.
	 */
	private int spanSize;

	/**
	 * Index of the next page to request: 0 means the first page (spinner on, endless scroll off),
	 * and -1 means the last page has arrived, so onLoadMore stops requesting.
	 */
	private int pageIndex;

	/**
	 * This one list instance is handed to the adapter, the item decoration and the span lookup.
	 * Below it is only changed in place with clear and addAll, never reassigned.
	 */
	@NotNull
	private final List<MediaItemVo> mediaItems = new ArrayList<>();

	/**
	 * Must run after the binding exists, because it reads rvPhotos. The left padding is reduced by
	 * the item spacing. For example, a horizontal padding of 16 px and a spacing of 4 px give a
	 * left padding of 12 px and a right padding of 16 px.
	 */
	private final void setupRecyclerView() {
		int itemSpacing = getResources().getDimensionPixelOffset(2131166239);
		int horizontalPadding = getResources().getDimensionPixelOffset(2131165910);
		this.adapter = new PhotosAdapter(this);
		ChangeCoverBinding currentBinding = this.binding;
		Intrinsics.m(currentBinding);
		EndlessRecyclerView rv = currentBinding.rvPhotos;
		Intrinsics.o(rv, "rvPhotos");
		rv.setPadding(horizontalPadding - itemSpacing, 0, horizontalPadding, 0);
		PhotosAdapter photosAdapter = this.adapter;
		if (photosAdapter == null) {
			Intrinsics.S("adapter");
			photosAdapter = null;
		}

		rv.setAdapter(photosAdapter);
		photosAdapter = this.adapter;
		if (photosAdapter == null) {
			Intrinsics.S("adapter");
			photosAdapter = null;
		}

		photosAdapter.setItems(this.mediaItems);
		rv.addItemDecoration(new GridItemDecoration(this.mediaItems, itemSpacing));
		// The layout manager and the span lookup both get the literal 4, so the grid has four
		// columns whatever updateSpanSize computes.
		GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), 4);
		GridSpanSizeLookup spanSizeLookup = new GridSpanSizeLookup(this.mediaItems, 4);
		layoutManager.setSpanSizeLookup(spanSizeLookup);
		rv.setLayoutManager(layoutManager);
		rv.setEndlessScrollListener(this);
	}

	/**
	 * Target of the toolbar home-button subscription made in onViewCreated; it leaves the screen
	 * the same way the system back key does.
	 */
	private static final void onToolbarHomeClick(ChangeCoverFragment fragment, Object it) {
		fragment.requireActivity().onBackPressed();
	}

	/**
	 * Reads the album uuid from the cover on the binding, so it needs onViewCreated to have set
	 * the cover first. For page 0 it shows the refresh spinner and turns endless scrolling off, so
	 * scrolling cannot start a second request while the first is pending. onMediaPageLoaded turns
	 * scrolling back on only when another page exists.
	 */
	private final void loadCoverPage() {
		if (this.pageIndex == 0) {
			this.setRefreshing(true);
			ChangeCoverBinding binding = this.binding;
			Intrinsics.m(binding);
			binding.rvPhotos.setEndlessScrollEnable(false);
		}

		PersonalAlbumsPresenter presenter = this.getPresenter();
		ChangeCoverBinding currentBinding = this.binding;
		Intrinsics.m(currentBinding);
		ChangeCoverVo vo = currentBinding.getCover();
		Intrinsics.m(vo);
		String uuid = vo.getUuid();
		Intrinsics.m(uuid);
		presenter.loadPhotos(uuid, 2131363012, this.pageIndex, this.spanSize);
	}

	@Override
	public void onUpdateSuccess() {
		// The result can arrive after the fragment was removed, so the UI work happens only while
		// it is still added. The event on the default EventBus lets subscribers reload the cover
		// before this screen goes back.
		if (this.isAdded()) {
			this.setProgressVisible(false);
			EventBus.getDefault().post(new UpdateCoverEvent());
			SnackBarManager.showSnackbar(this.getSnackBarManager(), this.getView(), 2131951977, 0, null, 12, null);
			ComponentActivity activity = getActivity();
			if (activity != null) {
				activity.onBackPressed();
			}

		}
	}

	@Override
	public void onUpdateError() {
		if (this.isAdded()) {
			this.setProgressVisible(false);
			AlertHelper.showErrorDialog(this, 2131952502, 2131951975, null, 4, null);
		}
	}

	@Override
	public void onLoadMore() {
		if (this.pageIndex != -1) {
			this.loadCoverPage();
		}
	}

	@Override
	public void onMediaPageLoaded(@NotNull List<? extends MediaItemVo> list, boolean isFirstPage, boolean hasNextPage) {
		Intrinsics.p(list, "list");
		if (isFirstPage) {
			this.mediaItems.clear();
		}

		if (hasNextPage) {
			++this.pageIndex;
		} else {
			this.pageIndex = -1;
		}

		this.mediaItems.addAll(list);
		ChangeCoverBinding binding = this.binding;
		Intrinsics.m(binding);
		binding.rvPhotos.setEndlessScrollEnable(hasNextPage);
		PhotosAdapter photosAdapter = this.adapter;
		if (photosAdapter == null) {
			Intrinsics.S("adapter");
			photosAdapter = null;
		}

		photosAdapter.notifyDataSetChanged();
	}

	@Override
	public void setRefreshing(boolean refreshing) {
		ChangeCoverBinding currentBinding = this.binding;
		Intrinsics.m(currentBinding);
		currentBinding.swipeRefresh.setRefreshing(refreshing);
	}

	/**
	 * Needs rvPhotos, so it must run after the view exists. onViewCreated calls it before
	 * loadCoverPage so the first request already carries the computed span size.
	 */
	public final void updateSpanSize() {
		AppConfig appConfig = AppConfig.INSTANCE;
		ChangeCoverBinding currentBinding = this.binding;
		Intrinsics.m(currentBinding);
		EndlessRecyclerView rv = currentBinding.rvPhotos;
		Intrinsics.o(rv, "rvPhotos");
		this.spanSize = appConfig.calculateSpanCount(rv);
	}

	@Nullable
	public final ChangeCoverBinding getBinding() {
		return this.binding;
	}

	@NotNull
	public final List<MediaItemVo> getMediaItems() {
		return this.mediaItems;
	}

	@NotNull
	public final PersonalAlbumsPresenter getPresenter() {
		PersonalAlbumsPresenter currentPresenter = this.presenter;
		if (currentPresenter != null) {
			return currentPresenter;
		} else {
			Intrinsics.S("presenter");
			return null;
		}
	}

	@Override
	public void onMediaItemSelected(@NotNull MediaItemVo mediaItemVo) {
		Intrinsics.p(mediaItemVo, "mediaItemVo");
		this.setProgressVisible(true);
		ChangeCoverBinding binding = this.binding;
		Intrinsics.m(binding);
		ChangeCoverVo vo = binding.getCover();
		Intrinsics.m(vo);
		String uuid = mediaItemVo.getUuid();
		Intrinsics.m(uuid);
		PersonalAlbumsPresenter presenter;
		if (vo.getType() == AlbumType.FACE_TYPE && vo.getPersonalId() != null) {
			presenter = this.getPresenter();
			Long personalId = vo.getPersonalId();
			Intrinsics.m(personalId);
			presenter.updatePersonCover(personalId, uuid);
			return;
		}

		presenter = this.getPresenter();
		String coverUuid = vo.getUuid();
		Intrinsics.m(coverUuid);
		presenter.updateAlbumCover(coverUuid, uuid);
	}

	public final void setBinding(@Nullable ChangeCoverBinding binding) {
		this.binding = binding;
	}

	public final void setPresenter(@NotNull PersonalAlbumsPresenter presenter) {
		Intrinsics.p(presenter, "<set-?>");
		this.presenter = presenter;
	}

	@Override
	@NotNull
	public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		Intrinsics.p(inflater, "inflater");
		ChangeCoverBinding currentBinding = this.binding;
		if (currentBinding == null) {
			currentBinding = (ChangeCoverBinding)DataBindingUtil.inflate(inflater, 2131558591, container, false);
		}

		this.binding = currentBinding;
		Intrinsics.m(currentBinding);
		View root = currentBinding.getRoot();
		Intrinsics.o(root, "getRoot(...)");
		return root;
	}

	@Override
	public void onRefresh() {
		this.pageIndex = 0;
		this.loadCoverPage();
	}

	@Override
	public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
		Intrinsics.p(view, "view");
		super.onViewCreated(view, savedInstanceState);
		ChangeCoverBinding currentBinding = this.binding;
		Intrinsics.m(currentBinding);
		if (currentBinding.getCover() == null) {
			BaseBundle bundle = this.requireArguments();
			Intrinsics.o(bundle, "requireArguments(...)");
			ChangeCoverVo vo = new ChangeCoverVo();
			vo.setUuid(bundle.getString("ARG_UUID"));
			if (bundle.containsKey("ARG_PERSONAL_ID")) {
				vo.setPersonalId(bundle.getLong("ARG_PERSONAL_ID"));
			}

			if (bundle.containsKey("ARG_TYPE")) {
				vo.setType(AlbumType.Companion.fromTypeId(bundle.getInt("ARG_TYPE")));
			}

			currentBinding = this.binding;
			Intrinsics.m(currentBinding);
			currentBinding.setCover(vo);
			currentBinding = this.binding;
			Intrinsics.m(currentBinding);
			currentBinding.swipeRefresh.setOnRefreshListener(this);
			currentBinding = this.binding;
			Intrinsics.m(currentBinding);
			ChangeCoverFragment fragment = this;
			RxView.clicks(currentBinding.toolbar.homeButton).subscribe(it -> onToolbarHomeClick(fragment, it));
			// The order matters: the recycler view must exist before the span size is computed,
			// and loadCoverPage sends spanSize, so updateSpanSize has to come before it.
			this.setupRecyclerView();
			this.updateSpanSize();
			this.loadCoverPage();
		}

	}

	@Override
	public void onUploadSuccess() {
		if (!this.isAdded()) {
			return;
		}
		this.setProgressVisible(false);
		EventBus.getDefault().post(new UpdateCoverEvent());
		SnackBarManager.showSnackbar(this.getSnackBarManager(), this.getView(), 2131951974, 0, null, 12, null);
		requireActivity().onBackPressed();
	}

	@Override
	public void onUploadError() {
		if (!this.isAdded()) {
			return;
		}
		this.setProgressVisible(false);
		AlertHelper.showErrorDialog(this, 2131952502, 2131951972, null, 4, null);
	}



	/**
	 * Factory for the fragment; the arguments it builds are what onViewCreated reads back.
	 */
	@SourceDebugExtension("SMAP\nChangeCoverFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChangeCoverFragment.kt\ntr/com/sysabex/ui/main/recognition/changecover/ChangeCoverFragment$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,195:1\n1#2:196\n*E\n")
	public static final class Companion {

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		private Companion() {
		}

		// default-argument bridge: mask bit 2 drops the personal id, bit 4 drops the album type
		public static ChangeCoverFragment newInstance$default(Companion companion, String uuid, Long peronalId, AlbumType albumType, int mask, Object marker) {
			// For example, mask 6 (bits 2 and 4) passes only the uuid, so neither optional
			// argument reaches the bundle.
			return companion.newInstance(uuid, (mask & 2) != 0 ? null : peronalId, (mask & 4) != 0 ? null : albumType);
		}

		@NotNull
		public final ChangeCoverFragment newInstance(@NotNull String uuid, @Nullable Long peronalId, @Nullable AlbumType albumType) {
			Intrinsics.p(uuid, "uuid");
			Bundle bundle = new Bundle();
			bundle.putString("ARG_UUID", uuid);
			if (peronalId != null) {
				bundle.putLong("ARG_PERSONAL_ID", peronalId.longValue());
			}

			if (albumType != null) {
				bundle.putInt("ARG_TYPE", albumType.typeId);
			}

			ChangeCoverFragment fragment = new ChangeCoverFragment();
			fragment.setArguments(bundle);
			return fragment;
		}

	}
}
