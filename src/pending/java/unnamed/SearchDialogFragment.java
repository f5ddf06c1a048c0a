/*
 * Full-screen search dialog that shows suggestions and past searches in a list, with past person
 * and object entries in two grids, all driven by a presenter. onCreateView inflates the binding
 * and builds the three adapters. onViewCreated then creates or restores the view model, applies
 * any query argument, wires the click, debounced text and editor-action streams, and finally asks
 * the presenter to load data. The presenter answers through showHistory, showSuggestions and
 * showEmpty, which rebuild the lists in place and refresh the adapters. Picking an entry reports
 * it to the presenter and then opens either the recognition screen or a search-results screen in
 * MainActivity. Between onStart and onStop the fragment is registered on the app event bus, so it
 * can dismiss itself when a search screen announces that it has started.
 */
package unnamed;

import com.arellomobile.mvp.presenter.InjectPresenter;

import tr.com.sysabex.util.android.activity.ActivityUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import tr.com.sysabex.analytics.obsalio.events.SearchObsalioEvent;
import tr.com.sysabex.data.bus.SearchDialogFragmentStartedEvent;
import tr.com.sysabex.data.bus.SearchFragmentStartedEvent;
import tr.com.sysabex.data.ui.BaseSearchVo;
import tr.com.sysabex.data.ui.RecognitionItemVo;
import tr.com.sysabex.data.ui.search.SearchHistoryHeaderItemVo;
import tr.com.sysabex.data.ui.search.SearchHistoryItemVo;
import tr.com.sysabex.data.ui.search.SearchItemVo;
import tr.com.sysabex.data.ui.search.SearchSuggestItemVo;
import tr.com.sysabex.data.ui.search.SuggestionsSearchHeaderItemVo;
import tr.com.sysabex.ui.main.MainActivity;
import tr.com.sysabex.ui.main.recognition.RecognitionActivity;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.ui.main.search.SearchPresenter;

/**
 * Arama onerilerini ve gecmis aramalari gosteren dialog fragment
 */
