/*
 * Shows the photos behind one cover in a paged grid and lets the user pick one as the new cover
 * for a personal id. Companion.newInstance stores the uuid, id and type in the arguments, and
 * onViewCreated reads them back. onViewCreated keeps the uuid in a ChangeCover on the binding,
 * which loadPhotos later reads. Each page that arrives in onPhotosLoaded is appended to
 * mediaItems, and the adapter, spacing decoration and span lookup all share that list. Tapping a
 * photo calls setCover. Both the cover and the recognition results post an EventBus event and
 * close the screen on success, or show a dialog on error.
 */
package unnamed;

import android.os.Bundle;
import com.arellomobile.mvp.presenter.InjectPresenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.data.bus.UpdateCoverEvent;
import tr.com.sysabex.data.bus.UpdateRecognitionEvent;
import tr.com.sysabex.data.ui.ChangeCoverVo;
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.data.ui.PersonalAlbumsVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.greenrobot.eventbus.EventBus;
import com.jakewharton.rxbinding2.view.RxView;
import tr.com.sysabex.ui.main.recognition.album.PersonalAlbumsPresenter;

public final class PersonalAlbumsFragment extends BaseMvpFragment 
    implements PersonalAlbumsView, SwipeRefreshLayout.OnRefreshListener, PhotosAdapter.PhotoSelectListener, EndlessRecyclerView.EndlessScrollListener {
   @NotNull
   public static final Companion Companion = new Companion(null);
   
   @InjectPresenter
   public PersonalAlbumsPresenter presenter;
   @Nullable
   private PersonalAlbumsBinding binding;
   private PhotosAdapter adapter;
   /**
    * Set by updateSpanCount and passed to the presenter with every loadPhotos request.
    */
   private int spanCount;
   /**
    * Next page to request; -1 means the last page has arrived and onLoadMore does nothing.
    */
   private int currentPage;
   private long personalId;
   @NotNull
   private final java.util.List<tr.com.sysabex.data.ui.MediaItemVo> mediaItems = new ArrayList<>();
   @NotNull
   private final tr.com.sysabex.data.ui.PersonalAlbumsVo personalAlbums = new PersonalAlbumsVo();
   @NotNull
   private unnamed.AlbumType albumType = AlbumType.UNDEFINED_TYPE;
   @NotNull
   private static final java.lang.String ARG_UUID_KEY = "ARG_UUID";
   @NotNull
   private static final java.lang.String ARG_PERSONAL_ID_KEY = "ARG_PERSONAL_ID";
   @NotNull
   private static final java.lang.String ARG_TYPE_KEY = "ARG_TYPE";
   
   public PersonalAlbumsFragment() {
      super();
   }
   
   private final void setupRecycler() {
      int itemSpacing = getResources().getDimensionPixelOffset(2131166239);
      int sidePadding = getResources().getDimensionPixelOffset(2131165910);
      adapter = new PhotosAdapter(this);
      EndlessRecyclerView rvPhotos = binding.rvPhotos;
      // The left padding is reduced by the item spacing, because the decoration adds spacing on
      // the item side. For example, a side padding of 16 px with a spacing of 4 px gives a left
      // padding of 12 px and a right padding of 16 px.
      rvPhotos.setPadding(sidePadding - itemSpacing, 0, sidePadding, 0);
      rvPhotos.setAdapter(adapter);
      adapter.setItems(mediaItems);
      // The decoration and the span lookup keep the same mediaItems list as the adapter, so
      // appended pages are laid out without rebuilding them.
      rvPhotos.addItemDecoration(new GridSpacingDecoration(mediaItems, itemSpacing));
      GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
      manager.setSpanSizeLookup(new PhotoSpanSizeLookup(mediaItems, 4));
      rvPhotos.setLayoutManager(manager);
      rvPhotos.setEndlessScrollListener(this);
   }
   
   private static final void onBackClicked(PersonalAlbumsFragment fragment, Object event) {
      fragment.requireActivity().onBackPressed();
   }
   
   private final void loadPhotos() {
      // the first page shows the refresh indicator and pauses endless scrolling
      if (currentPage == 0) {
         showRefreshing(true);
         binding.rvPhotos.setEndlessScrollEnable(false);
      }
      // Precondition: onViewCreated must have set the ChangeCover on the binding, because its uuid
      // selects which photos load.
      ChangeCoverVo changeCover = binding.getChangeCover();
      getPresenter().loadPhotos(changeCover.getUuid(), 2131363012, currentPage, spanCount);
   }
   
   @java.lang.Override()
   public void onRecognitionSuccess() {
      showLoading(false);
      SnackbarHelper snackbarHelper = getSnackbarHelper();
      View view = requireView();
      String message = getString(2131951977);
      SnackbarHelper.showMessage(snackbarHelper, view, message, null, 0, null, 0, 60, null);
      // The update event is posted before the back press, so listeners learn of the change before
      // this screen closes.
      EventBus.getDefault().post(new UpdateRecognitionEvent());
      requireActivity().onBackPressed();
   }
   
   @java.lang.Override()
   public void onRecognitionError() {
      showLoading(false);
      DialogExtensions.showMessageDialog(this, 2131952502, 2131951975, null, 4, null);
   }
   
   @java.lang.Override()
   public void onLoadMore() {
      if (currentPage == -1) {
         return;
      }
      loadPhotos();
   }
   
   @java.lang.Override()
   public void onPhotosLoaded(@NotNull()
   java.util.List<? extends tr.com.sysabex.data.ui.MediaItemVo> list, boolean isFirstPage, boolean hasNextPage) {
      // A first page replaces the list and a later page appends to it. The same list object is
      // kept either way, so the adapter and decoration stay in sync.
      if (isFirstPage) {
         mediaItems.clear();
      }
      if (hasNextPage) {
         currentPage++;
      } else {
         currentPage = -1;
      }
      mediaItems.addAll(list);
      binding.rvPhotos.setEndlessScrollEnable(hasNextPage);
      adapter.notifyDataSetChanged();
   }
   
   @java.lang.Override()
   public void showRefreshing(boolean visible) {
      binding.swipeRefreshLayout.setRefreshing(visible);
   }
   
   public final void updateSpanCount() {
      // Called in onViewCreated after setupRecycler and before the first loadPhotos, so the first
      // request already carries a span count.
      spanCount = RecyclerViewUtils.INSTANCE.calculateSpanCount(binding.rvPhotos);
   }
   
   @Nullable()
   public final PersonalAlbumsBinding getBinding() {
      return binding;
   }
   
   @NotNull()
   public final java.util.List<tr.com.sysabex.data.ui.MediaItemVo> getMediaItems() {
      return mediaItems;
   }
   
   @NotNull()
   public final tr.com.sysabex.data.ui.PersonalAlbumsVo getPersonalAlbums() {
      return personalAlbums;
   }
   
   @NotNull()
   public final PersonalAlbumsPresenter getPresenter() {
      return presenter;
   }
   
   @NotNull()
   public final unnamed.AlbumType getAlbumType() {
      return albumType;
   }
   
   @java.lang.Override()
   public void onMediaItemClick(@NotNull()
   MediaItemVo mediaItemVo) {
      showLoading(true);
      // personalId comes from the arguments, not from the photo; the chosen photo only supplies
      // the new cover's uuid.
      getPresenter().setCover(personalId, mediaItemVo.getUuid());
   }
   
   public final void setBinding(@Nullable()
   PersonalAlbumsBinding binding) {
      this.binding = binding;
   }
   
   public final void setPresenter(@NotNull()
   PersonalAlbumsPresenter presenter) {
      this.presenter = presenter;
   }
   
   public final void setAlbumType(@NotNull()
   unnamed.AlbumType albumType) {
      this.albumType = albumType;
   }
   
   @java.lang.Override()
   @Nullable()
   public android.view.View onCreateView(@NotNull()
   android.view.LayoutInflater inflater, @Nullable()
   android.view.ViewGroup container, @Nullable()
   android.os.Bundle savedInstanceState) {
      // An existing binding is reused, so the same view hierarchy and data return when the view is
      // recreated.
      PersonalAlbumsBinding binding = this.binding;
      if (binding == null) {
         binding = (PersonalAlbumsBinding) DataBindingUtil.inflate(inflater, 2131558703, container, false);
      }
      this.binding = binding;
      return binding.getRoot();
   }
   
   @java.lang.Override()
   public void onRefresh() {
      // Restarting at page 0 makes loadPhotos show the refresh indicator and stop endless
      // scrolling until the reply arrives.
      currentPage = 0;
      loadPhotos();
   }
   
   @java.lang.Override()
   public void onViewCreated(@NotNull()
   android.view.View view, @Nullable()
   android.os.Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // the binding survives view recreation, so the setup runs only once
      if (binding.getChangeCover() != null) {
         return;
      }
      // requireArguments throws if the fragment was created without the bundle that
      // Companion.newInstance builds.
      personalId = requireArguments().getLong(ARG_PERSONAL_ID_KEY);
      albumType = AlbumType.Companion.fromTypeId(requireArguments().getInt(ARG_TYPE_KEY));
      personalAlbums.setPersonalId(personalId);
      ChangeCoverVo changeCover = new ChangeCoverVo();
      changeCover.setUuid(requireArguments().getString(ARG_UUID_KEY));
      binding.setChangeCover(changeCover);
      binding.swipeRefreshLayout.setOnRefreshListener(this);
      RxView.clicks(binding.toolbar.backButton).subscribe(event -> onBackClicked(this, event));
      setupRecycler();
      // The span count is computed before loadPhotos reads it, and after setupRecycler has
      // attached the layout manager.
      updateSpanCount();
      loadPhotos();
   }
   
   @java.lang.Override()
   public void onCoverSuccess() {
      showLoading(false);
      // The cover event is posted before the snackbar appears and the screen pops, as in
      // onRecognitionSuccess.
      EventBus.getDefault().post(new UpdateCoverEvent());
      SnackbarHelper.showMessageRes(getSnackbarHelper(), getView(), 2131951974, 0, null, 12, null);
      requireActivity().onBackPressed();
   }
   
   @java.lang.Override()
   public void onCoverError() {
      showLoading(false);
      DialogExtensions.showMessageDialog(this, 2131952502, 2131951972, null, 4, null);
   }
   
   /**
    * Holds the factory method. The public constructor that takes a marker only delegates to the
    * private one.
    */
   public static final class Companion {
      
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
      
      private Companion() {
         super();
      }
      
      @NotNull()
      public final unnamed.PersonalAlbumsFragment newInstance(@NotNull()
      java.lang.String uuid, long id, @NotNull()
      unnamed.AlbumType type) {
         Bundle bundle = new Bundle();
         bundle.putString(ARG_UUID_KEY, uuid);
         bundle.putLong(ARG_PERSONAL_ID_KEY, id);
         // The type is stored as its typeId, and onViewCreated turns it back into a type with
         // AlbumType.Companion.fromTypeId.
         bundle.putInt(ARG_TYPE_KEY, type.typeId);
         PersonalAlbumsFragment fragment = new PersonalAlbumsFragment();
         fragment.setArguments(bundle);
         return fragment;
      }
   }
}