public class SearchDialogFragment extends BaseDialogFragment2 implements SearchView, Album2.AlbumListener<SearchItemVo>,
		ItemListener {

	/**
	 * Column count used by both the person grid and the object grid.
	 */
	public static final int GRID_SPAN_COUNT = 6;
	private static final String QUERY_ARG_KEY = "QUERY_SEARCH";
	/**
	 * Typing pauses shorter than 300 ms are merged, so onSearchTextChanged only receives the text
	 * left after 300 ms without changes.
	 */
	private static final long DEBOUNCE_MILLIS = 300L;
	/**
	 * Caps the suggestion rows: five suggestions show the first three, while two show both.
	 */
	private static final int MAX_SUGGESTIONS = 3;
	/**
	 * Bundle key for the wrapped view model, written in onSaveInstanceState and read back in
	 * onViewCreated.
	 */
	private static final String STATE_KEY = "STATE_SEARCH";
	/**
	 * Supplied through the presenter-injection annotation; every user action and data load goes
	 * through it.
	 */
	@InjectPresenter
	SearchPresenter presenter;
	private SearchBinding binding;
	private Album2 suggestAdapter;
	private RecognitionAdapter2 personAdapter;
	private RecognitionAdapter2 objectAdapter;
	/**
	 * Handed to suggestAdapter in setupRecyclers and afterwards only cleared and refilled in
	 * place, each time followed by notifyDataSetChanged.
	 */
	private List<SearchItemVo> searchItems = new ArrayList<>();
	/**
	 * Given to the grid adapters through setItems; the populate methods later work on
	 * adapter.getItems() rather than on these fields.
	 */
	private List<RecognitionItemVo> personItems = new ArrayList<>();
	private List<RecognitionItemVo> objectItems = new ArrayList<>();

	// region HISTORY ITEMS

	/**
	 * Kisi ve nesne disindaki gecmis aramalari baslikla birlikte listeye ekle
	 */
	private void addGeneralHistory(@NonNull List<SearchHistoryItemVo> listHistory) {
		// Empty history adds nothing, not even the header.
		if (listHistory.isEmpty()) {
			return;
		}

		// Drops PERSON and OBJECT entries, which go to the grids instead; entries with a null type
		// are kept, because Objects.equals is null-safe.
		List<SearchHistoryItemVo> recentSearchItems = listHistory.stream()
				.filter(vo -> !Objects.equals(vo.getType(), "PERSON") &&
						!Objects.equals(vo.getType(), "OBJECT"))
				.toList();
		// The header is added even when the filter leaves nothing, so a history made only of
		// PERSON entries yields a lone header.
		searchItems.add(new SearchHistoryHeaderItemVo());
		searchItems.addAll(recentSearchItems);
	}

	/**
	 * gecmis aramadaki nesneleri yerlestir
	 */
	private void populateObjectItems(List<SearchHistoryItemVo> listHistory) {
		// Clearing the adapter's own list before refilling keeps repeated calls from piling up
		// duplicates.
		List<RecognitionItemVo> listObject = objectAdapter.getItems();
		listObject.clear();
		listHistory.stream()
				.filter(vo -> "OBJECT"
						.equals(vo.getType()))
				.forEach(vo -> addThingItem(listObject, vo));

		// The object row shows only if at least one object entry exists and the view model's
		// recognition flag, set through setClearVisible, is on.
		binding.getViewModel()
				.setShowObject(!listObject.isEmpty() && binding.getViewModel()
						.isFaceImageRecognitionEnable());
		objectAdapter.notifyDataSetChanged();
	}

	/**
	 * gecmis aramadaki kisileri yerleitir
	 */
	private void populatePersonItems(List<SearchHistoryItemVo> listHistory) {
		// Mirrors populateObjectItems for PERSON entries, which are mapped as FACE_TYPE items.
		List<RecognitionItemVo> listFace = personAdapter.getItems();
		listFace.clear();
		listHistory.stream()
				.filter(vo -> "PERSON"
						.equals(vo.getType()))
				.forEach(vo -> addFaceItem(listFace, vo));
		binding.getViewModel()
				.setShowPerson(!listFace.isEmpty() && binding.getViewModel()
						.isFaceImageRecognitionEnable());
		personAdapter.notifyDataSetChanged();
	}

	private void addSuggestions(@NonNull List<SearchSuggestItemVo> listSuggest) {
		if (listSuggest.isEmpty()) {
			return;
		}

		// Inserted at index 0; because callers clear searchItems first, this header comes before
		// any history rows added afterwards.
		searchItems.add(0, new SuggestionsSearchHeaderItemVo());

		List<SearchSuggestItemVo> topSuggestItems;

		if (listSuggest.size() > MAX_SUGGESTIONS) {
			topSuggestItems = listSuggest.subList(0, MAX_SUGGESTIONS);
		} else {
			topSuggestItems = listSuggest;
		}

		searchItems.addAll(topSuggestItems);
	}

	@NonNull
	private SearchSuggestItemVo toSuggestItem(RecognitionItemVo recognitionItemVo) {
		SearchSuggestItemVo vo = new SearchSuggestItemVo();
		// Only FACE_TYPE and THING_TYPE set a type; any other album type leaves the suggestion's
		// type unset.
		switch (recognitionItemVo.getType()) {
			case FACE_TYPE:
				vo.setType("PERSON");
				break;
			case THING_TYPE:
				vo.setType("OBJECT");
				break;
		}
		vo.setId(recognitionItemVo.getId());
		// A null name becomes an empty string.
		vo.setName(recognitionItemVo.getName() == null ? "" : recognitionItemVo.getName());
		vo.setImage(recognitionItemVo.getThumbnail());
		return vo;
	}

	@NonNull
	private RecognitionItemVo toRecognitionItem(SearchHistoryItemVo item, AlbumType faceType) {
		RecognitionItemVo vo = new RecognitionItemVo();
		vo.setType(faceType);
		vo.setId(item.getId());
		vo.setName(item.getName() == null ? "" : item.getName());
		vo.setThumbnail(item.getThumbnail());
		return vo;
	}

	// endregion

	public static DialogFragment newInstance() {
		return new SearchDialogFragment();
	}

	/**
	 * The query is read back in onViewCreated; because getString falls back to "" for a null
	 * value, newInstance(null) starts with empty text.
	 */
	public static DialogFragment newInstance(@Nullable String query) {
		SearchDialogFragment dialogFragment = new SearchDialogFragment();
		Bundle arg = new Bundle(1);
		arg.putString(QUERY_ARG_KEY, query);
		dialogFragment.setArguments(arg);
		return dialogFragment;
	}

	private void setupRecyclers() {
		Context context = requireContext();

		// suggestAdapter receives this fragment as its AlbumListener, so list taps arrive in
		// onSearchItemClicked.
		suggestAdapter = new Album2(context, searchItems, this);
		LinearLayoutManager layoutManagerSearch = new LinearLayoutManager(context);
		binding.suggestRecycler.setLayoutManager(layoutManagerSearch);
		binding.suggestRecycler.setAdapter(suggestAdapter);

		// Both grids use this fragment as ItemListener, so grid taps arrive in
		// onRecognitionItemClicked.
		personAdapter = new RecognitionAdapter2(context, this);
		personAdapter.setItems(personItems);
		GridLayoutManager layoutManagerFace = new GridLayoutManager(context, GRID_SPAN_COUNT);
		binding.personRecycler.setLayoutManager(layoutManagerFace);
		binding.personRecycler.setAdapter(personAdapter);

		objectAdapter = new RecognitionAdapter2(context, this);
		objectAdapter.setItems(objectItems);
		GridLayoutManager layoutManagerThing = new GridLayoutManager(context, GRID_SPAN_COUNT);
		binding.objectRecycler.setLayoutManager(layoutManagerThing);
		binding.objectRecycler.setAdapter(objectAdapter);
	}

	private void addThingItem(List<RecognitionItemVo> listObject, SearchHistoryItemVo vo) {
		listObject.add(toRecognitionItem(vo, AlbumType.THING_TYPE));
	}

	private void addFaceItem(List<RecognitionItemVo> listFace, SearchHistoryItemVo vo) {
		listFace.add(toRecognitionItem(vo, AlbumType.FACE_TYPE));
	}

	/**
	 * vo is the view model bound in onViewCreated, and its text only updates after the debounce.
	 * With null or empty text, MainActivity is started with ACTION_SEARCH; with any text, the
	 * button only dismisses the dialog.
	 */
	private void onSearchClicked(BaseSearchVo vo, Object unused) throws Exception {
		if (vo.getSearchText() == null || vo.getSearchText().isEmpty()) {
			// If the fragment is detached, getContext() returns null and only the dismiss runs.
			Context context = getContext();
			if (context != null) {
				Intent intent = new Intent(context, MainActivity.class);
				intent.setAction(Intent.ACTION_SEARCH);
				context.startActivity(intent);
			}
		}
		dismiss();
	}

	private void onFaceFilterClicked(Object unused) throws Exception {
		openRecognition(null, AlbumType.FACE_TYPE);
	}

	private void onThingFilterClicked(Object unused) throws Exception {
		openRecognition(null, AlbumType.THING_TYPE);
	}

	private void clearSearchText(Object unused) throws Exception {
		binding.searchBar.searchEditText.setText("");
	}

	/**
	 * The text is set here and then set again in applySearchText, which also notifies the
	 * presenter; showEmpty reuses that second step.
	 */
	private void onSearchTextChanged(CharSequence text) throws Exception {
		binding.getViewModel().getSearchText().set(text.toString());
		applySearchText(text);
	}

	/**
	 * Both the IME search and done actions record the query with a null type and then open
	 * results; every other action is ignored.
	 */
	private void onEditorAction(TextEditorActionEvent event) throws Exception {
		switch (event.getActionId()) {
			case EditorInfo.IME_ACTION_SEARCH:
			case EditorInfo.IME_ACTION_DONE:
				// This reads the view model rather than the edit text, so within 300 ms of typing
				// it may still hold the earlier text.
				String query = binding.getViewModel().getSearchText().get();
				presenter.onSearch(query, null);
				openSearchResults(query);
				break;

			default:
				// DO NOTHING
				break;
		}
	}

	private void applySearchText(CharSequence text) {
		String query = text.toString();
		binding.getViewModel().getSearchText().set(query);
		presenter.onQueryChanged(query);
	}

	/**
	 * A null album opens the recognition screen for the whole type without a selected item.
	 */
	private void openRecognition(@Nullable RecognitionItemVo album, AlbumType type) {
		dismiss();
		Context context = requireContext();
		startActivity(RecognitionActivity.LAUNCHER.createIntent(context, album, type, -1, 10, false));
	}

	private void openSearchResults(String query) {
		// The cast requires the host activity to be MainActivity; any other host throws
		// ClassCastException.
		MainActivity mainActivity = (MainActivity) requireActivity();

		// An already visible SearchFragment is popped from the back stack before the new one is
		// set.
		if (mainActivity.getCurrentFragment() instanceof SearchFragment) {
			getParentFragmentManager().popBackStack();
		}

		// A null query still pops the old search screen but shows nothing new.
		if (query == null) {
			return;
		}

		SearchFragment fragment = SearchFragment.Companion.newInstance(query, false);
		mainActivity.setFragment(fragment, true, null);
	}

	/**
	 * Despite its name, this sets the view model's face-image recognition flag, which gates
	 * whether the person and object rows are shown.
	 */
	@Override
	public void setClearVisible(boolean visible) {
		binding.getViewModel()
				.setFaceImageRecognitionEnable(visible);
	}

	@Override
	public void onSearchItemClicked(@NonNull SearchItemVo searchItem) {
		// Suggestions are reported as selections; any other item is reported as a search with its
		// text and type.
		if (searchItem instanceof SearchSuggestItemVo) {
			presenter.onSuggestionSelected((SearchSuggestItemVo) searchItem);
		} else {
			presenter.onSearch(searchItem.getText(), searchItem.getType());
		}

		// PERSON, OBJECT or LOCATION items with a real id open the recognition screen. A PERSON
		// item with id -1, or an item of any other type, opens search results with its text.
		if (("PERSON"
				.equals(searchItem.getType()) || "OBJECT"
				.equals(searchItem.getType()) || "LOCATION"
				.equals(searchItem.getType())) && searchItem.getId() != -1) {
			RecognitionItemVo recognitionItemVo = new RecognitionItemVo();
			recognitionItemVo.setId(searchItem.getId());
			recognitionItemVo.setName(searchItem.getName() == null ? "" : searchItem.getName());
			// getEntityType supplies both the item's type and the screen type.
			AlbumType type = searchItem.getEntityType();
			recognitionItemVo.setType(type);
			openRecognition(recognitionItemVo, type);
		} else {
			openSearchResults(searchItem.getText());
		}
	}

	@Override
	public void showHistory(@NonNull List<SearchHistoryItemVo> listHistory) {
		// The grids are left untouched here, so the person and object rows keep whatever the last
		// showSuggestions put in them.
		searchItems.clear();
		addGeneralHistory(listHistory);
		suggestAdapter.notifyDataSetChanged();
	}

	@Override
	public void showSuggestions(@NonNull List<SearchSuggestItemVo> listSuggest,
	                            @NonNull List<SearchHistoryItemVo> listHistory) {
		// The list ends up in this order: suggestion header, up to three suggestions, history
		// header, then the general history.
		searchItems.clear();
		addSuggestions(listSuggest);
		addGeneralHistory(listHistory);

		// Both grids are rebuilt from the same history list that feeds the general rows.
		populatePersonItems(listHistory);
		populateObjectItems(listHistory);

		suggestAdapter.notifyDataSetChanged();
	}

	/**
	 * The re-application goes through applySearchText, so the presenter receives onQueryChanged
	 * with the current text again.
	 */
	@Override
	public void showEmpty() {
		// programmatically re-apply query
		applySearchText(binding.getViewModel()
				.getSearchText()
				.get());
	}

	@Override
	public void onClearRequested() {
		presenter.clear();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The style must be set in onCreate, before the dialog is built.
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.RowDialog);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
	                         @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState) {
		// The binding has to exist before setupRecyclers reads its recyclers. The view model is
		// only bound later, in onViewCreated, so no code that calls getViewModel may run before
		// then.
		binding = DataBindingUtil.inflate(inflater, R.layout.search, container, false);
		InsetsUtils.apply(binding.getRoot());
		setupRecyclers();
		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ActivityUtils.closeKeyboard(getActivity());
	}

	@Override
	public void onResume() {
		super.onResume();

		// Posted on every resume, not just the first one.
		AppEventBus.getInstance().post(new SearchDialogFragmentStartedEvent());
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		// If no binding or view model exists yet, nothing is saved under STATE_KEY.
		if (binding != null) {
			if (binding.getViewModel() != null) {
				outState.putParcelable(STATE_KEY, ParcelUtils.wrap(binding.getViewModel()));
			}
		}

		super.onSaveInstanceState(outState);
	}

	@EventHandler(threadMode = ThreadMode.MAIN)
	public void onSearchFragmentStarted(SearchFragmentStartedEvent event) {
		// Looks up a fragment tagged with this class's name; the dialog dismisses itself only when
		// that lookup finds a DialogFragment.
		MainActivity activity = (MainActivity) requireActivity();
		String tag = SearchDialogFragment.class.getName();
		Fragment fragment = activity.getSupportFragmentManager()
				.findFragmentByTag(tag);

		if (fragment instanceof DialogFragment) {
			this.dismiss();
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		// track
		getComponent().getAnalytics()
				.send(new SearchObsalioEvent());

		// Registering here and unregistering in onStop limits onSearchFragmentStarted to the time
		// the dialog is started.
		AppEventBus.getInstance()
				.register(this);
	}

	@Override
	public void onStop() {
		super.onStop();

		AppEventBus.getInstance()
				.unregister(this);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// don't move the layout up while keeping edit text within view
		Window window = Objects.requireNonNull(requireDialog().getWindow());
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		BaseSearchVo dto;
		// Without saved state a fresh view model is created; otherwise it is unwrapped from the
		// bundle under STATE_KEY.
		if (savedInstanceState == null) {
			dto = new BaseSearchVo();
		} else {
			// restore state
			dto = Objects.requireNonNull((BaseSearchVo) ParcelUtils.unwrap(savedInstanceState.getParcelable(
					STATE_KEY)));
		}

		// An argument query overrides any restored text, including after recreation.
		if (getArguments() != null) {
			Bundle args = requireArguments();
			String query = args.getString(QUERY_ARG_KEY, "");
			dto.getSearchText()
					.set(query);
		}

		// The edit text is filled before the view model is bound and before the text streams are
		// subscribed.
		binding.searchBar.searchEditText.setText("");
		binding.searchBar.searchEditText.append(dto.getSearchText()
				.get());
		binding.setViewModel(dto);

		// Each subscription is handed to addDisposable. The search-button handler captures dto,
		// the same object bound as the view model.
		addDisposable(ViewEvents.clicks(binding.searchBar.searchButton)
				.subscribe(o -> onSearchClicked(dto, o)));
		addDisposable(ViewEvents.clicks(binding.faceFilterView)
				.subscribe(this::onFaceFilterClicked));
		addDisposable(ViewEvents.clicks(binding.thingFilterView)
				.subscribe(this::onThingFilterClicked));
		addDisposable(ViewEvents.clicks(binding.searchBar.clearButton)
				.subscribe(this::clearSearchText));

		// Debounced values are observed on UiSchedulers.mainThread() before they update the
		// binding and notify the presenter.
		addDisposable(TextViewEvents.textChanges(binding.searchBar.searchEditText)
				.debounce(DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS)
				.observeOn(UiSchedulers.mainThread())
				.subscribe(this::onSearchTextChanged));

		addDisposable(TextViewEvents.editorActionEvents(binding.searchBar.searchEditText)
				.subscribe(this::onEditorAction));

		binding.suggestRecycler.setNestedScrollingEnabled(false);
		binding.personRecycler.setNestedScrollingEnabled(false);
		binding.objectRecycler.setNestedScrollingEnabled(false);

		// Called last, because presenter callbacks use the bound view model and the adapters built
		// earlier.
		presenter.loadData();

		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		// Stretches the dialog window to fill the screen in both directions.
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}

	@Override
	public void onRecognitionItemClicked(@NonNull RecognitionItemVo item) {
		// A grid tap is converted to a suggestion and reported, then the recognition screen opens
		// for that item's own type.
		presenter.onSuggestionSelected(toSuggestItem(item));
		openRecognition(item, item.getType());
	}
}
